/*
 * Sends one setting change through UserService.changeStrangeMsgShowType and returns the service
 * Observable unchanged; it also logs a debug line on ON_PAUSE and holds no state.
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
import net.mitetec.live.contract.ItemStatusModel;

public class MessageSettingModel extends BaseModel implements ItemStatusModel {

    public MessageSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> changeStrangeMsgShowType(int type) {
        Map<String, Object> param = new HashMap<>();
        // The int type travels under the key "id", not "type"; the map key, not the parameter
        // name, is what the request carries, so keep it when editing.
        param.put("id", type);
        return ServiceProvider.create(UserService.class).changeStrangeMsgShowType(param);
    }

}
