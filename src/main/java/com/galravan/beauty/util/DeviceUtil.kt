/*
 * Reports whether the device is a low-RAM one; a null context or a missing ActivityManager gives
 * false.
 */
package com.galravan.beauty.util

import android.app.ActivityManager
import android.content.Context

object DeviceUtil {
    /** Low-memory devices detect faces less often. */
    fun shouldAccelerate(context: Context?): Boolean =
        (context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice ?: false
}
