// Stand-in for RongCloud (io.rong.common.RLog): logging to android.util.Log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
