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

/**
 * Model for the sharing lists. Every method builds a fresh map per call, so calls share no state.
 */
public class DiscoverListModel extends BaseModel implements SharingListModel {

    public DiscoverListModel(com.jess.arms.c.l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> unlikeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).unlikeSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(UserService.class).unFollowSomeone(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> likeSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).likeSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<FollowSomeoneResp>> followUser(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(UserService.class).followSomeone(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharedUsers(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Page number and size are passed unchecked. Every paged call here uses these same two
        // keys.
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).listRecommendedNew(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<List<ListUserRecommendedResp>>> getRecommendedUsers() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(DiscoverService.class).listRecommended(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> deleteSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", id);
        params.put("level", 1);
        return a_4.a(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> blockSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).blockSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getFollowingSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).listFollowed(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getHotSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).listHotSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getAllSharing(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).listAllSharing(params);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> getSharingById(int id, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return a_4.a(DiscoverService.class).listSharing(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

}
