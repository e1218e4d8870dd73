// Stand-in for Sobot customer service SDK (com.sobot.chat.utils.ToastUtil): short toast.
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context c, String text) { Toast.makeText(c, text, Toast.LENGTH_SHORT).show(); }
}
