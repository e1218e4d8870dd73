/*
 * Lists group chat rooms three ways, as hot rooms, followed rooms and rooms under a tab, and joins
 * a chosen room, all through ChatroomService. Every listing request fixes roomType to
 * ChatroomTypeId.ROOM_GROUP, so all three list calls ask for group rooms only. Joining takes a
 * ListRoomInfo from one of those pages and sends back its id, source and sourceId, adding a
 * password only when one was given. Each call builds a new map, so nothing is shared between
 * requests.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.contract.GroupChatRoomListModel;

public class GroupChatListModel extends BaseModel implements GroupChatRoomListModel {

    public GroupChatListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadHotRooms(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The room type is set here, not by the caller, so this model cannot request another room
        // type without a code change.
        params.put("roomType", ChatroomTypeId.ROOM_GROUP);
        return ServiceProvider.create(ChatroomService.class).listHotRoom(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoomWith(String password, ListRoomInfo roomInfo) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a room joined without a password gets no
        // "password" key at all rather than an empty value.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        // roomInfo is read without a null check, so a null roomInfo throws NullPointerException
        // before any request is made.
        params.put("roomId", roomInfo.getId());
        params.put("source", roomInfo.getSource());
        params.put("sourceId", roomInfo.getSourceId());
        return ServiceProvider.create(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadFollowingRooms(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("roomType", ChatroomTypeId.ROOM_GROUP);
        return ServiceProvider.create(ChatroomService.class).listMyFollowingRoom(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadRoomsByTab(int pageNo, int pageSize, int tabId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // tabId selects the tab, and roomType still narrows it to group rooms, so both filters go
        // out together.
        params.put("tabId", tabId);
        params.put("roomType", ChatroomTypeId.ROOM_GROUP);
        return ServiceProvider.create(ChatroomService.class).listRoomByTab(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
