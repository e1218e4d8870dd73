/*
 * Covers a sharing feed. Like, unlike, delete and block each take one id and return the untyped
 * wrapper. Follow and unfollow return FollowSomeoneResp. Several paged reads return a PageInfo of
 * UserSharingListInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public interface SharingListModel extends IModel {
    Observable<BaseMessageWrapper> likeSharing(int id);

    Observable<BaseMessageWrapper> unlikeSharing(int id);

    Observable<BaseMessageWrapper> deleteSharing(int id);

    Observable<BaseMessageWrapper> blockSharing(int id);

    /**
     * The follow pair takes an int id like the sharing actions, but here the payload is typed as
     * FollowSomeoneResp.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int id);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int id);

    /**
     * The recommended users come back as a plain List, so unlike the feed reads this call has no
     * page arguments.
     */
    Observable<BaseMessageWrapper<List<ListUserRecommendedResp>>> getRecommendedUsers();

    /**
     * The all, hot, following and shared-users reads all take pageNumber and pageSize and share
     * one result type.
     */
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getAllSharing(int pageNumber, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getHotSharing(int pageNumber, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getFollowingSharing(int pageNumber, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharedUsers(int pageNumber, int pageSize);

    /**
     * The only feed read that adds an id ahead of the paging arguments.
     */
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharingById(int id, int pageNumber, int pageSize);
}
