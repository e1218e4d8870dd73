/*
 * Fetches the user's saved bank information from the cashout service and the user's statistics
 * from the user service. Each call returns the service Observable unsubscribed, so the request is
 * sent only when a caller subscribes to it.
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
import net.mitetec.live.contract.BankInfoModel;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public class AutoGreetSettingModel extends BaseModel implements BankInfoModel {
    public AutoGreetSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserBankInfoResp>> getUserBankInfo() {
        // The bank-info query sends an empty map. The bank record returned is the current user's
        // own.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(CashoutServicve.class).getMyBankInfo(params);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // This makes the same empty-map statistics call as the other wallet models. A change to
        // that endpoint affects all of them.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyStatistic(params);
    }

    /**
     * This runs when an observed lifecycle owner pauses. It only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
