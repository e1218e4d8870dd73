/*
 * Wraps DiscoverService calls for the user's own sharing posts: listing them page by page,
 * deleting one, and liking or unliking one. Each method maps its arguments to request keys,
 * obtains the service from ServiceProvider and returns the Observable as is; results and errors
 * are for the caller to handle.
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
import net.mitetec.live.contract.MySharingContract;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;

public class MySharingModel extends BaseModel implements MySharingContract {

    public MySharingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listMySharing(int pageNo, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ServiceProvider.create(DiscoverService.class).listMySharing(param);
    }

    @Override
    public Observable<BaseMessageWrapper> deleteSharing(int id, int level) {
        Map<String, Object> param = new HashMap<>();
        param.put("level", level);
        param.put("sharingId", id);
        return ServiceProvider.create(DiscoverService.class).deleteSharing(param);
    }

    @Override
    public Observable<BaseMessageWrapper> likeSharing(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        return ServiceProvider.create(DiscoverService.class).likeSharing(param);
    }

    /**
     * Mirror of likeSharing with the same single "id" key; nothing here stops both being sent for
     * one post, so their order is up to the caller.
     */
    @Override
    public Observable<BaseMessageWrapper> unlikeSharing(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        return ServiceProvider.create(DiscoverService.class).unlikeSharing(param);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
