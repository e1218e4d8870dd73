package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * Latest message of the fan-club entry that gathers the fan-group chats in the conversation list;
 * its content is the number of groups.
 */
@MessageTag(value = "app:FansGroup", flag = MessageTag.NONE)
public class FansGroupMessage extends JsonMessage {
    public static final Creator<FansGroupMessage> CREATOR = creator(FansGroupMessage::new, FansGroupMessage[]::new);

    public FansGroupMessage() {
    }

    public FansGroupMessage(byte[] data) {
        super(data);
    }
}
