/*
 * Stops one of the user's grab orders through the discover service. It returns the unsubscribed
 * Observable, and the pause hook only logs.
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
import net.mitetec.live.contract.StopGrabOrderModel;

public class CancelOrderModel extends BaseModel implements StopGrabOrderModel {
    public CancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> stopGrabOrder(int grabOrderId, int applyGrabOrderId) {
        // Both ints are sent as given. The first goes under grabOrderId and the second under the
        // key reason.
        Map<String, Object> body = new HashMap<>();
        body.put("grabOrderId", grabOrderId);
        body.put("reason", applyGrabOrderId);
        return ServiceProvider.create(DiscoverService.class).stopMyGrabOrder(body);
    }
}
