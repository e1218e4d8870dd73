package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.chatroom.StatSpecialUserResp;

public interface ChatroomInfoView extends IView {
    /**
     * Shows the room type and the full stat object through separate calls.
     */
    void showRoomType(int typeId);

    void showSpecialUserStat(StatSpecialUserResp statSpecialUserResp);
}
