/*
 * Finds people through DiscoverService by position and sex. matchNearbyUser asks nearbyMatch for
 * one match, and fetchOnlineUsers asks listOnlineUser for a list. Both build identical maps from
 * the same inputs, so the two requests differ only in endpoint and result type.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.NearbyModel;
import net.mitetec.live.entity.discover.NearbyUserInfo;

public class SpeedDatingModel extends BaseModel implements NearbyModel {

    public SpeedDatingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns a single matched user; fetchOnlineUsers sends the same three keys but returns a
     * list.
     */
    @Override
    public Observable<BaseMessageWrapper<NearbyUserInfo>> matchNearbyUser(double lat, double lng, int sex) {
        Map<String, Object> params = new HashMap<>();
        // Coordinates go in as boxed Double values under latitude and longitude with no range
        // check, and sex is forwarded as the caller's int.
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).nearbyMatch(params);
    }

    /**
     * Desc: 在线用户列表
     * @param lat 纬度
     * @param lng 经度
     * @param sex 性别
     * @return 在线用户列表
     */
    @Override
    public Observable<BaseMessageWrapper<List<NearbyUserInfo>>> fetchOnlineUsers(double lat, double lng, int sex) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("sex", sex);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).listOnlineUser(params);
    }

    /**
     * Logs a debug line on pause only.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
