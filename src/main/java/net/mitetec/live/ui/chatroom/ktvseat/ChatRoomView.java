/*
 * Declares what a chat room seat view must provide: setup from a seat container, room info and
 * presenter, reading and replacing seat values, seat updates and lookups, and forwarding of
 * resume, pause and activity results from its host.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.content.Intent;
import android.widget.RelativeLayout;

import java.util.List;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;

public interface ChatRoomView {
    void initView(RelativeLayout seatContainer, JoinChatroomInfo chatroomInfo, ChatroomPresenter presenter);
    List<SeatValue> getSeatValues();
    void updateUserInfo(MyUserInfo userInfo);
    void setSeatValues(List<SeatValue> seatValues);

    void updateSeatState(boolean isAutoPlaySoundEffect, int joinBroadcast);

    void refreshSeats();

    void showSeatAt(int seatIndex);

    int getSeatCount();

    void updateSeats(List<ChatRoomSeatInfo> seatInfo);

    void onResume();
    void onPause();
    void onSeatAction(int userId, int seatIndex, int action);

    void dismissDialogs();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void changeSeatControlBtn();

    void setCurrentSeat(int seatIndex);
    /**
     * Takes a seat id and returns a seat index, the form that showSeatAt and setCurrentSeat take.
     */
    int findSeatIndex(int seat_id);

    void setSeatLocked(boolean isLock);
}
