/*
 * Contract for a view that picks chat room seats: the host shows it, sets a listener, pushes seat
 * lists and applies seat actions, while the listener hears of loaded seats, picked users and
 * locked or removed seats.
 */
package net.mitetec.live.widget.dialog;

import java.util.List;

import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;

public interface SeatPickerView {


    interface  SeatPickerListener{

        void onSeatsLoaded(List<SeatUserInfoResp> list);

        void onPickUpUser(ChatRoomUser chatRoomUser, int seatIndex);

        void onSeatLocked(int seatPostion);

        void onSeatRemoved(int seatPostition);

        /** Users taken off the request list, before onSeatRemoved reports the count left. */
        default void onUsersRemoved(List<SeatUserInfoResp> users) {
        }
    }

    void show();
    void setListener(SeatPickerListener  listener);

    void updateSeats(List<SeatUserInfoResp> list);

    void applySeatAction(int position, ChatroomDialogApi api2);
}
