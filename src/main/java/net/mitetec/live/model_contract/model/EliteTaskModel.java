/*
 * Builds request maps and hands them to UserService or ChatroomService, returning each Retrofit
 * Observable unchanged for the presenter to subscribe to. The model keeps no state of its own, so
 * the calls can be made in any order; the only logic lies in which keys go into each map.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserEliteTaskModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserEliteTask;

/**
 * Model behind UserEliteTaskModel. It covers elite tasks, personal statistics, a random hot room,
 * joining a room and claiming rewards.
 */
public class EliteTaskModel extends BaseModel implements UserEliteTaskModel {

    public EliteTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<UserEliteTask>>> loadEliteTasks() {
        // An empty map is still passed because the service method takes a parameter map; the
        // request carries no parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listEliteTask(map);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a join without a password can pass either
        // one, and the password key is then left out entirely.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> loadStatistic() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<ListRoomInfo>> loadRandomHotRoom() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getAHotRoomRandomly(map);
    }

    @Override
    public Observable<BaseMessageWrapper<BaseResValue>> receiveReward(int giftId, int type, int durationD) {
        // Example: type 4, giftId 7, durationD 3 gives {giftId=7, type=4, value=3}; type 1 with
        // the same values gives {type=1, value=3}, with giftId dropped.
        Map<String, Object> map = new HashMap<>();
        // giftId is only sent for reward type 4
        if (type == 4) {
            map.put("giftId", giftId);
        }
        map.put("type", type);
        // durationD is sent under the key value, not under its own name.
        map.put("value", durationD);
        return mRepositoryManager.obtainRetrofitService(UserService.class).receiveReward(map);
    }
}
