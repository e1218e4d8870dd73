/*
 * Base type for a frame's data mode, reporting a quality value and whether the data is flipped.
 */
package com.galravan.beauty.core.mode

abstract class DataMode {

    abstract fun getQuality(): Int

    abstract fun isFlipped(): Boolean

}
