/*
 * Sends analytics events to the Kochava tracker and Firebase Analytics, and can report an order
 * status to the server in the background. Each tracker call sits in its own try/catch, so failures
 * are only printed. The day-activation and register senders, and the tracker half of sendEvent,
 * return early when SystemUtil.isTest() is true.
 */
package net.mitetec.live.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.di.component.AppComponent;
import com.kochava.base.Tracker;

import java.util.Map;
import java.util.Set;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.RechargedMessage;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.zego.utils.SystemUtil;

import org.litepal.LitePalApplication;

public final class BaseUMEvent {

    private BaseUMEvent() {
    }

    /**
     * Builds the model from the app component and subscribes on the io scheduler; both success and
     * error are ignored, so the caller gets no result or failure back.
     */
    private static void reportRechargeApi(int status, String orderNo) {
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
        InvestMoneyModel model = new InvestMoneyModel(appComponent.repositoryManager());
        model.reportOrderStatus(status, orderNo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(obj -> {
                }, throwable -> {
                });
    }

    public static void sendDayActivation() {
        try {
            if (SystemUtil.isTest()) {
                return;
            }
            MyUserInfo user = CacheCenter.getCurrentUser();
            Tracker.Event event = new Tracker.Event("day1_activation");
            // User id and name are attached only when a user is cached; otherwise the event is
            // sent with neither set.
            if (user != null) {
                event.setUserId(String.valueOf(user.getUserCode()))
                        .setUserName(user.getNickname());
            }
            Tracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEvent(RechargedMessage message) {
        try {
            if (SystemUtil.isTest()) {
                return;
            }

            String recharge = message.getKochavaKey();
            String value = message.getKochavaValue();
            // Nothing reaches the tracker without a key; an empty value is sent as an empty
            // string.
            if (!TextUtils.isEmpty(recharge)) {
                if (!TextUtils.isEmpty(value)) {
                    Tracker.sendEvent(recharge, value);
                } else {
                    Tracker.sendEvent(recharge, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This Firebase block still runs when isTest() is true, since that return only leaves the
        // first try. The value is parsed as a JSON object and each entry becomes a string param,
        // e.g. {"amount":5} gives amount "5". A null or non-object value throws, is caught, and no
        // Firebase event is logged.
        try {
            String kochavaValue = message.getKochavaValue();
            Map values = com.alibaba.fastjson.JSON.parseObject(kochavaValue, Map.class);

            Bundle params = new Bundle();
            Set<Map.Entry<String, String>> entries = values.entrySet();
            for (Map.Entry entry : entries) {
                params.putString((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
            FirebaseAnalytics.getInstance(LitePalApplication.getContext()).logEvent(message.getKochavaKey(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void testPayEvent() {
    }

    public static void sendRegisterEvent() {
        try {
            if (SystemUtil.isTest()) {
                return;
            }
            // Requires a cached user: with none, the exception from reading it is caught and no
            // event is sent.
            MyUserInfo user = CacheCenter.getCurrentUser();
            Tracker.sendEvent(new Tracker.Event(8)
                    .setUserId(String.valueOf(user.getUserCode()))
                    .setUserName(user.getNickname()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void sendActivityUserEvent() {
    }

}
