package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;

/**
 * Neither call takes a page number or size, though both return a PageInfo.
 */
public interface RoomListModel4 extends IModel {

    o<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomList(int type, int sex);

    o<BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>>> fetchRecentRooms(int type, int sex);
}
