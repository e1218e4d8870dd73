/*
 * Posts runnables to the main thread through one shared Handler.
 */
package app.common.util.thread

import android.os.Handler
import android.os.Looper

object ThreadHelper {
    private val main = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        main.post(task)
    }
}
