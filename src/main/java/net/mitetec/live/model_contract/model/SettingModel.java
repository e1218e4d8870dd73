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
import net.mitetec.live.contract.LogoutModel;
import net.mitetec.live.entity.user.LogoutApplyResp;
import net.mitetec.live.entity.user.MyStatisticResp;

public class SettingModel extends BaseModel implements LogoutModel {

    public SettingModel(l repositoryManager) { super(repositoryManager); }

    @Override
    public o<BaseMessageWrapper<MyStatisticResp>> loadStatistic() {
        // Statistics are requested with an empty map, so the result depends on no argument from
        // this model.
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).getMyStatistic(params);
    }

    @Override
    public o<BaseMessageWrapper<LogoutApplyResp>> loadApplyResult( String sms) {
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", sms);
        return a_4.a(UserService.class).applyLogout(params);
    }

    @Override
    public o<BaseMessageWrapper>loadLogoutInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(UserService.class).logout(params);
    }

    /**
     * This sends the SMS request, not the logout itself; the logout request goes through
     * loadLogoutInfo.
     */
    @Override
    public o<BaseMessageWrapper> submitLogout() {
        Map<String, Object> params = new HashMap<>();
        // Every SMS request from this method uses type 4; no other type can be chosen here.
        params.put("type", 4);
        return a_4.a(UserService.class).sendSms(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
