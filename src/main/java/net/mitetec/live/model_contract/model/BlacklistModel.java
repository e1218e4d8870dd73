package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.FriendlyUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoFriendly;

public class BlacklistModel extends BaseModel implements FriendlyUserModel {
    public BlacklistModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ON_PAUSE hook. This class holds nothing of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    /**
     * Pages come from listBlacklist. pageNo and pageSize are sent unchecked, with a fresh map per
     * call.
     */
    @Override
    public o<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> fetchFriendlyUsers(int pageNo, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        return ServiceProvider.obtainService(UserService.class).listBlacklist(body);
    }

    /**
     * Posts only the single key "id" to unBlacklistSomeone.
     */
    @Override
    public o<BaseMessageWrapper> fetchFriendlyCount(int id) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return ServiceProvider.obtainService(UserService.class).unBlacklistSomeone(body);
    }
}
