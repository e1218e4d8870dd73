package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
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
    o<BaseMessageWrapper> saveRoomSetting(int roomId,int micType, int limitByTrophy,int limitByCoin,int trophyLimit,List<Integer> userIds);

    o<BaseMessageWrapper> queryRoomRank(int roomId, int rankNo, int followStatus, int pageNo, int pageSize);

    o<BaseMessageWrapper> updateRoomSetting(int roomId,int micType, int limitByTrophy,int limitByCoin,int trophyLimit,List<Integer> userIds);

    /**
     * roomId is a String here, while the room setting and rank calls take it as an int.
     */
    o<BaseMessageWrapper> blockUser(String roomId, int isBlock);

    /**
     * The target user id is an int here; checkUserStatus takes uid as a String.
     */
    o<BaseMessageWrapper> reportUser(int tipType,String content,int targetUserId);

    //获取用户信息
    o<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId);

    /**
     * Same rank and paging parameters as queryRoomRank, with tabIndex in place of roomId.
     */
    o<BaseMessageWrapper> fetchDailyRank(int tabIndex,int rankNo, int followStatus, int pageNo, int pageSize);

    //查询私信列表
    o<BaseMessageWrapper<PrivateChatResp>> fetchPrivateChat(int pNo, int pType, String lastTime);

    /**
     * conversationId is an int here but a String in markRead.
     */
    o<BaseMessageWrapper> sendPrivateMessage(int conversationId,String content, int targetUserId);

    o<BaseMessageWrapper> sendMessage(String content, int destroyTime);

    /**
     * Takes the same content and destroyTime as sendMessage, plus an imageUrl.
     */
    o<BaseMessageWrapper> sendTaggedText(String content, String imageUrl,int destroyTime);



    o<BaseMessageWrapper> checkUserStatus(String uid);

    o<BaseMessageWrapper<List<SysChatGift>>> fetchSysGifts();

    o<BaseMessageWrapper<List<SysChatGift>>> fetchGiftList();

    o<BaseMessageWrapper> updateUserInfo(String token,boolean enabled,int followStatus, String note);

    /**
     * Followers and following take only pageType and return the same FollowSomeoneResp.
     */
    o<BaseMessageWrapper<FollowSomeoneResp>> fetchFollowers(int pageType);

    o<BaseMessageWrapper<FollowSomeoneResp>> fetchFollowing(int pageType);

    //获取用户钱包
     o<BaseMessageWrapper<UserEWallet>> fetchUserWallet();

    o<BaseMessageWrapper>unfollowUser(String token, int pageType);

    o<BaseMessageWrapper> removeFamilyMember(int pageType);

    //查询家族成员
    o<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(int totalNo, int totalPage, int rankType, int roleType);

    /**
     * roomId is a String here, as in blockUser.
     */
    o<BaseMessageWrapper> deleteChatMessage(String roomId);

    o<BaseMessageWrapper> submitText(String targetId, String text);

    o<BaseMessageWrapper> markRead(String conversationId);

}
