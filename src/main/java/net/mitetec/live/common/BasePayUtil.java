/*
 * Helpers for a prepaid order result: isH5Pay treats pay types 3, 4, 5 and 8 as H5 payments, and
 * rechargeDeal acts only on type 8, opening its sdParam in the external browser.
 */
package net.mitetec.live.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import net.mitetec.live.R;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.ToastUtils;

public final class BasePayUtil {

    private BasePayUtil(){}

    public static boolean isH5Pay(PrePayInfoResult obj) {
        return obj.getPayType() == 3 || obj.getPayType() == 4 || obj.getPayType() == 5 || obj.getPayType() == 8;
    }

    /**
     * Returns false only for pay type 8 with an empty sdParam, after showing the loading toast;
     * every other type, and type 8 once the browser is opened, returns true.
     */
    public static boolean rechargeDeal(Activity activity, PrePayInfoResult obj, View view) {

        if (obj.getPayType() == 8) {
            if (TextUtils.isEmpty(obj.getSdParam())) {
                ToastUtils.showToast(activity, R.string.recharge_loading);
                return false;
            }
            WebViewActivity.openInBrowser(activity, obj.getSdParam());

        }

        return true;

    }
}
