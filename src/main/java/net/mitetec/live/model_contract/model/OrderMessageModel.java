/*
 * Handles the take-order message list: paging orders by source, and accepting or refusing a single
 * order through ClubMgmtServicve. Accept and refuse build the same shape, an order number under
 * orderNo and an int under userId, and differ only in the service method. Nothing is cached
 * between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.contract.TakeOrderMessageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public class OrderMessageModel extends BaseModel implements TakeOrderMessageModel {
    public OrderMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> addTakeOrder(String keys, int orderSource) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // keys is the order number, and orderSource is sent under userId. For example,
        // addTakeOrder("A1", 5) sends orderNo=A1, userId=5.
        stringObjectMap.put("orderNo", keys);
        stringObjectMap.put("userId", orderSource);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).addTakeOrder(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> listTakeOrders(int orderSource, int pageNo, int pageSize) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // In this method orderSource keeps its own key. pageNo and pageSize pass straight through,
        // so the caller tracks which page comes next.
        stringObjectMap.put("orderSource", orderSource);
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryTakeOrderList(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper> refuseTakeOrder(String orderNo, int type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Same two-key shape as addTakeOrder, sent to the refuse endpoint instead.
        stringObjectMap.put("orderNo", orderNo);
        stringObjectMap.put("userId", type);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).refuseTakeOrder(stringObjectMap);
    }

    /**
     * Lifecycle hook on pause that only logs through Timber.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
