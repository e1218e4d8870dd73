/*
 * Fetches the nobility level detail with a single request to UserService that has no parameters,
 * and returns the Observable for the caller to subscribe.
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
import net.mitetec.live.contract.NobilityDetailModel;
import net.mitetec.live.entity.user.NobilityDetailResp;

public class KnighthoodModel extends BaseModel implements NobilityDetailModel {

    public KnighthoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is empty, so every call sends an identical request.
     */
    @Override
    public Observable<BaseMessageWrapper<NobilityDetailResp>> loadNobilityDetail() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNobilityLevelDetail(param);
    }

    /**
     * Only logs on pause; nothing is held or released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
