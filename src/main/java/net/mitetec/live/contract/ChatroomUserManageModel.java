package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoBasic;

/**
 * Most calls take userId then targetUserId, both int. Swapping them compiles, so keep this order.
 */
public interface ChatroomUserManageModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> blockUser(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getBlacklist(int userId);

    /**
     * getUserDetail and getUserInfo have identical signatures and payload types.
     */
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserDetail(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getFans(int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getFollowers(int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getFriends(int userId);

    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> unblockUser(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> unfollowUser(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> followUser(int userId, int targetUserId);
}
