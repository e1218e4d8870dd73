/*
 * Asks the user service for a page of the fan groups the current user has joined. It returns that
 * service's Observable without subscribing, so the request is sent only when a presenter
 * subscribes to it.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.AddedFanClubContract;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.JoinedFansGroupList;

public class AddedFanClubModel extends BaseModel implements AddedFanClubContract {
    public AddedFanClubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<JoinedFansGroupList>>> loadJoinedFanClubs(int pageNo, int pageSize) {
        // The page number and size go into the body under pageNo and pageSize with no range check.
        // Any limits on paging are applied outside this method.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.create(UserService.class).listJoinedFansGroup(body);
    }

    /**
     * This runs when an observed lifecycle owner pauses. It only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
