package com.yhao.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Locale;

/**
 * Vendor ROMs that gate overlays before Android 7.1 and the settings page to ask there.
 */
class RomUtil {
    static boolean isSpecialRom() {
        return Arrays.asList("xiaomi", "huawei", "honor", "meizu", "oppo", "vivo", "qiku", "360")
                .contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }

    /** Opens the app's details page, where these ROMs list the overlay permission. */
    static void requestPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
