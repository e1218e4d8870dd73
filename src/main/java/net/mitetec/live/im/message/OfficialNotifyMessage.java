/*
 * Decodes a system announcement that is stored and counted as unread. Its title and content come
 * from the inherited getters reading "title" and "content", and CREATOR rebuilds it from the
 * parcelled JSON through the byte constructor.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * Official announcement (title, content) in the system conversation.
 */
@MessageTag(value = "SYS:OfficialNotify", flag = MessageTag.ISCOUNTED)
public class OfficialNotifyMessage extends JsonMessage implements TitledContent {
    public static final Creator<OfficialNotifyMessage> CREATOR = creator(OfficialNotifyMessage::new, OfficialNotifyMessage[]::new);

    public OfficialNotifyMessage(byte[] data) {
        super(data);
    }
}
