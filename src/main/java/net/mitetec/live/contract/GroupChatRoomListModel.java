/*
 * Room list contract with hot, following and per-tab room loaders plus a joinRoomWith request.
 * Every reply is wrapped in BaseMessageWrapper, so callers unwrap it before reading rooms or join
 * data.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface GroupChatRoomListModel extends IModel {
    /**
     * The three room loaders share one PageInfo result type; only loadRoomsByTab takes a category.
     */
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadHotRooms(int pageNum, int pageSize);

    /**
     * Takes a String id together with a ListRoomInfo item, which can come straight from a loaded
     * page, and emits JoinChatroomInfo rather than a room page.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoomWith(String id, ListRoomInfo data);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadFollowingRooms(int pageNum, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadRoomsByTab(int pageNum, int pageSize, int categoryId);
}
