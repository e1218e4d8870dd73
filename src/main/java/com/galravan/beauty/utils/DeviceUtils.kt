package com.galravan.beauty.utils

import android.content.Context
import com.galravan.beauty.util.DeviceUtil

object DeviceUtils {
    /** Low-memory devices take the alternative (small) face detection model. */
    fun prefersAltModel(context: Context?): Boolean = DeviceUtil.shouldAccelerate(context)
}
