/*
 * Backs the daily-task screen with four remote calls. Listing today's tasks and claiming a reward
 * go through the user service, while picking a random hot room and joining a room go through the
 * chatroom service. Each method builds a fresh parameter map and obtains the Retrofit service from
 * the repository manager held by BaseModel. It returns the service's Observable without
 * subscribing, so threading and error handling stay with the caller.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.DailyTaskModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.ListMyTaskTodayResp;

public class DayTaskModel extends BaseModel implements DailyTaskModel {

    public DayTaskModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<ListMyTaskTodayResp>> fetchDailyTasks() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyTaskToday(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<BaseResValue>> submitTaskReward(int id, int type, int gold) {
        Map<String, Object> params = new HashMap<>();
        // Type 4 rewards also carry a gift id
        if (type == 4) {
            params.put("giftId", id);
        }
        params.put("type", type);
        params.put("value", gold);
        return mRepositoryManager.obtainRetrofitService(UserService.class).receiveReward(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<ListRoomInfo>> fetchRandomHotRoom() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getAHotRoomRandomly(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroomByCode(String password, int roomCode) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing password leaves
        // the key out instead of sending an empty value.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        // The room code goes out under the key roomId, not roomCode.
        params.put("roomId", roomCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
