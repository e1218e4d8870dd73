/*
 * Declares the chat room HTTP API as a Retrofit interface, so Retrofit builds the implementation
 * at runtime and each method sends a POST to its annotated path, resolved against the base URL of
 * the Retrofit instance that creates the service. Every method takes a String-to-Object map as the
 * request body, written by whatever converter is registered there, so the keys and value types are
 * not checked at compile time. The Observable return type only works if an RxJava call adapter is
 * registered on that instance. Methods typed with a bare BaseMessageWrapper have no typed payload,
 * and the two methods bound to user/fansGroup/getFansGroupList parse the same endpoint's reply as
 * FansGroupListResp or UserPopularListResp, depending on which one is called.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.ListRoomBgImagesResp;
import net.mitetec.live.entity.PrivateChatResp;
import net.mitetec.live.entity.ResponseObj;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.AppUserRankResp;
import net.mitetec.live.entity.chatroom.BagExchangeSetting;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomGuard;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTalkExtendTimeResp;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomUserInfo;
import net.mitetec.live.entity.chatroom.DispatchOrderResp;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.GuardSeatQryResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListDetailsResp;
import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;
import net.mitetec.live.entity.chatroom.OpenBoxResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.RankInfo;
import net.mitetec.live.entity.chatroom.RoomSeatInfo;
import net.mitetec.live.entity.chatroom.SeatIncoming;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.TaskReportingResp;
import net.mitetec.live.entity.chatroom.TicketPricesResp;
import net.mitetec.live.entity.chatroom.rtc.LiveEndPageResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.FansGroupListResp;
import net.mitetec.live.entity.user.UserPopularListResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 聊天室接口Service
 */
public interface ChatroomService {

    /**
     * 查询榜单详情
     */
    @POST("chatroom/getListDetails")
    Observable<BaseMessageWrapper<ListDetailsResp>> getListDetails(@Body Map<String, Object> params);

    /**
     * 查询房间标签
     *
     * @param map 调用接口所用参数 params
     */
    @POST("common/listChatroomTags")
    Observable<BaseMessageWrapper<List<ChatroomTag>>> listChatroomTags(@Body Map<String, Object> map);

    /**
     * 查询聊天室Tab
     *
     * @param map 调用接口所用参数 params
     */
    @POST("common/listChatroomTabs")
    Observable<BaseMessageWrapper<List<ChatroomTab>>> listChatroomTabs(@Body Map<String, Object> map);

    /**
     * 查询聊天室热门Tab
     *
     * @param map 调用接口所用参数 params
     */
    @POST("common/listChatroomTabsHot")
    Observable<BaseMessageWrapper<List<ChatroomTab>>> listChatroomTabsHot(@Body Map<String, Object> map);

    /**
     * 查询聊天室类型
     */
    @POST("common/listChatroomTypes")
    Observable<BaseMessageWrapper<List<ChatroomType>>> listChatroomTypes(@Body Map<String, Object> map);

    /**
     * 创建聊天室
     */
    @POST("chatroom/create")
    Observable<BaseMessageWrapper<JoinChatroomInfo>> createChatroom(@Body Map<String, Object> params);

    /**
     * 加入聊天室
     */
    @POST("chatroom/join")
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(@Body Map<String, Object> params);

    /**
     * 修改房间欢迎语
     *
     * @param map 调用接口所用参数 params
     */
    @POST("chatroom/setWelcome")
    Observable<BaseMessageWrapper> chatroomSetWelcome(@Body Map<String, Object> map);

    /**
     * 修改房间规则
     *
     * @param map 调用接口所用参数 params
     */
    @POST("chatroom/setRule")
    Observable<BaseMessageWrapper> chatroomSetRule(@Body Map<String, Object> map);

    /**
     * 修改房间名称
     *
     * @param map 调用接口所用参数 params
     */
    @POST("chatroom/setName")
    Observable<BaseMessageWrapper> chatroomSetName(@Body Map<String, Object> map);

