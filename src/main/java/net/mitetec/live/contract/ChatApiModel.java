package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.PrivateChatResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.UserEWallet;

public interface ChatApiModel extends IModel {

    /**
     * Takes the same parameters as rewardFamilyGift below.
     */
    Observable<BaseMessageWrapper> rewardFamilyBagGift(int familyCode, int giftClass, int giftId, int gold, int quantity, List<Integer> userCode);

    Observable<BaseMessageWrapper> sendChatBagGift(int giftClass, int giftId, int gold, int quantity, int userCode);

    Observable<BaseMessageWrapper> rewardFamilyGift(int familyCode, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodeList);

    /**
     * orderNo is a String here, while the gift calls take ints.
     */
    Observable<BaseMessageWrapper> addTakeOrder(String orderNo, int userId);

    /**
     * The user id is an int here; paidOrder takes the orderNo as a String.
     */
    Observable<BaseMessageWrapper> confirmJoinClub(int id, String clubCode, int userId);

    //获取用户信息
    Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId);

    /**
     * Same gift parameters as sendChatBagGift.
     */
    Observable<BaseMessageWrapper> sendChatGift(int giftClass, int giftId, int gold, int quantity, int userCode);

    //查询私信列表
    Observable<BaseMessageWrapper<PrivateChatResp>> fetchPrivateChat(int pNo, int pType, String lastTime);

    /**
     * Same id, clubCode and userId as confirmJoinClub.
     */
    Observable<BaseMessageWrapper> refuseJoinClub(int id,String clubCode,int userId);

    Observable<BaseMessageWrapper> chattingTakeOrder(String orderNo, int userId);

    /**
     * Takes the same orderNo as chattingTakeOrder, plus the service time and user id.
     */
    Observable<BaseMessageWrapper> finishTakeOrder(String orderNo, String serviceTime, int userId);



    Observable<BaseMessageWrapper> paidOrder(String orderNo);

    Observable<BaseMessageWrapper<List<SysChatGift>>> fetchBagGifts();

    Observable<BaseMessageWrapper<List<SysChatGift>>> fetchGiftList();

    Observable<BaseMessageWrapper> userJoinClub(String clubCode, boolean agreeJoinClub, int receiveUserCode, String userShareProportion);

    /**
     * Unfollow and follow take only the user id and return the same FollowSomeoneResp.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> unfollowUser(int id);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int id);

    //获取用户钱包
     Observable<BaseMessageWrapper<UserEWallet>> fetchUserWallet();

    Observable<BaseMessageWrapper>refuseTakeOrder(String orderNo, int userId);

    Observable<BaseMessageWrapper> removeFamilyMember(int pageType);

    //查询家族成员
    Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(int totalNo, int totalPage, int rankType, int roleType);

    /**
     * orderNo is a String here, as in addTakeOrder.
     */
    Observable<BaseMessageWrapper> cancelAgoraChatOrder(String orderNo);

    Observable<BaseMessageWrapper> finishTakeOrderTask(String orderNo, String serviceTime);

    Observable<BaseMessageWrapper> cancelOrder(String orderNo);

}
