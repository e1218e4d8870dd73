/*
 * Decodes a stored, counted system notice about sharing posts. Title and content come from the
 * inherited getters, and CREATOR rebuilds it from parcelled JSON.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;
import net.mitetec.live.im.message.base.TitledContent;

/**
 * System-conversation notice (title, content) about the user's sharing posts.
 */
@MessageTag(value = "SYS:SharingNotify", flag = MessageTag.ISCOUNTED)
public class SharingNotifyMessage extends JsonMessage implements TitledContent {
    public static final Creator<SharingNotifyMessage> CREATOR = creator(SharingNotifyMessage::new, SharingNotifyMessage[]::new);

    public SharingNotifyMessage(byte[] data) {
        super(data);
    }
}
