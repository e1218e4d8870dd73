/*
 * Model contract for searching users or rooms by keyword, listing rooms, and fetching join info
 * for a chatroom.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.SearchUserOrRoomResp;

public interface UserOrRoomSearchModel extends IModel {
    /**
     * Pages by offset and limit rather than page number, with an int type selecting what is
     * searched.
     */
    Observable<BaseMessageWrapper<SearchUserOrRoomResp>> searchUsersOrRooms(String keyword, int type, int offset, int limit);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRooms(int offset, int limit);
    /**
     * The second argument is a whole ListRoomInfo object, not an int id.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomId, ListRoomInfo channelId);
}
