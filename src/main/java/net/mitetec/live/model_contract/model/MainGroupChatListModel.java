/*
 * Supplies the group chat list screen: tabs, a random room, a room join and adverts. The tab and
 * random-room requests are scoped with ROOM_GROUP, while joining and adverts use the same
 * parameters as the other chatroom models. Each method builds a new map, calls ChatroomService or
 * ChatroomHomePageService, and returns its Observable for the caller to subscribe to.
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
import net.mitetec.live.api.service.ChatroomHomePageService;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.ChatroomHomeModel;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

public class MainGroupChatListModel extends BaseModel implements ChatroomHomeModel {

    public MainGroupChatListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs() {
        Map<String, Object> map = new HashMap<>();
        // The group room type here is what sets these tabs apart from those of MainChatroomModel,
        // which sends ROOM_ALL.
        map.put("roomType", ChatroomTypeId.ROOM_GROUP);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTabs(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, ListRoomInfo room) {
        Map<String, Object> map = new HashMap<>();
        // The password is sent only when non-empty. A null room fails on room.getId() before any
        // request is built.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        map.put("roomId", room.getId());
        map.put("source", room.getSource());
        map.put("sourceId", room.getSourceId());

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);

    }


    @Override
    public Observable<BaseMessageWrapper<GetARandomRoomResp>> fetchRandomRoom() {
        Map<String, Object> map = new HashMap<>();
        // Limits the random pick to the group room type.
        map.put("roomType", ChatroomTypeId.ROOM_GROUP);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getARandomRoom(map);
    }


    @Override
    public Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int attributeId) {
        Map<String, Object> map = new HashMap<>();
        // Same advert lookup as the other home models, keyed only by the attribute id.
        map.put("attributeId", attributeId);
        return mRepositoryManager.obtainRetrofitService(ChatroomHomePageService.class).listByAttribute(map);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
