/*
 * Decodes an unstored room control message that carries only a numeric action, read straight from
 * the JSON body.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A room control action, by number; not stored.
 */
@MessageTag(value = "app:RoomAction", flag = MessageTag.NONE)
public class RoomActionMessage extends JsonMessage {
    public static final Creator<RoomActionMessage> CREATOR = creator(RoomActionMessage::new, RoomActionMessage[]::new);

    public RoomActionMessage(byte[] data) {
        super(data);
    }

    /**
     * Reads 0 when "action" is missing, so senders cannot rely on 0 as a distinct action.
     */
    public int getAction() {
        return data.optInt("action");
    }
}
