/*
 * Two paged reads of PK room lists, one returning ChatroomPKInRoomListResp and the other
 * ChatroomPKMultiRoomListResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKInRoomListResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKMultiRoomListResp;

public interface PKRoomModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<ChatroomPKInRoomListResp>>> getPKInRoomList(int pageNum, int pageSize, int type);

    /**
     * Takes the same pageNum, pageSize and type arguments as getPKInRoomList, so the two differ
     * only in the result type.
     */
    Observable<BaseMessageWrapper<PageInfo<ChatroomPKMultiRoomListResp>>> getPKMultiRoomList(int pageNum, int pageSize, int type);
}
