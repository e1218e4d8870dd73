/*
 * Elite task contract: loadEliteTasks emits a List of UserEliteTask, and receiveReward emits a
 * BaseResValue. It also declares loadStatistic with the same MyStatisticResp type as LogoutModel,
 * plus joinChatroom, which takes a String and an int and emits JoinChatroomInfo.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserEliteTask;

public interface UserEliteTaskModel extends IModel {


    Observable<BaseMessageWrapper<List<UserEliteTask>>> loadEliteTasks();

    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int type);

    Observable<BaseMessageWrapper<MyStatisticResp>> loadStatistic();

    /**
     * Emits a single ListRoomInfo, not a PageInfo page like the room list loaders.
     */
    Observable<BaseMessageWrapper<ListRoomInfo>> loadRandomHotRoom();

    /**
     * Three ints with no named type; the order giftId, type, value compiles even if swapped.
     */
    Observable<BaseMessageWrapper<BaseResValue>> receiveReward(int giftId, int type, int value);
}
