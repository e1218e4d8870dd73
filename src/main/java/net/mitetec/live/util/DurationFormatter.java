/*
 * Turns times into short display strings. A second count becomes zero-padded clock text, and an
 * epoch-millisecond timestamp becomes a localized "N units ago" phrase taken from app string
 * resources through the LitePal application context. Further helpers check whether a timestamp
 * falls today and count whole days between a timestamp and now.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.content.res.Resources;

import java.util.Date;

import net.mitetec.live.R;

import org.litepal.LitePalApplication;

public class DurationFormatter {

    public static String formatSeconds(int seconds) {
        int hour;
        int minute;
        int second;
        minute = seconds / 60;
        second = seconds % 60;

        // Hours are shown only when there is at least one: 59 gives 00:59, 125 gives 02:05 and
        // 3725 gives 01:02:05.
        if (minute > 0) {
            hour = minute / 60;
            minute = minute % 60;
            if (hour > 0){
                // Each part is padded to two digits, but an hour count of 100 or more is printed
                // in full.
                return new StringBuilder().append(hour >= 10 ? (hour + "") : ("0" + hour)).append(":").append(minute >= 10 ? (minute + "") : ("0" + minute)).append(":").append((second >= 10 ? (second + "") : ("0" + second))).toString();
            }
            return new StringBuilder().append(minute >= 10 ? (minute + "") : ("0" + minute)).append(":").append((second >= 10 ? (second + "") : ("0" + second))).toString();
        }
        return "00:" + (second >= 10 ? (second + "") : ("0" + second));
    }

    /**
     * 获取相对时间
     */
    public static String formatRelativeTime(long time) {
        Context context = LitePalApplication.getContext();
        Resources resources = context.getResources();

        // Zero or negative timestamps are reported as just now without reading the clock.
        if (time <= 0) return resources.getString(R.string.just_now);

        long now = new Date().getTime();

        long cut = now - time;

        // Uses fixed 31-day months and 372-day years, picks the largest unit the gap exceeds, and
        // truncates. For example, 90 minutes gives 1 hour and 40 days gives 1 month.
        if (cut > 12 * 31 * 24 * 60 * 60 * 1000L) {
            long year = cut / (12 * 31 * 24 * 60 * 60 * 1000L);
            return year + " " + resources.getString(R.string.year_ago);
        } else if (cut > 31 * 24 * 60 * 60 * 1000L) {
            long month = cut / (31 * 24 * 60 * 60 * 1000L);
            return month + " " + resources.getString(R.string.month_ago);
        } else if (cut > 24 * 60 * 60 * 1000L) {
            long day = cut / (24 * 60 * 60 * 1000L);
            return day + " " + resources.getString(R.string.day_ago);
        } else if (cut > 60 * 60 * 1000L) {
            long hour = cut / (60 * 60 * 1000L);
            return hour + " " + resources.getString(R.string.hour_ago);
        } else if (cut > 60 * 1000L) {
            long minute = cut / (60 * 1000L);
            return minute + " " + resources.getString(R.string.minute_ago);
        } else {
            // Gaps of one minute or less end here, and so do future timestamps, whose difference
            // is negative.
            return resources.getString(R.string.just_now);
        }
    }

    public static boolean isToday(long timestamp) {
        return DateUtils.isSameDay(new Date(System.currentTimeMillis()), new Date(timestamp));
    }

    public static int getDaysSince(long timestamp) {
        // Takes the absolute difference, so past and future timestamps count alike; a 47-hour gap
        // gives 1.
        long diff = Math.abs(System.currentTimeMillis() - timestamp);
        if (diff < 1000 * 60 * 60 * 24) return 0;
        return (int) (diff / (1000 * 60 * 60 * 24));
    }


}
