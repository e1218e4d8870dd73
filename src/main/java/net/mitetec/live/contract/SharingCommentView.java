/*
 * View contract that shows a comment, opens a reply with tags and ids, and sets the empty and
 * load-more state.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.discover.UserSharingComment;

public interface SharingCommentView extends IView {
    void showSharingComment(UserSharingComment resp);
    void showSharingReply(String tags, int commentId, int userId);

    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
