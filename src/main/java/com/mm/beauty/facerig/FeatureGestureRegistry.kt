/*
 * Answers whether features are available by asking one lazily created FileUtils. Each check first
 * requires isActive and only then calls a native check with nativeHandle, so every check returns
 * false while FileUtils is inactive. isFeatureSupported picks a check by the value's runtime type.
 * The object also holds a fixed map from gesture names to GestureItem values, which is filled
 * during object initialization.
 */
package com.mm.beauty.facerig

import com.galravan.beauty.auth.FileUtils

/**
 * Checks through [FileUtils] which features are enabled.
 */
object FeatureGestureRegistry {
    fun isBeautyFeatureEnabled(feature: BeautyFeature): Boolean {
        // Because && short-circuits, the native check is never called while isActive is false.
        return fileUtils.isActive
                && fileUtils.checkBeautyFeature(fileUtils.nativeHandle, feature.id)
    }

    fun isBodyFeatureEnabled(feature: BodyFeature): Boolean {
        return fileUtils.isActive
                && fileUtils.checkBodyFeature(fileUtils.nativeHandle, feature.id)
    }

    fun isStyleFeatureEnabled(feature: StyleFeature): Boolean {
        return (fileUtils.isActive
                && fileUtils.checkStyleFeature(fileUtils.nativeHandle, feature.id))
    }

    /**
     * Entries from supportGestureMap can be passed here directly.
     */
    fun isTriggerFeatureEnabled(feature: GestureItem): Boolean {
        return fileUtils.isActive
                && fileUtils.checkTriggerFeature(fileUtils.nativeHandle, feature.id)
    }

    /**
     * The first branch whose type matches wins. Any FeatureId is answered by the sticker check
     * alone, whatever its id. Values of any other type return false.
     */
    fun isFeatureSupported(value: Any): Boolean {
        return when (value) {
            is BeautyFeature -> {
                isBeautyFeatureEnabled(value)
            }

            is StyleFeature -> {
                isStyleFeatureEnabled(value)
            }

            is BodyFeature -> {
                isBodyFeatureEnabled(value)
            }

            is FeatureId -> {
                isStickerEnabled()
            }

            else -> {
                false
            }
        }
    }

    /**
     * This check and the ones below take no id; each asks the native layer about one fixed
     * capability.
     */
    fun hasFaceFeature(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkFaceFeature(fileUtils.nativeHandle)
    }

    fun isStickerEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkSticker(fileUtils.nativeHandle)
    }

    fun isSmileEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkSmile(fileUtils.nativeHandle)
    }

    fun isHeadEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkHead(fileUtils.nativeHandle)
    }

    fun isEyeEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkEye(fileUtils.nativeHandle)
    }

    fun isLipEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkLip(fileUtils.nativeHandle)
    }

    fun isFaceShapeEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkFaceShape(fileUtils.nativeHandle)
    }

    fun isSkinEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkSkin(fileUtils.nativeHandle)
    }

    fun isFaceRigEnabled(): Boolean {
        return fileUtils.isActive
                && fileUtils.checkFaceRig(fileUtils.nativeHandle)
    }

    /**
     * A single instance is shared by every check, and it is created on the first call to any of
     * them.
     */
    internal val fileUtils: FileUtils by lazy {
        FileUtils()
    }
    val supportGestureMap: HashMap<String, GestureItem> by lazy {
        HashMap()
    }

    /**
     * The 13 keys must match exactly, including case. Any other spelling makes get return null.
     */
    init {
        supportGestureMap["heart"] = GestureItem.FEATURE_TRIGGER_HEART
        supportGestureMap["fingerheart"] = GestureItem.FEATURE_TRIGGER_FINGERHEART
        supportGestureMap["five"] = GestureItem.FEATURE_TRIGGER_FIVE
        supportGestureMap["yeah"] = GestureItem.FEATURE_TRIGGER_YEAH
        supportGestureMap["one"] = GestureItem.FEATURE_TRIGGER_ONE
        supportGestureMap["baoquan"] = GestureItem.FEATURE_TRIGGER_BAOQUAN
        supportGestureMap["bainian"] = GestureItem.FEATURE_TRIGGER_BAINIAN
        supportGestureMap["eight"] = GestureItem.FEATURE_TRIGGER_EIGHT
        supportGestureMap["zan"] = GestureItem.FEATURE_TRIGGER_ZAN
        supportGestureMap["fist"] = GestureItem.FEATURE_TRIGGER_FIST
        supportGestureMap["ok"] = GestureItem.FEATURE_TRIGGER_OK
        supportGestureMap["call"] = GestureItem.FEATURE_TRIGGER_CALL
        supportGestureMap["rock"] = GestureItem.FEATURE_TRIGGER_ROCK
    }
}
