/*
 * Sends each message to the Android log at verbose priority under the given tag.
 */
package com.galravan.camera

import android.util.Log

object VerboseLogger {
    fun log(tag: String, content: String) {
        Log.v(tag, content)
    }
}
