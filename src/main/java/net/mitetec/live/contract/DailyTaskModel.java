/*
 * Declares the daily task data calls: today's task list, a random hot room, joining a room and
 * claiming a task reward.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.ListMyTaskTodayResp;

public interface DailyTaskModel extends IModel {

    Observable<BaseMessageWrapper<ListMyTaskTodayResp>> fetchDailyTasks();

    Observable<BaseMessageWrapper<ListRoomInfo>> fetchRandomHotRoom();

    /**
     * Joins by a password string and an int chatroom id, with no ListRoomInfo needed.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroomByCode(String password, int chatroomId);

    /**
     * A reward claim needs the task id, the claim record id and an int type; the reply is a
     * BaseResValue.
     */
    Observable<BaseMessageWrapper<BaseResValue>> submitTaskReward(int taskId, int taskClaimRecordId, int type);

}
