/*
 * Calls for a single trashcan post. Like, unlike, belittle and unbelittle take only its id and
 * return the untyped wrapper. Comments and replies return typed payloads, and comment listing is
 * paged.
 */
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
     * Unlike and like both take the same trashcan id.
     */
    Observable<BaseMessageWrapper> unlikeTrashcan(int trashcanId);

    Observable<BaseMessageWrapper> likeTrashcan(int trashcanId);

    Observable<BaseMessageWrapper<UserTrashcanDetail>> getTrashcanDetail(int trashcanId);

    /**
     * Returns the saved UserTrashcanComment, not just a status wrapper.
     */
    Observable<BaseMessageWrapper<UserTrashcanComment>> saveTrashcanComment(int trashcanId, String content);

    Observable<BaseMessageWrapper<PageInfo<UserTrashcanComment>>> getTrashcanComments(int trashcanId, int pageNum, int pageSize);

    /**
     * Takes a comment id, a reply id and a type along with the trashcan id, which TrashcanModel's
     * delete does not.
     */
    Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId, int commentId, int replyId, int type);

    Observable<BaseMessageWrapper> belittleTrashcan(int trashcanId);

    Observable<BaseMessageWrapper> unbelittleTrashcan(int trashcanId);

    /**
     * Identifies the target by trashcan and comment id and passes replyUserId after the content.
     */
    Observable<BaseMessageWrapper<UserTrashcanCommentReply>> replyTrashcanComment(int trashcanId, int commentId, String content, int replyUserId);
}
