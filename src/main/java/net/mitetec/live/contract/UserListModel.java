/*
 * Model contract for three paged user lists, following, friends and followers, each with the same
 * page and pageSize arguments and the same AppUserInfoBasic page result.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public interface UserListModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFollowing(int page, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFriends(int page, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFollowers(int page, int pageSize);
}
