/*
 * Detects repeated clicks by comparing the current time with one static lastClickTime shared by
 * both checks. Every check records the current time, so a call to one check affects the next call
 * to the other.
 */
package net.mitetec.live.util;

public class ClickUtils {
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isAllowClick;
        // Returns true when this call comes within 500 ms of the previous check, so a call 300 ms
        // later gives true and one 600 ms later gives false.
        if (currentTime - lastClickTime > 500) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isAllowClick;
        if (currentTime - lastClickTime > 1000) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    //重置上次点击时间
    public static void resetLastClick() {
        // With the time at zero, the next check measures against the epoch and so returns false.
        lastClickTime = 0;
    }


}
