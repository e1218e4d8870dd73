/*
 * Decodes an unstored room red-packet notice. It adds no getters, so only the inherited title and
 * content readers apply.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * A red packet was put out in the room.
 */
@MessageTag(value = "SYS:RoomRedPacket", flag = MessageTag.NONE)
public class RoomRedPacketMessage extends JsonMessage {
    public static final Creator<RoomRedPacketMessage> CREATOR = creator(RoomRedPacketMessage::new, RoomRedPacketMessage[]::new);

    public RoomRedPacketMessage(byte[] data) {
        super(data);
    }
}
