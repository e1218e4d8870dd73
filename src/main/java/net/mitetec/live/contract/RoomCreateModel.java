/*
 * Declares the room creation calls: which room types may be created, creating a room, joining it
 * and paging the user's own rooms.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface RoomCreateModel extends IModel {

    Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> fetchCreatableRoomTypes();

    /**
     * Creation takes a name and two int codes for model and type, and replies with
     * JoinChatroomInfo rather than a room listing.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(String chatroomName, int chatroomModel, int chatroomType);

    /**
     * joinChatroom takes the new room's id with a password string.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int newRoomId);

    /**
     * Own rooms are paged by number and size.
     */
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchMyRooms(int num, int size);

}
