/*
 * Carries out the discovery feed's remote actions. These are four paged feeds plus one list
 * filtered by an extra id, an unpaged recommended-user list, single-id actions to like, unlike,
 * block or delete a sharing, and actions to follow or unfollow a user. Sharing actions go to the
 * discover service and follow actions go to the user service. Every method builds a fresh map,
 * gets the service from BaseModel's repository manager and returns its Observable unsubscribed.
 * Nothing is cached between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SharingListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public class DiscoverListModel extends BaseModel implements SharingListModel {

    public DiscoverListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> likeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharedUsers(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listRecommendedNew(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<ListUserRecommendedResp>>> getRecommendedUsers() {
        // Takes no paging: the endpoint gets an empty map and answers with a plain list rather
        // than a PageInfo.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listRecommended(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", id);
        params.put("level", 1);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> blockSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).blockSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getFollowingSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listFollowed(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getHotSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listHotSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getAllSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listAllSharing(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharingById(int id, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listSharing(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
