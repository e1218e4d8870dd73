package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;

/**
 * View of the private chat screen: the peer's profile with the open order between the two, if any.
 */
public interface ChatView extends IView {
    void showUserInfo(AppUserInfoDetail detail, ChatOrderDetailResp orderDetail);
}
