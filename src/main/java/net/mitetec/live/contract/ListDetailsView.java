/*
 * View contract that shows a list details response, controls the empty placeholder and load-more
 * separately, and shows ranked top users.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListDetailsResp;

public interface ListDetailsView extends IView {
    void showListDetails(ListDetailsResp resp);
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
    /**
     * Pairs the ranked user list with a long received value.
     */
    void showTopUsers(List<AppUserInfoWithRankResp> list, long received);
}
