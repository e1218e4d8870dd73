/*
 * Reads and writes a per-group message status on TrashcanService, keyed by a String groupId.
 * changeMessageStatus sends the new int status, and getMessageStatus returns the current
 * GroupStatus. The two are independent requests. A caller that wants the value after a change must
 * subscribe to the read only after the write completes.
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
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashCanAnonymousChatSettingContract;
import net.mitetec.live.entity.plaza.GroupStatus;

public class TrashCanAnonymousChatSettingModel extends BaseModel implements TrashCanAnonymousChatSettingContract {

    public TrashCanAnonymousChatSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> changeMessageStatus(String groupId, int status) {
        Map<String, Object> reqParams = new HashMap<>();
        // groupId is a String here and is put as given, with no null check.
        reqParams.put("groupId", groupId);
        // status is passed through as an int. Its allowed values are not checked here.
        reqParams.put("status", status);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).changeMessageStatus(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<GroupStatus>> getMessageStatus(String groupId) {
        Map<String, Object> reqParams = new HashMap<>();
        // Only groupId is sent. The response carries the status as a GroupStatus.
        reqParams.put("groupId", groupId);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).getMessageStatus(reqParams);
    }
}
