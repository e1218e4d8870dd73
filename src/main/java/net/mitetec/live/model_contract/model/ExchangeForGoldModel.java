/*
 * Wraps the diamond-to-gold exchange calls of CashoutServicve. queryGoldExchange and
 * loadGoldExchangeInfo hit the same query endpoint, the first with a diamond amount and the second
 * with an empty map, while submitGoldExchange posts both the diamond and the gold figures to the
 * exchange endpoint.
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
import net.mitetec.live.contract.GoldExchangeModel;
import net.mitetec.live.entity.user.UserGoldExchangeResp;

public class ExchangeForGoldModel extends BaseModel implements GoldExchangeModel {

    public ExchangeForGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> queryGoldExchange(double amount) {
        Map<String, Object> map = new HashMap<>();
        // amount is stored as a boxed Double under the key diamond; the caller's value goes
        // through unchanged, with no rounding or range check here.
        map.put("diamond", amount);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchangeQry(map);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> loadGoldExchangeInfo() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchangeQry(map);
    }

    @Override
    public Observable<BaseMessageWrapper<UserGoldExchangeResp>> submitGoldExchange(double diamond, int gold) {
        Map<String, Object> map = new HashMap<>();
        map.put("diamond", diamond);
        map.put("gold", gold);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).userGoldExchange(map);
    }

    /**
     * Only logs on pause; the model has no fields to free.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
