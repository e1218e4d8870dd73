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
    io.reactivex.Observable<BaseMessageWrapper> deleteSharing(int sharingId);

    io.reactivex.Observable<BaseMessageWrapper> followUser(int userId, int followUserId);

    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getGifts();

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingComment>>> getSharingComments(int sharingId, int page, int pageSize);

    /**
     * lastUserId is a String here, although the other ids in this model are int.
     */
    io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> getSharingComment(int sharingId, String lastUserId);

    io.reactivex.Observable<BaseMessageWrapper<UserSharingDetail>> getSharingDetail(int sharingId);

    io.reactivex.Observable<BaseMessageWrapper<List<UserAvatarResp>>> getUserAvatars(int userId);

    io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getWallet();

    io.reactivex.Observable<BaseMessageWrapper> likeSharing(int userId, int sharingId);

    /**
     * Five int parameters in a row. A swapped argument still compiles, so match the declared
     * order.
     */
    io.reactivex.Observable<BaseMessageWrapper> publishSharing(int userId, int sharingId, int typeId, int topicId, int content);

    /**
     * replyId and commentId are adjacent ints, so keep their order as declared.
     */
    io.reactivex.Observable<BaseMessageWrapper<UserSharingCommentReply>> replyToComment(int sharingId, int userId, String content, int replyId, int commentId);

    io.reactivex.Observable<BaseMessageWrapper> unfollowUser(int unfollowId);

    io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(int cancelId, int unlikeId);
}
