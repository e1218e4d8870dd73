package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingDetail;

public interface SharingView extends IView {
    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

    void showAvatars(List<UserAvatarResp> list);

    /**
     * commentId and userId are plain ints, and this interface does not fix their accepted values.
     */
    void showReplyInput(int commentId, String nickname, int userId);

    void showSharingDetail(UserSharingDetail detail);

    void showSharingUpdate(UserSharingDetail detail);
}
