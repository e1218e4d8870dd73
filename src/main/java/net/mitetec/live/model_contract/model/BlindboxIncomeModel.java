/*
 * Opens a blind box through the user service and returns the unsubscribed Observable that carries
 * the opening result.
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
import net.mitetec.live.entity.OpenBlindBoxResp;

public class BlindboxIncomeModel extends BaseModel implements com.jess.arms.mvp.IModel {
    public BlindboxIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }


    /**
     * This method is not declared in a contract interface, so callers must hold this concrete
     * type. For example, a new user invited by user 42 opening box 7 sends blindBoxId 7,
     * inviteUserId 42 and newUser true.
     */
    public Observable<BaseMessageWrapper<OpenBlindBoxResp>> openBlindBox(int blindBoxId, int inviteUserId, boolean isNewUser) {
        Map<String, Object> body = new HashMap<>();
        body.put("blindBoxId", blindBoxId);
        body.put("inviteUserId", inviteUserId);
        body.put("newUser", isNewUser);
        return ServiceProvider.create(UserService.class).openBlindBox(body);
    }
}
