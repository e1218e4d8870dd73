package com.galravan.beauty

/** Keys of the detection models, shared by the model loaders and the effect engine. */
object ServiceLocator {
    fun faModelKey() = "fa"
    fun fdModelKey() = "fd_big"
    fun fdModelKeyAlt() = "fd_small"
    fun objectModelKey() = "od"
    fun facerigModelKey() = "facerig"
    fun segmentModelKey() = "seg"
    fun bodyModelKey() = "bodylandmark"
    fun faKey() = faModelKey()
    fun fdSmallKey() = fdModelKeyAlt()
    fun fdBigKey() = fdModelKey()
    fun odKey() = objectModelKey()
    fun faceRigKey() = facerigModelKey()
    fun segKey() = segmentModelKey()
    fun bodyLandmarkKey() = bodyModelKey()
}
