/*
 * Retrofit declarations for two lucky-draw families, prizeDraw and smallPrizeDraw. Each family has
 * a plain and a ByGold path variant, and each variant offers four operations: drawALottery,
 * listLotteryResult, listRewards and listMyRewards. That gives sixteen methods. Each POSTs the
 * caller's map and returns an RxJava Observable of BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Within each operation, the plain and ByGold variants differ only by the ByGold path segment and
 * share one reply type. drawALottery and listRewards both return a List of ListOfPrizesResp,
 * listLotteryResult returns a List of ListLotteryResultResp, and listMyRewards returns a PageInfo
 * of RewardListInfo. Most prizeDraw methods carry a "lucky" prefix, but listLotteryResult and
 * listLotteryResultByGold do not. Every smallPrizeDraw method carries a "small" prefix.
 */
public interface ChatroomLuckyWheelService {

    /**
     * 抽奖
     */
    @POST("chatroom/prizeDraw/drawALottery")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALottery(@Body Map<String, Object> map);


    /**
     * 抽奖
     */
    @POST("chatroom/prizeDrawByGold/drawALottery")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALotteryByGold(@Body Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @POST("chatroom/prizeDraw/listLotteryResult")
    io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> listLotteryResult(@Body Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @POST("chatroom/prizeDrawByGold/listLotteryResult")
    io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> listLotteryResultByGold(@Body Map<String, Object> map);


    /**
     * 获取礼物奖项列表
     */
    @POST("chatroom/prizeDraw/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewards(@Body Map<String, Object> map);
    /**
     * 获取礼物奖项列表
     */
    @POST("chatroom/prizeDrawByGold/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewardsByGold(@Body Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @POST("chatroom/prizeDraw/listMyRewards")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>>  luckyListMyRewards(@Body Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @POST("chatroom/prizeDrawByGold/listMyRewards")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>>  luckyListMyRewardsByGold(@Body Map<String, Object> map);



    /**
     * 获取礼物奖项列表
     */
    @POST("chatroom/smallPrizeDraw/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewards(@Body Map<String, Object> map);
    /**
     * 获取礼物奖项列表
     */
    @POST("chatroom/smallPrizeDrawByGold/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewardsByGold(@Body Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @POST("chatroom/smallPrizeDraw/listMyRewards")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>>  smallListMyRewards(@Body Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @POST("chatroom/smallPrizeDrawByGold/listMyRewards")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>>  smallListMyRewardsByGold(@Body Map<String, Object> map);



    /**
     * 抽奖
     */
    @POST("chatroom/smallPrizeDraw/drawALottery")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALottery(@Body Map<String, Object> map);


    /**
     * 抽奖
     */
    @POST("chatroom/smallPrizeDrawByGold/drawALottery")
    io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALotteryByGold(@Body Map<String, Object> map);


    /**
     * 获取中奖列表
     */
    @POST("chatroom/smallPrizeDraw/listLotteryResult")
    io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> smallListLotteryResult(@Body Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @POST("chatroom/smallPrizeDrawByGold/listLotteryResult")
    io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> smallListLotteryResultByGold(@Body Map<String, Object> map);
}
