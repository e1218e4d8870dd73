/*
 * Body adjustment module: each call range-checks the level, then stores it as the slimming or
 * long-leg level, but only while the long-leg feature is reported as supported.
 */
package com.mm.beauty.engine

import app.beauty.config.DefaultBeautyConfig
import com.galravan.beauty.module.beauty.BeautyBodyType
import com.galravan.beauty.module.beauty.BodyBeautyModule
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.mm.beauty.facerig.FeatureId

class BodyBeauty : BodyBeautyModule() {
    private val rangeCheck: RangeCheck by lazy {
        RangeCheck()
    }

    public var bodyEffectSwitch = DefaultBeautyConfig()
    public var slimmingLevel = 0.0f
    public var longLegLevel = 0.0f

    override fun adjustBody(type: BeautyBodyType, level: Float) {
        rangeCheck.check(type.type, level)
        // This one flag gates both levels, so slimming is also ignored when long leg is
        // unsupported; other body types are checked but never stored.
        if (!FeatureGestureRegistry.isFeatureSupported(FeatureId.FEATURE_LONG_LEG)) {
            return
        }
        if (type == BeautyBodyType.SLIMMING) {
            slimmingLevel = level

        } else if (type == BeautyBodyType.LONG_LEG) {
            longLegLevel = level
        }
    }
}
