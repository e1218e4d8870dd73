/*
 * Loads the profile page data: nobility and VIP info, the customer service entry and the user's
 * statistics. Each of the three methods sends an empty parameter map to UserService and returns
 * its Observable, so any filtering happens on the server.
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
import net.mitetec.live.contract.MyProfileModel;
import net.mitetec.live.entity.user.GetCustomServiceResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;

public class MainMineModel extends BaseModel implements MyProfileModel {

    public MainMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<NobilityAndVipResp>> getNobilityAndVip() {
        // No parameters are needed; the server works out the user from the session.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNobilityAndVipInfo(params);
    }

    @Override
    public Observable<BaseMessageWrapper<GetCustomServiceResp>> getCustomService() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCustomService(params);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic() {
        // Like the other two calls, a fresh empty map is made on every call.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(params);

    }

    /**
     * Only logs when a lifecycle this model observes pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
