/*
 * Handles group chat rooms through ChatroomService: which room types may be created, creating a
 * room, joining one and paging the user's own rooms. Every request except the join pins roomType
 * to ChatroomTypeId.ROOM_GROUP, so callers cannot pick another room kind here. Each method builds
 * a new map and returns the service Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RoomCreateModel;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class MyGroupChatListModel extends BaseModel implements RoomCreateModel {

    public MyGroupChatListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This ON_PAUSE hook is empty; the class has no fields, so there is nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }


    @Override
    public Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> fetchCreatableRoomTypes() {
        Map<String, Object> param = new HashMap<>();
        // roomType is fixed at 2 for every request in this model, including createRoom and
        // fetchMyRooms. Changing it in one place only would mix room kinds.
        param.put("roomType", ChatroomTypeId.ROOM_GROUP);
        return ServiceProvider.create(ChatroomService.class).canCreateRoomType(param);
    }

    /**
     * name is put even when null or empty, while typeId is added only when above 0;
     * createRoom("Chat", 3, 0) sends name, tagId and roomType only.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(String name, int tagId, int typeId ) {
        Map<String, Object> param = new HashMap<>();
        param.put("name", name); //房间名称
        param.put("tagId", tagId); //  标签 Id
        if(typeId > 0)
            param.put("typeId", typeId); //类型ID
        param.put("roomType", ChatroomTypeId.ROOM_GROUP); //聊天室主题
        return ServiceProvider.create(ChatroomService.class).createChatroom(param);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String psw, int roomID) {
        Map<String, Object> param = new HashMap<>();
        // A null or empty psw leaves the password key out, so only roomId is sent for rooms
        // without a password.
        if(!TextUtils.isEmpty(psw))
            param.put("password", psw); //房间密码
        param.put("roomId", roomID);
        return ServiceProvider.create(ChatroomService.class).joinChatroom(param);

    }

    /**
     * The list is filtered to group rooms through roomType; pageNo and pageSize go through as
     * given.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchMyRooms(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("roomType", ChatroomTypeId.ROOM_GROUP);//聊天室主题
        return ServiceProvider.create(ChatroomService.class).listMyRoom(params);
    }
}
