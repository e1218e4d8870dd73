/*
 * Decodes an unstored room-chat invitation. The getters read the room's id, name, avatar and user
 * count, the inviter's nickname and sex, and the wait length. Ints default to 0 and strings to
 * null when a key is missing.
 */
package net.mitetec.live.im.message;

import io.rong.imlib.MessageTag;

import net.mitetec.live.im.message.base.JsonMessage;

/**
 * An invitation to chat in a room (shown live only): the room, the inviting user and how long the
 * prompt waits.
 */
@MessageTag(value = "SYS:RoomChatMessage", flag = MessageTag.NONE)
public class RoomChatMessage extends JsonMessage {
    public static final Creator<RoomChatMessage> CREATOR = creator(RoomChatMessage::new, RoomChatMessage[]::new);

    public RoomChatMessage(byte[] data) {
        super(data);
    }

    /**
     * Like every int getter below, this falls back to 0 through optInt when the key is absent.
     */
    public int getRecordId() {
        return data.optInt("recordId");
    }

    public int getRoomId() {
        return data.optInt("roomId");
    }

    public String getRoomName() {
        return str("roomName");
    }

    public String getRoomAvatar() {
        return str("roomAvatar");
    }

    public int getRoomUserCount() {
        return data.optInt("roomUserCount");
    }

    public String getNickname() {
        return str("nickname");
    }

    public int getSex() {
        return data.optInt("sex");
    }

    /**
     * The unit of the wait is whatever the sender put in "waitDuration"; no conversion happens
     * here.
     */
    public int getWaitDuration() {
        return data.optInt("waitDuration");
    }
}
