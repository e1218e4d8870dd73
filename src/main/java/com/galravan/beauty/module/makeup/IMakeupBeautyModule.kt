/*
 * Abstract filter state for makeup: it applies and weights makeup types, picks a lip texture, sets
 * a style string, and resets everything.
 */
package com.galravan.beauty.module.makeup

import androidx.annotation.Keep
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.render.FilterState

abstract class IMakeupBeautyModule : FilterState() {

    /**
     * 应用彩妆
     */
    abstract fun applyMakeup(type: MakeupType)

    /**
     * 设置彩妆强度
     */
    abstract fun setMakeupStrength(type: MakeupType, strength: Float)


    /**
     * 调整唇彩
     */
    abstract fun setLipType(type: Int)


    /**
     * 重置所有妆容
     */
    abstract fun reset()


    abstract fun setStyle(style: String)

    /**
     * Keep stops shrinking tools from removing or renaming these constants.
     */
    @Keep
    companion object {
        // Lip texture codes run from 0 to 4; because they are declared var, any caller can
        // reassign them.
        var LIP_TEXTURE_TYPE_DEFAULT = 0
        var LIP_TEXTURE_TYPE_NATURAL = 1
        var LIP_TEXTURE_TYPE_FROG = 2
        var LIP_TEXTURE_TYPE_MIRROR = 3
        var LIP_TEXTURE_TYPE_FLASH = 4
    }
}
