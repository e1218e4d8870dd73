/*
 * Sends privacy toggles to UserService. Each of the six methods puts its boolean into a map under
 * the single key "status" and returns the matching endpoint's Observable unsubscribed. No state is
 * kept between calls, so calls can come in any order, and the caller applies each result.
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
import net.mitetec.live.contract.InvisibilitySwitchModel;

public class InvisibilitySettingModel extends BaseModel implements InvisibilitySwitchModel {

    public InvisibilitySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parameter name and the map shape are the same in all six toggles; only the endpoint
     * differs.
     */
    @Override
    public Observable<BaseMessageWrapper> switchInvisibleChatroom(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchInvisibleChatroom(param);
    }

    @Override
    public Observable<BaseMessageWrapper> switchHideInfo(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchHideInfo(param);
    }

    @Override
    public Observable<BaseMessageWrapper> switchInvisibleOnline(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchInvisibleOnline(param);
    }


    /**
     * Same single-key map as its neighbours, sent to the personal-detail room-info endpoint.
     */
    @Override
    public Observable<BaseMessageWrapper> switchRoomInfoInPersonalDetail(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchRoomInfoInPersonalDetail(param);
    }

    @Override
    public Observable<BaseMessageWrapper> switchHideFootprint(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchHideFootprint(param);
    }

    /**
     * Uses the same key and value as switchHideInfo but a different endpoint, so the client sends
     * the two settings as separate requests.
     */
    @Override
    public Observable<BaseMessageWrapper> switchHideInfoByNobility(boolean notifyStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", notifyStatus);
        return mRepositoryManager.obtainRetrofitService(UserService.class).switchHideInfoByNobility(param);
    }

    /**
     * Lifecycle hook that only logs on pause; the model holds nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
