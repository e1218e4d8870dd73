/*
 * Binds a payout account by sending the entered account number to the cashout service. It can also
 * fetch the user's statistics from the user service. Each method builds a fresh map and returns
 * the service Observable unsubscribed, and the pause hook only logs.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.VerifyModel;
import net.mitetec.live.entity.user.MyStatisticResp;

public class AlipayBindModel extends BaseModel implements VerifyModel {
    public AlipayBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> bindAccount(String account) {
        Map<String, Object> param = new HashMap<>();
        // The account string is sent unchanged under acctNo. It is not trimmed or checked here, so
        // a null or blank value still goes out.
        param.put("acctNo", account);
        return ServiceProvider.create(CashoutServicve.class).iccardBind(param);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // The statistics request carries an empty parameter map, so the result depends only on the
        // current user known to the service.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyStatistic(params);
    }
}
