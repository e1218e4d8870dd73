/*
 * Wraps fan red packet calls across two services: ChatroomRedBag sends and draws packets in a
 * room, while UserService builds a packet, reads the wallet and checks whether an exchange is
 * allowed. The model imposes no call order and holds no state; each method builds its own map.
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
import net.mitetec.live.api.service.ChatroomRedBag;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.FansRedPacketModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.FansGroupRedPacketResp;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * @Description : {粉丝红包 发布红包 model}
 */
public class FanRedPacketModel extends BaseModel implements FansRedPacketModel {

    public FanRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> sendGroupRedPacket(int roomId, int exChange, int totalGold) {

        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        // The exChange parameter is sent under the lowercase key exchange, the same key used by
        // the other two packet calls.
        map.put("exchange", exChange);
        map.put("totalGold", totalGold);
        return mRepositoryManager.obtainRetrofitService(ChatroomRedBag.class).redPacket(map);
    }

    @Override
    public Observable<BaseMessageWrapper<FansGroupRedPacketResp>> getFansRedPacket(int exChange, int giftId, int gold, int hours, int quantity, int totalGold, int type) {
        // Example: type 1, gold 50, totalGold 500 sends gold=50 and no totalGold; type 2 with the
        // same values sends totalGold=500 and no gold; any other type sends neither. exchange,
        // giftId, hours, quantity and type are always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("exchange", exChange);
        map.put("giftId", giftId);
        // type 为 1 时才传 gold
        if (type == 1) {
            map.put("gold", gold);
        }
        map.put("hours", hours);
        map.put("quantity", quantity);
        // type 为 2 时才传 totalGold
        if (type == 2) {
            map.put("totalGold", totalGold);
        }
        map.put("type", type);
        return mRepositoryManager.obtainRetrofitService(UserService.class).fansGroupRedPacket(map);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> getEWallet() {
        // The wallet query carries no parameters; an empty map is still passed.
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(map);
    }

    /**
     * Logs on pause only.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<BaseResValue>> getBaseResValue() {
        //粉丝红包兑换判断
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).canExchange(map);
    }

    @Override
    public Observable<BaseMessageWrapper> grabFansRedPacket(int roomId, int exChange, int giftId, int minutes, int rewardGold, int rewardNum, int userType) {
        // All seven values go in unconditionally, so unused ones still reach the server, for
        // example a giftId of 0 is sent as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("exchange", exChange);
        map.put("giftId", giftId);
        map.put("minutes", minutes);
        map.put("rewardGold", rewardGold);
        map.put("rewardNum", rewardNum);
        map.put("userType", userType);

        return mRepositoryManager.obtainRetrofitService(ChatroomRedBag.class).prizeDraw(map);
    }
}
