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
     * Three int arguments. A swapped argument compiles, so follow the declared order.
     */
    io.reactivex.o<BaseMessageWrapper<BaseResValue>> getBaseResult(int userId, int getType, int taskIdx);

    io.reactivex.o<BaseMessageWrapper<ListRoomInfo>> getRoomList();

    io.reactivex.o<BaseMessageWrapper<MyStatisticResp>> getStatistic();

    /**
     * Same shape as ChatroomModel3.joinChatroom: a String code, then an int userId.
     */
    io.reactivex.o<BaseMessageWrapper<JoinChatroomInfo>> joinChatroomByCode(String chatroomCode, int userId);

    io.reactivex.o<BaseMessageWrapper<List<UserNoviceTask>>> getNoviceTasks();
}
