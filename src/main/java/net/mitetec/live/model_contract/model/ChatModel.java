/*
 * Builds request parameter maps for chat-related order, club, gift, family, follow and profile
 * calls, and hands each map to a Retrofit service interface obtained from the repository manager
 * inherited from BaseModel. Every method works the same way. It creates a fresh HashMap, puts its
 * arguments under fixed key names, and returns the service's Observable untouched, so subscribing,
 * threading and error handling belong to the caller. The methods share no state beyond the
 * repository manager and need no particular call order. Five service interfaces are used, and
 * every order and club call, plus the one-to-one gift calls, goes through ClubMgmtServicve.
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
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.FamilyService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.ChatApiModel;
import net.mitetec.live.entity.PrivateChatResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.UserEWallet;

public class ChatModel extends BaseModel implements ChatApiModel {

    /**
     * The manager passed here is kept by BaseModel as mRepositoryManager, which every method below
     * uses to obtain its service.
     */
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> chattingTakeOrder(String orderNo, int userId) {
        // Each call builds its own map, so no two calls share parameters. A null orderNo is stored
        // as a null value, since HashMap allows it, and nothing here checks for it.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        newMap.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).chattingTakeOrder(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> cancelAgoraChatOrder(String orderNo) {
        // Sends orderNo alone, with no userId, unlike the take-order calls around it.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).cancelAgoraChatOrder(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> confirmJoinClub(int id, String clubCode, int userId) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("id",id);
        newMap.put("clubCode",clubCode);
        newMap.put("userId",userId);
        // Sends to confirmJoinClub with the same id, clubCode and userId keys that
        // refuseJoinClub sends to refuseJoinClub.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).confirmJoinClub(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> finishTakeOrderTask(String orderNo, String serviceTime) {
        // Unlike finishTakeOrder, no userId is sent and the call goes to finishTakeOrderTask.
        // serviceTime travels as a string and is neither parsed nor checked here.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        newMap.put("serviceTime",serviceTime);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).finishTakeOrderTask(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> sendChatBagGift(int giftClass, int giftId, int gold, int quantity, int userCode) {
        // All five ints are autoboxed into the map as given. No total is computed from gold and
        // quantity here, and the values go out exactly as passed.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("giftClass",giftClass);
        newMap.put("giftId",giftId);
        newMap.put("gold",gold);
        newMap.put("quantity",quantity);
        newMap.put("userCode",userCode);
        // Sends the same five fields as sendChatGift, but to chatBagPresent rather than
        // chatPresent.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).chatBagPresent(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> addTakeOrder(String orderNo, int userId) {
        // Same orderNo and userId pair as chattingTakeOrder and refuseTakeOrder. Only the endpoint
        // differs.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        newMap.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).addTakeOrder(newMap);
    }


    @Override
    public Observable<BaseMessageWrapper> rewardFamilyBagGift(int familyCode, int giftClass, int giftId, int gold, int quantity, List<Integer> userCode) {
        // The List<Integer> is stored as one map value, not expanded into separate entries. An
        // empty or null list is passed through unchanged.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("familyCode",familyCode);
        newMap.put("giftClass",giftClass);
        newMap.put("giftId",giftId);
        newMap.put("gold",gold);
        newMap.put("quantity",quantity);
        // The recipient list goes under "userCode" here, while rewardFamilyGift sends it under
        // "userCodeList". Keep each key matched to its own endpoint.
        newMap.put("userCode",userCode);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).rewardBagGift(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PrivateChatResp>> fetchPrivateChat(int msgType,int userCode,String content) {
        // The keys are put in a different order from the parameters, but HashMap keeps no order
        // anyway, so the service sees the fields by name only. This is the only call here whose
        // reply carries a PrivateChatResp.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("content",content);
        newMap.put("msgType",msgType);
        newMap.put("userCode",userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).privateChat(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> refuseTakeOrder(String orderNo, int userId) {
        // The map is named people but holds the same orderNo and userId pair as addTakeOrder.
        Map<String, Object> people = new HashMap<>();
        people.put("orderNo", orderNo);
        people.put("userId", userId);

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).refuseTakeOrder(people);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> fetchUserWallet() {
        // An empty map is still passed because myWallet takes a map.
        // ChatroomCashcowModel.loadMyWallet makes the same call.
        HashMap<String, Object> wallet = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(wallet);
    }


    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int id) {
        Map<String,Object> follows = new HashMap<>();
        follows.put("id",id);
        // Calls unFollowSomeone, while followUser calls followSomeone. Both send only the id.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unFollowSomeone(follows);

    }

    @Override
    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int id) {
        Map<String,Object> follows = new HashMap<>();
        follows.put("id",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).followSomeone(follows);
    }

    @Override
    public Observable<BaseMessageWrapper> refuseJoinClub(int id,String clubCode,int userId) {
        Map<String,Object> newMap = new HashMap<>();

        newMap.put("id",id);
        newMap.put("clubCode",clubCode);
        newMap.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).refuseJoinClub(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> removeFamilyMember(int userCode) {
        // Sends only the member's userCode to kickOutFamily. No familyCode is included, unlike
        // fetchFamilyMembers.
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("userCode",userCode);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).kickOutFamily(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(int familyCode, int type, int pageNo, int pageSize) {
        // type, pageNo and pageSize are forwarded as given. There is no range check here, so zero
        // or negative values reach the service unchanged.
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("familyCode",familyCode);
        newMap.put("type",type);
        newMap.put("pageNo",pageNo);
        newMap.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).listFamilyMembers(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> fetchGiftList() {
        // Reads from ChatroomGiftService.qryGiftList, while fetchBagGifts reads from
        // ChatroomService.qryBagList. Both send an empty map and return a list of SysChatGift.
        HashMap<String, Object> gifts = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomGiftService.class).qryGiftList(gifts);
    }

    /**
     * Runs on ON_PAUSE of the lifecycle this model observes. Its body only passes a fixed text to
     * Timber.d.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userCode) {
        // Looks up by userCode, the same key that fetchPrivateChat and removeFamilyMember send.
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("userCode",userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(newMap);

    }

    @Override
    public Observable<BaseMessageWrapper> finishTakeOrder(String orderNo, String serviceTime, int userId) {
        // Sends userId on top of the two fields that finishTakeOrderTask sends, to the separate
        // finishTakeOrder endpoint.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        newMap.put("serviceTime", serviceTime);
        newMap.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).finishTakeOrder(newMap);

    }

    @Override
    public Observable<BaseMessageWrapper> cancelOrder(String orderNo) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).cancelOrder(newMap);

    }

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> fetchBagGifts() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).qryBagList(map);
    }

    @Override
    public Observable<BaseMessageWrapper> userJoinClub(String clubCode, boolean agreeJoinClub, int receiveUserCode, String userShareProportion) {
        // agreeJoinClub goes in as a boxed Boolean and userShareProportion as a String, so the
        // proportion is sent as text without being parsed or range-checked here.
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("clubCode",clubCode);
        newMap.put("agreeJoinClub",agreeJoinClub);
        newMap.put("receiveUserCode",receiveUserCode);
        newMap.put("userShareProportion",userShareProportion);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).userJoinClub(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> rewardFamilyGift(int familyCode, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodeList) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("familyCode",familyCode);
        newMap.put("giftClass",giftClass);
        newMap.put("giftId",giftId);
        newMap.put("gold",gold);
        newMap.put("quantity",quantity);
        // Same fields as rewardFamilyBagGift apart from the list key, sent to rewardGift rather than
        // rewardBagGift.
        newMap.put("userCodeList",userCodeList);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).rewardGift(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> sendChatGift(int giftClass, int giftId, int gold, int quantity, int userCode) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("giftClass",giftClass);
        newMap.put("giftId",giftId);
        newMap.put("gold",gold);
        newMap.put("quantity",quantity);
        newMap.put("userCode",userCode);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).chatPresent(newMap);

    }

    @Override
    public Observable<BaseMessageWrapper> paidOrder(String orderNo) {
        // paidOrder, cancelOrder and cancelAgoraChatOrder each send orderNo alone and differ only
        // in the endpoint.
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("orderNo",orderNo);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).paidOrder(newMap);
    }
}
