/*
 * Provides two paged room lists from different services. fetchRoomList reads
 * ChatroomService.listMyFollowingRoom as ListRoomInfo pages, and fetchRecentRooms reads
 * UserService.listRecentlyRoom as ListRecentlyRoomResp pages. Both send only pageNo and pageSize.
 */
package net.mitetec.live.model_contract.model;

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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.RecentAndFollowingRoomModel;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;

public class RecentlyRoomListModel extends BaseModel implements RecentAndFollowingRoomModel {

    public RecentlyRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // This page is the followed-room list from listMyFollowingRoom, while the recently visited
        // rooms come from fetchRecentRooms below.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMyFollowingRoom(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on pause.
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>>> fetchRecentRooms(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Returns ListRecentlyRoomResp items rather than ListRoomInfo, so callers must handle the
        // two lists separately.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listRecentlyRoom(map);
    }
}
