/*
 * Pages through the user's HuTao coin income and spending records from CashoutServicve, passing
 * the page number and size through unchanged in a new request map.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;
import net.mitetec.live.contract.InOutcomeModel;

public class HuTaoGoldListModel extends BaseModel implements InOutcomeModel {

    public HuTaoGoldListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }


    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> getInOutcomeRecords(int pageNo, int pageSize) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("pageNo", pageNo);
        requestBody.put("pageSize", pageSize);
        // Returns the same PageInfo of InOutcomeRecordResp as GoldListModel, but from the cash-out
        // service's coin endpoint instead of the recharge one.
        return ServiceProvider.create(CashoutServicve.class).hutaoCoinIncomeAndOut(requestBody);
    }
}
