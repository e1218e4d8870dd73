package com.yhao.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Overlay permission check: needed from Android 6.0, granted before.
 */
public class PermissionUtil {
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
