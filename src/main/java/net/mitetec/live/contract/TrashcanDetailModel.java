package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;

public interface TrashcanDetailModel extends IModel {
    /**
     * Cancel and collect both take the same trashcan id.
     */
    Observable<BaseMessageWrapper> cancelTrashcan(int trashcanId);

    Observable<BaseMessageWrapper> collectTrashcan(int trashcanId);

    Observable<BaseMessageWrapper<UserTrashcanDetail>> getTrashcanDetail(int trashcanId);

    /**
     * Takes the comment text and returns a single comment, not a page.
     */
    Observable<BaseMessageWrapper<UserTrashcanComment>> getTrashcanComment(int trashcanId, String content);

    /**
     * Comments are paged by number and size after the trashcan id.
     */
    Observable<BaseMessageWrapper<PageInfo<UserTrashcanComment>>> getTrashcanComments(int trashcanId, int pageNum, int pageSize);

    Observable<BaseMessageWrapper> getTrashcanReplies(int trashcanId, int commentId, int pageNum, int pageSize);

    Observable<BaseMessageWrapper> likeTrashcan2(int trashcanId);

    Observable<BaseMessageWrapper> shareTrashcan(int trashcanId);

    /**
     * A reply needs the trashcan id, the comment id and the id of the user being replied to.
     */
    Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyTrashcanComment(int trashcanId, int commentId, String content, int replyUserId);
}
