/*
 * Model contract for a page of dispatch orders and for fetching the chatroom join info that
 * entering a room needs.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.DispatchOrderListResp;

public interface DispatchModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> fetchDispatchOrders(int page, int pageSize);
    /**
     * Takes the room id as a String and a user id as an int, while PushRecordModel's call of the
     * same name takes a seat instead.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> fetchJoinChatroom(String roomId, int userId);
}
