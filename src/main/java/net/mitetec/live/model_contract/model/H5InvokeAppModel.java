/*
 * Forwards a call from a web page to the app through H5ToAppService, naming the method and passing
 * its parameters, and returns the raw fastjson JSONObject rather than a BaseMessageWrapper.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.service.H5ToAppService;

public class H5InvokeAppModel extends BaseModel implements IModel {

    public H5InvokeAppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public io.reactivex.Observable<JSONObject> invokeApp(String method, Map<String, Object> params) {
        // A null params becomes an empty map so the service always gets a map; a non-null map is
        // passed on as the same object.
        if (params == null) {
            params = new HashMap<>();
        }
        return ServiceProvider.create(H5ToAppService.class).h5InvokeApp(method, params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
