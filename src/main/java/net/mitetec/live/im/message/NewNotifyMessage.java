/*
 * Counted system notice whose title and content are read through TitledContent. ISCOUNTED has the
 * IM library store it and count it as unread.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * System-conversation notice (title, content) that opens the notification list.
 */
@MessageTag(value = "SYS:SystemNotifyOrder", flag = MessageTag.ISCOUNTED)
public class NewNotifyMessage extends JsonMessage implements TitledContent {
    public static final Creator<NewNotifyMessage> CREATOR = creator(NewNotifyMessage::new, NewNotifyMessage[]::new);

    /**
     * This builds the message from the raw bytes received by handing them to JsonMessage.
     */
    public NewNotifyMessage(byte[] data) {
        super(data);
    }
}
