/*
 * Supplies the coin-pusher diamond screen with three reads from one service: a tab summary sent
 * with no parameters, a paged user ranking and a paged diamond history. Each call builds its own
 * map and returns the service Observable as is. No state is shared between the calls, so they may
 * run in any order.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CoinPusherServicve;
import net.mitetec.live.contract.DiamondModel;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinPusherDiamondHistory;
import net.mitetec.live.entity.user.DiamondTabResp;

public class DiamondRechargeModel extends BaseModel implements DiamondModel {

    public DiamondRechargeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<DiamondTabResp>> getDiamondTab() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CoinPusherServicve.class).coinPusherDiamond(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>>> getUserRankPage(int pageNumber, int pageSize, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        params.put("type", type);
        return mRepositoryManager.obtainRetrofitService(CoinPusherServicve.class).coinPusherRank(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<CoinPusherDiamondHistory>>> getDiamondHistoryPage(int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(CoinPusherServicve.class).coinPusherHistory(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
