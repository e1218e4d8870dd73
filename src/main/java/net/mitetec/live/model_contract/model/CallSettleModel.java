/*
 * Backs the screen shown after a call ends. It loads the evaluation tags, submits the tag chosen
 * for the call, fetches the call's settlement and loads a user's profile. The first three go to
 * the club service and the profile comes from the user service. Each returns an unsubscribed
 * Observable, so the caller controls the order and timing of the requests.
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
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SettlementModel;
import net.mitetec.live.entity.call.GetAllEvaluateTagsResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;

public class CallSettleModel extends BaseModel implements SettlementModel {
    public CallSettleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<GetAllEvaluateTagsResp>> getEvaluateTags() {
        // The tag catalogue is requested with an empty map. The same set of tags is fetched
        // whatever call is being rated.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(ClubMgmtServicve.class).getAllEvaluateTags(params);
    }

    @Override
    public Observable<BaseMessageWrapper> submitEvaluation(String callSn, int id) {
        // The call serial number is sent under roomCode and the chosen tag under tagId. Only one
        // tag id fits in the body, so each request records a single tag.
        Map<String, Object> body = new HashMap<>();
        body.put("roomCode", callSn);
        body.put("tagId", id);
        return ServiceProvider.create(ClubMgmtServicve.class).evaluateOrder(body);
    }

    @Override
    public Observable<BaseMessageWrapper<SettlementOrderResp>> getSettlement(String callSn, int userCode) {
        // This uses the same roomCode key as submitEvaluation, together with the user code. For
        // example, callSn "abc" and userCode 5 send {roomCode=abc, userCode=5}.
        Map<String, Object> body = new HashMap<>();
        body.put("roomCode", callSn);
        body.put("userCode", userCode);
        return ServiceProvider.create(ClubMgmtServicve.class).settlementOrder(body);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserDetail(int userCode) {
        // Only the user code is sent. Unlike the three methods above, this request goes to the
        // user service and not the club service.
        Map<String, Object> body = new HashMap<>();
        body.put("userCode", userCode);
        return ServiceProvider.create(UserService.class).getUserInfoDetail(body);
    }
}
