/*
 * Fetches the current user's fans one page at a time through UserService.listMyFans and logs a
 * debug line when an observed lifecycle pauses. It holds no state, so each page request stands
 * alone.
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
import net.mitetec.live.contract.FansGroupMemberModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.FansGroupMemberResp;

public class MyFanlistModel extends BaseModel implements FansGroupMemberModel {

    public MyFanlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Page number and size pass through unchanged with no bounds check, so zero or negative values
     * reach the service as given; validating them is left to the caller.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<FansGroupMemberResp>>> fetchFansGroupMembers(int pageNo, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ServiceProvider.create(UserService.class).listMyFans(param);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
