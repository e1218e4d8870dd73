/*
 * Loads VIP level detail through UserService.getVipLevelDetail with no request parameters and
 * returns that Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.VipDetailModel;
import net.mitetec.live.entity.user.VipDetailResp;

public class VipModel extends BaseModel implements VipDetailModel {
    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper<VipDetailResp>> getVipDetail() {
        // The empty map means no parameters are sent; a new one is made on each call instead of
        // passing null.
        HashMap<String, Object> params = new HashMap();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVipLevelDetail(params);
    }

    /**
     * Only logs at ON_PAUSE; the model keeps nothing of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
