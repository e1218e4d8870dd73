/*
 * Loads three paged user lists from UserService: people the user follows, friends and followers.
 * All three build the same pageNo and pageSize map and differ only in the endpoint, so a change to
 * the paging keys must be made in each method.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public class FriendListModel extends BaseModel implements UserListModel {

    public FriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFollowing(int pageNo, int pageSize) {
        // pageNo and pageSize go through unchanged; the model adds no default, bound or check for
        // zero.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFollowing(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFriends(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Same paging map as fetchFollowing, sent to the friends endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFriend(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchFollowers(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Followers use the same two keys, and the result type matches the other two lists, so
        // callers can handle all three the same way.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyFollower(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
