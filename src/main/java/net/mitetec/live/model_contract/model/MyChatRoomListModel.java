/*
 * Builds request maps for chat room actions and sends them through ChatroomService, plus one
 * authorization call through CommonService. The query for creatable room types uses a caller-given
 * roomType, while the room list always asks for ChatroomTypeId.ROOM_ALL. Optional fields such as
 * password, avatar and typeId are left out of the map when empty or not positive, so they are
 * absent from the request rather than sent blank or zero. No state is shared between calls.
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
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.contract.RoomModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class MyChatRoomListModel extends BaseModel implements RoomModel {

    public MyChatRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> loadRoomTypes(int roomType) {
        Map<String, Object> param = new HashMap<>();
        param.put("roomType", roomType);
        return ServiceProvider.create(ChatroomService.class).canCreateRoomType(param);
    }

    /**
     * A null or empty psw leaves the password key out, so a room without a password is joined with
     * roomId alone; psw "" with roomID 12 gives {roomId=12}.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoom(String psw, int roomID) {
        Map<String, Object> param = new HashMap<>();
        if(!TextUtils.isEmpty(psw))
            param.put("password", psw); //房间密码
        param.put("roomId", roomID);
        return ServiceProvider.create(ChatroomService.class).joinChatroom(param);
    }

    /**
     * Always sends roomType, name, tagId and takeSeatAfterJoin; typeId is added only when above 0,
     * and avatar and password only when non-empty. With typeId 0, a null avatar and password
     * "abc", the map holds the four fixed keys plus password. bean must not be null.
     */
    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(CreateRoomBean bean) {
        Map<String, Object> param = new HashMap<>();
        param.put("roomType", bean.getRoomType()); //房间类型
        param.put("name", bean.getName()); //房间名称
        param.put("tagId", bean.getTagId()); //  标签 Id
        param.put("takeSeatAfterJoin", bean.isTakeSeatAfterJoin()); //进房上麦

        if(bean.getTypeId() > 0)
            param.put("typeId", bean.getTypeId()); //类型ID
        if(!TextUtils.isEmpty(bean.getAvatar()))
            param.put("avatar", bean.getAvatar()); //头像
        if(!TextUtils.isEmpty(bean.getPassword()))
            param.put("password", bean.getPassword()); //房间密码

        return ServiceProvider.create(ChatroomService.class).createChatroom(param);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadRoomPage(int page, int pageSize) {

        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", page);
        param.put("pageSize", pageSize);
        // Unlike loadRoomTypes, the list ignores any caller type and always asks for all room
        // kinds; page goes through as given, so the caller decides whether numbering starts at 0
        // or 1.
        param.put("roomType", ChatroomTypeId.ROOM_ALL);
        return ServiceProvider.create(ChatroomService.class).listMyRoom(param);

    }

    /**
     * Takes no input; an empty map is sent and the authorization Observable is returned unchanged.
     */
    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> loadAuthorization() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(CommonService.class).authorize(param);
    }
}
