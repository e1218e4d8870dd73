/*
 * Loads the user's income and spending records one page at a time from RechargeServicve, passing
 * the page number and size through unchanged in a fresh request map.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.RechargeServicve;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;
import net.mitetec.live.contract.InOutRecordModel;

public class GoldListModel extends BaseModel implements InOutRecordModel {

    public GoldListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> loadInOutRecords(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Yields the same PageInfo of InOutcomeRecordResp as HuTaoGoldListModel, but from the
        // recharge service's endpoint rather than the cash-out one.
        return ServiceProvider.create(RechargeServicve.class).listInComeAndOut(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
