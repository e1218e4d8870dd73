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
import net.mitetec.live.contract.VerifyCodeModel;

public class SignNameEditorModel extends BaseModel implements VerifyCodeModel {

    @Override
    public o<BaseMessageWrapper> sendVerifyCode(String sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("signature", sign);
        return a_4.a(UserService.class).changeMySignature(params);
    }

    public SignNameEditorModel(l repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

}
