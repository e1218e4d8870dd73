/*
 * Formats a message with String.format only when arguments are given, then passes it to the
 * matching android.util.Log level.
 */
package net.mitetec.live.zego.chatroom.log;

import android.util.Log;

/**
 * Log helper for the music and seat code; messages are String.format templates.
 */
public final class ZLog {
    private ZLog() {
    }

    private static String format(String format, Object... args) {
        // Without arguments the text is logged as it is, so a stray % needs no escaping; ("seat
        // %d", 3) logs "seat 3".
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }
}
