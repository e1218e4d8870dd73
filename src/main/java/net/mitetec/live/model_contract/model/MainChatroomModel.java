/*
 * Supplies the chatroom screen with data: tabs for the all-rooms type, joining a listed room, last
 * week's top three, a paged hot room list and adverts for an attribute id. Every method fills a
 * fresh HashMap with request fields and returns the Observable from ChatroomService or
 * ChatroomHomePageService without transforming it. Nothing is cached or shared between methods, so
 * the presenter may call them in any order.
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
import net.mitetec.live.contract.ChatroomTabModel;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

public class MainChatroomModel extends BaseModel implements ChatroomTabModel {

    public MainChatroomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs() {
        Map<String, Object> map = new HashMap<>();
        // ROOM_ALL selects the tab set; MainGroupChatListModel sends ROOM_GROUP to the same
        // listChatroomTabs endpoint.
        map.put("roomType", ChatroomTypeId.ROOM_ALL);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listChatroomTabs(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, ListRoomInfo room) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty password omits the key. room must be non-null, because its id, source
        // and sourceId are read unconditionally.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        map.put("roomId", room.getId());
        map.put("source", room.getSource());
        map.put("sourceId", room.getSourceId());

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<AllListTop3OfLastWeekResp>> fetchTop3LastWeek() {
        // This call takes no filters, so an empty map is sent.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getSpecialTop3OfLastWeek(params);
    }

    /*
     * 服务：获取热门房间列表
     * */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomList(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Both values go to listHotRoom as given; this model does not decide whether pages start
        // at 0 or 1.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int attributeId) {
        Map<String, Object> map = new HashMap<>();
        // The attribute id is sent as given and chooses which advert list comes back.
        map.put("attributeId", attributeId);
        return mRepositoryManager.obtainRetrofitService(ChatroomHomePageService.class).listByAttribute(map);

    }

    /**
     * Only logs on ON_PAUSE; this model holds nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
