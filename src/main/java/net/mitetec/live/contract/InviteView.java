package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyInviteInfoResp;

public interface InviteView extends IView {
    void setInviteEmpty(boolean hasMore);

    void setInviteLoading(boolean empty);

    /**
     * Receives MyInviteInfoResp, the payload that InviteModel.getMyInviteInfo wraps.
     */
    void showInviteInfo(MyInviteInfoResp inviteInfo);
}