    /**
     * 查询麦位心动值
     */
    @POST("chatroom/listSeatHeartbeat")
    Observable<BaseMessageWrapper<List<SeatValue>>> listSeatHeartbeat(@Body Map<String, Object> params);

    /**
     * 查询麦位收益
     */
    @POST("chatroom/listSeatIncomingFull")
    Observable<BaseMessageWrapper<List<SeatIncoming>>> listSeatIncomingFull(@Body Map<String, Object> params);

    /**
     * 查询房间麦位信息
     */
    @POST("chatroom/getRoomSeatInfo")
    Observable<BaseMessageWrapper<List<RoomSeatInfo>>> getRoomSeatInfo(@Body Map<String, Object> params);

    /**
     * 列出房间内未关注的用户
     */
    @POST("chatroom/listNotFollowed")
    Observable<BaseMessageWrapper<ListNotFollowedInRoomResp>> listNotFollowed(@Body Map<String, Object> map);

    /**
     * 修改房间背景
     */
    @POST("chatroom/changeRoomBgImage")
    Observable<BaseMessageWrapper> changeRoomBgImage(@Body Map<String, Object> map);

    /**
     * 修改房间头像
     */
    @POST("chatroom/changeRoomAvatar")
    Observable<BaseMessageWrapper> changeRoomAvatar(@Body Map<String, Object> map);

    /**
     * 通知粉丝
     */
    @POST("chatroom/informFans")
    Observable<BaseMessageWrapper> informFans(@Body Map<String, Object> map);

    /**
     * 查询房间背景图列表
     */
    @POST("chatroom/listRoomBgImages")
    Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(@Body Map<String, Object> map);

    /**
     * 设置房间类型
     */
    @POST("chatroom/setType")
    Observable<BaseMessageWrapper> setType(@Body Map<String, Object> map);

    /**
     * 设置房间标签
     */
    @POST("chatroom/setTag")
    Observable<BaseMessageWrapper> setTag(@Body Map<String, Object> map);

    /**
     * 设置房间密码
     */
    @POST("chatroom/setPwd")
    Observable<BaseMessageWrapper> setRoomPwd(@Body Map<String, Object> map);

    /**
     * 开始直播
     */
    @POST("chatroom/startLive")
    Observable<BaseMessageWrapper> startLive(@Body Map<String, Object> map);

    /**
     * 开始推流
     */
    @POST("chatroom/startLiveStreaming")
    Observable<BaseMessageWrapper> startLiveStreaming(@Body Map<String, Object> map);

    /**
     * 直播结束页
     */
    @POST("chatroom/liveEndPage")
    Observable<BaseMessageWrapper<LiveEndPageResp>> liveEndPage(@Body Map<String, Object> map);

    /**
     * 赠送背包礼物
     */
    @POST("present/brushBagGifts")
    Observable<BaseMessageWrapper> brushBagGifts(@Body Map<String, Object> map);

    /**
     * 给用户赠送背包礼物
     */
    @POST("present/brushUserBagPresent")
    Observable<BaseMessageWrapper> brushUserBagPresent(@Body Map<String, Object> map);

    /**
     * 房间送礼
     */
    @POST("clubmgmt/brushGifts")
    Observable<BaseMessageWrapper> brushGifts(@Body Map<String, Object> map);
    /**
     * 赠送胡桃礼物
     */
    @POST("clubmgmt/brushHutaoGifts")
    Observable<BaseMessageWrapper> brushHutaoGifts(@Body Map<String, Object> map);
    /**
     * 给用户赠送胡桃礼物
     */
    @POST("clubmgmt/brushUserHutaoGifts")
    Observable<BaseMessageWrapper> brushUserHutaoGifts(@Body Map<String, Object> map);
    /**
     * 给用户送礼
     */
    @POST("clubmgmt/brushUserGift")
    Observable<BaseMessageWrapper> brushUserGift(@Body Map<String, Object> map);

    /**
     * 停止推流
     */
    @POST("chatroom/stopLiveStreaming")
    Observable<BaseMessageWrapper> stopLiveStreaming(@Body Map<String, Object> map);

