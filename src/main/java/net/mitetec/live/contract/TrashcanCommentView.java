/*
 * View for a trashcan comment thread: shows the comment and a reply prompt built from a comment
 * name and size, with separate empty and load-more states.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.plaza.UserTrashcanComment;

public interface TrashcanCommentView extends IView {
    void setLoadMoreEnabled(boolean hasMore);

    void setEmptyVisible(boolean empty);

    void showCommentsReply(String commentName, int commentSize);

    void showTrashcanComment(UserTrashcanComment comment);
}
