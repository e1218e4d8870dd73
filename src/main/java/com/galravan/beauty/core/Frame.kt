/*
 * Holds one frame of image data with its width, height, row stride, channel count, rotation and
 * scale, plus the DataMode it came with. Every value is fixed at construction and read only
 * through getters.
 */
package com.galravan.beauty.core

import com.galravan.beauty.core.mode.DataMode

class Frame @JvmOverloads constructor(
    private var sourceDataMode: DataMode,
    private var frameData: ByteArray,
    private var width: Int,
    private var height: Int,
    private var stride: Int,
    private var channels : Int,
    private var rotation: Int,
    private var scale: Float = 1.0f
) {

    fun getMode() = sourceDataMode

    fun getFrameData() = frameData

    fun getWidth() = width

    fun getHeight() = height

    fun getStride() = stride

    fun getChannels() = channels

    fun getRotation() = rotation

    fun getScale() = scale

}
