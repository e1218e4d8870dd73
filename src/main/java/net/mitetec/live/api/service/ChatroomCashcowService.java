package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.ListJackpotRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.MaturityResp;
import net.mitetec.live.entity.egg.EggPrice;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * The two fertilizer calls differ only in path and both return a list of CashcowRewardsResp.
 * listPriceSetting shares EggPrice with the egg service, so changes to EggPrice affect both.
 */
public interface ChatroomCashcowService {

    /**
     * 施肥
     */
    @o("cashCow/applyFertilizer")
    io.reactivex.o<BaseMessageWrapper<List<CashcowRewardsResp>>> applyFertilizer(@a Map<String, Object> map);

    /**
     * 施肥
     */
    @o("cashCow/applyFertilizerSsl")
    io.reactivex.o<BaseMessageWrapper<List<CashcowRewardsResp>>> applyFertilizerSsl(@a Map<String, Object> map);

    /**
     * 成熟值获取
     */
    @o("cashCow/getMaturity")
    io.reactivex.o<BaseMessageWrapper<MaturityResp>> getMaturity(@a Map<String, Object> map);

    /**
     * 获取房间内的价格设置
     */
    @o("cashCow/listPriceSetting")
    io.reactivex.o<BaseMessageWrapper<List<EggPrice>>> listPriceSetting(@a Map<String, Object> map);

    /**
     * 奖池奖励列表
     */
    @o("cashCow/listRewards")
    io.reactivex.o<BaseMessageWrapper<ListJackpotRewardsResp>> listRewards(@a Map<String, Object> map);
}
