/*
 * System notice whose title and content are read through TitledContent. ISCOUNTED makes the IM
 * library store it and count it as unread.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * System-conversation notice (title, content) that opens the call centre's grab-order list.
 */
@MessageTag(value = "SYS:GrabOrder", flag = MessageTag.ISCOUNTED)
public class GrabOrderMessage extends JsonMessage implements TitledContent {
    /**
     * This lets the IM library rebuild this message type through the shared creator helper.
     */
    public static final Creator<GrabOrderMessage> CREATOR = creator(GrabOrderMessage::new, GrabOrderMessage[]::new);

    public GrabOrderMessage(byte[] data) {
        super(data);
    }
}
