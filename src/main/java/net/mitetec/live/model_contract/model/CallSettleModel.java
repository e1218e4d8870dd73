package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SettlementModel;
import net.mitetec.live.entity.call.GetAllEvaluateTagsResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;

public class CallSettleModel extends BaseModel implements SettlementModel {
    public CallSettleModel(l repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    /**
     * Sends an empty map. Every tag comes back in one call.
     */
    @Override
    public o<BaseMessageWrapper<GetAllEvaluateTagsResp>> getEvaluateTags() {
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.obtainService(ClubMgmtServicve.class).getAllEvaluateTags(params);
    }

    /**
     * callSn goes under "roomCode" and the tag id under "tagId". getSettlement maps callSn to
     * "roomCode" the same way, so one call's evaluation and settlement share that key.
     */
    @Override
    public o<BaseMessageWrapper> submitEvaluation(String callSn, int id) {
        Map<String, Object> body = new HashMap<>();
        body.put("roomCode", callSn);
        body.put("tagId", id);
        return ServiceProvider.obtainService(ClubMgmtServicve.class).evaluateOrder(body);
    }

    /**
     * Settlement is keyed by both room and user. userCode is sent unchanged.
     */
    @Override
    public o<BaseMessageWrapper<SettlementOrderResp>> getSettlement(String callSn, int userCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("roomCode", callSn);
        body.put("userCode", userCode);
        return ServiceProvider.obtainService(ClubMgmtServicve.class).settlementOrder(body);
    }

    /**
     * Unlike the other three calls, this one goes to UserService rather than ClubMgmtServicve.
     */
    @Override
    public o<BaseMessageWrapper<AppUserInfoDetail>> getUserDetail(int userCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("userCode", userCode);
        return ServiceProvider.obtainService(UserService.class).getUserInfoDetail(body);
    }
}
