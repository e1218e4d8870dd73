/*
 * Retrofit endpoints for discovery features. They cover user and skill recommendations, nearby
 * users and matching, starting and stopping grab orders, shared posts with their likes, comments
 * and replies, share rewards, and a seven-day top list. Each method POSTs a Map as the body and
 * emits the server's BaseMessageWrapper through an RxJava 2 Observable. List calls return either a
 * plain List or a PageInfo page. Several feeds exist in two route families, user/... and
 * user/sharing/..., with overlapping item types.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.ResponseObj;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.AvatarResp;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.entity.discover.RewardRecordResp;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.entity.discover.UserSharingDetail;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.message.UserSharingMessageListResp;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;
import net.mitetec.live.entity.plaza.Top7DayResp;
import net.mitetec.live.entity.plaza.UserSharingRecommendListInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DiscoverService {
    @POST("user/blockSharing")
    io.reactivex.Observable<BaseMessageWrapper> blockSharing(@Body Map<String, Object> infoParams);


    @POST("user/listRecommended")
    io.reactivex.Observable<BaseMessageWrapper<List<ListUserRecommendedResp>>> listRecommended(@Body Map<String, Object> infoParams);

    /**
     * The payload is a plain list of Strings, parsed directly with no model type.
     */
    @POST("user/listUserAvatarBySkill")
    io.reactivex.Observable<BaseMessageWrapper<List<String>>> listUserAvatarBySkill(@Body Map<String, Object> infoParams);

    /**
     * listUserSkill, listNewUserSkill and listRecommendUserSkill all page ListUserSkillBySkillResp
     * and differ only in route.
     */
    @POST("user/listUserSkill")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listUserSkill(@Body Map<String, Object> infoParams);

    @POST("user/listNewUserSkill")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listNewUserSkill(@Body Map<String, Object> infoParams);

    @POST("user/listRecommendUserSkill")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> listRecommendUserSkill(@Body Map<String, Object> infoParams);

    /**
     * This complain posts to user/complain, while CommonService.complain posts to
     * chatroom/complain. The Java name is the same, but the server endpoints differ.
     */
    @POST("user/complain")
    io.reactivex.Observable<BaseMessageWrapper> complain(@Body Map<String, Object> infoParams);









    // Nearby

    @POST("nearby/listOnlineUser")
    io.reactivex.Observable<BaseMessageWrapper<List<NearbyUserInfo>>> listOnlineUser(@Body Map<String, Object> infoParams);

    /**
     * listPeopleNearBy pages NearbyUserInfo, while listOnlineUser above returns the same model as
     * a plain List.
     */
    @POST("nearby/listPeopleNearBy")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<NearbyUserInfo>>> listPeopleNearBy(@Body Map<String, Object> infoParams);

    /**
     * The match result is a single NearbyUserInfo, the same model used by the nearby lists.
     */
    @POST("nearby/match")
    io.reactivex.Observable<BaseMessageWrapper<NearbyUserInfo>> nearbyMatch(@Body Map<String, Object> infoParams);

    @POST("nearby/avatar")
    io.reactivex.Observable<BaseMessageWrapper<AvatarResp>> nearbyAvatar(@Body Map<String, Object> infoParams);


    @POST("user/stopMyGrabOrder")
    io.reactivex.Observable<BaseMessageWrapper> stopMyGrabOrder(@Body Map<String, Object> infoParams);

    /**
     * Starting a grab order returns a ResponseObj payload, while stopping one returns only the
     * envelope.
     */
    @POST("user/startMyGrabOrder")
    io.reactivex.Observable<BaseMessageWrapper<ResponseObj>> startMyGrabOrder(@Body Map<String, Object> infoParams);

    // Sharing
    @POST("user/sharing/listRecommended")
    io.reactivex.Observable<BaseMessageWrapper<List<UserSharingRecommendListInfo>>> sharingListRecommended(@Body Map<String, Object> infoParams);

    /**
     * This method pages UserSharingListInfo, unlike sharingListRecommended, which returns a plain
     * List of UserSharingRecommendListInfo.
     */
    @POST("user/sharing/listRecommendedNew")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listRecommendedNew(@Body Map<String, Object> infoParams);

    @POST("user/sharing/listFollowed")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listFollowed(@Body Map<String, Object> infoParams);

    @POST("user/sharing/listVideo")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListVideoResp>>> listVideo(@Body Map<String, Object> infoParams);

    @POST("user/sharing/like")
    io.reactivex.Observable<BaseMessageWrapper> likeSharing(@Body Map<String, Object> infoParams);

    @POST("user/sharing/unlike")
    io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(@Body Map<String, Object> infoParams);

    @POST("user/sharing/delete")
    io.reactivex.Observable<BaseMessageWrapper> deleteSharing(@Body Map<String, Object> infoParams);

    /**
     * newSaveSharing posts to user/sharing/saveSharing and saveSharing to user/saveSharing. Both
     * take a Map body, but they hit different routes.
     */
    @POST("user/sharing/saveSharing")
    io.reactivex.Observable<BaseMessageWrapper> newSaveSharing(@Body Map<String, Object> infoParams);

    @POST("user/saveSharing")
    io.reactivex.Observable<BaseMessageWrapper> saveSharing(@Body Map<String, Object> infoParams);


    /**
     * The feeds from listSharing through listAllSharing all page UserSharingListInfo and differ
     * only in route.
     */
    @POST("user/listSharing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listSharing(@Body Map<String, Object> infoParams);

    @POST("user/listFollowedSharing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listFollowedSharing(@Body Map<String, Object> infoParams);

    @POST("user/listHotSharing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listHotSharing(@Body Map<String, Object> infoParams);

    @POST("user/listMySharing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listMySharing(@Body Map<String, Object> infoParams);

    @POST("user/sharing/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listAllSharing(@Body Map<String, Object> infoParams);

    /**
     * This route lives under clubmgmt/ although it is declared in this interface.
     */
    @POST("clubmgmt/top7DayList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<Top7DayResp>>> top7DayList(@Body Map<String, Object> infoParams);


    /**
     * Each like on a comment, sharing or reply has a matching unlike route, and both return only
     * the envelope.
     */
    @POST("user/sharing/comment/like")
    io.reactivex.Observable<BaseMessageWrapper> likeComment(@Body Map<String, Object> infoParams);

    @POST("user/sharing/comment/unlike")
    io.reactivex.Observable<BaseMessageWrapper> unlikeComment(@Body Map<String, Object> infoParams);

    /**
     * The payload of a single comment is parsed as UserSharingComment, the same model commentSave
     * returns.
     */
    @POST("user/sharing/comment/detail")
    io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> commentDetail(@Body Map<String, Object> infoParams);


    @POST("user/sharing/detail")
    io.reactivex.Observable<BaseMessageWrapper<UserSharingDetail>> userSharingDetail(@Body Map<String, Object> infoParams);

    /**
     * commentSave parses the stored comment as UserSharingComment, and commentReply parses the
     * reply as UserSharingCommentReply, so the server's copy comes back to the caller.
     */
    @POST("user/sharing/comment/save")
    io.reactivex.Observable<BaseMessageWrapper<UserSharingComment>> commentSave(@Body Map<String, Object> infoParams);

    @POST("user/sharing/comment/reply")
    io.reactivex.Observable<BaseMessageWrapper<UserSharingCommentReply>> commentReply(@Body Map<String, Object> infoParams);


    @POST("user/sharing/comment/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingComment>>> sharingCommentList(@Body Map<String, Object> infoParams);


    /**
     * Replies are paged separately from comments, with paging values carried in the map.
     */
    @POST("user/sharing/comment/reply/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingCommentReply>>> commentReplyList(@Body Map<String, Object> infoParams);

    @POST("user/sharing/message/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<UserSharingMessageListResp>>> sharingMessageList(@Body Map<String, Object> infoParams);





    @POST("user/sharing/comment/reply/like")
    io.reactivex.Observable<BaseMessageWrapper> likeReply(@Body Map<String, Object> infoParams);

    @POST("user/sharing/comment/reply/unlike")
    io.reactivex.Observable<BaseMessageWrapper> unlikeReply(@Body Map<String, Object> infoParams);


    /**
     * Rewarding a share returns only the envelope. The avatars of rewarding users come as a plain
     * List, and the records come as pages.
     */
    @POST("userShareReward/rewardShare")
    io.reactivex.Observable<BaseMessageWrapper> rewardShare(@Body Map<String, Object> infoParams);

    @POST("userShareReward/getRewardUserAvatars")
    io.reactivex.Observable<BaseMessageWrapper<List<UserAvatarResp>>> getRewardUserAvatars(@Body Map<String, Object> infoParams);


    @POST("userShareReward/getRewardRecords")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardRecordResp>>> getRewardRecords(@Body Map<String, Object> infoParams);


}
