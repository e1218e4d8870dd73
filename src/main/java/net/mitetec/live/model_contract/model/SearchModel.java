/*
 * Builds search and room requests. searchUsersOrRooms queries PlazaService.searchUserOrRoom by
 * keyword and type, fetchRooms pages ChatroomService.listHotRoom, and joinChatroom joins a room
 * taken from a ListRoomInfo item. The search method remaps the type code before sending it.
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
import net.mitetec.live.api.service.PlazaService;
import net.mitetec.live.contract.UserOrRoomSearchModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.SearchUserOrRoomResp;

public class SearchModel extends BaseModel implements UserOrRoomSearchModel {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<SearchUserOrRoomResp>> searchUsersOrRooms(String userName, int pageNo, int pageSize, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", userName);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The request uses type codes 2 and 3 the other way round
        if (type == 2) {
            type = 3;
        } else if (type == 3) {
            type = 2;
        }
        map.put("type", type);
        return mRepositoryManager.obtainRetrofitService(PlazaService.class).searchUserOrRoom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRooms(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();

        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // Only the paging keys are sent to listHotRoom.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomPassword, ListRoomInfo item) {

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(roomPassword)) map.put("password", roomPassword);
        // item must not be null, because its getters supply roomId, source and sourceId; a null or
        // empty password is left out, as in the other join calls.
        map.put("roomId", item.getId());
        map.put("source", item.getSource());
        map.put("sourceId", item.getSourceId());
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }
}
