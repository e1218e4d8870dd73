package net.mitetec.live.entity.chatroom;

import java.util.List;

/**
 * Reply of chatroom/canCreateRoomType: the room types the user may create.
 */
public class CanCreateRoomTypeResp {
    private List<Integer> types;

    public List<Integer> getTypes() {
        return types;
    }
}
