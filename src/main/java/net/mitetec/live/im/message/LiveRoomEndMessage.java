/*
 * Signal-only message with no fields of its own: its arrival alone tells the room that it has
 * ended. flag NONE keeps it out of storage and out of unread counts.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * The live room has ended.
 */
@MessageTag(value = "SYS:LiveRoomEnd", flag = MessageTag.NONE)
public class LiveRoomEndMessage extends JsonMessage {
    public static final Creator<LiveRoomEndMessage> CREATOR = creator(LiveRoomEndMessage::new, LiveRoomEndMessage[]::new);

    public LiveRoomEndMessage(byte[] data) {
        super(data);
    }
}
