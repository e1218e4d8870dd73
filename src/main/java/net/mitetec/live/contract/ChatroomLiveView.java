package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.app.live.ChatRoomSeatInfo;

/**
 * Follow state and the seat list are pushed through separate calls.
 */
public interface ChatroomLiveView extends IView {
    void setFollowed(boolean followed);

    void showSeats(List<ChatRoomSeatInfo> list);
}
