/*
 * Static debug, info and error calls, each in an untagged form and a form taking a tag string;
 * every body is empty, so calls have no effect.
 */
package net.mitetec.live.util;

/**
 * Logging is disabled; these methods do nothing.
 */
public class AppLogger {

    public static void logDebug(String msg) {
    }

    public static void logDebugWithTag(String tag, String msg) {
    }

    public static void logInfo(String msg) {
    }

    public static void logInfoWithTag(String tag, String msg) {
    }

    public static void logError(String msg) {
    }

    public static void logErrorWithTag(String tag, String msg) {
    }

}
