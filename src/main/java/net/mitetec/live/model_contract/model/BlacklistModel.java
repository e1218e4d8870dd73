/*
 * Pages through the user's blacklist and removes single entries from it, both through the user
 * service. Each method returns the unsubscribed Observable, so the caller decides when the request
 * is sent and on which threads it runs.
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
import net.mitetec.live.contract.BlacklistUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoFriendly;

public class BlacklistModel extends BaseModel implements BlacklistUserModel {
    public BlacklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> fetchBlacklist(int pageNo, int pageSize) {
        // The page number and size are sent as given under pageNo and pageSize. There is no check
        // that the page is at least 1 or that the size is positive.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.create(UserService.class).listBlacklist(body);
    }

    @Override
    public Observable<BaseMessageWrapper> removeFromBlacklist(int id) {
        // Only the id is sent, under the key id. The result is typed with no payload, so callers
        // get back just the wrapper.
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return ServiceProvider.create(UserService.class).unBlacklistSomeone(body);
    }
}
