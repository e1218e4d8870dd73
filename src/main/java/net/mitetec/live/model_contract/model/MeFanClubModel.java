/*
 * Supplies two read-only requests for the current user's fans group: group info and statistics.
 * Each method builds an empty parameter map, hands it to a UserService obtained from
 * ServiceProvider and returns that Observable unchanged. The class keeps no state, so the calls
 * may come in any order and subscribing is left to the caller.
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
import net.mitetec.live.contract.MyFansGroupModel;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.entity.user.MyStatisticResp;

public class MeFanClubModel extends BaseModel implements MyFansGroupModel {

    public MeFanClubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<MyFansGroupInfo>> getFansGroupInfo() {
        // The service method takes a map, so an empty one is passed where no parameters apply.
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyFansGroupInfo(param);
    }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).getMyStatistic(param);
    }
}
