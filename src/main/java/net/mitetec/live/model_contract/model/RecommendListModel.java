/*
 * Builds the requests for a recommended sharing feed. getRecommendedSharingList pages
 * DiscoverService.sharingListRecommended, likeSharing and unlikeSharing toggle a like on one
 * entry, and joinChatroom asks ChatroomService to join a room. Each method builds a fresh map, so
 * calls do not affect one another.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.SharingRecommendModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.plaza.UserSharingRecommendListInfo;

public class RecommendListModel extends BaseModel implements SharingRecommendModel {

    public RecommendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<UserSharingRecommendListInfo>>> getRecommendedSharingList(int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // The pageNum argument is sent under the key pageNo, matching the other paged calls.
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).sharingListRecommended(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomPassword, int roomId) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one adds no password key; for
        // example, joinChatroom(null, 12) sends only roomId=12.
        if (!TextUtils.isEmpty(roomPassword)) map.put("password", roomPassword);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    @Override
    public Observable<BaseMessageWrapper> likeSharing(int followedId) {
        Map<String, Object> map = new HashMap<>();
        // followedId is sent under "id" to likeSharing. unlikeSharing sends the same key to
        // unlikeSharing.
        map.put("id", followedId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).likeSharing(map);
    }

    @Override
    public Observable<BaseMessageWrapper> unlikeSharing(int followedId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", followedId);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).unlikeSharing(map);
    }

    /**
     * Unlike the other models, this pause handler does nothing at all, not even log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
