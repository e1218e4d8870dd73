/*
 * Runs the same load sequence, keys and flags as FullModelLoader, with the face paths given to
 * icvModelSetter. Each helper checks its own files, so a missing model is logged and skipped while
 * the remaining models still load.
 */
package app.model.loader

import app.model.setter.ModelPathSetter
import com.galravan.beauty.ServiceLocator

/**
 * icv，需要的全部模型。
 * */
class IcvModelLoader : ModelLoader() {
    override fun loadModels(modelMap: HashMap<String, String>,icvModelSetter: ModelPathSetter,bodyDetectProcessor: ModelPathSetter) {
        loadFaceModels(modelMap,icvModelSetter)
        loadObjectModel(modelMap)
        loadFaceRig(modelMap)
        loadSegmentModel(modelMap)
        loadBodyModel(modelMap,bodyDetectProcessor)
    }

    override fun getModelKeys(): Array<String> {
        return arrayOf(
                ServiceLocator.faModelKey(),faceDetectKey,
                ServiceLocator.objectModelKey(),ServiceLocator.facerigModelKey(),
                ServiceLocator.segmentModelKey(),ServiceLocator.bodyModelKey()
        )
    }

    override fun usesFaceRig(): Boolean {
        return true
    }

    override fun usesBodyDetect(): Boolean {
        return true
    }
}
