package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * Three room list sources; only fetchRoomsPaged lets the caller choose pageSize, the others leave
 * it to the implementation.
 */
public interface TopicSquareRoomListModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsPaged(int type, int pageNum, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int type, int pageNum);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByCategory(int position, int pageNum);

}
