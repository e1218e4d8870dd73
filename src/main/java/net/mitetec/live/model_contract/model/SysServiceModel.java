/*
 * Reports a user action to SysService through userAction, with an action type and a record id. It
 * implements IModel directly rather than a screen contract. Its two public methods build the same
 * map and call the same endpoint.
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
import net.mitetec.live.api.service.SysService;

public class SysServiceModel extends BaseModel implements com.jess.arms.mvp.IModel {

    public SysServiceModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    public Observable<BaseMessageWrapper> userActionPrimary(int type, int lastActiveUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", type);
        // lastActiveUserId is sent under recordId. For example, type 3 with id 42 sends action=3
        // and recordId=42.
        params.put("recordId", lastActiveUserId);
        return mRepositoryManager.obtainRetrofitService(SysService.class).userAction(params);
    }

    public Observable<BaseMessageWrapper> userActionSecondary(int type, int lastActiveUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", type);
        params.put("recordId", lastActiveUserId);
        return mRepositoryManager.obtainRetrofitService(SysService.class).userAction(params);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
