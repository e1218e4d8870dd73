package net.mitetec.live.entity.chatroom;

/**
 * Reply of chatroom/getARandomRoom; a roomId of 0 or less means no room matched.
 */
public class GetARandomRoomResp {
    private int roomId;

    public int getRoomId() {
        return roomId;
    }
}
