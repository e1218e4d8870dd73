/*
 * Reads the user's wallet through UserService with an empty parameter map, and exchanges coins
 * through CashoutServicve by sending the amount under hutaoCoin. Both methods return the service's
 * Observable unchanged.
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
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.WalletModel;
import net.mitetec.live.entity.user.UserEWallet;

public class YinLangGoldModel extends BaseModel implements WalletModel {
    public YinLangGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> getWallet() {
        HashMap<String, Object> params = new HashMap();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(params);
    }

    @Override
    public Observable<BaseMessageWrapper> exchangeHutaoCoin(int coin) {
        Map<String, Object> params = new HashMap<>();
        // The coin count is sent as given, with no check for zero or negative values; exchanging
        // 100 sends {hutaoCoin=100}, and the reply is an untyped BaseMessageWrapper.
        params.put("hutaoCoin",coin);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).hutaoCoinExchange(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
