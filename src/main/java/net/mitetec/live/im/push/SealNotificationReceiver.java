/*
 * Handles Rong push notifications for the app. On arrival it returns true for system messages with
 * three specific object names and for every group message, and false for everything else. On
 * click, an order system notification opens the system notification screen and is reported as
 * handled. Every other click returns false.
 */
package net.mitetec.live.im.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import net.mitetec.live.ui.message.SysNotificationMsgActivity;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        // Among system messages only the three listed object names count. Any other system message
        // falls through to return false.
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.SYSTEM) {
            if ("SYS:UserInfoChangePassed".equals(pushNotificationMessage.getObjectName())) {
                return true;
            } else if ("SYS:TrashcanNotify".equals(pushNotificationMessage.getObjectName())) {
                return true;
            } else if ("SYS:SharingNotify".equals(pushNotificationMessage.getObjectName())) {
                return true;
            }
        } else if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.GROUP) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if ("SYS:SystemNotifyOrder".equals(pushNotificationMessage.getObjectName())) {
            try {
                // The foreground activity is preferred as the launch context. When none is
                // tracked, the receiver's own context is used instead.
                Activity rxAppCompatActivity = AppManager.getAppManager().getCurrentActivity();

                if (rxAppCompatActivity != null) {
                    SysNotificationMsgActivity.start(rxAppCompatActivity, null, 2);

                } else {
                    Intent intent = new Intent(context, SysNotificationMsgActivity.class);
                    // The receiver's context is not an Activity, so starting an activity from it
                    // needs the new-task flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (!pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
            pushNotificationMessage.getTargetId();
        }

        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}
