/*
 * Loads avatar data for the nearby list with one DiscoverService call using an empty map, and
 * returns its Observable unchanged for the presenter to subscribe to.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.AvatarModel;
import net.mitetec.live.entity.discover.AvatarResp;

public class MainNearbyListModel extends BaseModel implements AvatarModel {

    public MainNearbyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AvatarResp>> getAvatarInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // No location or paging is sent, so the result depends only on the server and the session.
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).nearbyAvatar(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
