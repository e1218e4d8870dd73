/*
 * Joins an anonymous group through TrashcanService and returns the join response as an Observable.
 * There is one request method and an ON_PAUSE hook that only logs.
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
import net.mitetec.live.contract.AnonGroupModel;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;

/**
 * 匿名群聊model
 */
public class TrashCanAnonymousChatModel extends BaseModel implements AnonGroupModel {

    public TrashCanAnonymousChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<JoinAnonGroupResp>> joinAnonGroup(int groupId) {
        Map<String, Object> reqParams = new HashMap<>();
        // The groupId argument is sent under the key "userCode".
        reqParams.put("userCode", groupId);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).joinAnonGroup(reqParams);
    }

}
