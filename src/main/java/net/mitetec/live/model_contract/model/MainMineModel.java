package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.MyProfileModel;
import net.mitetec.live.entity.user.GetCustomServiceResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;

/**
 * Profile-page model. All three requests send an empty parameter map, so they carry no client-side
 * parameters.
 */
public class MainMineModel extends BaseModel implements MyProfileModel {

    public MainMineModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper<NobilityAndVipResp>> getNobilityAndVip() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).getNobilityAndVipInfo(params);
    }

    @Override
    public o<BaseMessageWrapper<GetCustomServiceResp>> getCustomService2() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).getCustomService(params);
    }

    @Override
    public o<BaseMessageWrapper<MyStatisticResp>> getMyStatistic4() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).getMyStatistic(params);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
