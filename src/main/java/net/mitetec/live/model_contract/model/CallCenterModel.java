package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.GrabOrderModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.entity.message.GrabOrderResp;

public class CallCenterModel extends BaseModel implements GrabOrderModel {
    public CallCenterModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ON_PAUSE hook. This class holds nothing of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    /**
     * Lists through listMyGrabOrder. Page values are sent unchecked, so the service sets the
     * paging rules.
     */
    @Override
    public o<BaseMessageWrapper<PageInfo<GrabOrderResp>>> getGrabOrderPage(int pageNo, int pageSize)
    {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.obtainService(UserService.class).listMyGrabOrder(body);
    }

    /**
     * Sends only the key "id" to applyGrabOrder. The response passes through untouched.
     */
    @Override
    public o<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder2(int id) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return ServiceProvider.obtainService(UserService.class).applyGrabOrder(body);
    }
}
