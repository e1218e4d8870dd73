// Stand-in for RongCloud built-in group notification (io.rong.message.GroupNotificationMessage, RC:GrpNtf).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends JsonContent {
    public GroupNotificationMessage(byte[] bytes) { super(bytes); }

    public String getOperation() { return get("operation"); }
    public String getOperatorUserId() { return get("operatorUserId"); }
    public String getData() { return get("data"); }
}
