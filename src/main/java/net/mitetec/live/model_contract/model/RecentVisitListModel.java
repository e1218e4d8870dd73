/*
 * Fetches one page of the visitor list from UserService.listVisitor and returns it as a PageInfo
 * of AppUserInfoBasic entries.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.PagedUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public class RecentVisitListModel extends BaseModel implements PagedUserModel {

    public RecentVisitListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchUserPage(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();

        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // Only pageNo and pageSize are sent, so the list cannot be filtered here, and each call
        // builds a new map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listVisitor(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Logs on pause, since the model keeps no state to release.
        AppLogger.logInfo("Release Resource");
    }
}
