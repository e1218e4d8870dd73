/*
 * Abstract filter state that adjusts one body-shape type at a given strength.
 */
package com.galravan.beauty.module.beauty

import com.galravan.beauty.render.FilterState

abstract class BodyBeautyModule : FilterState() {

    abstract fun adjustBody(type: BeautyBodyType, strength: Float)
}
