/*
 * Loads a room's dispatch order history one page at a time, turning the arguments into a parameter
 * map for a single ChatroomService call and returning the PageInfo Observable as is.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.entity.chatroom.DispatchOrderResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.contract.DispatchOrderModel;

public class ChatroomSendFlyerHistoryModel extends BaseModel implements DispatchOrderModel {
    public ChatroomSendFlyerHistoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Keys are roomId, pageNo and pageSize; page 3 of size 15 sends those numbers unchanged.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> loadDispatchOrders(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).dispatchOrderHistory(map);
    }

    /**
     * Runs on an observed lifecycle's pause event and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
