/*
 * Base class for choosing and installing model files. A subclass lists the keys it needs in
 * getModelKeys, reports its capabilities, and implements loadModels by calling the shared helpers
 * below, which look up paths in a key-to-path map. Each helper checks that every file it needs
 * exists before passing the paths to a ModelPathSetter or a library registry; when a file is
 * missing it logs the paths and returns without throwing. The face-detect entry in the map has to
 * use the same key that faceDetectKey resolved to.
 */
package app.model.loader

import android.util.Log
import app.model.setter.ModelPathSetter
import com.galravan.beauty.ServiceLocator
import com.galravan.beauty.utils.DeviceUtils
import com.mm.beauty.facerig.FaceRigModelLoader
import com.momo.mcamera.cv.ObjectDetector
import com.momo.mcamera.util.FacerigHelper
import com.momo.mcamera.util.SegmentHelper
import common.app.AppContextHolder
import java.io.File

abstract class ModelLoader {
    /**
     * Computed once for each instance when it is built, so the device check needs
     * AppContextHolder's context to be available when any loader is created.
     */
    var faceDetectKey:String = if(DeviceUtils.prefersAltModel(AppContextHolder.getContext())) ServiceLocator.fdModelKeyAlt() else ServiceLocator.fdModelKey()

    // 需要加载的模型的key数组
    abstract fun getModelKeys(): Array<String>
    abstract fun loadModels(modelMap: HashMap<String, String>,faceModelSetter: ModelPathSetter,bodyDetectProcessor: ModelPathSetter)
    abstract fun usesFaceRig(): Boolean
    abstract fun usesBodyDetect(): Boolean

    fun loadFaceModels(modelMap: HashMap<String, String>, modelSetter: ModelPathSetter) {
        if (fileExists(modelMap[ServiceLocator.faModelKey()]) && fileExists(modelMap[faceDetectKey])) {
            // The fa path comes first and the fd path second; the !! cannot throw because
            // fileExists returned false for any null path.
            modelSetter.setModelPaths(arrayOf(modelMap[ServiceLocator.faModelKey()]!!, modelMap[faceDetectKey]!!))
        } else {
            Log.e("beauty-model", "fa or fd model path is empty."
                    + "fd:" + modelMap[faceDetectKey]
                    + ",fa:" + modelMap[ServiceLocator.faModelKey()])
        }
    }

    fun loadFaceRig(modelMap: HashMap<String, String>) {
        // The face rig needs all three files; FaceRigModelLoader receives the facerig, fd and fa
        // paths in that order.
        if (fileExists(modelMap[ServiceLocator.facerigModelKey()]) && fileExists(modelMap[faceDetectKey]) && fileExists(modelMap[ServiceLocator.faModelKey()])) {
            FacerigHelper.registerFaceRigHandler(FaceRigModelLoader(
                modelMap[ServiceLocator.facerigModelKey()]!!,
                modelMap[faceDetectKey]!!, modelMap[ServiceLocator.faModelKey()]!!))
        } else {
            Log.e("beauty-model", "facerig or fa or fd model path is empty;"
                    + "facerig:" + modelMap[ServiceLocator.facerigModelKey()]
                    + ",fa:" + modelMap[ServiceLocator.faModelKey()]
                    + ",fd:" + modelMap[faceDetectKey])
        }
    }

    /**
     * A null path gives false; a path naming an existing directory gives true, because File.exists
     * does not tell files from directories.
     */
    fun fileExists(path: String?): Boolean {
        return path != null && File(path).exists()
    }

    fun loadBodyModel(modelMap: HashMap<String, String>, bodyDetectProcessor: ModelPathSetter) {
        if (fileExists(modelMap[ServiceLocator.bodyModelKey()])) {
            bodyDetectProcessor.setModelPaths(arrayOf(modelMap[ServiceLocator.bodyModelKey()]!!))
        } else {
            Log.e("beauty-model", "boy model path is empty:" + modelMap[ServiceLocator.bodyModelKey()])
        }
    }

    fun loadSegmentModel(modelMap: HashMap<String, String>) {
        if (fileExists(modelMap[ServiceLocator.segmentModelKey()])) {
            SegmentHelper.setModelPath(modelMap[ServiceLocator.segmentModelKey()])
        } else {
            Log.e("beauty-model", "seg model path is empty:" + modelMap[ServiceLocator.segmentModelKey()])
        }
    }

    fun loadObjectModel(modelMap: HashMap<String, String>) {
        if (fileExists(modelMap[ServiceLocator.objectModelKey()])) {
            ObjectDetector.getInstance().loadModel(modelMap[ServiceLocator.objectModelKey()])
        } else {
            Log.e("beauty-model", "od model path is empty:" + modelMap[ServiceLocator.objectModelKey()])
        }
    }
}
