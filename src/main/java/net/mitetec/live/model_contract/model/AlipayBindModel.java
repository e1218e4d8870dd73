package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CashoutServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.VerifyModel;
import net.mitetec.live.entity.user.MyStatisticResp;

public class AlipayBindModel extends BaseModel implements VerifyModel {
    public AlipayBindModel(l repositoryManager) {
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
     * The account goes to iccardBind under the key "acctNo". It is put in the map as given, even
     * if null.
     */
    @Override
    public o<BaseMessageWrapper> sendVerifyCode(String account) {
        Map<String, Object> param = new HashMap<>();
        param.put("acctNo", account);
        return ServiceProvider.obtainService(CashoutServicve.class).iccardBind(param);
    }

    /**
     * Takes no parameters. An empty map is sent rather than null.
     */
    @Override
    public o<BaseMessageWrapper<MyStatisticResp>> getMyStatistic2() {
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.obtainService(UserService.class).getMyStatistic(params);
    }
}
