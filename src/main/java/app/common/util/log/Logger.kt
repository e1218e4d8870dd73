/*
 * Logs a throwable at error level with its message and trace.
 */
package app.common.util.log

import android.util.Log

object Logger {
    fun error(tag: String, e: Throwable) {
        Log.e(tag, e.message, e)
    }

    fun logThrowable(tag: String, e: Throwable) = error(tag, e)
}
