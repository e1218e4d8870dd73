package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;

/**
 * The sharing feeds share one shape: page number and size in, PageInfo of UserSharingListInfo out.
 */
public interface SharingListModel extends IModel {
    /**
     * The block calls take targetUserId; the follow calls take userId.
     */
    Observable<BaseMessageWrapper> blockUser(int targetUserId);

    Observable<BaseMessageWrapper> followUser(int userId);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getFansSharing(int pageNum, int pageSize);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> getFansStatus(int userId);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getFollowingSharing(int pageNum, int pageSize);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> getFollowStatus(int userId);

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getMutualSharing(int pageNum, int pageSize);

    /**
     * Recommended users come as a plain List, with no paging arguments.
     */
    Observable<BaseMessageWrapper<List<ListUserRecommendedResp>>> getRecommendedUsers();

    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharedUsers(int pageNum, int pageSize);

    /**
     * Type comes first here, before page number and size.
     */
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharingByType(int type, int pageNum, int pageSize);

    Observable<BaseMessageWrapper> unblockUser(int targetUserId);

    Observable<BaseMessageWrapper> unfollowUser(int userId);
}
