/*
 * Serves a video feed. It offers a paged video list with a type, like and unlike by sharing id,
 * follow and unfollow by user id, and a room join by a String room id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public interface VideoFollowModel extends IModel {
    Observable<BaseMessageWrapper> likeSharing(int sharingId);

    /**
     * unfollowUser and followUser (the follow toggle) return FollowSomeoneResp, while
     * likeSharing and unlikeSharing (the like toggle) return only the wrapper.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int userId);

    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomId, int source);

    Observable<BaseMessageWrapper> unlikeSharing(int sharingId);

    /**
     * The only call that returns a PageInfo. It takes the paging arguments first, then a type.
     */
    Observable<BaseMessageWrapper<PageInfo<ListVideoResp>>> getVideoList(int pageNum, int pageSize, int type);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userId);
}
