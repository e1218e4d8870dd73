/*
 * Receives Firebase Cloud Messaging callbacks and acts on them. A notification payload is shown as
 * a local notification whose tap starts WorkService. In the data payload, a "single_call" JSON
 * entry is passed to CallDispatcher, and a non-empty "agora_log" entry starts a log upload. A new
 * registration token is cached in CacheCenter and saved to shared preferences. It is sent to the
 * server only when a user session exists.
 */
package net.mitetec.live.api.google;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.service.UploadLogService;
import net.mitetec.live.app.service.WorkService;
import net.mitetec.live.im.message.SingleCallMessage;
import net.mitetec.live.model_contract.model.MainModel;
import net.mitetec.live.ui.call.helper.CallDispatcher;
import net.mitetec.live.util.AppLogger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "app_notify";
    private static final String CHANNEL_NAME = "app_message";
    /**
     * One fixed id serves as both the PendingIntent request code and the notification id, so each
     * new push replaces the notification still on screen instead of stacking another.
     */
    private static final int notificationId = 107;

    private void sendNotification(String title, String message) {

        Intent intent = new Intent(this.getApplicationContext(), WorkService.class);
        intent.putExtra("app_notify", notificationId);

        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code notificationId and
        // swaps in this intent's extras each time.
        PendingIntent contentIntent = PendingIntent.getService(this.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //声音文件：用来自定义推送消息的提示音（设置默认铃声为系统默认铃声：RingtoneManager.TYPE_NOTIFICATION）
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This literal equals CHANNEL_ID, which ties the notification to the channel registered
        // below on Android 8.0 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "app_notify");
        builder.setTicker(title);
        builder.setSmallIcon(R.mipmap.logo_icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        // 获取通知管理器对象
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Registering an id that is already registered leaves the
        // existing channel in place, so this step runs again on every push without creating
        // duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // 显示通知, ID需要保证唯一性
        notificationManager.notify(notificationId, notification);
    }

    /**
     * onCreate, onDeletedMessages, onMessageSent and onSendError add nothing to the base-class
     * behaviour.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification noty = remoteMessage.getNotification();

        Map<String, String> customData = remoteMessage.getData();
        try {
            // A message can carry both a notification and data. The two parts are handled
            // independently, and the notification is posted before any call handling.
            if (noty != null) {
                sendNotification(noty.getTitle(), noty.getBody());
            }
            if (customData != null && !customData.isEmpty()) {
                String callJson = customData.get("single_call");
                if (!TextUtils.isEmpty(callJson)) {
                    // If the JSON is malformed, fastjson throws and the catch below handles it,
                    // which also skips the agora_log check for this message.
                    SingleCallMessage call = JSON.parseObject(callJson, SingleCallMessage.class);
                    CallDispatcher.handleCallMessage(this, call);
                }
                if (customData.containsKey("agora_log")) {
                    // Only a non-empty value triggers the upload, and TextUtils.isEmpty treats a
                    // null value as empty.
                    if (!TextUtils.isEmpty(customData.get("agora_log"))) {
                        UploadLogService.getInstance().reportLog(this);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in either branch is printed and dropped, and nothing is retried.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is cached and persisted before the login check, so a local copy exists even
        // when no user is signed in.
        CacheCenter.setPushCode(token);
        SharePrefrenceHelper helper = new SharePrefrenceHelper(this);
        helper.open("mitetec");
        helper.putString("firebase_token", token);
        // The upload needs a current user, a non-empty access token and a non-empty token. If any
        // is missing, only the local copies are updated.
        if (CacheCenter.getCurrentUser() != null && !TextUtils.isEmpty(CacheCenter.getAccessToken()) && !TextUtils.isEmpty(token)) {
            MainModel mainModel = new MainModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager());
            // Both subscription and observation stay on the io scheduler, so neither callback runs
            // on the main thread. The outcome, success flag or error, is only logged.
            mainModel.updatePushCode(token)

                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(baseMessageWrapper -> {
                        if (baseMessageWrapper != null) {
                            AppLogger.logInfo("updatePushCode:" + baseMessageWrapper.getSuccess());
                        }
                    }, throwable -> {
                        AppLogger.logInfo(throwable.toString());
                    });
        }
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        super.onSendError(msgId, e);
    }

}
