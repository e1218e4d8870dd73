/*
 * Wraps Activity.overridePendingTransition with fixed pairs of enter and exit animations, for
 * pages that slide in from the top or the bottom. Each call must come right after startActivity or
 * finish to affect that transition.
 */
package net.mitetec.live.app.utils;

import android.app.Activity;

import net.mitetec.live.R;

public class ChangePageUtils {

    /**
     * 从上方进入页面
     */
    public static void changeViewInAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.accom_activity_in_top, R.anim.activity_alpha_out);
    }

    /**
     * 页面从上方退出
     */
    public static void changeViewOutAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.accom_activity_out_top, R.anim.activity_alpha_in_no);
    }

    /**
     * 从下方进入页面
     */
    public static void changeViewInAnimBottom(Activity activity) {
        // The "hold" animation keeps the page underneath still while the new one rises.
        activity.overridePendingTransition(R.anim.bottom_activity_in, R.anim.hold);
    }

    /**
     * 页面从下方退出
     */
    public static void changeViewOutAnimBottom(Activity activity) {
        // Here the roles swap: the revealed page holds and the leaving page slides down.
        activity.overridePendingTransition(R.anim.hold, R.anim.bottom_activity_out);
    }

}
