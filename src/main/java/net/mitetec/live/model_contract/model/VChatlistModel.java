/*
 * Pages through a user list by sending pageNo and pageSize to UserService.listVChatUser. The
 * request method returns the service's Observable unchanged, and the lifecycle hook only logs.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.VChatUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.VChatUserInfo;

public class VChatlistModel extends BaseModel implements VChatUserModel {
    public VChatlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<VChatUserInfo>>> getVChatUserPage(int currentPage, int pageSize) {
        // A new map is made per call, so two pages requested at once never share parameters; page
        // 3 of 15 sends {pageNo=3, pageSize=15}.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listVChatUser(params);
    }
}
