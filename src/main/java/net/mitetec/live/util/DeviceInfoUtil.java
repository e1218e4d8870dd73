package net.mitetec.live.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device identifiers sent with requests. The IMEI is not readable by apps, so it is empty.
 */
public final class DeviceInfoUtil {
    public static String getImei(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
