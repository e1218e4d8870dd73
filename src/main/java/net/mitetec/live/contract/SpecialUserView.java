package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.chatroom.StatSpecialUserResp;

public interface SpecialUserView extends IView {
    /**
     * Shows the count and the full stat object through separate calls.
     */
    void showSpecialUserCount(int count);

    void showSpecialUserStat(StatSpecialUserResp statSpecialUserResp);
}
