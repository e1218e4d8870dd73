/*
 * Shows Android toasts, either a centered long-duration styled TextView or plain short and long
 * toasts from a resource id or a string. Each method wraps its work in a try block that prints any
 * exception, so a null context or a failed show never reaches the caller.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    public static void showStyledToast(Context context, CharSequence msg) {
        try{
        // The toast uses the caller's context as given, unlike the other methods, which switch to
        // the application context.
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // The background is the drawable with this resource id, loaded without a theme.
        text.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), 2131230868, null));
        // 20 is passed through ScreenUtils.dp2px and used as the padding on all four sides.
        int padding = ScreenUtils.dp2px(context, 20);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();}
        catch(Exception e) {e.printStackTrace();}
    }

    public static void showToast(Context context, int msgId) {
        // Switching to the application context keeps the toast from holding on to an Activity
        // context.
        try {Toast.makeText(context.getApplicationContext(), msgId, Toast.LENGTH_SHORT).show();}
        catch(Exception e) {e.printStackTrace();}
    }

    public static void showToastText(Context context, String text) {
        // Null or empty text is skipped silently, so no toast appears.
        try {if (!TextUtils.isEmpty(text)) Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();}
        catch(Exception e) {e.printStackTrace();}
    }

    public static void showLongToast(Context context, int msgId) {
        try {Toast.makeText(context.getApplicationContext(), msgId, Toast.LENGTH_LONG).show();}
        catch(Exception e) {e.printStackTrace();}
    }

    public static void showLongToastText(Context context, String text){
        // Same as showToastText but with the long duration; empty text is also skipped.
        try {if (!TextUtils.isEmpty(text)) Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();}
        catch(Exception e) {e.printStackTrace();}
    }

}
