/*
 * Writes debug messages to logcat under the tag FloatWindow.
 */
package com.yhao.floatwindow;

import android.util.Log;

class LogUtil {
    static void log(String message) {
        Log.d("FloatWindow", message);
    }
}
