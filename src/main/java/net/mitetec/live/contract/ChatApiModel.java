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
     * Takes the same parameters as updateRoomSetting below.
     */
    Observable<BaseMessageWrapper> saveRoomSetting(int roomId,int micType, int limitByTrophy,int limitByCoin,int trophyLimit,List<Integer> userIds);

    Observable<BaseMessageWrapper> queryRoomRank(int roomId, int rankNo, int followStatus, int pageNo, int pageSize);

    Observable<BaseMessageWrapper> updateRoomSetting(int roomId,int micType, int limitByTrophy,int limitByCoin,int trophyLimit,List<Integer> userIds);

    /**
     * roomId is a String here, while the room setting and rank calls take it as an int.
     */
    Observable<BaseMessageWrapper> blockUser(String roomId, int isBlock);

    /**
     * The target user id is an int here; checkUserStatus takes uid as a String.
     */
    Observable<BaseMessageWrapper> reportUser(int tipType,String content,int targetUserId);

    //获取用户信息
    Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId);

    /**
     * Same rank and paging parameters as queryRoomRank, with tabIndex in place of roomId.
     */
    Observable<BaseMessageWrapper> fetchDailyRank(int tabIndex,int rankNo, int followStatus, int pageNo, int pageSize);

    //查询私信列表
    Observable<BaseMessageWrapper<PrivateChatResp>> fetchPrivateChat(int pNo, int pType, String lastTime);

    /**
     * conversationId is an int here but a String in markRead.
     */
    Observable<BaseMessageWrapper> sendPrivateMessage(int conversationId,String content, int targetUserId);

    Observable<BaseMessageWrapper> sendMessage(String content, int destroyTime);

    /**
     * Takes the same content and destroyTime as sendMessage, plus an imageUrl.
     */
    Observable<BaseMessageWrapper> sendTaggedText(String content, String imageUrl,int destroyTime);



    Observable<BaseMessageWrapper> checkUserStatus(String uid);

    Observable<BaseMessageWrapper<List<SysChatGift>>> fetchSysGifts();

    Observable<BaseMessageWrapper<List<SysChatGift>>> fetchGiftList();

    Observable<BaseMessageWrapper> updateUserInfo(String token,boolean enabled,int followStatus, String note);

    /**
     * Followers and following take only pageType and return the same FollowSomeoneResp.
     */
    Observable<BaseMessageWrapper<FollowSomeoneResp>> fetchFollowers(int pageType);

    Observable<BaseMessageWrapper<FollowSomeoneResp>> fetchFollowing(int pageType);

    //获取用户钱包
     Observable<BaseMessageWrapper<UserEWallet>> fetchUserWallet();

    Observable<BaseMessageWrapper>unfollowUser(String token, int pageType);

    Observable<BaseMessageWrapper> removeFamilyMember(int pageType);

    //查询家族成员
    Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(int totalNo, int totalPage, int rankType, int roleType);

    /**
     * roomId is a String here, as in blockUser.
     */
    Observable<BaseMessageWrapper> deleteChatMessage(String roomId);

    Observable<BaseMessageWrapper> updateRemark(String orderNo, String serviceTime);

    Observable<BaseMessageWrapper> deleteFriend(String orderNo);

}
