// Stand-in for RongCloud Push (io.rong.push.notification.PushMessageReceiver): app hook for push notifications.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, so neither callback below ever fires; RongCloud's receiver dispatches pushes to
     * them.
     */
    public void onReceive(Context context, Intent intent) { }

    public abstract boolean onNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType type, String action, long resultCode) { }
}
