/*
 * A rank list view with load-more and empty flags. Its display call also receives the title, type
 * and page.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;

public interface UserRankView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);

    void showUserRankList(String title, int type, int page, List<AppUserInfoWithRankResp> list);
}
