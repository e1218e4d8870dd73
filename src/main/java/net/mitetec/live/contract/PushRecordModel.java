/*
 * Model contract for paged push records filtered by an int type, plus chatroom join info for a
 * room.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.MobPushRecord;

public interface PushRecordModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<MobPushRecord>>> fetchPushRecords(int page, int pageSize, int type);
    /**
     * The second argument is a seat, where DispatchModel's call of the same name takes a user id.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> fetchJoinChatroom(String roomId, int seat);
}
