/*
 * Builds request maps for the novice task screen and hands each one to a Retrofit service taken
 * from the repository manager. It returns that service's Observable as is, with no subscribing or
 * mapping. Room joins and random hot room lookups go through ChatroomService. Statistics, the
 * novice task list and reward claims go through UserService. No state is kept between calls, so
 * the methods can be called in any order.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.TaskModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserNoviceTask;

public class NewHandTaskModel extends BaseModel implements TaskModel {
    public NewHandTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroomByCode(String code, int roomId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // TextUtils.isEmpty treats null and "" the same way. So for a room without a code, the
        // join carries roomId alone, and the password key is missing rather than empty.
        if (!TextUtils.isEmpty(code)) {
            stringObjectMap.put("password", code);
        }
        stringObjectMap.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic() {
        // An empty map is still passed because the service method takes a parameter map; the
        // request carries no fields.
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(stringStringHashMap);
    }

    @Override
    public Observable<BaseMessageWrapper<List<UserNoviceTask>>> getNoviceTasks() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listNoviceTask(stringStringHashMap);
    }

    /**
     * Runs when the observed lifecycle owner pauses. It only writes a Timber debug line and frees
     * nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<ListRoomInfo>> getRandomHotRoom() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getAHotRoomRandomly(stringStringHashMap);
    }

    @Override
    public Observable<BaseMessageWrapper<BaseResValue>> receiveReward(int type, int id, int status) {
        Map<String, Object> params = new HashMap<>();
        // The first argument is sent as giftId only when id is 4. For example, receiveReward(7, 4,
        // 1) sends giftId=7, type=4, value=1, while receiveReward(7, 2, 1) sends only type=2,
        // value=1 and drops the 7.
        if (id == 4) {
            params.put("giftId", type);
        }
        params.put("type", id);
        params.put("value", status);
        return mRepositoryManager.obtainRetrofitService(UserService.class).receiveReward(params);
    }

}
