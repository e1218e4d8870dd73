// Stand-in for RongCloud Push (io.rong.push.notification.RongNotificationInterface): builds a plain notification.
package io.rong.push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class RongNotificationInterface {
    public enum SoundType { DEFAULT, SILENT, VOIP }

    @SuppressWarnings("deprecation")
    public static Notification createNotification(Context context, String title, PendingIntent intent, String content, SoundType sound, boolean isQuiet) {
        // Ignores sound and isQuiet, which RongCloud applies to the notification.
        return new Notification.Builder(context).setContentTitle(title).setContentText(content).setContentIntent(intent)
                .setSmallIcon(context.getApplicationInfo().icon).build();
    }
}
