/*
 * Handles chat rooms of type ChatroomTypeId.ROOM_KTV_CHORUS through ChatroomService: querying
 * which types may be created, creating a room, joining a room and paging the user's rooms. The
 * type query, creation and listing all pin roomType to that constant; joining goes by room id
 * alone. Every call builds a fresh map and returns the service Observable unchanged.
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
import net.mitetec.live.contract.SingChatroomModel;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class MySingChatroomListModel extends BaseModel implements SingChatroomModel {

    public MySingChatroomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }

    @Override
    public Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> getCanCreateRoomTypes() {
        Map<String, Object> param = new HashMap<>();
        param.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);
        return ServiceProvider.create(ChatroomService.class).canCreateRoomType(param);
    }

    /**
     * Unlike the other createRoom variants, password and takeSeatAfterJoin are always put, so a
     * null or empty password is sent as such instead of being left out; only typeId is
     * conditional, added when above 0.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(String name, int tagId, int typeId, String password, boolean takeSeatAfterJoin) {
        Map<String, Object> param = new HashMap<>();
        param.put("name", name); //房间名称
        param.put("tagId", tagId); //  标签 Id
         if(typeId > 0)
            param.put("typeId", typeId); //类型ID
        param.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS); //聊天室主题
        param.put("password", password); //房间密码
        param.put("takeSeatAfterJoin", takeSeatAfterJoin); //进房上麦
        return ServiceProvider.create(ChatroomService.class).createChatroom(param);
    }

    /**
     * A null or empty psw leaves the password key out, so only roomId is sent for rooms without a
     * password.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoom(String psw, int roomID) {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(psw))
            param.put("password", psw);
        param.put("roomId", roomID);
        return ServiceProvider.create(ChatroomService.class).joinChatroom(param);
    }

    /**
     * Lists only rooms of the fixed type; page is sent under "pageNo" without any check.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> getRoomList(int page, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", page);
        param.put("pageSize", pageSize);
        param.put("roomType", ChatroomTypeId.ROOM_KTV_CHORUS);//聊天室主题
        return ServiceProvider.create(ChatroomService.class).listMyRoom(param);
    }

}
