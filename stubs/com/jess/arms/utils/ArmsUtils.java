// Stand-in for MVPArms (com.jess.arms): small app-wide helpers.
package com.jess.arms.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the context's Application, which must implement App. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int dip2px(Context context, float dp) {
        return DeviceUtils.dpToPixel(context, dp);
    }

    /** Shows a short toast through the application context, on the main thread. */
    public static void makeText(String text) {
        Context app = AppManager.getAppManager().getApplication();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
