package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.plaza.UserTrashcanDetail;

/**
 * The reply argument order is commentId, content, replyToId, with the content string between the two ints.
 */
public interface TrashcanView extends IView {
    void showReplyInput(int commentId, String content, int replyToId);
    void showTrashcanDetail(UserTrashcanDetail detail);
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
