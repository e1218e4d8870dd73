/*
 * Builds the two requests behind changing the account's mobile number: one asks
 * UserService.sendSms for a code, and the other posts an entered code to changeMobileVerifySms.
 * Both return the service Observable directly, so each request runs only when a caller subscribes.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.ChangeMobileModel;

/**
 * Maps ChangeMobileModel onto the SMS calls of UserService. Each method builds a fresh
 * map, so no state is kept between calls.
 */
public class PhoneVerificationModel extends BaseModel implements ChangeMobileModel {

    public PhoneVerificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper> verifyChangeMobile(String smsCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsCode", smsCode);
        // The code is sent exactly as given, and nothing here checks that it is non-empty.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMobileVerifySms(map);
    }


    /**
     * This only writes a log line on pause, since the model holds no fields to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> sendChangeMobileSms() {
        Map<String, Object> map = new HashMap<>();
        // The type is fixed at 5, so this method cannot ask for any other kind of SMS.
        map.put("type", 5);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(map);
    }

}
