package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.OpenBlindBoxResp;

public class BlindboxIncomeModel extends BaseModel implements com.jess.arms.mvp.a {
    public BlindboxIncomeModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ON_PAUSE hook. This class holds nothing of its own to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }


    /**
     * All three keys are always sent. isNewUser goes under "newUser" as a boolean. inviteUserId is
     * sent even when it is 0.
     */
    public o<BaseMessageWrapper<OpenBlindBoxResp>> openBlindBox2(int blindBoxId, int inviteUserId, boolean isNewUser) {
        Map<String, Object> body = new HashMap<>();
        body.put("blindBoxId", blindBoxId);
        body.put("inviteUserId", inviteUserId);
        body.put("newUser", isNewUser);
        return ServiceProvider.obtainService(UserService.class).openBlindBox(body);
    }
}
