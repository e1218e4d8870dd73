/*
 * Loads paged lists of chat orders and of chat refunds from ClubMgmtServicve. Both methods send
 * the same four-key map and differ only in the endpoint, so a change to the parameter layout has
 * to be made in both.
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
import net.mitetec.live.contract.TakeOrderModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public class OrderRecordModel extends BaseModel implements TakeOrderModel {
    public OrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getChatOrders(int queryFlag, int chatFlag, int type, int id) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Arguments map by position: queryFlag to queryFlag, chatFlag to orderSource, type to
        // pageNo and id to pageSize. For example, getChatOrders(1, 2, 3, 20) sends queryFlag=1,
        // orderSource=2, pageNo=3, pageSize=20.
        stringObjectMap.put("queryFlag", queryFlag);
        stringObjectMap.put("orderSource", chatFlag);
        stringObjectMap.put("pageNo", type);
        stringObjectMap.put("pageSize", id);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryChatOrderList(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getChatRefunds(int queryFlag, int chatFlag, int type, int id) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Same positional mapping as getChatOrders, sent to the refund list endpoint.
        stringObjectMap.put("queryFlag", queryFlag);
        stringObjectMap.put("orderSource", chatFlag);
        stringObjectMap.put("pageNo", type);
        stringObjectMap.put("pageSize", id);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryChatRefundList(stringObjectMap);
    }
}
