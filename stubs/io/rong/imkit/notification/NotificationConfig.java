// Stand-in for RongCloud IMKit (io.rong.imkit.notification.NotificationConfig): notification interceptor holder.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import io.rong.imlib.model.Message;

public class NotificationConfig {
    public interface Interceptor {
        boolean isNotificationIntercepted(Message message);
        boolean isHighPriorityMessage(Message message);
        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);
        NotificationChannel onRegisterChannel(NotificationChannel channel);
    }

    private Interceptor interceptor;

    public void setInterceptor(Interceptor i) { interceptor = i; }
    public Interceptor getInterceptor() { return interceptor; }
}
