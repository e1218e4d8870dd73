/*
 * Serves the settings screen's account calls on UserService: loading the user's statistics,
 * logging out, requesting an account-closing SMS and submitting the close-account application with
 * an SMS code. Each method builds its own map, so this class imposes no call order; any order the
 * flow needs is up to the caller and the server.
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
import net.mitetec.live.contract.LogoutModel;
import net.mitetec.live.entity.user.LogoutApplyResp;
import net.mitetec.live.entity.user.MyStatisticResp;

public class SettingModel extends BaseModel implements LogoutModel {

    public SettingModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> loadStatistic() {
        // loadStatistic and logout both send an empty map, so the endpoint alone decides the
        // result.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(params);
    }

    @Override
    public Observable<BaseMessageWrapper<LogoutApplyResp>> applyCloseAccount( String sms) {
        Map<String, Object> params = new HashMap<>();
        // The code is passed through unchanged, and a null sms is stored as a null value under
        // smsCode.
        params.put("smsCode", sms);
        return mRepositoryManager.obtainRetrofitService(UserService.class).applyLogout(params);
    }

    @Override
    public Observable<BaseMessageWrapper>logout() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout(params);
    }

    /**
     * This sends the SMS request, not the logout itself; the logout request goes through
     * logout.
     */
    @Override
    public Observable<BaseMessageWrapper> sendCloseAccountSms() {
        Map<String, Object> params = new HashMap<>();
        // The type is a fixed literal, so this method cannot request any other SMS kind.
        params.put("type", 4);
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendSms(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
