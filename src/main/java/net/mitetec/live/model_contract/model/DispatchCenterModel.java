/*
 * Lists the user's dispatch orders page by page through the user service and joins a chatroom
 * through the chatroom service. Each call builds its own map and returns the service Observable
 * unsubscribed. The join call builds the same map as the daily-task model's room join.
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
import net.mitetec.live.contract.DispatchModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.DispatchOrderListResp;

public class DispatchCenterModel extends BaseModel implements DispatchModel {

    public DispatchCenterModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> fetchDispatchOrders(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyDispatchOrder(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> fetchJoinChatroom(String password, int roomCode) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        params.put("roomId", roomCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
