/*
 * Reads the platform's status_bar_height dimension by name; when the system has no such resource,
 * the height is 0.
 */
package net.mitetec.live.util;

import android.app.Activity;

/**
 * Height of the system status bar.
 */
public final class StatusBarUtil {
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
