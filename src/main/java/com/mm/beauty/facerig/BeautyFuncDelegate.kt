/*
 * Forwards all model loading to one ModelLoader that is chosen once, on first use, by comparing
 * the fixed level 15 with levelLow, levelMid and levelHigh. With the default values 14/15/16 that
 * choice is IcvModelLoader.
 */
package com.mm.beauty.facerig

import app.model.loader.EmptyModelLoader
import app.model.loader.FaceModelLoader
import app.model.loader.FullModelLoader
import app.model.loader.IcvModelLoader
import app.model.loader.ModelLoader
import app.model.setter.ModelPathSetter

object BeautyFuncDelegate : ModelLoader() {
    var levelLow = 14
    var levelMid = 15
    var levelHigh = 16
    private var featureNames: Array<String>? = null
    /**
     * The when runs on the first read of iFuncVersionLevel and compares against the level fields
     * as they stand then. Changing levelMid away from 15 before that read would select a different
     * loader, or EmptyModelLoader if none match.
     */
    private val delegateLazy: Lazy<ModelLoader> = lazy {
        // the current function level 15 selects the implementation
        when (15) {
            levelLow -> {
                FaceModelLoader()
            }

            levelMid -> {
                IcvModelLoader()
            }

            levelHigh -> {
                FullModelLoader()
            }

            else -> {
                EmptyModelLoader()
            }
        }
    }
    val iFuncVersionLevel: ModelLoader
        get() = delegateLazy.value

    override fun loadModels(
        fa: HashMap<String, String>,
        icvModelSetter: ModelPathSetter,
        bodyDetectProcessor: ModelPathSetter
    ) {
        iFuncVersionLevel.loadModels(fa, icvModelSetter, bodyDetectProcessor)
    }

    /**
     * The delegate is asked for keys only once; every later call returns that same cached array.
     */
    override fun getModelKeys(): Array<String> {
        if (featureNames == null) {
            featureNames = iFuncVersionLevel.getModelKeys()
        }
        return featureNames!!
    }

    override fun usesFaceRig(): Boolean {
        return iFuncVersionLevel.usesFaceRig()
    }

    override fun usesBodyDetect(): Boolean {
        return iFuncVersionLevel.usesBodyDetect()
    }
}
