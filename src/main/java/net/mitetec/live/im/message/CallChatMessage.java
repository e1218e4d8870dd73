package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A text line typed during a 1-to-1 call; shown only in the call screen, so it is not stored.
 */
@MessageTag(value = "app:CallChat", flag = MessageTag.NONE)
public class CallChatMessage extends JsonMessage {
    public static final Creator<CallChatMessage> CREATOR = creator(CallChatMessage::new, CallChatMessage[]::new);

    private CallChatMessage() {
    }

    public CallChatMessage(byte[] data) {
        super(data);
    }

    public static CallChatMessage obtain(String content) {
        CallChatMessage message = new CallChatMessage();
        message.setContent(content);
        return message;
    }
}
