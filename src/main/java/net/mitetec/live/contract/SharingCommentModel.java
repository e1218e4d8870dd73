/*
 * Model contract for one comment thread: loading the comment, paging its replies, liking and
 * unliking, replying, and deleting.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;

public interface SharingCommentModel extends IModel {
    Observable<BaseMessageWrapper<UserSharingComment>> fetchSharingComment(int commentId);

    /**
     * Paged by pageNumber and pageSize, keyed only by the comment id.
     */
    Observable<BaseMessageWrapper<PageInfo<UserSharingCommentReply>>> fetchCommentReplies(int commentId, int pageNumber, int pageSize);

    Observable<BaseMessageWrapper> likeComment(int sharingId, int commentId);

    Observable<BaseMessageWrapper> unlikeComment(int sharingId, int commentId);

    /**
     * Unlike the like calls, returns a typed reply object; replyToUserId and replyId are separate
     * ints after the content.
     */
    Observable<BaseMessageWrapper<UserSharingCommentReply>> replyComment(int sharingId, int commentId, String content, int replyToUserId, int replyId);

    /**
     * Reply-level likes need the sharing, comment and reply ids, while comment likes take only the
     * first two.
     */
    Observable<BaseMessageWrapper> likeReply(int sharingId, int commentId, int replyId);

    Observable<BaseMessageWrapper> unlikeReply(int sharingId, int commentId, int replyId);

    /** level 1 deletes the post, 2 a comment, 3 a reply. */
    Observable<BaseMessageWrapper> deleteContent(int sharingId, int commentId, int replyId, int level);
}
