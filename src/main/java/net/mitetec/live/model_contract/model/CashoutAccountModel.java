package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserWalletModel;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

/**
 * Wallet data comes from two services: statistics from UserService and bank info from
 * CashoutServicve. Neither call takes parameters.
 */
public class CashoutAccountModel extends BaseModel implements UserWalletModel {
    public CashoutAccountModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ON_PAUSE hook. This class holds nothing of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    /**
     * Each call builds its own empty map.
     */
    @Override
    public o<BaseMessageWrapper<MyStatisticResp>> fetchStatistics() {
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.obtainService(UserService.class).getMyStatistic(params);
    }

    @Override
    public o<BaseMessageWrapper<UserBankInfoResp>> fetchBankInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.obtainService(CashoutServicve.class).getMyBankInfo(params);
    }
}
