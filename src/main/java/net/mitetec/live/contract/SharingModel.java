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
    io.reactivex.o<BaseMessageWrapper> deleteSharing(int sharingId);

    io.reactivex.o<BaseMessageWrapper> followUser(int userId, int followUserId);

    io.reactivex.o<BaseMessageWrapper<List<SysChatGift>>> getGifts();

    io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingComment>>> getSharingComments(int sharingId, int page, int pageSize);

    /**
     * lastUserId is a String here, although the other ids in this model are int.
     */
    io.reactivex.o<BaseMessageWrapper<UserSharingComment>> getSharingComment(int sharingId, String lastUserId);

    io.reactivex.o<BaseMessageWrapper<UserSharingDetail>> getSharingDetail(int sharingId);

    io.reactivex.o<BaseMessageWrapper<List<UserAvatarResp>>> getUserAvatars(int userId);

    io.reactivex.o<BaseMessageWrapper<UserEWallet>> getWallet();

    io.reactivex.o<BaseMessageWrapper> likeSharing(int userId, int sharingId);

    /**
     * Five int parameters in a row. A swapped argument still compiles, so match the declared
     * order.
     */
    io.reactivex.o<BaseMessageWrapper> publishSharing(int userId, int sharingId, int typeId, int topicId, int content);

    /**
     * replyId and commentId are adjacent ints, so keep their order as declared.
     */
    io.reactivex.o<BaseMessageWrapper<UserSharingCommentReply>> replyToComment(int sharingId, int userId, String content, int replyId, int commentId);

    io.reactivex.o<BaseMessageWrapper> unfollowUser(int unfollowId);

    io.reactivex.o<BaseMessageWrapper> unlikeSharing(int cancelId, int unlikeId);
}
