package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * System-conversation notice (title, content) of a dispatched order; opens the dispatch centre.
 */
@MessageTag(value = "SYS:DispatchOrder", flag = MessageTag.ISCOUNTED)
public class DispatchOrderMessage extends JsonMessage implements TitledContent {
    public static final Creator<DispatchOrderMessage> CREATOR = creator(DispatchOrderMessage::new, DispatchOrderMessage[]::new);

    public DispatchOrderMessage(byte[] data) {
        super(data);
    }
}
