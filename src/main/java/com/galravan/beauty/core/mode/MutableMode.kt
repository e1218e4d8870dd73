/*
 * Data mode whose flip flag can be changed after creation. Its quality stays 0 because nothing
 * assigns it.
 */
package com.galravan.beauty.core.mode

class MutableMode() : DataMode() {

    private var flipped = false
    private var quality = 0

    fun setFlipped(flipped: Boolean) {
        this.flipped = flipped
    }

    override fun getQuality() = quality

    override fun isFlipped() = flipped

}
