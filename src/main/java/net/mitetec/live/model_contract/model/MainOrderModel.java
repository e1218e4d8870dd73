package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.PlazaService;
import net.mitetec.live.contract.HomePageModel;
import net.mitetec.live.entity.plaza.HomePageResp;

/**
 * Despite the class name, this model serves the plaza home page through one parameterless request.
 */
public class MainOrderModel extends BaseModel implements HomePageModel {

    public MainOrderModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper<HomePageResp>> fetchHomePage() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(PlazaService.class).getHomePage(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
