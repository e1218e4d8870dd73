/*
 * Model calls for tasks and rewards: listing novice tasks, receiving a reward, reading statistics,
 * fetching a random hot room and joining a chatroom by code.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserNoviceTask;

public interface TaskModel extends IModel {
    /**
     * giftId, type and value are three ints in a row; a swap compiles, so follow the declared
     * order.
     */
    io.reactivex.Observable<BaseMessageWrapper<BaseResValue>> receiveReward(int giftId, int type, int value);

    io.reactivex.Observable<BaseMessageWrapper<ListRoomInfo>> getRandomHotRoom();

    io.reactivex.Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic();

    /**
     * Same shape as SearchResultSharingModel.joinChatroom: a String code, then an int userId.
     */
    io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroomByCode(String chatroomCode, int userId);

    io.reactivex.Observable<BaseMessageWrapper<List<UserNoviceTask>>> getNoviceTasks();
}
