package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.app.live.ChatRoomSeatInfo;

/**
 * Lock state and the seat list are pushed through separate calls.
 */
public interface ChatSeatView extends IView {
    void setSeatLocked(boolean z);

    void showSeats(List<ChatRoomSeatInfo> list);
}
