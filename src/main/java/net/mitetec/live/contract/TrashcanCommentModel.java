package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;

public interface TrashcanCommentModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanComment>> getTrashcanComment(int commentId);

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserTrashcanCommentReply>>> getTrashcanReplies(int postId, int page, int pageSize);

    /**
     * Four int parameters, with replyId also an int. A swap compiles, so follow the declared
     * order.
     */
    io.reactivex.Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId, int commentId, int replyId, int type);

    /**
     * type comes first here but last in deleteTrashcan.
     */
    io.reactivex.Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyTrashcanComment(int type, int postId, String content, int commentId);
}
