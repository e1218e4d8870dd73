package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Comment loading and empty are separate flags, each set on its own.
 */
public interface CommentStateView extends IView {
    void setCommentStateLoading(boolean loading);

    void setCommentStateEmpty(boolean empty);
}
