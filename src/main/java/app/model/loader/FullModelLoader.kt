/*
 * Loads every model the base class supports: face paths go to faceModelSetter, then the object,
 * face rig, segmentation and body models follow, with the body path going to bodyDetectProcessor.
 * getModelKeys lists the six matching keys, and both flags return true. Each step checks and logs
 * on its own, so a missing file skips only that model.
 */
package app.model.loader

import app.model.setter.ModelPathSetter
import com.galravan.beauty.ServiceLocator

/**
 * 需要的所有模型。
 * */
class FullModelLoader : ModelLoader() {
    override fun loadModels(modelMap: HashMap<String, String>, faceModelSetter: ModelPathSetter, bodyDetectProcessor: ModelPathSetter) {
        loadFaceModels(modelMap,faceModelSetter)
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
