/*
 * Builds request maps for chatroom cashcow, egg price and wallet calls and passes each to
 * ChatroomCashcowService or UserService through the inherited repository manager, returning the
 * service's Observable as is. Each method uses its own new map, so the calls share no state and
 * need no order.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomCashcowService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserJackpotModel;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.ListJackpotRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.MaturityResp;
import net.mitetec.live.entity.egg.EggPrice;
import net.mitetec.live.entity.user.UserEWallet;

public class ChatroomCashcowModel extends BaseModel implements UserJackpotModel {
    public ChatroomCashcowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<ListJackpotRewardsResp>> fetchJackpotRewards() {
        // type and flag are always sent as 0. The method takes no arguments, so callers cannot
        // vary them.
        Map<String,Object> cashcow = new HashMap<>();
        cashcow.put("type",0);
        cashcow.put("flag",0);
        return mRepositoryManager.obtainRetrofitService(ChatroomCashcowService.class).listRewards(cashcow);
    }

    public Observable<BaseMessageWrapper<List<CashcowRewardsResp>>> applyFertilizer(int roomId, int quantity) {
        // roomId and quantity are forwarded unchecked, so a zero or negative quantity reaches
        // applyFertilizerSsl as given.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        newMap.put("quantity",quantity);

        return mRepositoryManager.obtainRetrofitService(ChatroomCashcowService.class).applyFertilizerSsl(newMap);
    }

    public Observable<BaseMessageWrapper<MaturityResp>> loadMaturity() {
        // This empty map, and the ones below, are passed only because the service methods take a
        // map.
        HashMap<String, Object> reqParams = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomCashcowService.class).getMaturity(reqParams);
    }

    public Observable<BaseMessageWrapper<List<EggPrice>>> listEggPrices() {
        HashMap<String, Object> reqParams = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomCashcowService.class).listPriceSetting(reqParams);
    }

    public Observable<BaseMessageWrapper<UserEWallet>> loadMyWallet() {
        // Makes the same UserService.myWallet call with an empty map as ChatModel.fetchUserWallet.
        HashMap<String, Object> reqParams = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(reqParams);
    }

    /**
     * Its body only logs a fixed text through Timber when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }
}