    /**
     * 停止直播
     */
    @POST("chatroom/stopLive")
    Observable<BaseMessageWrapper> stopLive(@Body Map<String, Object> map);


    /**
     * 心跳
     */
    @POST("chatroom/heartbeat")
    @Deprecated
    Observable<BaseMessageWrapper> heartbeat(@Body Map<String, Object> map);

    /**
     * 离开房间接口
     */
    @POST("chatroom/leave")
    Observable<BaseMessageWrapper> leaveChatroom(@Body Map<String, Object> map);

    /**
     * 关注房间接口
     */
    @POST("chatroom/followRoom")
    Observable<BaseMessageWrapper> followRoom(@Body Map<String, Object> map);

    /**
     * 取消关注房间
     */
    @POST("chatroom/unFollowRoom")
    Observable<BaseMessageWrapper> unFollowRoom(@Body Map<String, Object> map);

    /**
     * 推荐房间
     */
    @POST("chatroom/recommend")
    Observable<BaseMessageWrapper> recommend(@Body Map<String, Object> map);

    /**
     * 热门房间列表
     */
    @POST("chatroom/listHotRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listHotRoom(@Body Map<String, Object> map);

    /**
     * 我关注的房间列表
     */
    @POST("chatroom/listMyFollowingRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyFollowingRoom(@Body Map<String, Object> map);

    /**
     * 我的房间列表
     */
    @POST("chatroom/listMyRoom")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listMyRoom(@Body Map<String, Object> map);

    /**
     * 按Tab查询房间列表
     */
    @POST("chatroom/listRoomByTab")
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listRoomByTab(@Body Map<String, Object> map);

    /**
     * 踢除房间
     */
    @POST("chatroom/blockUser")
    Observable<BaseMessageWrapper> blockUser(@Body Map<String, Object> map);

    /**
     * 取消踢除房间
     */
    @POST("chatroom/unblockUser")
    Observable<BaseMessageWrapper> unblockUser(@Body Map<String, Object> map);

    /**
     * 列出踢除房间
     */
    @POST("chatroom/listBlockedUser")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listBlockedUser(@Body Map<String, Object> map);

    /**
     * 切换心动值开关
     */
    @POST("chatroom/switchHeartbeatScore")
    Observable<BaseMessageWrapper> switchHeartbeatScore(@Body Map<String, Object> map);

    /**
     * 锁麦位
     */
    @POST("chatroom/lockRoomSeat")
    Observable<BaseMessageWrapper> lockRoomSeat(@Body Map<String, Object> map);

    /**
     * 解锁麦位
     */
    @POST("chatroom/unLockRoomSeat")
    Observable<BaseMessageWrapper> unLockRoomSeat(@Body Map<String, Object> map);

    /**
     * 清空心动值
     */
    @POST("chatroom/cleanHeartbeatScore")
    Observable<BaseMessageWrapper> cleanHeartbeatScore(@Body Map<String, Object> map);

    /**
     * 封麦
     */
    @POST("chatroom/blockRoomSeat")
    Observable<BaseMessageWrapper> blockRoomSeat(@Body Map<String, Object> map);

    /**
     * 解封麦位
     */
    @POST("chatroom/unblockRoomSeat")
    Observable<BaseMessageWrapper> unblockRoomSeat(@Body Map<String, Object> map);

    /**
     * 点赞房间
     */
    @POST("chatroom/likeRoom")
    Observable<BaseMessageWrapper> likeRoom(@Body Map<String, Object> map);

    /**
     * 列出所有已禁言用户
     */
    @POST("chatroom/listMutedUser")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listMutedUser(@Body Map<String, Object> map);

    /**
     * 禁言用户
     */
    @POST("chatroom/muteUser")
    Observable<BaseMessageWrapper> muteUser(@Body Map<String, Object> map);

    /**
     * 取消禁言用户
     */
    @POST("chatroom/unmuteUser")
    Observable<BaseMessageWrapper> unmuteUser(@Body Map<String, Object> map);

    /**
     * 自己闭麦
     */
    @POST("chatroom/muteMySelf")
    Observable<BaseMessageWrapper> muteMySelf(@Body Map<String, Object> map);

    /**
     * 自己开麦
     */
    @POST("chatroom/unmuteMySelf")
    Observable<BaseMessageWrapper> unmuteMySelf(@Body Map<String, Object> map);

    /**
     * 新增房间管理员
     */
    @POST("chatroom/addRoomManager")
    @Deprecated
    Observable<BaseMessageWrapper<String>> addRoomManager(@Body Map<String, Object> map);

    /**
     * 删除房间管理员
     */
    @POST("chatroom/deleteRoomManager")
    Observable<BaseMessageWrapper> deleteRoomManager(@Body Map<String, Object> map);

    /**
     * 保存房间管理员
     */
    @POST("chatroom/saveRoomManager")
    Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomManager(@Body Map<String, Object> map);

    /**
     * 保存房间发布员
     */
    @POST("chatroom/saveRoomPublisher")
    Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomPublisher(@Body Map<String, Object> map);

    /**
     * 列出房间管理员
     */
    @POST("chatroom/listRoomManager")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomManager(@Body Map<String, Object> map);

    /**
     * 房间用户列表
     */
    @POST("chatroom/listRoomUser")
    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> listRoomUser(@Body Map<String, Object> map);

    /**
     * 房间机器人用户列表
     */
    @POST("chatroom/listRoomRobotUser")
    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> listRoomRobotUser(@Body Map<String, Object> map);

    /**
     * 随机获取一个热门房间
     */
    @POST("chatroom/getAHotRoomRandomly")
    Observable<BaseMessageWrapper<ListRoomInfo>> getAHotRoomRandomly(@Body Map<String, Object> map);

    /**
     * 随机获取一个房间
     */
    @POST("chatroom/getARandomRoom")
    Observable<BaseMessageWrapper<GetARandomRoomResp>> getARandomRoom(@Body Map<String, Object> map);

    /**
     * 关闭门票开关
     */
    @POST("chatroom/closeTicketSwitch")
    Observable<BaseMessageWrapper> closeTicketSwitch(@Body Map<String, Object> map);


    /**
     * 查询今日财富榜前三
     */
    @POST("chatroom/getTop3InRichListToday")
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>>> getTop3InRichListToday(@Body Map<String, Object> map);

    /**
     * 离开麦位
     */
    @POST("chatroom/leaveSeat")
    Observable<BaseMessageWrapper> leaveSeat(@Body Map<String, Object> map);

    /**
     * 上麦
     */
    @POST("chatroom/takeSeat")
    Observable<BaseMessageWrapper> takeSeat(@Body Map<String, Object> map);

    /**
     * Posts the map to chatroom/getUserRichCharmList and parses the payload as AppUserRankResp.
     * The next method uses the same payload type, so both rank lists can be read by the same code.
     * Nothing here states which map keys the server expects.
     */
    @POST("chatroom/getUserRichCharmList")
    Observable<BaseMessageWrapper<AppUserRankResp>> getUserRichCharmList(@Body Map<String, Object> map);

    /**
     * Posts the map to chatroom/getYesterdayRichCharmList and returns the same AppUserRankResp
     * wrapper as getUserRichCharmList. Only the path differs between the two, so the body map is
     * passed through unchanged and nothing on this side tells the two calls apart.
     */
    @POST("chatroom/getYesterdayRichCharmList")
    Observable<BaseMessageWrapper<AppUserRankResp>> getYesterdayRichCharmList(@Body Map<String, Object> map);

    /**
     * 查询粉丝团列表
     */
    @POST("user/fansGroup/getFansGroupList")
    Observable<BaseMessageWrapper<FansGroupListResp>> getFansGroupList(@Body Map<String, Object> map);

    /**
     * 查询粉丝团列表
     */
    @POST("user/fansGroup/getFansGroupList")
    Observable<BaseMessageWrapper<UserPopularListResp>> getFansGroupListBase(@Body Map<String, Object> map);

    /**
     * 查询背包礼物列表
     */
    @POST("present/qryBagList")
    Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList(@Body Map<String, Object> map);

    /**
     * 获取房间门票价格
     */
    @POST("chatroom/getRoomTicketPrices")
    Observable<BaseMessageWrapper<TicketPricesResp>> getRoomTicketPrices(@Body Map<String, Object> map);

    /**
     * 购买门票
     */
    @POST("chatroom/buyTicket")
    Observable<BaseMessageWrapper> buyTicket(@Body Map<String, Object> map);

    /**
     * 使用人气票
     */
    @POST("ticket/usePopularityTicket")
    Observable<BaseMessageWrapper> usePopularityTicket(@Body Map<String, Object> map);

    /**
     * 开启门票开关
     */
    @POST("chatroom/openTicketSwitch")
    Observable<BaseMessageWrapper> openTicketSwitch(@Body Map<String, Object> map);


    /**
     * 派单
     */
    @POST("chatroom/dispatchOrder")
    Observable<BaseMessageWrapper<ResponseObj>> dispatchOrder(@Body Map<String, Object> map);

    /**
     * 排麦
     */
    @POST("chatroom/seatQueue")
    Observable<BaseMessageWrapper<RankInfo>> seatQueue(@Body Map<String, Object> map);

    /**
     * 取消排麦
     */
    @POST("chatroom/cancelSeatQue")
    Observable<BaseMessageWrapper<RankInfo>> cancelSeatQue(@Body Map<String, Object> map);

    /**
     * 派单历史
     */
    @POST("chatroom/dispatchOrderHistory")
    Observable<BaseMessageWrapper<PageInfo<DispatchOrderResp>>> dispatchOrderHistory(@Body Map<String, Object> map);

    /**
     * 任务上报
     */
    @POST("user/reportingService")
    Observable<BaseMessageWrapper<TaskReportingResp>> reportingService(@Body Map<String, Object> map);

    /**
     * 背包礼物兑换钻石
     */
    @POST("present/bagGiftExchangeDiamond")
    Observable<BaseMessageWrapper> bagGiftExchangeDiamond(@Body Map<String, Object> map);

    /**
     * 开宝箱
     */
    @POST("box/openBox")
    Observable<BaseMessageWrapper<OpenBoxResp>> openBox(@Body Map<String, Object> map);

    /**
     * 文本过滤
     */
    @POST("user/textFilter")
    Observable<BaseMessageWrapper<String>> textFilter(@Body Map<String, Object> map);

    /**
     * 新增房间发布员
     */
    @POST("chatroom/addRoomPublisher")
    @Deprecated
    Observable<BaseMessageWrapper<String>> addRoomPublisher(@Body Map<String, Object> map);

    /**
     * 删除房间发布员
     */
    @POST("chatroom/deleteRoomPublisher")
    Observable<BaseMessageWrapper> deleteRoomPublisher(@Body Map<String, Object> map);

    /**
     * 列出房间发布员
     */
    @POST("chatroom/listRoomPublisher")
    Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> listRoomPublisher(@Body Map<String, Object> map);


    /**
     * 停止派单
     */
    @POST("chatroom/stopDispatchOrder")
    Observable<BaseMessageWrapper> stopDispatchOrder(@Body Map<String, Object> map);

    /**
     * 查询排麦列表
     */
    @POST("chatroom/listSeatQue")
    Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> listSeatQue(@Body Map<String, Object> map);

    /**
     * 移除全部排麦
     */
    @POST("chatroom/removeAllSeatQue")
    Observable<BaseMessageWrapper> removeAllSeatQue(@Body Map<String, Object> map);

    /**
     * 移除排麦
     */
    @POST("chatroom/removeSeatQue")
    Observable<BaseMessageWrapper> removeSeatQue(@Body Map<String, Object> map);

    /**
     * 查询周榜
     */
    @POST("chatroom/listWeeklyList")
    Observable<BaseMessageWrapper<ListWeeklyListResp>> listWeeklyList(@Body Map<String, Object> map);

    /**
     * 私聊
     */
    @POST("user/privateChat")
    Observable<BaseMessageWrapper<PrivateChatResp>> privateChat(@Body Map<String, Object> map);

    /**
     * 查询用户人气榜
     */
    @POST("chatroom/getUserPopularList")
    Observable<BaseMessageWrapper<UserPopularListResp>> getUserPopularList(@Body Map<String, Object> map);

    /**
     * 查询上周特殊榜单前三
     */
    @POST("chatroom/getSpecialTop3OfLastWeek")
    Observable<BaseMessageWrapper<AllListTop3OfLastWeekResp>> getSpecialTop3OfLastWeek(@Body Map<String, Object> map);

    /**
     * 查询背包兑换设置
     */
    @POST("present/qryBagExchangeSetting")
    Observable<BaseMessageWrapper<BagExchangeSetting>> qryBagExchangeSetting(@Body Map<String, Object> map);

    /**
     * 查询可创建的房间类型
     */
    @POST("chatroom/canCreateRoomType")
    Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> canCreateRoomType(@Body Map<String, Object> map);

    /**
     * 切换是否允许截屏
     */
    @POST("chatroom/switchCanScreenshot")
    Observable<BaseMessageWrapper> switchCanScreenshot(@Body Map<String, Object> map);

    /**
     * 切换屏幕显示开关
     */
    @POST("chatroom/switchShowScreen")
    Observable<BaseMessageWrapper> switchShowScreen(@Body Map<String, Object> map);

    /**
     * 切换氛围显示开关
     */
    @POST("chatroom/switchShowVibe")
    Observable<BaseMessageWrapper> switchShowVibe(@Body Map<String, Object> map);

    /**
     * 切换进房后上麦开关
     */
    @POST("chatroom/switchTakeSeatAfterJoin")
    Observable<BaseMessageWrapper> switchTakeSeatAfterJoin(@Body Map<String, Object> map);

    /**
     * 切换免费上麦开关
     */
    @POST("chatroom/switchTakeSeatFree")
    Observable<BaseMessageWrapper> switchTakeSeatFree(@Body Map<String, Object> map);

    /**
     * 按类型设置通话计费
     */
    @POST("chatroom/setTalkByType")
    Observable<BaseMessageWrapper> setTalkByType(@Body Map<String, Object> map);

    /**
     * 按底价设置通话计费
     */
    @POST("chatroom/setTalkByBasePrice")
    Observable<BaseMessageWrapper> setTalkByBasePrice(@Body Map<String, Object> map);

    /**
     * 延长通话时间
     */
    @POST("chatroom/talkExtendTime")
    Observable<BaseMessageWrapper> talkExtendTime(@Body Map<String, Object> map);

    /**
     * 查询延长通话时间信息
     */
    @POST("chatroom/preTalkExtendTime")
    Observable<BaseMessageWrapper<ChatroomTalkExtendTimeResp>> preTalkExtendTime(@Body Map<String, Object> map);

    /**
     * 查询通话计费类型
     */
    @POST("common/listChatroomTalkType")
    Observable<BaseMessageWrapper<List<ChatroomTalkType>>> listChatroomTalkType(@Body Map<String, Object> map);

    /**
     * 守护-查询守护座位
     */
    @POST("clubmgmt/guardSeatQry")
    Observable<BaseMessageWrapper<GuardSeatQryResp>> guardSeatQry(@Body Map<String, Object> map);

    /**
     * 守护-守护座位
     */
    @POST("clubmgmt/guardSeat")
    Observable<BaseMessageWrapper> guardSeat(@Body Map<String, Object> map);

    /**
     * 守护-守护标签
     */
    @POST("common/listGuardTags")
    Observable<BaseMessageWrapper<List<ChatroomGuard>>> listGuardTags(@Body Map<String, Object> map);

    /**
     * 统计特殊用户
     */
    @POST("chatroom/statSpecialUser")
    Observable<BaseMessageWrapper<StatSpecialUserResp>> statSpecialUser(@Body Map<String, Object> map);
}
