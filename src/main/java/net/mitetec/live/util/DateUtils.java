/*
 * Date helpers that work in the default time zone. They render a duration in seconds as Chinese
 * day, hour, minute and second text, compute an age in whole years from a birth date, and format
 * or compare dates with SimpleDateFormat and Calendar.
 */
package net.mitetec.live.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * A shared static formatter meant to be passed to formatMillis; it prints minutes and seconds
     * only.
     */
    public static final SimpleDateFormat MINUTE_SECOND_FORMAT = new SimpleDateFormat("mm分ss秒", Locale.getDefault());

    static {
        new SimpleDateFormat("HH时mm分ss秒", Locale.getDefault());
        new SimpleDateFormat("MM月dd天HH时mm分ss秒", Locale.getDefault());
    }

    public static String formatDuration(long duration) {
        StringBuilder timeSb = new StringBuilder();
        long second = duration;
        // Thresholds are strict, so exactly 60 seconds stays as 60秒 and a full 60 minutes or 24
        // hours is not carried up. Example: 3725 gives 62 minutes and 5 seconds, then 1 hour and 2
        // minutes, so the output is 1小时2分5秒.
        if (second > 60) {
            long minute = duration / 60; //转换分
            second = duration % 60;

            if (minute > 60) {
                long hour = minute / 60; //转换小时
                minute = minute % 60;

                // Days appear only above 24 hours: 90061 seconds becomes 1501 minutes and 1
                // second, then 25 hours and 1 minute, then 1天1小时1分1秒.
                if (hour > 24) {
                    long day = hour / 24; //转换天
                    hour = hour % 24;

                    timeSb.append(day)
                            .append("天")
                            .append(hour)
                            .append("小时")
                            .append(minute)
                            .append("分")
                            .append(second)
                            .append("秒");
                } else
                    timeSb.append(hour)
                            .append("小时")
                            .append(minute)
                            .append("分")
                            .append(second)
                            .append("秒");
            } else {
                timeSb.append(minute)
                        .append("分")
                        .append(second)
                        .append("秒");
            }
        } else {
            timeSb.append(second)
                    .append("秒");
        }
        return timeSb.toString();
    }

    public static int getAgeYears(Date birthDay) {
        try {
            Calendar cal = Calendar.getInstance();

            // A birth date in the future returns 0 instead of a negative age.
            if (cal.getTime().before(birthDay)) {
                return 0;
            }

            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            // Today's fields must be read before the same calendar is reused for the birth date,
            // because setTime overwrites them.
            cal.setTime(birthDay);

            int yearBirthday = cal.get(Calendar.YEAR);
            int monthBirthday = cal.get(Calendar.MONTH);
            int dayOfMonthBirthday = cal.get(Calendar.DAY_OF_MONTH);

            int age;
            // Subtracts one more year unless this year's birthday has been reached. For someone
            // born on day 15 of month 5, day 14 of month 5 twenty-four years later gives 23, and
            // day 15 gives 24.
            if (monthNow > monthBirthday || (monthNow == monthBirthday && dayOfMonthNow >= dayOfMonthBirthday)) {
                age = yearNow - yearBirthday;
            } else {
                age = yearNow - yearBirthday - 1;
            }

            return age;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(millis);
    }

    public static String formatDate(Date date) {
        // Builds a new formatter on each call, using the default locale and time zone.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dataFormat.format(date);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendarDate1 = Calendar.getInstance();
        Calendar calendarDate2 = Calendar.getInstance();
        calendarDate1.setTime(date1);
        calendarDate2.setTime(date2);
        // Compares local calendar fields only. Two instants minutes apart across midnight count as
        // different days, and two instants nearly 24 hours apart on one date count as the same
        // day.
        return calendarDate1.get(Calendar.YEAR) == calendarDate2.get(Calendar.YEAR)
                && calendarDate1.get(Calendar.MONTH) == calendarDate2.get(Calendar.MONTH)
                && calendarDate1.get(Calendar.DAY_OF_MONTH) == calendarDate2.get(Calendar.DAY_OF_MONTH);
    }
}
