package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A reminder from the server during a 1-to-1 call, by code (101: balance too low).
 */
@MessageTag(value = "SYS:RtcRoomRemind", flag = MessageTag.NONE)
public class RtcRoomRemindMessage extends JsonMessage {
    public static final Creator<RtcRoomRemindMessage> CREATOR = creator(RtcRoomRemindMessage::new, RtcRoomRemindMessage[]::new);

    public RtcRoomRemindMessage(byte[] data) {
        super(data);
    }

    public int getCode() {
        return data.optInt("code");
    }
}
