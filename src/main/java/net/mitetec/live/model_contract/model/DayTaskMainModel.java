/*
 * Fetches the hidden-task data: the single query method sends an empty parameter map to the user
 * service and returns that service's Observable without subscribing. A pause hook only writes a
 * debug log, and no state is kept between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.HiddenTaskModel;
import net.mitetec.live.entity.user.HideTaskResp;

public class DayTaskMainModel extends BaseModel implements HiddenTaskModel {

    public DayTaskMainModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<HideTaskResp>> fetchHiddenTask() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).hideTask(params);
    }

    /**
     * Runs on ON_PAUSE only once this model has been added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
