/*
 * Data mode fixed at construction, with quality defaulting to 90 when it is not given.
 */
package com.galravan.beauty.core.mode

class QualityMode(
    private val flipped: Boolean,
    private val quality : Int = 90
) : DataMode() {

    override fun isFlipped() = flipped

    override fun getQuality() = quality

}
