/*
 * Sends a nickname change to UserService as a one-entry parameter map and returns the Observable
 * without subscribing; the pause hook only logs.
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
import net.mitetec.live.contract.NickNameModel;

public class NickNameEditorModel extends BaseModel implements NickNameModel {
    public NickNameEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> changeNickName(String nickName) {
        Map<String, Object> params = new HashMap<>();
        // The name is sent as given, with no trimming, null check or length check here, so any
        // validation has to happen before this call.
        params.put("nickname", nickName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyNickname(params);
    }

}
