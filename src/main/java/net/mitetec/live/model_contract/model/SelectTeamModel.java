/*
 * Wraps the two grab-order calls on DiscoverService. stopGrabOrder sends the order id with a
 * reason, and startGrabOrder sends only the id and gets a ResponseObj payload back. Each call
 * builds a new map and returns the Observable without subscribing.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.ResponseModel;
import net.mitetec.live.entity.ResponseObj;

public class SelectTeamModel extends BaseModel implements ResponseModel {

    public SelectTeamModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper> stopGrabOrder(int id, int start) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderId", id);
        // The second argument, named start, is sent under the key reason, so callers must pass the
        // reason value in that position.
        params.put("reason", start);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).stopMyGrabOrder(params);
    }

    @Override
    public Observable<BaseMessageWrapper<ResponseObj>> startGrabOrder(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).startMyGrabOrder(params);
    }



    /**
     * Only logs; no resource is held here to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
