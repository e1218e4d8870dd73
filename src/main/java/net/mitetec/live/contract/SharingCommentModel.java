package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;

/**
 * Several calls take positional ints with overlapping names, such as replyId and replyId2, and
 * swapped arguments still compile.
 */
public interface SharingCommentModel extends IModel {
    Observable<BaseMessageWrapper<UserSharingComment>> fetchSharingComment(int sharingId);

    Observable<BaseMessageWrapper> likeSharingComment(int sharingId, int status);

    Observable<BaseMessageWrapper> deleteComment(int sharingId, int commentId, int userId);

    Observable<BaseMessageWrapper<PageInfo<UserSharingCommentReply>>> fetchCommentReplies(int commentId, int replyId, int size);

    Observable<BaseMessageWrapper> likeComment2(int commentId, int replyId);

    /**
     * replyComment returns the reply as a typed payload, unlike the other write calls here.
     */
    Observable<BaseMessageWrapper<UserSharingCommentReply>> replyComment(int sharingId, int reply, String word, int id, int actionId);

    Observable<BaseMessageWrapper> reportComment(int reason, int replyId, int replyId2, int type);

    Observable<BaseMessageWrapper> hideComment(int reason, int replyId, int status);
}
