// Stand-in for RongCloud Push (io.rong.push.notification.PushNotificationMessage): one push notification.
package io.rong.push.notification;

import io.rong.push.RongPushClient;

public class PushNotificationMessage {
    public enum PushSourceType { LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN }

    /**
     * Never set here, so the getters give null; RongCloud fills these per push.
     */
    private RongPushClient.ConversationType conversationType;
    private String objectName, targetId;
    private PushSourceType sourceType = PushSourceType.LOCAL_MESSAGE;

    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public String getObjectName() { return objectName; }
    public String getTargetId() { return targetId; }
    public PushSourceType getSourceType() { return sourceType; }
}
