/*
 * Reads wallet data through UserService: fetchWallet calls myWallet and fetchBaseValue calls
 * canExchange, each with an empty map. Both return the service Observable unchanged and share no
 * state, so they can be called in either order or together.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.IncomeModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.UserEWallet;

public class MyIncomeModel extends BaseModel implements IncomeModel {

    public MyIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> fetchWallet() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).myWallet(param);
    }

    /**
     * Logs a debug message when a lifecycle this model observes reaches ON_PAUSE; the class has no
     * fields, so there is nothing else to clear.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<BaseResValue>> fetchBaseValue() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).canExchange(param);
    }

}
