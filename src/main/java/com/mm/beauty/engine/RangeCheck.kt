/*
 * The check only logs a warning; it neither clamps nor rejects the level.
 */
package com.mm.beauty.engine

import android.util.Log

/** Logs strengths outside -1..1. */
class RangeCheck {
    fun check(type: Any, level: Float) {
        if (level < -1f || level > 1f) Log.w("beauty-render", "$type out of range: $level")
    }
}
