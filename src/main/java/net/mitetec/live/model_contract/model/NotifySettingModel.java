/*
 * Turns two notification switches on the server on or off: one for a followed publisher going
 * live, one for new followers. Each sends a status flag through UserService and returns the
 * Observable without subscribing. The two calls are independent and keep no local copy of the
 * setting.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.FollowNotifyModel;

public class NotifySettingModel extends BaseModel implements FollowNotifyModel {
    public NotifySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> setLiveNotifyEnabled(boolean enablde) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Both switches use the same status key. Which setting changes depends only on the service
        // method called below, so the two endpoints must not be swapped.
        stringObjectMap.put("status", enablde);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchPublisherLiveNotify(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper> setNewFollowerNotifyEnabled(boolean enablde) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("status", enablde);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchNewFollowerNotify(stringObjectMap);
    }

}
