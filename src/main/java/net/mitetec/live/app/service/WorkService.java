/*
 * Runs as a foreground service so the chat keeps going while the app is in the background. init
 * builds a notification on the "chat_room" channel and passes it to startForeground. Each start
 * command logs whether the app is in the foreground; if it is not, it calls
 * SystemUtil.moveTaskToFront and logs the boolean result. START_STICKY asks the system to recreate
 * the service after it is killed. onDestroy removes the foreground state along with its
 * notification.
 */
package net.mitetec.live.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.jess.arms.base.BaseService;

import net.mitetec.live.R;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.zego.utils.SystemUtil;

public class WorkService extends BaseService {

    private final String TAG = WorkService.class.getSimpleName();
    private static final String CHANNEL_ID = "chat_room_notify";
    private static final String CHANNEL_NAME = "chat_room";
    /**
     * One value, 10240, serves three roles: the foreground notification id, the PendingIntent
     * request code and the intent extra.
     */
    private static final int notificationId = 10240;


    @Override
    public void init() {
        AppLogger.logInfoWithTag(TAG, "init");
        startForeground();
    }

    private void startForeground() {
        // Any failure while building or posting the notification is only printed, so init returns
        // normally without foreground status.
        try {
            Notification.Builder builder;
            // Notification channels exist from API 26 (O) onward, so only there is a channel
            // created and the channel-aware builder used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //适配push渠道
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = (NotificationManager)
                        getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // If the manager is null, the channel is not created, but the builder still names
                // CHANNEL_ID.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
            } else {
                builder = new Notification.Builder(getApplicationContext());
            }
            // Tapping the notification starts this same service again, so onStartCommand repeats
            // its foreground check. FLAG_UPDATE_CURRENT reuses the one PendingIntent for request
            // code 10240 and replaces its extras.
            Intent nfIntent = new Intent(getApplicationContext(), WorkService.class);
            nfIntent.putExtra(CHANNEL_ID, notificationId);
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(),
                    notificationId,
                    nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The large icon is set only on exactly API 28.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                //安卓p适配栏状态栏图标
                builder.setLargeIcon(Icon.createWithResource(this, R.mipmap.ic_logo));
            }
            Notification notification = builder
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setContentText(getString(R.string.video_chatting))
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentIntent(pendingIntent)
                    .build();
            // Together these flags keep the notification from being cleared or swiped away while
            // the service runs.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_ONGOING_EVENT;

            startForeground(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.logInfoWithTag(TAG, "onStartCommand, flags=" + flags + ",startId=" + startId);
        // A sticky service restarted by the system can receive a null intent, hence this check.
        if (intent != null) {
            int foregroundId = intent.getIntExtra(CHANNEL_ID, 0);
        }
        if (SystemUtil.isAppOnForeground(this)) {
            AppLogger.logInfoWithTag(TAG, "前台运行");
        } else {
            AppLogger.logInfoWithTag(TAG, "后台运行");
            boolean result = SystemUtil.moveTaskToFront(this);
            AppLogger.logInfoWithTag(TAG, "运行到前台=" + result);
        }
        return START_STICKY;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.logInfoWithTag(TAG, "onDestroy");
        // Passing true also removes the notification; failures are printed rather than thrown.
        try {
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
