/*
 * Lists the user's grab orders one page at a time and applies for a single grab order. Both go
 * through the user service and return Observables that are not yet subscribed. The pause hook only
 * logs.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.GrabOrderModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.entity.message.GrabOrderResp;

public class CallCenterModel extends BaseModel implements GrabOrderModel {
    public CallCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> getGrabOrderPage(int pageNo, int pageSize)
    {
        // The page number and size go into the body unchanged under pageNo and pageSize. Any
        // paging limits come from outside this method.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.create(UserService.class).listMyGrabOrder(body);
    }

    @Override
    public Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(int id) {
        // Applying sends only the order id, under the key id. The reply is typed as an apply
        // response, so callers receive a payload and not just a status wrapper.
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return ServiceProvider.create(UserService.class).applyGrabOrder(body);
    }
}
