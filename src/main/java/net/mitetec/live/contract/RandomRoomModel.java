/*
 * Declares the room discovery calls: a random room, rooms by tab, followed rooms and hot rooms,
 * plus joining a listed room.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface RandomRoomModel extends IModel {

    Observable<BaseMessageWrapper<GetARandomRoomResp>> fetchRandomRoom();

    /**
     * Among these room list calls, only fetchRoomsByTab takes a tab id.
     */
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int pageNo, int pageSize, int tabId);

    /**
     * This call has the same shape as the hot room listing, but its arguments are named page and
     * limit.
     */
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int page, int limit);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int pageNo, int pageSize);

    /**
     * Joining passes the whole ListRoomInfo with the password string.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, ListRoomInfo info);

}
