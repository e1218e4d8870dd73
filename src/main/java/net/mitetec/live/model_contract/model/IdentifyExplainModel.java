/*
 * Fetches the current user's identity verification status from UserService with an empty request
 * body, and only logs when paused.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.user.IdCertificationResp;
import net.mitetec.live.contract.IdCertificationModel;

public class IdentifyExplainModel extends BaseModel implements IdCertificationModel {

    public IdentifyExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<IdCertificationResp>> getIdCertification() {
        // No fields are sent, so the request names no user and carries only what the service
        // itself adds.
        HashMap<String, Object> requestBody = new HashMap<>();
        return ServiceProvider.create(UserService.class).getVerificationStatus(requestBody);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
