/*
 * Drives the cashout screen through the cashout service. It loads the starting cashout data, asks
 * for a quote for given amounts, and then submits the cashout. Loading and quoting share one query
 * endpoint, while submitting uses a different one. Every method returns an unsubscribed
 * Observable.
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
import net.mitetec.live.contract.CashoutModel;
import net.mitetec.live.entity.user.UserCashoutResp;

public class CashOutMoneyModel extends BaseModel implements CashoutModel {
    public CashOutMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> loadCashout() {
        // This calls the query endpoint with an empty map, so no amounts are sent.
        // loadCashoutQuote calls the same endpoint with amounts filled in.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(CashoutServicve.class).userCashoutQry(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> loadCashoutQuote(double exchOutput, double exchInput) {
        // exchOutput is sent as diamond and exchInput as exchAmt, both as doubles. For example,
        // 100 and 10 give {diamond=100.0, exchAmt=10.0}.
        Map<String, Object> body = new HashMap<>();
        body.put("diamond", exchOutput);
        body.put("exchAmt", exchInput);
        return ServiceProvider.create(CashoutServicve.class).userCashoutQry(body);
    }

    @Override
    public Observable<BaseMessageWrapper<UserCashoutResp>> submitCashout(double exchOutput, double exchInput, int cashoutTarget) {
        // The body uses the same two amount keys as the quote plus type for the cashout target,
        // but it goes to userCashout. The submit matches an earlier quote only if the caller
        // passes the same two amounts.
        Map<String, Object> body = new HashMap<>();
        body.put("diamond", exchOutput);
        body.put("exchAmt", exchInput);
        body.put("type", cashoutTarget);
        return ServiceProvider.create(CashoutServicve.class).userCashout(body);
    }
}
