package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.MessageModel;

public class CancelOrderModel extends BaseModel implements MessageModel {
    public CancelOrderModel(l repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    /**
     * Both ints are always sent to stopMyGrabOrder on DiscoverService, under the keys
     * "grabOrderId" and "reason".
     */
    @Override
    public o<BaseMessageWrapper> loadMessages(int grabOrderId, int applyGrabOrderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("grabOrderId", grabOrderId);
        body.put("reason", applyGrabOrderId);
        return ServiceProvider.obtainService(DiscoverService.class).stopMyGrabOrder(body);
    }
}
