/*
 * Mirrors the gold lucky wheel model call for call, with the same keys, tiers and interface
 * mapping, but targets the service methods without the ByGold suffix. Each method packs its
 * arguments into a new HashMap, obtains the service from the repository manager and returns the
 * resulting Observable with no scheduling, retry or error handling added. Methods that read lists
 * of prizes or the wallet pass an empty map, because the service signatures require one. Callers
 * choose between this class and the gold one to decide which endpoint set a screen uses.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomLuckyWheelService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.contract.LotteryModel;

public class ChatroomLuckyWheelModel extends BaseModel implements LotteryModel {
    public ChatroomLuckyWheelModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Lucky-tier draw results, paged. For example, page 1 of size 10 for room 5 sends roomId=5,
     * pageNo=1 and pageSize=10 without any validation.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryResults(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).listLotteryResult(map);
    }

    /**
     * Asks for quantity lucky-tier draws in one request and gets the won prizes back as a list. No
     * check keeps quantity positive before it is sent.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALottery(int roomId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("quantity", quantity);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyDrawALottery(map);
    }

    /**
     * Lucky-tier prize catalogue. The map is empty because the service method still takes a
     * parameter map.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewards() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyListRewards(map);
    }

    /**
     * Small-tier draw. It uses the same roomId and quantity keys as luckyDrawALottery but calls a
     * different endpoint.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALottery(int roomId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("quantity", quantity);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallDrawALottery(map);
    }

    /**
     * Small-tier prize catalogue, fetched with an empty parameter map.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewards() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListRewards(map);
    }

    /**
     * The caller's own lucky-tier rewards as a PageInfo page, so the page metadata arrives with
     * the items.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardList(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyListMyRewards(map);
    }

    /**
     * The balance comes from UserService, which is the same call the gold model makes.
     */
    public io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getMyWallet() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(map);
    }

    /**
     * Maps the interface's history method onto the small tier's lottery results, not the lucky
     * tier's.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryHistory(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListLotteryResult(map);
    }

    /**
     * Called when a lifecycle observing this model pauses, and it only logs at debug level.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * The caller's own small-tier rewards, paged, as the counterpart of loadRewardList.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardHistory(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListMyRewards(map);
    }
}
