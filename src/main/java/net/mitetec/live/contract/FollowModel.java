/*
 * Declares the follow-related calls: following or unfollowing by user id, fetching a user's detail
 * and entering a chatroom.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public interface FollowModel extends IModel {

    /**
     * unfollowUser and followUser return the same FollowSomeoneResp type keyed by userId.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int userId);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userId);

    Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId);

    /**
     * Enters a chatroom using a keyword string together with the int chatroom id.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> enterChatroom(String keyword, int chatroomId);

}
