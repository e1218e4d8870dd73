package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Four path families (prizeDraw, prizeDrawByGold, smallPrizeDraw, smallPrizeDrawByGold) each offer
 * drawALottery, listLotteryResult, listRewards and listMyRewards. The matching methods share
 * response types across families, so picking the wrong family still compiles and parses. Draw
 * results and reward lists both use ListOfPrizesResp. Only the listMyRewards calls are paged
 * through PageInfo. Method names use a "lucky" or "small" prefix and a "ByGold" suffix, though
 * listLotteryResult has no prefix.
 */
public interface ChatroomLuckyWheelService {

    /**
     * 抽奖
     */
    @o("chatroom/prizeDraw/drawALottery")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALottery(@a Map<String, Object> map);


    /**
     * 抽奖
     */
    @o("chatroom/prizeDrawByGold/drawALottery")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALotteryByGold(@a Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @o("chatroom/prizeDraw/listLotteryResult")
    io.reactivex.o<BaseMessageWrapper<List<ListLotteryResultResp>>> listLotteryResult(@a Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @o("chatroom/prizeDrawByGold/listLotteryResult")
    io.reactivex.o<BaseMessageWrapper<List<ListLotteryResultResp>>> listLotteryResultByGold(@a Map<String, Object> map);


    /**
     * 获取礼物奖项列表
     */
    @o("chatroom/prizeDraw/listRewards")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewards(@a Map<String, Object> map);
    /**
     * 获取礼物奖项列表
     */
    @o("chatroom/prizeDrawByGold/listRewards")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewardsByGold(@a Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @o("chatroom/prizeDraw/listMyRewards")
    io.reactivex.o<BaseMessageWrapper<PageInfo<RewardListInfo>>>  luckyListMyRewards(@a Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @o("chatroom/prizeDrawByGold/listMyRewards")
    io.reactivex.o<BaseMessageWrapper<PageInfo<RewardListInfo>>>  luckyListMyRewardsByGold(@a Map<String, Object> map);



    /**
     * 获取礼物奖项列表
     */
    @o("chatroom/smallPrizeDraw/listRewards")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewards(@a Map<String, Object> map);
    /**
     * 获取礼物奖项列表
     */
    @o("chatroom/smallPrizeDrawByGold/listRewards")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewardsByGold(@a Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @o("chatroom/smallPrizeDraw/listMyRewards")
    io.reactivex.o<BaseMessageWrapper<PageInfo<RewardListInfo>>>  smallListMyRewards(@a Map<String, Object> map);

    /**
     * 获取我的中奖记录
     */
    @o("chatroom/smallPrizeDrawByGold/listMyRewards")
    io.reactivex.o<BaseMessageWrapper<PageInfo<RewardListInfo>>>  smallListMyRewardsByGold(@a Map<String, Object> map);



    /**
     * 抽奖
     */
    @o("chatroom/smallPrizeDraw/drawALottery")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALottery(@a Map<String, Object> map);


    /**
     * 抽奖
     */
    @o("chatroom/smallPrizeDrawByGold/drawALottery")
    io.reactivex.o<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALotteryByGold(@a Map<String, Object> map);


    /**
     * 获取中奖列表
     */
    @o("chatroom/smallPrizeDraw/listLotteryResult")
    io.reactivex.o<BaseMessageWrapper<List<ListLotteryResultResp>>> smallListLotteryResult(@a Map<String, Object> map);

    /**
     * 获取中奖列表
     */
    @o("chatroom/smallPrizeDrawByGold/listLotteryResult")
    io.reactivex.o<BaseMessageWrapper<List<ListLotteryResultResp>>> smallListLotteryResultByGold(@a Map<String, Object> map);
}
