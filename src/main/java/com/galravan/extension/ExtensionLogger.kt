/*
 * Sends debug and info messages to Android's Log under one tag, each gated by private switches,
 * and holds the shared path prefix that both adapters load icons from.
 */
package com.galravan.extension

import android.util.Log

object ExtensionLogger {
    private var enabled = true
    private var infoEnabled = true
    private var debugEnabled = true
    private const val TAG = "extension_log_tag"

    // Base directory that local icon paths are resolved against
    var prefix = ""

    fun debug(content: String) {
        if (enabled && debugEnabled) {
            Log.d(TAG, content)
        }
    }

    fun info(content: String) {
        if (enabled && infoEnabled) {
            Log.i(TAG, content)
        }
    }
}

fun logDebug(content: String) = ExtensionLogger.debug(content)
