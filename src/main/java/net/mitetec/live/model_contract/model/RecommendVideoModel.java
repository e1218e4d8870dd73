/*
 * Builds the requests for a video feed. getVideoList pages DiscoverService.listVideo by flow type,
 * followUser and unfollowUser call the UserService follow endpoints and return FollowSomeoneResp,
 * likeSharing and unlikeSharing call the DiscoverService like endpoints, and joinChatroom joins a
 * room through ChatroomService. No state is shared: every method builds its own map and returns
 * the service Observable directly.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.VideoFollowModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;

public class RecommendVideoModel extends BaseModel implements VideoFollowModel {

    public RecommendVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomPassword, int roomId) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty password is left out of the map, while roomId is always sent, the same
        // as in the other joinChatroom methods.
        if (!TextUtils.isEmpty(roomPassword)) map.put("password", roomPassword);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListVideoResp>>> getVideoList(int pageNo, int pageSize, int flowType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // flowType is sent under the generic key type, and its allowed values are not checked
        // here.
        map.put("type", flowType);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listVideo(map);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        // Follow and unfollow both send the target user under id, so a caller can toggle between
        // them with the same value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(map);
    }

    @Override
    public Observable<BaseMessageWrapper> likeSharing(int followedId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", followedId);
        // Uses the same id key and endpoint as RecommendListModel.likeSharing.
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(map);
    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int followedId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", followedId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(map);
    }

    @Override
    public Observable<BaseMessageWrapper> unlikeSharing(int followedId) {
        Map<String, Object> map = new HashMap<>();

        // Uses the same "id" key as likeSharing, so both calls take the same id value.
        map.put("id", followedId);

        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs, since there is nothing to release.
        AppLogger.logInfo("Release Resource");
    }
}
