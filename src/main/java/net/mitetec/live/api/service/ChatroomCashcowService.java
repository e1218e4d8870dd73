/*
 * Retrofit declarations for the cashCow endpoints: applying fertilizer, reading maturity, price
 * settings and the reward pool list. Each POSTs the caller's map as the body and returns an RxJava
 * Observable wrapped in BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.ListJackpotRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.MaturityResp;
import net.mitetec.live.entity.egg.EggPrice;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * applyFertilizer and applyFertilizerSsl differ only in path and share the List of
 * CashcowRewardsResp reply. listPriceSetting reuses EggPrice as its element type.
 */
public interface ChatroomCashcowService {

    /**
     * 施肥
     */
    @POST("cashCow/applyFertilizer")
    io.reactivex.Observable<BaseMessageWrapper<List<CashcowRewardsResp>>> applyFertilizer(@Body Map<String, Object> map);

    /**
     * 施肥
     */
    @POST("cashCow/applyFertilizerSsl")
    io.reactivex.Observable<BaseMessageWrapper<List<CashcowRewardsResp>>> applyFertilizerSsl(@Body Map<String, Object> map);

    /**
     * 成熟值获取
     */
    @POST("cashCow/getMaturity")
    io.reactivex.Observable<BaseMessageWrapper<MaturityResp>> getMaturity(@Body Map<String, Object> map);

    /**
     * 获取房间内的价格设置
     */
    @POST("cashCow/listPriceSetting")
    io.reactivex.Observable<BaseMessageWrapper<List<EggPrice>>> listPriceSetting(@Body Map<String, Object> map);

    /**
     * 奖池奖励列表
     */
    @POST("cashCow/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<ListJackpotRewardsResp>> listRewards(@Body Map<String, Object> map);
}
