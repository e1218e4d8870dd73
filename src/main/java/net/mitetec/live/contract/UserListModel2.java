package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoBasic;

/**
 * Most calls take userId then targetUserId, both int. Swapping them compiles, so keep this order.
 */
public interface UserListModel2 extends IModel {
    io.reactivex.o<BaseMessageWrapper> blockUser(int userId, int targetUserId);

    io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getBlacklist(int userId);

    /**
     * getUserDetail and getUserInfo have identical signatures and payload types.
     */
    io.reactivex.o<BaseMessageWrapper<AppUserInfoBasic>> getUserDetail(int userId, int targetUserId);

    io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFans(int userId);

    io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFollowers(int userId);

    io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFriends(int userId);

    io.reactivex.o<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userId, int targetUserId);

    io.reactivex.o<BaseMessageWrapper> unblockUser(int userId, int targetUserId);

    io.reactivex.o<BaseMessageWrapper> unfollowUser(int userId, int targetUserId);

    io.reactivex.o<BaseMessageWrapper> followUser(int userId, int targetUserId);
}
