/*
 * Resets the account password in two steps through UserService: fetchCaptcha asks for an SMS code,
 * then resetPassword sends the new password with that code. Nothing here enforces that order; the
 * caller must get the code first.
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
import net.mitetec.live.contract.PasswordModel;

public class PasswordResetModel extends BaseModel implements PasswordModel {
    public PasswordResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper> resetPassword(String password, String captcha) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The password is sent as given, with no hashing or strength check in this method.
        stringObjectMap.put("password", password);
        stringObjectMap.put("smsCode", captcha);
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPwd(stringObjectMap);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> fetchCaptcha() {
        Map<String, Object> params = new HashMap<>();
        // The request carries only type 2 and no mobile number. PhoneBindModel.sendSms, by
        // contrast, passes both a number and a type.
        params.put("type", 2);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(params);
    }
}
