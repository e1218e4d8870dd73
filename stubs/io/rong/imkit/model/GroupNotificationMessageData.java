// Stand-in for RongCloud IMKit (io.rong.imkit.model.GroupNotificationMessageData): data of a group notification (Gson).
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {
    private List<String> targetUserIds;
    private String targetGroupName;

    public List<String> getTargetUserIds() { return targetUserIds; }
    public String getTargetGroupName() { return targetGroupName; }
}
