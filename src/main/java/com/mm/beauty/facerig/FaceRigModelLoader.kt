/*
 * Gives a FaceRigHandler caller the bytes of three model files, each read whole from a path passed
 * to the constructor. The other callbacks do nothing, and the feature callback returns an empty
 * array.
 */
package com.mm.beauty.facerig

import app.common.util.log.Logger
import com.momo.mcamera.util.FaceRigHandler
import java.io.File
import java.io.FileInputStream

class FaceRigModelLoader(
/**
 * 动画模型
 */
val faceRigModelPath: String,
/**
 * 人脸检测模型
 */
val fdModelPath: String,
/**
 * 关键点检测模型
 */
val faModelPath: String
) : FaceRigHandler {
    override fun onStartFaceRigModel() {}
    override fun onLoadFaceRigModel(): ByteArray {
        // readModelBytes returns null for a missing file, and !! then throws NullPointerException
        // to the caller.
        return readModelBytes(File(faceRigModelPath))!!
    }

    override fun onLoadFdModel(): ByteArray {
        return readModelBytes(File(fdModelPath))!!
    }

    override fun onLoadFaModel(): ByteArray {
        return readModelBytes(File(faModelPath))!!
    }

    override fun onFaceDetect(i: Int) {}
    override fun onAssembleFaceRigFeature(): ByteArray? {
        return ByteArray(0)
    }

    override fun onSaveFadeRigFeature(data: ByteArray) {}
    override fun onFaceRigStatusChanged(status: Boolean, faceRig: FaceRigHandler.FaceRigAnim) {}

    override fun onStopFaceRigModel() {}

    /**
     * The buffer is sized from available(), and a single read() is issued. If the stream fails to
     * open, the error is logged and null is returned. If the read fails, the array that was
     * already allocated is returned. Errors while closing are ignored.
     */
    fun readModelBytes(file: File?): ByteArray? {
        var data: ByteArray? = null
        if (file != null && file.exists()) {
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                data = ByteArray(fis.available())
                fis.read(data)
            } catch (e: Throwable) {
                Logger.error("beauty-render", e)
            } finally {
                try {
                    fis?.close()
                } catch (e: Exception) {

                }
            }
        }
        return data
    }
}
