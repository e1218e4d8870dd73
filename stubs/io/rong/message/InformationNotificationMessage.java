// Stand-in for RongCloud built-in grey-tip message (io.rong.message.InformationNotificationMessage, RC:InfoNtf).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends JsonContent {
    public InformationNotificationMessage(byte[] bytes) { super(bytes); }

    private InformationNotificationMessage() { }

    public static InformationNotificationMessage obtain(String message) { InformationNotificationMessage m = new InformationNotificationMessage(); m.set("message", message); return m; }

    public String getMessage() { return get("message"); }
}
