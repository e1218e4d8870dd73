/*
 * Callbacks a chatroom screen exposes: a Handler for posting work, its join info, tips, and
 * seat-list refreshes or single-seat updates.
 */
package net.mitetec.live.ui.base;

import android.os.Handler;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

public interface ChatroomView {
    Handler getHandler();
    JoinChatroomInfo getJoinChatroomInfo();
    void showTip(String msg);
    void refreshSeatList();
    void updateSeat(ChatRoomSeatInfo info);
}
