package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * Three room list sources, each paged by number and size; only fetchRoomsByTab also takes a tab
 * id.
 */
public interface TopicSquareRoomListModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int pageNo, int pageSize, int tabId);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int pageNo, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int pageNo, int pageSize);

}
