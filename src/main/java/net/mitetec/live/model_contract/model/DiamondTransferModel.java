/*
 * Sends a diamond amount to another user identified by a code, with a separate verification query
 * that takes the same two inputs. Both methods build an identical {diamond, userCode} map and
 * differ only in endpoint. A caller can therefore verify and then transfer with the same values,
 * though nothing here requires that order.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.DiamondTransferModel2;
import net.mitetec.live.entity.user.DiamondTransferVerifyResp;

public class DiamondTransferModel extends BaseModel implements DiamondTransferModel2 {

    public DiamondTransferModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> transferDiamond(double amount, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("diamond", amount);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).diamondTransfer(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<DiamondTransferVerifyResp>> getTransferVerifyInfo(double amount, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("diamond", amount);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).diamondTransferVerify(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
