package com.galravan.view_can_select

import android.content.res.Resources

/** dp to px with the screen density. */
fun Number.dp2px(): Float = toFloat() * Resources.getSystem().displayMetrics.density
