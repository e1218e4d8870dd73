/*
 * Lets hosts toggle a page's visibility, pass it the room list, and ask whether back may leave.
 */
package net.mitetec.live.ui.chatroom.create;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

public interface RoomPage {
    void setPageVisible(boolean pageVisible);
    void setRoomList(List<ListRoomInfo> roomList);
    boolean isBackAllowed();
}
