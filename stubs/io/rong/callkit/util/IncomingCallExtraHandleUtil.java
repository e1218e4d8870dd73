// Stand-in for RongCloud CallKit (io.rong.callkit.util.IncomingCallExtraHandleUtil): the incoming-call notification.
package io.rong.callkit.util;

import android.app.NotificationManager;
import android.content.Context;

public class IncomingCallExtraHandleUtil {
    public static final int VOIP_NOTIFICATION_ID = 3000;

    public static void removeNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(VOIP_NOTIFICATION_ID);
    }

    public static void clear() { }
}
