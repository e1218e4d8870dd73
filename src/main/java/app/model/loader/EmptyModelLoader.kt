/*
 * ModelLoader that loads nothing: loadModels ignores its arguments, getModelKeys returns an empty
 * array, and both usesFaceRig and usesBodyDetect return false.
 */
package app.model.loader

import app.model.setter.ModelPathSetter

/**
 * 不需要任何模型。
 * */
class EmptyModelLoader : ModelLoader() {
    override fun loadModels(modelMap: HashMap<String, String>, icvModelSetter: ModelPathSetter, bodyDetectProcessor: ModelPathSetter) {
    }

    override fun getModelKeys(): Array<String> {
        return arrayOf()
    }

    override fun usesFaceRig(): Boolean {
        return false
    }

    override fun usesBodyDetect(): Boolean {
        return false
    }
}
