/*
 * View that shows invite info and sets its empty placeholder and load-more state separately.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyInviteInfoResp;

public interface InviteView extends IView {
    void setLoadMoreEnabled(boolean hasMore);

    void setEmptyVisible(boolean empty);

    void showInviteInfo(MyInviteInfoResp inviteInfo);
}
