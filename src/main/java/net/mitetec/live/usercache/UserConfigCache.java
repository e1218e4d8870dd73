/*
 * Reads a setting from the private User_config_cache preferences file; getChatBackground returns
 * the chat_bg string, or "" when none is saved.
 */
package net.mitetec.live.usercache;

import android.content.Context;
import android.content.SharedPreferences;

public class UserConfigCache {

    private final SharedPreferences prefs;

    public UserConfigCache(Context context) {
        prefs = context.getSharedPreferences("User_config_cache", Context.MODE_PRIVATE);
    }

    public String getChatBackground() {
        return prefs.getString("chat_bg", "");
    }
}
