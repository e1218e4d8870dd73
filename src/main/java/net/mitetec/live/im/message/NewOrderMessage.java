package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * System-conversation notice (title, content) of a new order; opens the order messages.
 */
@MessageTag(value = "SYS:NewOrder", flag = MessageTag.ISCOUNTED)
public class NewOrderMessage extends JsonMessage implements TitledContent {
    public static final Creator<NewOrderMessage> CREATOR = creator(NewOrderMessage::new, NewOrderMessage[]::new);

    public NewOrderMessage(byte[] data) {
        super(data);
    }
}
