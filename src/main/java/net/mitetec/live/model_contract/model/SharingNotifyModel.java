/*
 * Fetches one page of sharing messages from DiscoverService and returns it as a PageInfo of
 * UserSharingMessageListResp.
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
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.SharingMessageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.UserSharingMessageListResp;

public class SharingNotifyModel extends BaseModel implements SharingMessageModel {

    public SharingNotifyModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserSharingMessageListResp>>> fetchSharingMessages(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        // page and limit are forwarded as pageNo and pageSize without bounds checks. For example,
        // page 2 with limit 20 sends pageNo=2 and pageSize=20, and a zero or negative value is
        // sent as is.
        params.put("pageNo", page);
        params.put("pageSize", limit);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).sharingMessageList(params);
    }

    /**
     * Only writes a debug log when the observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
