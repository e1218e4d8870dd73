/*
 * Static helpers for formatting durations, prices and mm:ss counters, for reading and formatting
 * Android string resources, for splitting a URL's query into a map, and for parsing numbers with
 * fallback values. The resource getters return an empty string for a null context or a zero id
 * instead of throwing. The parsers print the stack trace of a failed parse and return a default
 * value, so callers see a bad parse only as that default.
 */
package net.mitetec.live.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.common.ImageUrlConfig;

public final class CommonUtils {

    /**
     * Splits milliseconds into days, hours, minutes and seconds using division and modulus, with
     * no zero padding; the day part appears only when above zero. For example, 90061000 ms gives 1
     * day, 1 hour, 1 minute and 1 second, shown as "1天1小时1分1秒", while 61000 ms gives "0小时1分1秒".
     */
    public static String formatDuration(long duration) {
        long dd = 1000 * 24 * 60 * 60;//天
        long hh = 1000 * 60 * 60;//小时
        long mi = 1000 * 60;//分钟
        long ss = 1000;//秒
        long day = duration / dd;//天

        long hour = (duration % dd) / hh;//时

        long minute	= (duration % hh) / mi;//分

        long second = (duration % mi) / ss;//秒

        StringBuffer durationText = new StringBuffer();
        if(day > 0){
            durationText.append(day).append("天");
        }
        durationText.append(hour).append("小时");
        durationText.append(minute).append("分");
        durationText.append(second).append("秒");
        return durationText.toString();
    }

    /**
     * Passes straight through to ImageUrlConfig.getImageUrlBySizeFill; the image loaders in
     * FrescoUtils call this to build their sized request URLs.
     */
    public static String getSizedImageUrl(String global_url, int width, int height) {
        return ImageUrlConfig.getImageUrlBySizeFill(global_url, width, height);
    }

    public static String getStringRes(Context context, int id) {
        if (context == null || id == 0) return "";
        return context.getResources().getString(id);
    }

    /**
     * Loads the resource string and uses it as a format pattern with one int argument; the same
     * null-context and zero-id guard returns "".
     */
    public static String getFormattedIntStringRes(Context context, int id, int value) {
        if (context == null || id == 0) return "";
        String originTxt = context.getResources().getString(id);
        return String.format(originTxt, value);
    }

    /**
     * Same as the int variant, but the single format argument is a String.
     */
    public static String getFormattedStringRes(Context context, int id, String value) {
        if (context == null || id == 0) return "";
        String originTxt = context.getResources().getString(id);
        return String.format(originTxt, value);
    }

    public static String formatPrice(Context context, double data) {
        // Rounds half-up to two places and appends the string resource with this id. The result is
        // a double, so trailing zeros drop: 3.456 gives "3.46", but 3.5 gives "3.5".
        String unit = getStringRes(context, 2131821387);
        return NumberFormatUtils.roundToScale(2, data) + unit;
    }

    public static String formatMinutesSeconds(long countSeconds) {
        // Zero or negative counts give "00:00". Minutes are never folded into hours, so 3725
        // seconds gives 62 minutes and 5 seconds, shown as "62:05".
        if (countSeconds <= 0) {
            return "00:00";
        }

        int secondCount = (int) (countSeconds % 60);
        int minuteCount = (int) (countSeconds / 60);

        String minusMinuteText = "";
        if (minuteCount < 10) {
            minusMinuteText += "0";
        }
        minusMinuteText += minuteCount;
        minusMinuteText += ":";


        String minusSecondText = "";
        if (secondCount < 10) {
            minusSecondText += "0";
        }
        minusSecondText += secondCount;

        return minusMinuteText + minusSecondText;
    }

    /**
     * @return the query parameters of url as key/value pairs
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> queryParams = new HashMap<>();

        try {
            // If there is no '?', indexOf returns -1 and the whole string is parsed as the query.
            // A null url throws inside the try, and the empty map is returned.
            int startQueryIndex = url.indexOf("?");
            String queryParamText = url.substring(startQueryIndex + 1);

            String[] params = queryParamText.split("&");
            for (String param : params) {
                // "a?x=1&y" gives x→"1" and y→"". For "k=a=b", only "a" is kept as the value. A
                // repeated key keeps its last value, and no URL decoding is done.
                String[] paramPair = param.split("=");
                int pairCount = paramPair.length;
                if (pairCount == 1) {
                    queryParams.put(paramPair[0], "");
                } else if (pairCount > 1) {
                    queryParams.put(paramPair[0], paramPair[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryParams;
    }

    public static int parseIntSafe(String intText) {
        // Returns -1 for null or non-numeric text, so a real input of "-1" cannot be told apart
        // from a failure.
        int retValue = -1;
        try {
            retValue = Integer.parseInt(intText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static double parseDoubleSafe(Object data) {
        double retValue = 0.0d;
        try {
            // A null argument becomes the text "null", which fails to parse, so the method returns
            // 0.0.
            String doubleText = String.valueOf(data);
            retValue = Double.parseDouble(doubleText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return retValue;
    }

    public static float parseFloatSafe(Object data) {
        float retValue = 0.0f;
        try {
            // Works like parseDoubleSafe: null or non-numeric input gives 0.0f.
            String floatText = String.valueOf(data);
            retValue = Float.parseFloat(floatText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return retValue;
    }

}
