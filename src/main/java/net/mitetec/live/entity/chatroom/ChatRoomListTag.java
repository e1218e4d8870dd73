/*
 * Names four fixed int codes as interface constants, visible to any implementer.
 */
package net.mitetec.live.entity.chatroom;

public interface ChatRoomListTag {
    int ROOM_COLLECT = 0;
    int ROOM_HOT = 4;
    int ROOM_NORMAL = 8;
    int ROOM_PK = 22;
}
