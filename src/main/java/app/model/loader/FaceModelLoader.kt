/*
 * ModelLoader that gives only the face model paths, faModelKey then the device-chosen
 * faceDetectKey, to the supplied setter through loadFaceModels and ignores the body setter. It
 * reports no face rig and no body detection.
 */
package app.model.loader

import app.model.setter.ModelPathSetter
import com.galravan.beauty.ServiceLocator

/**
 * 只需要人脸识别的模型。
 * */
class FaceModelLoader : ModelLoader() {
    override fun loadModels(modelMap: HashMap<String, String>,faceModelSetter: ModelPathSetter,bodyDetectProcessor: ModelPathSetter) {
        loadFaceModels(modelMap,faceModelSetter)
    }

    override fun getModelKeys(): Array<String> {
        return arrayOf(
                ServiceLocator.faModelKey(),faceDetectKey
        )
    }

    override fun usesFaceRig(): Boolean {
        return false
    }

    override fun usesBodyDetect(): Boolean {
        return false
    }
}
