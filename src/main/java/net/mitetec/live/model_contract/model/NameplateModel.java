/*
 * Lists the user's dress-up items and sets one of them through UserService. fetchDressUp sends an
 * empty map and receives a list; updateDressUp sends the chosen item id and a seq value. Neither
 * call keeps state, and the returned Observables are passed through untouched.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.DressUpModel;
import net.mitetec.live.entity.user.ListMyDressUpResp;

public class NameplateModel extends BaseModel implements DressUpModel {

    public NameplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> fetchDressUp() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).listMyDressUp(param);
    }

    /**
     * Both id and seq go through as given without validation; how seq is read is decided by the
     * dressUp service, not here.
     */
    @Override
    public Observable<BaseMessageWrapper> updateDressUp(int id, int seq) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("seq", seq);
        return ServiceProvider.create(UserService.class).dressUp(param);
    }
}
