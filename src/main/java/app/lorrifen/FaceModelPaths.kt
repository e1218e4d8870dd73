/*
 * Computes absolute paths for seven model files, each a fixed file name under one root, once at
 * construction. It never checks whether the files exist. For root "/data/m", faModelPath is
 * "/data/m/mmcv_android_fa_model", and a relative root resolves against the process's working
 * directory.
 */
package app.lorrifen

import java.io.File

/**
 * MMCV相关路径声明，所有模型位于同一个目录下
 */
class FaceModelPaths(rootPath: String) {
    val faModelPath: String = File(rootPath, "mmcv_android_fa_model").absolutePath
    val fdSmallModelPath: String  = File(rootPath, "mmcv_android_fd_small_model").absolutePath
    val fdBigModelPath: String = File(rootPath, "mmcv_android_fd_big_model").absolutePath
    val faceRigModelPath: String = File(rootPath, "mmcv_android_facerig_model").absolutePath
    val odModelPath: String = File(rootPath, "mmcv_android_od_model").absolutePath
    val segModelPath: String = File(rootPath, "mmcv_android_seg_model").absolutePath
    val bodyLandmarkModelPath: String = File(rootPath, "mmcv_android_bodylandmark_model").absolutePath
}
