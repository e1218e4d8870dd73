/*
 * Creates and joins rooms, each returning JoinChatroomInfo. Also reads which room types can be
 * created and a paged room list.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface SingChatroomModel extends IModel {
    /**
     * Takes the room name, type, tag id, password and a locked flag in one call.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(String roomName, int roomType, int tagId, String password, boolean locked);

    Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> getCanCreateRoomTypes();

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> getRoomList(int pageNum, int pageSize);

    /**
     * The room id is a String, as in the other joinChatroom calls.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoom(String roomId, int source);
}
