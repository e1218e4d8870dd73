/*
 * Sends a changed signature to UserService through changeMySignature and returns the wrapped reply
 * as an Observable.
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
import net.mitetec.live.contract.SignatureModel;

public class SignNameEditorModel extends BaseModel implements SignatureModel {

    @Override
    public Observable<BaseMessageWrapper> changeSignature(String sign) {
        Map<String, Object> params = new HashMap<>();
        // The string is sent as given under the signature key; no trimming, length limit or null
        // check happens here.
        params.put("signature", sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMySignature(params);
    }

    public SignNameEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Logs a debug line on ON_PAUSE and does nothing else.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
