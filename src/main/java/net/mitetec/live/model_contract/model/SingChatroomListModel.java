/*
 * Lists and joins chatrooms through ChatroomService: hot rooms, rooms under a tab, followed rooms,
 * a single random room, and a join request built from a ListRoomInfo. The hot, tab, following and
 * random requests each carry roomType set to ChatroomTypeId.ROOM_KTV_CHORUS. Callers choose paging
 * and tab but never the room type. No state is kept between calls.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RandomRoomModel;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class SingChatroomListModel extends BaseModel implements RandomRoomModel {

    public SingChatroomListModel(IRepositoryManager repositoryManager) { super(repositoryManager); }


    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String pwd, ListRoomInfo room) {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(pwd)) {
                params.put("password", pwd);
            }
            params.put("roomId", room.getId());
            params.put("source", room.getSource());
            params.put("sourceId", room.getSourceId());
            return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        params.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int page, int limit, int tab) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        // tab is sent as tabId next to the same paging keys. For example, page 1, limit 10 and tab
        // 3 give pageNo=1, pageSize=10 and tabId=3, plus the fixed roomType.
        params.put("tabId", tab);
        params.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomByTab(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        params.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMyFollowingRoom(params);
    }

    @Override
    public Observable<BaseMessageWrapper<GetARandomRoomResp>> fetchRandomRoom() {
        // Only roomType is sent, with no paging or other filter.
        Map<String, Object> params = new HashMap<>();
        params.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getARandomRoom(params);
    }

    /**
     * Unlike the other models, this pause hook is empty and does not log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
