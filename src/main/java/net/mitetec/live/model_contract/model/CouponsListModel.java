/*
 * Lists the caller's tickets of one type and deletes tickets in bulk through UserService, building
 * a one-entry parameter map for each call and returning the service Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.contract.TicketModel;

/**
 * 此类描述的是: 优惠券列表
 */
public class CouponsListModel extends BaseModel implements TicketModel {
    public CouponsListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The whole id list goes in one request under ticketIds, so several tickets are removed in one
     * call. An empty list is still sent.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteTickets(List<Integer> ticketIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticketIds", ticketIds);
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteTickets(map);
    }

    /**
     * ticketType selects which of the caller's tickets come back, and the value is sent as given.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<UserTicketResp>>> loadTickets(int ticketType) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticketType", ticketType);
        return mRepositoryManager.obtainRetrofitService(UserService.class).myTickets(map);
    }

    /**
     * Only writes a debug log when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
