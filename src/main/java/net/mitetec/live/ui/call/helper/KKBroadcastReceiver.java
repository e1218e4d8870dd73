/*
 * Handles two broadcast actions for single calls. The invite action reads callAction: RC:VCInvite
 * posts the incoming-call notification and wakes the screen, while RC:VCHangup removes the
 * notification and releases the lock. The CLICKED action is what that notification sends when
 * tapped, and it opens the call screen with the same call data. The wake lock is stored in an
 * instance field, so a release only reaches a lock acquired by this same receiver object.
 */
package net.mitetec.live.ui.call.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import io.rong.callkit.util.IncomingCallExtraHandleUtil;
import io.rong.push.notification.RongNotificationInterface;

import net.mitetec.live.R;
import net.mitetec.live.entity.call.ReqConversationResp;

public class KKBroadcastReceiver extends BroadcastReceiver {

    private PowerManager.WakeLock wakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // callData is optional and stays null when the extra is absent.
        ReqConversationResp data = null;
        if(intent.hasExtra("callData"))
            data = intent.getParcelableExtra("callData");

        // The incoming flag defaults to false when not supplied.
        boolean inc = intent.getBooleanExtra("incoming", false);
        String callAction = intent.getStringExtra("callAction");

        if (TextUtils.equals(action, "action.push.KKInviteMessage")) {//通知
            showIncomingCallNotification(context, callAction, inc, data);
        } else if (TextUtils.equals(action, "action.push.KKInviteMessage.CLICKED")) {//通知点击

            IncomingCallExtraHandleUtil.clear();

            // Uses the same action and extras as CallDispatcher's foreground path, so the call
            // screen gets identical input either way.
            Intent intent1 = new Intent("mitetec.intent.action.voip.SINGLEVIDEO");
            intent1.putExtra("callData", data);
            intent1.putExtra("incoming", inc);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setPackage(context.getPackageName());
            context.startActivity(intent1);
        }
    }

    /**
     * With acquire true, it creates the stored full wake lock once and holds it up to 60 s. That
     * lock turns the screen on and keeps it on briefly after release. A separate partial lock, not
     * stored, is held for 10 s. With acquire false, it releases the stored lock, if any.
     */
    private void updateWakeLock(boolean acquire, Context context) {
        try {
            if (acquire) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (this.wakeLock == null) {
                    this.wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "call");
                }

                this.wakeLock.acquire(60000L);
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "callPartial").acquire(10000L);
            } else {
                if (this.wakeLock == null) {
                    return;
                }

                // Turning off reference counting lets one release drop the lock however many times
                // acquire ran.
                this.wakeLock.setReferenceCounted(false);
                this.wakeLock.release();
                // Cleared so the next acquire creates a fresh lock.
                this.wakeLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showIncomingCallNotification(Context context, String callAction, boolean inc, ReqConversationResp data) {
        // A broadcast without callAction does nothing at all.
        if (TextUtils.isEmpty(callAction)) {
            return;
        }

        if (callAction.equals("RC:VCHangup")) {
            IncomingCallExtraHandleUtil.removeNotification(context);
            updateWakeLock(false, context);
            return;
        }
        // Any callAction other than invite or hangup still releases the lock.
        if (!callAction.equals("RC:VCInvite")) {
            updateWakeLock(false, context);
            return;
        }

        // Body text is one string resource, or, when the caller has a nickname, the nickname, a
        // space and a second resource. This path needs data to be non-null.
        String title_contain = context.getResources().getString(2131822755);
        if(!TextUtils.isEmpty(data.getNickName()))
            title_contain = data.getNickName()+" "+context.getResources().getString(2131822754);

        String title = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        // A fixed id means a newer invite replaces the shown notification instead of adding a
        // second one.
        int notifyId = IncomingCallExtraHandleUtil.VOIP_NOTIFICATION_ID;

        Intent intent = new Intent();

        intent.setAction("action.push.KKInviteMessage.CLICKED");
        intent.putExtra("callData", data);
        intent.putExtra("incoming", inc);
        intent.putExtra("callAction", callAction);
        intent.putExtra("isMulti", false);
        intent.setPackage(context.getPackageName());

        // Fixed request code plus FLAG_UPDATE_CURRENT: a later invite overwrites the extras of the
        // existing PendingIntent, so a tap carries the newest call data.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 30001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = RongNotificationInterface.createNotification(context, title,pendingIntent, title_contain,RongNotificationInterface.SoundType.VOIP, true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Auto-cancel removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Recreating an existing channel id does not change its sound or vibration, so these
        // settings only take effect when the channel does not yet exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getResources().getString(context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName()));
            NotificationChannel channel = new NotificationChannel("rc_notification_id", name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(-16711936);
            channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ringback), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[] { 100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L, 100L, 200L,
                    300L, 400L, 500L, 400L, 300L, 200L, 400L });
            notificationManager.createNotificationChannel(channel);
        }
        // The wake lock is taken only after the notification is actually posted.
        if (notification != null) {
            notificationManager.notify(notifyId, notification);
            updateWakeLock(true, context);
        }
    }
}
