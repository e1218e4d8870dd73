/*
 * Sends the teen mode on/off choice to UserService's switchTeenType endpoint as a single "status"
 * flag and returns the Observable for the caller to subscribe to. The ON_PAUSE hook only logs.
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
import net.mitetec.live.contract.TeenModeModel;

public class TeenModeSettingModel extends BaseModel implements TeenModeModel {

    public TeenModeSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> setTeenMode(boolean state) {

        Map<String, Object> reqParams = new HashMap<>();
        // state is sent under the key "status", true or false as given. This class has no method
        // to read the current mode back.
        reqParams.put("status", state);

        return mRepositoryManager.obtainRetrofitService(UserService.class).switchTeenType(reqParams);
    }
}
