/*
 * Model calls behind a sharing detail screen: loading the detail, its paged comments, user
 * avatars, gifts and the wallet, and acting on the sharing or one of its comments. The like,
 * unlike, delete and reward calls return an untyped BaseMessageWrapper, while saveComment and
 * replyToComment return the created comment or reply so it can be shown without reloading the
 * page.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.entity.discover.UserSharingDetail;
import net.mitetec.live.entity.user.UserEWallet;

public interface SharingModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> likeComment(int sharingId, int commentId);

    io.reactivex.Observable<BaseMessageWrapper> unlikeComment(int sharingId, int commentId);

    io.reactivex.Observable<BaseMessageWrapper> deleteComment(int sharingId, int commentId);

    io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> saveComment(int sharingId, String content);

    /**
     * Five parameters, four of them ints, with content between commentId and replyToUserId; a
     * swapped int still compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<UserSharingCommentReply>> replyToComment(int sharingId, int commentId, String content, int replyToUserId, int replyId);

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingComment>>> getSharingComments(int sharingId, int pageNumber, int pageSize);

    io.reactivex.Observable<BaseMessageWrapper<UserSharingDetail>> getSharingDetail(int id);

    io.reactivex.Observable<BaseMessageWrapper> likeSharing(int id);

    io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(int id);

    /**
     * All five parameters are ints, so their order must be kept by hand.
     */
    io.reactivex.Observable<BaseMessageWrapper> rewardShare(int shareId, int giftId, int gold, int quantity, int userCode);

    io.reactivex.Observable<BaseMessageWrapper<List<UserAvatarResp>>> getUserAvatars(int sharingId);

    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getGifts();

    io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getWallet();
}
