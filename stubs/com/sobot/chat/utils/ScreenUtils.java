// Stand-in for Sobot customer service SDK (com.sobot.chat.utils.ScreenUtils): screen metrics.
package com.sobot.chat.utils;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context c, float dp) { return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f); }
    public static int getScreenWidth(Context c) { return c.getResources().getDisplayMetrics().widthPixels; }
    public static int getScreenHeight(Context c) { return c.getResources().getDisplayMetrics().heightPixels; }
}
