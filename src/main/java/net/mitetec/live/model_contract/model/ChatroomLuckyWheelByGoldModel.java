/*
 * Builds request-parameter maps for the gold-paid lucky wheel and hands each to one Retrofit
 * service call, returning that call's Observable untouched, so subscribers pick the threads and
 * handle errors. The wheel has two tiers, lucky and small, and each tier has a draw call, a
 * prize-list call and two paged history calls. Through the LotteryModel methods,
 * loadLotteryResults and loadRewardList read the lucky tier, while loadLotteryHistory and
 * loadRewardHistory read the small tier. getMyWallet goes to the user service instead. No state is
 * kept between calls apart from the repository manager inherited from BaseModel.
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

public class ChatroomLuckyWheelByGoldModel extends BaseModel implements LotteryModel {
    public ChatroomLuckyWheelByGoldModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map keys are the parameter names the service expects, so renaming a key changes the
     * request. Paging values pass through unchecked: roomId 8, pageNo 2 and pageSize 20 are sent
     * exactly as given.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryResults(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).listLotteryResultByGold(map);
    }

    /**
     * Asks for quantity draws on the lucky tier in one request, and the prizes come back as a
     * list. quantity is not checked here, so zero or a negative count reaches the server as
     * passed.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyDrawALotteryByGold(int roomId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("quantity", quantity);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyDrawALotteryByGold(map);
    }

    /**
     * The map stays empty because the service method takes a parameter map even though the lucky
     * tier's prize list needs no arguments.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> luckyListRewardsByGold() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyListRewardsByGold(map);
    }

    /**
     * Same parameters as luckyDrawALotteryByGold, sent to the small tier's draw endpoint.
     */
    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallDrawALotteryByGold(int roomId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("quantity", quantity);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallDrawALotteryByGold(map);
    }

    public io.reactivex.Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> smallListRewardsByGold() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListRewardsByGold(map);
    }

    /**
     * The caller's own lucky-tier rewards, wrapped in PageInfo rather than returned as a bare list
     * like the lottery results.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardList(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).luckyListMyRewardsByGold(map);
    }

    /**
     * Reads the wallet from UserService rather than the wheel service, with an empty parameter
     * map.
     */
    public io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getMyWallet() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(map);
    }

    /**
     * Although it shares the interface's generic name, this history reads the small tier's
     * results. It is the small-tier counterpart of loadLotteryResults.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryHistory(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListLotteryResultByGold(map);
    }

    /**
     * Runs on the pause event of a lifecycle this model is registered with, and it only writes a
     * debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Small-tier counterpart of loadRewardList, returning the caller's own small-tier rewards one
     * page at a time.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardHistory(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomLuckyWheelService.class).smallListMyRewardsByGold(map);
    }
}
