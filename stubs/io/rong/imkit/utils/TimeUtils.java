// Stand-in for RongCloud IMKit (io.rong.imkit.utils.TimeUtils): conversation time label.
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String formatTime(Context context, long time) {
        return new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
