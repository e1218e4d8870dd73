package net.mitetec.live.widget.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Static screen-size helpers. The status bar and screen heights are cached in static fields after
 * the first positive read, so later rotation or display changes are not picked up.
 */
public class ScreenMetrics
{
    private static int cachedStatusBarHeight = 0;
    private static int cachedScreenHeight = 0;
    private static int cachedScreenWidth = 0;

    /**
     * Convert a dp to a real pixel value.
     *
     * @param context the context
     * @param dp the value in dp, and we will convert it to pixels.
     * @return the size converted to pixels.
     */
    public static int dipToPx(Context context, float dp)
    {
        final DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Get the size (height) of the navigation bar in pixels.
     * If there is no navigation bar, returns 0.
     *
     * @param context The calling context.
     * @return The size of the navigation bar in pixels.
     */
    public static int getNavigationBarHeight(Context context)
    {
        // When no bar is detected this returns 0 without looking up the system dimension.
        if (!hasNavigationBar(context))
        {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * @param context the Context
     * @return screen height
     */
    public static int getScreenHeight(Context context)
    {
        // A positive cached value is returned even for a null context. A value of 0 means the
        // height has not been measured yet.
        if (cachedScreenHeight > 0)
        {
            return cachedScreenHeight;
        }

        if(context == null)
        {
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        Display display = ScreenMetrics.getWindowManager(context).getDefaultDisplay();
        try{
            // From API 17 the real metrics include system decorations such as the navigation bar.
            // Older levels only report the area the app can use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                display.getRealMetrics(dm);
            }
            else
            {
                display.getMetrics(dm);
            }
            cachedScreenHeight = dm.heightPixels;
        }
        catch (Exception ignored)
        {
            // If reading the metrics throws, the deprecated height call is used instead, and its
            // result is cached.
            cachedScreenHeight = display.getHeight();
        }
        return cachedScreenHeight;
    }

    /**
     * Screen height, minus the navigation bar height unless full screen.
     * @param context the Context
     * @param fullScreen whether the whole screen height is used
     * @return the available height in pixels
     */
    public static int getAvailableHeight(Context context, boolean fullScreen)
    {
        if(context == null)
        {
            return 0;
        }

        // For example, a 2340px screen with a 132px navigation bar gives 2208 when not full
        // screen.
        int screenHeight = getScreenHeight(context);

        if(!fullScreen)
        {
            screenHeight -= ScreenMetrics.getNavigationBarHeight(context);
        }

        return screenHeight;
    }

    /**
     * @param context the Context
     * @return screen width
     */
    public static int getScreenWidth(Context context)
    {
        if (cachedScreenWidth > 0)
        {
            return cachedScreenWidth;
        }

        if(context == null)
        {
            return 0;
        }

        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns 30dp in pixels if the status bar height cannot be read.
     *
     * @param context the Context
     * @return height of status bar in pixels
     */
    public static int getStatusBarHeightOrDefault(Context context)
    {
        int statusBarHeight = ScreenMetrics.getStatusBarHeight(context);

        // getStatusBarHeight returns 0 when its read fails, so 0 triggers the 30dp fallback. At
        // density 3 that fallback is 90px.
        if (statusBarHeight == 0)
        {
            statusBarHeight = ScreenMetrics.dipToPx(context, 30);
        }

        return statusBarHeight;
    }

    /**
     * @param context the Context
     * @return height of status bar in pixels
     */
    public static int getStatusBarHeight(Context context)
    {
        // A failed read stores 0, so every later call tries the reflection lookup again.
        if (cachedStatusBarHeight > 0)
        {
            return cachedStatusBarHeight;
        }

        try
        {
            // Any failure here (missing class, missing field, parse or resource lookup) lands in
            // the catch and gives 0.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(
                    resId);
            return cachedStatusBarHeight;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cachedStatusBarHeight = 0;
            return cachedStatusBarHeight;
        }
    }

   /**
     * @param context the Context
     * @return the window manager.
     */
    public static WindowManager getWindowManager(Context context)
    {
        if(context == null)
        {
            return null;
        }

        return (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }
    /**
     * @param context the calling context.
     * @return true if device has bottom navigation bar.
     */
    public static boolean hasNavigationBar(Context context)
    {
        // On API 17+ the real display size is compared with the usable size. Earlier levels infer
        // the bar from hardware keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return hasNavigationBarLevel17(context);
        }
        else
        {
            return hasNavigationBackKey(context);
        }
    }

    /**
     * @param context the calling context.
     * @return true if device has bottom navigation bar.
     */
    private static boolean hasNavigationBackKey(Context context)
    {
        //是否有实体返回键
        boolean hasHardwareKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        //是否有实体菜单键
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();

        //有实体返回键或菜单键时，认为没有导航栏
        return ! (hasHardwareKey || hasMenuKey);
    }

    /**
     * @param context the calling context.
     * @return true if device has bottom navigation bar.
     */
    @TargetApi(17)
    private static boolean hasNavigationBarLevel17(Context context)
    {
        Display d = getWindowManager(context).getDefaultDisplay();

        Point realDisplaySize = new Point();
        Point displaySize  = new Point();
        d.getRealSize(realDisplaySize);
        d.getSize(displaySize);

        // Any difference on either axis counts as a bar. In landscape a side bar shows up as a
        // smaller x.
        return realDisplaySize.x != displaySize.x || realDisplaySize.y != displaySize.y;
    }
}
