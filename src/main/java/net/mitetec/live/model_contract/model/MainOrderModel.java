/*
 * Loads the home page data with one PlazaService call using an empty parameter map and returns the
 * Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.PlazaService;
import net.mitetec.live.contract.HomePageModel;
import net.mitetec.live.entity.plaza.HomePageResp;

public class MainOrderModel extends BaseModel implements HomePageModel {

    public MainOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<HomePageResp>> fetchHomePage() {
        HashMap<String, Object> params = new HashMap<>();
        // The home page response comes back as one object, not as a paged list.
        return mRepositoryManager.obtainRetrofitService(PlazaService.class).getHomePage(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
