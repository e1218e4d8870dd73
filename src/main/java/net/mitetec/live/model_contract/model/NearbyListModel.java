/*
 * Pages through users near a location via DiscoverService.listPeopleNearBy, sending page number,
 * page size and the coordinates on every call. The ON_PAUSE hook is empty and no state is kept, so
 * each request stands alone.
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
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.NearbyUserListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.NearbyUserInfo;

public class NearbyListModel extends BaseModel implements NearbyUserListModel {

    public NearbyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }

    /**
     * Latitude and longitude are put as doubles exactly as given; no range check is made here, and
     * 0.0, 0.0 is sent like any other point.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<NearbyUserInfo>>> getNearbyUsers(int pageNo, int pageSize, double latitude, double longitude) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        return ServiceProvider.create(DiscoverService.class).listPeopleNearBy(param);
    }
}
