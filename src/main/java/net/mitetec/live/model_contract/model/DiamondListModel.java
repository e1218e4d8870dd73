/*
 * Pages through the diamond record list via the cashout service, with an optional type filter. A
 * lifecycle hook only logs on pause.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.contract.CoinsDetailModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;

public class DiamondListModel extends BaseModel implements CoinsDetailModel {

    public DiamondListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>> fetchCoinsDetail(int type, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Type 0 sends no type filter
        if (type != 0) {
            params.put("type", type);
        }
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(CashoutServicve.class).listInDiamondRecord(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
