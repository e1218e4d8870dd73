// Stand-in for RongCloud built-in contact notification (io.rong.message.ContactNotificationMessage, RC:ContactNtf).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends JsonContent {
    public ContactNotificationMessage(byte[] bytes) { super(bytes); }

    public String getOperation() { return get("operation"); }
    public String getSourceUserId() { return get("sourceUserId"); }
}
