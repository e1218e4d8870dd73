/*
 * Abstract filter state for automatic beauty: it sets individual simple adjustments, white and
 * ruddy types, applies auto presets, and reports a preset's values, which may be null.
 */
package com.galravan.beauty.module.beauty

import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.render.FilterState

abstract class AutoBeautyModule : FilterState() {

    abstract fun setSimple(type: SimpleBeautyType, strength: Float)

    abstract fun setWhite(type: BeautyType.WHITETYPE)

    abstract fun setRuddy(type: BeautyType.RUDDYTYPE)

    abstract fun applyAuto(type: AutoBeautyType)

    abstract fun getAutoValues(type: AutoBeautyType): Map<SimpleBeautyType, Float>?
}
