/*
 * Drives a one-to-one call through ClubMgmtServicve: requesting a conversation with an anchor,
 * accepting, refusing or hanging up, sending heartbeats, reading current income and settling the
 * order. The accept, hang-up and refuse calls send the same three keys, orderType, roomCode and
 * userCode, to different endpoints. The class holds no call state, so the caller must keep
 * roomCode and userCode and pass them into each step.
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
import net.mitetec.live.contract.CallModel;
import net.mitetec.live.entity.call.CurrentIncomeResp;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.call.SettlementOrderResp;

public class SingleCallModel extends BaseModel implements CallModel {

    public SingleCallModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<ReqConversationResp>> acceptConversation(int orderType, String roomCode, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("roomCode", roomCode);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).acceptConversation(params);
    }

    @Override
    public Observable<BaseMessageWrapper> hangUpConversation(int orderType, String roomCode, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("roomCode", roomCode);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).hangUpConversation(params);
    }

    @Override
    public Observable<BaseMessageWrapper> refuseConversation(int orderType, String roomCode, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("roomCode", roomCode);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).refuseConversation(params);
    }

    /**
     * Settlement leaves out orderType and sends only roomCode and userCode.
     */
    public Observable<BaseMessageWrapper<SettlementOrderResp>> settlementOrder( String roomCode, int userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomCode", roomCode);
        params.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).settlementOrder(params);
    }

    /**
     * Only the room code is sent. Each call builds a new map and a new request, and no timer is
     * kept in this class, so the caller decides how often it runs.
     */
    public Observable<BaseMessageWrapper> conversationHeart(String roomCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomCode", roomCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).conversationHeart(params);
    }

    /**
     * Reads income for one room by roomCode alone.
     */
    public Observable<BaseMessageWrapper<CurrentIncomeResp>> getCurrentIncome(String roomCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomCode", roomCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).getCurrentIncome(params);
    }

    /**
     * The argument order here is userCode then orderType, the reverse of the accept, hang-up and
     * refuse methods. userCode also goes under anchorUserCode rather than userCode. Swapping the
     * two ints would still compile.
     */
    public Observable<BaseMessageWrapper<ReqConversationResp>> reqConversation(int userCode, int orderType) {
        Map<String, Object> params = new HashMap<>();
        params.put("anchorUserCode", userCode);
        params.put("orderType", orderType);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).reqConversation(params);
    }

    /**
     * Only logs; the class holds no call to end on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
