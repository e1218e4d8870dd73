/*
 * Pages through the user's cashout records via the cashout service. It returns the unsubscribed
 * Observable for a presenter to run, and it keeps no paging state between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.contract.CashoutRecordModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CashoutMgmtResp;

public class CashOutListModel extends BaseModel implements CashoutRecordModel {
    public CashOutListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>> loadCashoutRecords(int pageNo, int pageSize) {
        // The page number and size go into the body unchanged as pageNo and pageSize. Neither is
        // checked, so a zero or negative value is still sent.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.create(CashoutServicve.class).cashoutUserList(body);
    }
}
