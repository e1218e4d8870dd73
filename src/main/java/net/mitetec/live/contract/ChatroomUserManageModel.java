/*
 * Model contract for a room's staff and restrictions: listing publishers, managers, muted and
 * blacklisted users, adding publishers and managers, and lifting each role or restriction.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoBasic;

/**
 * Most calls take userId then targetUserId, both int. Swapping them compiles, so keep this order.
 */
public interface ChatroomUserManageModel extends IModel {
    /**
     * Removal calls, including deleteRoomManager, unmuteUser and unblockUser, return raw wrappers,
     * unlike the typed save calls.
     */
    io.reactivex.Observable<BaseMessageWrapper> deleteRoomPublisher(int userId, int targetUserId);

    /**
     * Each list read takes only userId and returns AppUserInfoBasic entries with no paging.
     */
    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getBlacklist(int userId);

    /**
     * saveRoomManager and saveRoomPublisher have identical signatures and payload types.
     */
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomManager(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getRoomPublishers(int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getRoomManagers(int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getMutedUsers(int userId);

    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomPublisher(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> deleteRoomManager(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> unmuteUser(int userId, int targetUserId);

    io.reactivex.Observable<BaseMessageWrapper> unblockUser(int userId, int targetUserId);
}
