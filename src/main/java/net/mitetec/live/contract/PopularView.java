/*
 * Popular list view contract that toggles its empty state and load-more. showPopularList takes the
 * UserPopularListResp together with a list of AppUserInfoWithRankResp.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.user.UserPopularListResp;

public interface PopularView extends IView {
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);

    void showPopularList(UserPopularListResp resp, List<AppUserInfoWithRankResp> list);
}
