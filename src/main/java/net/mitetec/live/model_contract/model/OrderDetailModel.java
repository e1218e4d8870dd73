/*
 * Serves the chat order detail screen through ClubMgmtServicve: loading an order's detail,
 * cancelling it, paying for it and finishing it. Every call is keyed by orderNo; the pay and
 * finish calls also send an int under userId. The methods share no state. Nothing here reloads the
 * detail after an action, so a caller needing the new status must call fetchOrderDetail again.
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
import net.mitetec.live.contract.ChatOrderModel;
import net.mitetec.live.entity.message.ChatOrderDetailResp;

public class OrderDetailModel extends BaseModel implements ChatOrderModel {
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper> cancelOrder(String orderNo) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderNo", orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).cancelAgoraChatOrder(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper> payOrder(String orderNo, int telCode) {
        Map stringObjectMap = new HashMap();
        stringObjectMap.put("orderNo", orderNo);
        // telCode is sent under the userId key.
        stringObjectMap.put("userId", telCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).payAgoraChatOrder(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper<ChatOrderDetailResp>> fetchOrderDetail(String orderNo) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderNo", orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).chatOrderDetail(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> finishOrder(String orderNo, String time, int type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderNo", orderNo);
        // time goes under serviceTime as an unparsed string, so its format must already match what
        // the server expects; type is sent under userId.
        stringObjectMap.put("serviceTime", time);
        stringObjectMap.put("userId", type);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).finishTakeOrder(stringObjectMap);
    }
}
