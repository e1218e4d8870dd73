/*
 * Loads the user's statistics from the user service and the saved bank information from the
 * cashout service. Both requests send empty parameter maps and return Observables that are not yet
 * subscribed. A caller that needs both results must combine the two streams itself.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserWalletModel;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public class CashoutAccountModel extends BaseModel implements UserWalletModel {
    public CashoutAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> fetchStatistics() {
        // This sends an empty map, the same statistics request the other wallet models make.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyStatistic(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserBankInfoResp>> fetchBankInfo() {
        // This sends an empty map, the same bank-info query the other wallet models make.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(CashoutServicve.class).getMyBankInfo(params);
    }
}
