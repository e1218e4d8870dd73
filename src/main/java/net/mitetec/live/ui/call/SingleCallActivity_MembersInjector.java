/*
 * Hands a Gson instance to a SingleCallActivity by assigning its gson field directly.
 */
package net.mitetec.live.ui.call;

import com.google.gson.Gson;

/**
 * 注入Gson
 */
public final class SingleCallActivity_MembersInjector {
    public static void injectGson(SingleCallActivity singleCallActivity, Gson gson) {
        singleCallActivity.gson = gson;
    }
}
