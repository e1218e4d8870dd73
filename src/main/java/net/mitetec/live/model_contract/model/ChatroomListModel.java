/*
 * Builds paging requests for chatroom lists (PK rooms, hot rooms, followed rooms and rooms by tab)
 * plus one banner request. Each is a new map passed to ChatroomPKService, ChatroomService or
 * ChatroomHomePageService through the inherited repository manager. Every list method takes pageNo
 * and pageSize and forwards them unchanged, so page numbering and limits depend on the caller and
 * the service. Results come back wrapped in PageInfo, except the banner list.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomHomePageService;
import net.mitetec.live.api.service.ChatroomPKService;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RoomListModel;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;
import net.mitetec.live.entity.plaza.ListAdvBean;

public class ChatroomListModel extends BaseModel implements RoomListModel {

    public ChatroomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Empty handler, unlike the ON_PAUSE handlers in the other models, which pass a text to
     * Timber.d.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<PKRoomResp>>> fetchPkRooms(int pageNo, int pageSize) {
        // PK rooms come from ChatroomPKService rather than ChatroomService, with no room type or
        // tab key.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("pageNo",pageNo);
        newMap.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).listPkRoom(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int pageNo, int pageSize) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("pageNo",pageNo);
        newMap.put("pageSize",pageSize);
        // roomType is fixed at 1 here, and no other method in this class sends a roomType.
        newMap.put("roomType",1);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvBanners(int attributeId){
        // Banners are not paged. Only attributeId is sent, and the result is a plain list.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("attributeId", attributeId);
        return mRepositoryManager.obtainRetrofitService(ChatroomHomePageService.class).listByAttribute(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int pageNo, int pageSize) {
        // Sends only the two paging keys, like fetchPkRooms, but to listMyFollowingRoom.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("pageNo",pageNo);
        newMap.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMyFollowingRoom(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int pageNo, int pageSize, int tabId) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("pageNo",pageNo);
        newMap.put("pageSize",pageSize);
        // tabId is forwarded unchecked alongside the paging keys.
        newMap.put("tabId",tabId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomByTab(newMap);
    }

}
