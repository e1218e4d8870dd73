/*
 * Submits a refund request for a chat order to ClubMgmtServicve with the order number, a free-text
 * reason and a reason type code. It returns the Observable without subscribing.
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
import net.mitetec.live.contract.OrderRefundModel;

public class OrderApplyRefundModel extends BaseModel implements OrderRefundModel {
    public OrderApplyRefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> applyRefund(String orderNo, String reasonDesc, int reasonType) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // All three keys are always present. reasonDesc may be null or empty and is sent as given,
        // so any rule that text is needed for a given reasonType must be checked by the caller.
        stringObjectMap.put("orderNo", orderNo);
        stringObjectMap.put("reasonDesc", reasonDesc);
        stringObjectMap.put("reasonType", reasonType);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).applyChatRefund(stringObjectMap);
    }
}
