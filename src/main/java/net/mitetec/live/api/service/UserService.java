/*
 * Declares the client's user-account HTTP API as a Retrofit interface: each method maps to one
 * POST to a relative path, with its argument serialized as the JSON request body. Most bodies are
 * string-keyed maps. The exceptions are followBatch, which sends a list of user ids, and
 * changeMyUserSkill, which sends any object. Replies arrive wrapped in BaseMessageWrapper; methods
 * that read data give it a payload type, and plain actions use it raw. Two paths are declared
 * twice: user/refreshToken, once as a Call with extra headers and once as an Observable, and
 * user/listFriend, once untyped and once as a page of users.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.BlindBoxIncomeResp;
import net.mitetec.live.entity.OpenBlindBoxResp;
import net.mitetec.live.entity.SaveMyInfoResp;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverHistoryResp;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverTodayResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.entity.message.DispatchOrderListResp;
import net.mitetec.live.entity.message.GrabOrderResp;
import net.mitetec.live.entity.message.PriceLevelResp;
import net.mitetec.live.entity.user.AnchorVerificationResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import net.mitetec.live.entity.user.AppUserInfoFriendly;
import net.mitetec.live.entity.user.CertifyResultRes;
import net.mitetec.live.entity.user.ClubUserResp;
import net.mitetec.live.entity.user.DiamondTransferVerifyResp;
import net.mitetec.live.entity.user.FansGroupDetail;
import net.mitetec.live.entity.user.FansGroupMemberResp;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.FansGroupPayResp;
import net.mitetec.live.entity.user.FansGroupRedPacketResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.GetCustomServiceResp;
import net.mitetec.live.entity.user.GiftWallResp;
import net.mitetec.live.entity.user.GreetInfo;
import net.mitetec.live.entity.user.HandleDetailResp;
import net.mitetec.live.entity.user.HideTaskResp;
import net.mitetec.live.entity.user.IdCertificationResp;
import net.mitetec.live.entity.user.IdeaResp;
import net.mitetec.live.entity.user.IdentityInformation;
import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.entity.user.JoinedFansGroupList;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;
import net.mitetec.live.entity.user.ListDressUpResp;
import net.mitetec.live.entity.user.ListMyDressUpResp;
import net.mitetec.live.entity.user.ListMyTaskTodayResp;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.entity.user.LoginPerDayTaskResp;
import net.mitetec.live.entity.user.LogoutApplyResp;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.entity.user.MyInviteInfoResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.MyUserSkillResp;
import net.mitetec.live.entity.user.NameImageResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;
import net.mitetec.live.entity.user.NobilityDetailResp;
import net.mitetec.live.entity.user.OnlineUserInfo;
import net.mitetec.live.entity.user.ProductDetailResp;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.entity.user.UserEliteTask;
import net.mitetec.live.entity.user.UserNoviceTask;
import net.mitetec.live.entity.user.UserSkillDetailResp;
import net.mitetec.live.entity.user.UserTaskReward;
import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.entity.user.VChatUserInfo;
import net.mitetec.live.entity.user.VipDetailResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation, so methods hold no logic and differ only by path, body type
 * and reply type; a path typo or payload mismatch shows up only at request or parse time. Each
 * Observable-returning method needs an RxJava 2 call adapter, and with the standard adapter the
 * request is sent when subscribed, again on each new subscription. The single Call-returning
 * method can be run with execute() or enqueue() outside a reactive chain. Methods that share a
 * path, such as listFriend and listMyFriend, hit one endpoint but parse its reply differently.
 */
public interface UserService {

    /**
     * 批量关注
     */
    @POST("user/followBatch")
    io.reactivex.Observable<BaseMessageWrapper> followBatch(@Body List<Integer> followUserIdList);

    /**
     * 发送邮箱验证码
     */
    @POST("user/getEmailCode")
    io.reactivex.Observable<BaseMessageWrapper> getEmailCode(@Body Map<String, Object> hashMap);

    /**
     * 刷新用户token
     */
    @POST("user/refreshToken")
    Call<BaseMessageWrapper> refreshToken(@HeaderMap Map<String, Object> param, @Body Map<String, Object> map);

    /**
     * 刷新用户token
     */
    @POST("user/refreshToken")
    io.reactivex.Observable<BaseMessageWrapper> refreshTokenByBody(@Body Map<String, Object> map);

    /**
     * 钻石转账
     */
    @POST("user/diamondTransfer")
    io.reactivex.Observable<BaseMessageWrapper> diamondTransfer(@Body Map<String, Object> map);

    /**
     * 提交主播认证
     */
    @POST("user/verification/info")
    io.reactivex.Observable<BaseMessageWrapper<AnchorVerificationResp>> verificationInfo(@Body Map<String, Object> map);

    /**
     * 根据SkillID获取推荐
     */
    @POST("user/listRecommendByUserSkillId")
    io.reactivex.Observable<BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>>> listRecommendByUserSkillId(@Body Map<String, Object> map);

    /**
     * 用户绑定邀请码
     */
    @POST("userInvite/bindInvitationCode")
    io.reactivex.Observable<BaseMessageWrapper> bindInvitationCode(@Body Map<String, Object> map);

    /**
     * 用户检验是否有邀请码
     */
    @POST("user/checkInvitationCode")
    io.reactivex.Observable<BaseMessageWrapper> checkInvitationCode(@Body Map<String, Object> map);

    /**
     * V 币兑换钻币
     */
    @POST("user/canExchange")
    io.reactivex.Observable<BaseMessageWrapper<BaseResValue>> canExchange(@Body Map<String, Object> map);

    /**
     * 获取我的钱包
     */
    @POST("cashout/myEWalletQry")
    io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> myWallet(@Body Map<String, Object> map);

    /**
     * 联系人一键提交,手机号未注册用户谷歌邮箱为默认账号名
     */
    @POST("user/contactVerification")
    io.reactivex.Observable<BaseMessageWrapper> contactVerification(@Body Map<String, Object> map);

    /**
     * 通话开关设置
     */
    @Deprecated
    @POST("user/updateCallSwitch")
    io.reactivex.Observable<BaseMessageWrapper> updateCallSwitch(@Body Map<String, Object> map);

    /**
     * 隐身上线设置
     */
    @POST("user/switchInvisibleOnline")
    io.reactivex.Observable<BaseMessageWrapper> switchInvisibleOnline(@Body Map<String, Object> map);


    /**
     * 是否接受陌生人消息
     */
    @POST("user/changeStrangeMsgShowType")
    io.reactivex.Observable<BaseMessageWrapper> changeStrangeMsgShowType(@Body Map<String, Object> map);

    /**
     * 验证用户名是否存在
     */
    @POST("user/checkNickname")
    io.reactivex.Observable<BaseMessageWrapper> checkNickname(@Body Map<String, Object> map);

    /**
     * 查看对方个人信息
     */
    @POST("user/getUserInfoDetail")
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserInfoDetail(@Body Map<String, Object> map);

    /**
     * 查看对方个人信息
     */
    @POST("user/getUserInfoInRoom")
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfoInRoom(@Body Map<String, Object> map);

    /**
     * 订单广播，约会收益
     */
    @POST("user/applyGrabOrder")
    io.reactivex.Observable<BaseMessageWrapper<ApplyGrabOrderResp>> applyGrabOrder(@Body Map<String, Object> map);

    /**
     * 订单广播，设置允许 取消 接受订单/取消抢单
     */
    @POST("user/getDispatchOrderStatus")
    io.reactivex.Observable<BaseMessageWrapper> getDispatchOrderStatus(@Body Map<String, Object> map);

    /**
     * 约会错过设置
     */
    @POST("user/switchCanDispatch")
    io.reactivex.Observable<BaseMessageWrapper> switchCanDispatch(@Body Map<String, Object> map);

    /**
     * 提交意见
     */
    @POST("user/saveIdea")
    io.reactivex.Observable<BaseMessageWrapper> saveIdea(@Body Map<String, Object> map);

    /**
     * 隐藏在线在聊天室状态
     */
    @POST("user/switchInvisibleChatroom")
    io.reactivex.Observable<BaseMessageWrapper> switchInvisibleChatroom(@Body Map<String, Object> map);

    /**
     * 隐藏贵族入场和座驾
     */
    @POST("user/switchHideInfoByNobility")
    io.reactivex.Observable<BaseMessageWrapper> switchHideInfoByNobility(@Body Map<String, Object> map);

    /**
     * 隐藏个人足迹
     */
    @POST("user/switchHideFootprint")
    io.reactivex.Observable<BaseMessageWrapper> switchHideFootprint(@Body Map<String, Object> map);

    /**
     * 隐藏用户详细页中房间信息
     */
    @POST("user/switchRoomInfoInPersonalDetail")
    io.reactivex.Observable<BaseMessageWrapper> switchRoomInfoInPersonalDetail(@Body Map<String, Object> map);

    /**
     * 隐藏所有信息
     */
    @POST("user/switchHideInfo")
    io.reactivex.Observable<BaseMessageWrapper> switchHideInfo(@Body Map<String, Object> map);

    /**
     * 礼物墙
     */
    @POST("clubmgmt/myGiftWall")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<GiftWallResp>>> myGiftWall(@Body Map<String, Object> map);

    /**
     * 保存打招呼信息
     */
    @POST("user/saveGreetInfo")
    io.reactivex.Observable<BaseMessageWrapper> saveGreetInfo(@Body Map<String, Object> map);

    /**
     * 粉丝团套餐/模版 列表
     */
    @POST("user/fansGroup/getFansGroupNameplateTemplates")
    io.reactivex.Observable<BaseMessageWrapper<List<FansGroupNameplateTemplate>>> getFansGroupNameplateTemplates(@Body Map<String, Object> map);

    /**
     * 粉丝团支付
     */
    @POST("fans/pay")
    io.reactivex.Observable<BaseMessageWrapper<FansGroupPayResp>> fanPay(@Body Map<String, Object> map);

    /**
     * 设置粉丝团信息
     */
    @POST("user/fansGroup/setFansGroupInfo")
    io.reactivex.Observable<BaseMessageWrapper> setFansGroupInfo(@Body Map<String, Object> map);

    /**
     * 我的粉丝团列表
     */
    @POST("user/fansGroup/listMyFans")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<FansGroupMemberResp>>> listMyFans(@Body Map<String, Object> map);


    /**
     * 打招呼
     */
    @POST("user/greet")
    io.reactivex.Observable<BaseMessageWrapper> userGreet(@Body Map<String, Object> map);

    /**
     * 创建粉丝团
     */
    @POST("user/fansGroup/create")
    io.reactivex.Observable<BaseMessageWrapper<MyFansGroupInfo>> createFansGroup(@Body Map<String, Object> map);

    /**
     * 领取粉丝团红包
     */
    @POST("fans/joinFansGroupRedPacket")
    io.reactivex.Observable<BaseMessageWrapper> joinFansGroupRedPacket(@Body Map<String, Object> map);


    /**
     * 领取粉丝团红包列表
     */
    @POST("fans/fansGroupRedPacket")
    io.reactivex.Observable<BaseMessageWrapper<FansGroupRedPacketResp>> fansGroupRedPacket(@Body Map<String, Object> map);

    /**
     * 邀请记录明细信息
     */
    @POST("userInvite/getMyInviteDetail")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InviteRecordResp>>> getMyInviteDetail(@Body Map<String, Object> parames);

    /**
     * 获取用户 推广 详情
     */
    @POST("userInvite/getMyInviteInfo")
    io.reactivex.Observable<BaseMessageWrapper<MyInviteInfoResp>> getMyInviteInfo(@Body Map<String, Object> parames);

    /**
     * 在线用户列表
     */
    @POST("user/onlineUserList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<OnlineUserInfo>>> onlineUserList(@Body Map<String, Object> params);

    /**
     * 被抢订单自动抢单时间梯度
     */
    @POST("user/listPriceLevel")
    io.reactivex.Observable<BaseMessageWrapper<List<PriceLevelResp>>> listPriceLevel(@Body Map<String, Object> params);

    /**
     * 获取抢单记录
     */
    @POST("user/listMyGrabOrder")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<GrabOrderResp>>> listMyGrabOrder(@Body Map<String, Object> params);

    /**
     * 获取我的派单记录
     */
    @POST("user/listMyDispatchOrder")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>> listMyDispatchOrder(@Body Map<String, Object> params);

    /**
     * 粉丝团信息
     */
    @POST("user/fansGroup/getMyFansGroupInfo")
    io.reactivex.Observable<BaseMessageWrapper<MyFansGroupInfo>> getMyFansGroupInfo(@Body Map<String, Object> map);

    /**
     * 删除用户下的视频头像
     */
    @POST("user/deleteMyVideoAvatar")
    io.reactivex.Observable<BaseMessageWrapper> deleteMyVideoAvatar(@Body Map<String, Object> map);

    /**
     * 查询等级详情
     */
    @POST("user/getVipLevelDetail")
    io.reactivex.Observable<BaseMessageWrapper<VipDetailResp>> getVipLevelDetail(@Body Map<String, Object> map);

    /**
     * 申请注销账号
     */
    @POST("user/applyLogout")
    io.reactivex.Observable<BaseMessageWrapper<LogoutApplyResp>> applyLogout(@Body Map<String, Object> map);

    /**
     * 根据用户OtherUserId获取用户的粉丝团信息
     */
    @POST("user/fansGroup/getFansGroupInfoByUserId")
    io.reactivex.Observable<BaseMessageWrapper<FansGroupDetail>> getFansGroupInfoByUserId(@Body Map<String, Object> map);

    /**
     * 实人认证，获取认证的结果
     */
    @POST("realauth/certifyOpenQuery")
    io.reactivex.Observable<BaseMessageWrapper<CertifyResultRes>> certifyOpenQuery(@Body Map<String, Object> map);

    /**
     * 实人认证，发起认证
     */
    @POST("realauth/unifiedCertifyOpenCertify")
    io.reactivex.Observable<BaseMessageWrapper<CertifyResultRes>> unifiedCertifyOpenCertify(@Body Map<String, Object> map);

    /**
     * 实人认证，新增新版本
     */
    @POST("user/idVerification/new")
    io.reactivex.Observable<BaseMessageWrapper> idVerificationNew(@Body Map<String, Object> map);

    /**
     * 经纪人代号申请
     */
    @POST("app/userApplyJoinClub")
    io.reactivex.Observable<BaseMessageWrapper<String>> userApplyJoinClub(@Body Map<String, Object> map);

    /**
     * 代理商（经纪人）使用代号进入APP
     */
    @POST("app/useJoinClub")
    io.reactivex.Observable<BaseMessageWrapper> useJoinClub(@Body Map<String, Object> map);

    /**
     * 获取代理商（经纪人）的日流水
     */
    @POST("app/clubRoomTurnoverToday")
    io.reactivex.Observable<BaseMessageWrapper<ClubRoomTurnoverTodayResp>> clubRoomTurnoverToday(@Body Map<String, Object> map);

    /**
     * 获取代理商（经纪人）的周流水
     */
    @POST("app/clubRoomTurnoverHistory")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ClubRoomTurnoverHistoryResp>>> clubRoomTurnoverHistory(@Body Map<String, Object> map);

    /**
     * 获取代理商（经纪人）的艺人列表
     */
    @POST("app/clubUserList")
    io.reactivex.Observable<BaseMessageWrapper<List<ClubUserResp>>> clubUserList(@Body Map<String, Object> map);

    /**
     * 根据条件获取装扮
     */
    @POST("user/listAllDressUpWithStatus")
    io.reactivex.Observable<BaseMessageWrapper<ListAllDressUpWithStatusResp>> listAllDressUpWithStatus(@Body Map<String, Object> map);

    /**
     * 查询奖励明细数据
     */
    @POST("user/listMyTaskToday")
    io.reactivex.Observable<BaseMessageWrapper<ListMyTaskTodayResp>> listMyTaskToday(@Body Map<String, Object> map);
    /**
     * 订单收益主页数据
     */
    @POST("user/getMyStatistic")
    io.reactivex.Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic(@Body Map<String, Object> params);

    /**
     * 查询看对方技能
     */
    @POST("user/getUserSkillDetail")
    io.reactivex.Observable<BaseMessageWrapper<UserSkillDetailResp>> getUserSkillDetail(@Body Map<String, Object> map);

    /**
     * 提取开盲盒的奖励
     */
    @POST("blindBox/openBlindBox")
    io.reactivex.Observable<BaseMessageWrapper<OpenBlindBoxResp>> openBlindBox(@Body Map<String, Object> map);

    /**
     * 技能认证,更新
     */
    @POST("user/listMyUserSkill")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> listMyUserSkill(@Body Map<String, Object> map);

    /**
     * 查看对方个人信息
     */
    @POST("user/getUserInfo")
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(@Body Map<String, Object> parames);

    /**
     * 速约技能 认证
     */
    @POST("user/skillVerify")
    io.reactivex.Observable<BaseMessageWrapper> skillVerify(@Body Map<String, Object> params);

    /**
     * 速约技能 认证
     */
    @POST("user/skillVerifyWithLevel")
    io.reactivex.Observable<BaseMessageWrapper> skillVerifyWithLevel(@Body Map<String,Object> params);

    /**
     * 资料提交
     */
    @POST("user/saveMyInfo")
    io.reactivex.Observable<BaseMessageWrapper<SaveMyInfoResp>> saveMyInfo(@Body Map<String, Object> params);

    /**
     * 新手任务
     */
    @POST("user/listNoviceTask")
    io.reactivex.Observable<BaseMessageWrapper<List<UserNoviceTask>>> listNoviceTask(@Body Map<String, Object> params);

    /**
     * 设备登陆领取奖励
     */
    @POST("user/task/loginPerDay")
    io.reactivex.Observable<BaseMessageWrapper<LoginPerDayTaskResp>> loginPerDay(@Body Map<String, Object> params);

    /**
     * 进阶任务
     */
    @POST("user/listEliteTask")
    io.reactivex.Observable<BaseMessageWrapper<List<UserEliteTask>>> listEliteTask(@Body Map<String, Object> params);

    /**
     * 每日任务奖励
     */
    @POST("user/listTaskRewardToday")
    io.reactivex.Observable<BaseMessageWrapper<List<UserTaskReward>>> listTaskRewardToday(@Body Map<String, Object> params);

    /**
     * 任务奖励领取
     */
    @POST("user/getRewardForTask")
    io.reactivex.Observable<BaseMessageWrapper> getRewardForTask(@Body Map<String, Object> params);

    /**
     * 领取奖励
     */
    @POST("user/receiveReward")
    io.reactivex.Observable<BaseMessageWrapper<BaseResValue>> receiveReward(@Body Map<String, Object> parames);

    /**
     * 获取贵族特权和VIP进度
     */
    @POST("user/getNobilityAndVipInfo")
    io.reactivex.Observable<BaseMessageWrapper<NobilityAndVipResp>> getNobilityAndVipInfo(@Body Map<String, Object> params);

    /**
     * 获取贵族等级详情
     */
    @POST("user/getNobilityLevelDetail")
    io.reactivex.Observable<BaseMessageWrapper<NobilityDetailResp>> getNobilityLevelDetail(@Body Map<String, Object> params);

    /**
     * 获取系统技能
     */
    @POST("user/listSystemSkill")
    io.reactivex.Observable<BaseMessageWrapper<List<Skill>>> listSystemSkill(@Body Map<String, Object> params);

    /**
     * 修改我的技能
     */
    @POST("user/changeMyUserSkill")
    io.reactivex.Observable<BaseMessageWrapper> changeMyUserSkill(@Body Object body);

    /**
     * 修改性别
     */
    @POST("user/changeMySex")
    io.reactivex.Observable<BaseMessageWrapper> changeMySex(@Body Map<String, Object> map);

    /**
     * 修改昵称
     */
    @POST("user/changeMyNickname")
    io.reactivex.Observable<BaseMessageWrapper> changeMyNickname(@Body Map<String, Object> map);

    /**
     * 修改所在地
     */
    @POST("user/changeMyCity")
    io.reactivex.Observable<BaseMessageWrapper> changeMyCity(@Body Map<String, Object> map);

    /**
     * 修改出生日期
     */
    @POST("user/changeMyBirthday")
    io.reactivex.Observable<BaseMessageWrapper> changeMyBirthday(@Body Map<String, Object> map);

    /**
     * 修改个性签名
     */
    @POST("user/changeMySignature")
    io.reactivex.Observable<BaseMessageWrapper> changeMySignature(@Body Map<String, Object> map);

    /**
     * 修改职业
     */
    @POST("user/changeMyProfession")
    io.reactivex.Observable<BaseMessageWrapper> changeMyProfession(@Body Map<String, Object> map);

    /**
     * 修改头像
     */
    @POST("user/changeMyAvatar")
    io.reactivex.Observable<BaseMessageWrapper> changeMyAvatar(@Body Map<String, Object> map);

    /**
     * 用户信息详情
     */
    @POST("user/handleDetail")
    io.reactivex.Observable<BaseMessageWrapper<List<HandleDetailResp>>> handleDetail(@Body Map<String, Object> params);

    /**
     * 查询证件认证信息
     */
    @POST("user/myIdentityInformation")
    io.reactivex.Observable<BaseMessageWrapper<IdentityInformation>> myIdentityInformation(@Body Map<String, Object> params);

    /**
     * 验证身份认证是否通过
     */
    @POST("user/getVerificationStatus")
    io.reactivex.Observable<BaseMessageWrapper<IdCertificationResp>> getVerificationStatus(@Body Map<String, Object> params);

    /**
     * 关注此人
     */
    @POST("user/followSomeone")
    io.reactivex.Observable<BaseMessageWrapper<FollowSomeoneResp>> followSomeone(@Body Map<String, Object> params);

    /**
     * 关注列表
     */
    @POST("user/listFollowing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollowing(@Body Map<String, Object> params);

    /**
     * 更新推送代码
     */
    @POST("user/updatePushCode")
    io.reactivex.Observable<BaseMessageWrapper> updatePushCode(@Body Map<String, Object> map);
    /**
     * 获取实名认证地址
     */
    @POST("user/getRealNameVerifyUrl")
    io.reactivex.Observable<BaseMessageWrapper> getRealNameVerifyUrl(@Body Map<String, Object> map);

    /**
     * 测试
     */
    @POST("user/test")
    io.reactivex.Observable<BaseMessageWrapper> test(@Body Map<String, Object> params);

    /**
     * 获取我好友(仅房间显示用)
     */
    @POST("user/listFriend")
    io.reactivex.Observable<BaseMessageWrapper> listFriend(@Body Map<String, Object> map);

    /**
     * 获取最近聊天室(仅房间显示用)
     */
    @POST("user/listRecentlyRoom")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>>> listRecentlyRoom(@Body Map<String, Object> map);

    /**
     * 佩戴装扮
     */
    @POST("user/dressUp")
    io.reactivex.Observable<BaseMessageWrapper> dressUp(@Body Map<String, Object> map);

    /**
     * 取消装扮
     */
    @POST("user/undressUp")
    io.reactivex.Observable<BaseMessageWrapper> undressUp(@Body Map<String, Object> map);

    /**
     * 查询用户装扮
     */
    @POST("user/listAllDressUp")
    io.reactivex.Observable<BaseMessageWrapper<List<ListDressUpResp>>> listAllDressUp(@Body Map<String, Object> map);

    /**
     * 查询用户拥有的装扮
     */
    @POST("user/listMyDressUp")
    io.reactivex.Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> listMyDressUp(@Body Map<String, Object> map);

    /**
     * 注销账号
     */
    @POST("user/deleteAccount")
    io.reactivex.Observable<BaseMessageWrapper> deleteAccount(@Body Map<String, Object> map);

    /**
     * 好友列表
     */
    @POST("user/listFriend")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFriend(@Body Map<String, Object> params);

    /**
     * 使用手机号登陆
     */
    @POST("user/login/mobile")
    io.reactivex.Observable<BaseMessageWrapper<MyUserInfo>> mobilePhone(@Body Map<String, Object> params);

    /**
     * 使用手机号+短信验证码登陆
     */
    @POST("user/mobileLoginSms")
    io.reactivex.Observable<BaseMessageWrapper> mobileLoginSms(@Body Map<String, String> params);

    /**
     * 使用手机号+密码登陆
     */
    @POST("user/login/mobileAndPassword")
    io.reactivex.Observable<BaseMessageWrapper<MyUserInfo>> mobileAndPassword(@Body Map<String, Object> params);

    /**
     * 重置密码
     */
    @POST("user/resetPwd")
    io.reactivex.Observable<BaseMessageWrapper> resetPwd(@Body Map<String, Object> params);

    /**
     * 使用手机发送短信验证码
     */
    @POST("user/sendSms")
    io.reactivex.Observable<BaseMessageWrapper> sendSms(@Body Map<String, Object> params);

    /**
     * 登出
     */
    @POST("user/logout")
    io.reactivex.Observable<BaseMessageWrapper> logout(@Body Map<String, Object> params);

    /**
     * 添加照片
     */
    @POST("album/saveMyPhoto")
    io.reactivex.Observable<BaseMessageWrapper> saveMyPhoto(@Body Map<String, Object> params);

    /**
     * 删除一个照片
     */
    @POST("album/deleteMyPhoto")
    io.reactivex.Observable<BaseMessageWrapper> deleteMyPhoto(@Body Map<String, Object> params);

    /**
     * 修改视频头像
     */
    @POST("user/changeMyVideoAvatar")
    io.reactivex.Observable<BaseMessageWrapper> changeMyVideoAvatar(@Body Map<String, Object> params);

    /**
     * FB登陆
     */
    @POST("facebook/login")
    io.reactivex.Observable<BaseMessageWrapper<MyUserInfo>> facebookLogin(@Body Map<String, Object> params);

    /**
     * FB得到状态
     */
    @POST("facebook/getState")
    io.reactivex.Observable<BaseMessageWrapper<String>> getFacebookState(@Body Map<String, Object> params);

    /**
     * The POST annotation still binds to getGoogleState even with the comment placed after it,
     * since Java attaches annotations to the next declaration. Like the Facebook and Twitter state
     * calls, it returns a bare String payload.
     */
    @POST("google/getState")
    /**
     * 得到google状态
     */
    io.reactivex.Observable<BaseMessageWrapper<String>> getGoogleState(@Body Map<String, Object> params);

    /**
     * Google登陆
     */
    @POST("google/login")
    io.reactivex.Observable<BaseMessageWrapper<MyUserInfo>> googleLogin(@Body Map<String, Object> params);

    /**
     * Twitter登陆
     */
    @POST("twitter/login")
    io.reactivex.Observable<BaseMessageWrapper<MyUserInfo>> twitterLogin(@Body Map<String, Object> params);
    /**
     * 得到Twitter状态
     */
    @POST("twitter/getState")
    io.reactivex.Observable<BaseMessageWrapper<String>> getTwitterState(@Body Map<String, Object> params);

    /**
     * 绑定联系手机号
     */
    @POST("user/bindContactMobile")
    io.reactivex.Observable<BaseMessageWrapper> bindContactMobile(@Body Map<String, Object> parames);

    /**
     * 绑定手机号
     */
    @POST("user/bindMobile")
    io.reactivex.Observable<BaseMessageWrapper> bindMobile(@Body Map<String, Object> parames);

    /**
     * 照片墙
     */
    @POST("album/listPhotosByUserId")
    io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoDetail.PhotoAlbumBean>>> listPhotosByUserId(@Body Map<String, Object> parames);

    /**
     * 获取客服
     */
    @POST("user/getCustomService")
    io.reactivex.Observable<BaseMessageWrapper<GetCustomServiceResp>> getCustomService(@Body Map<String, Object> parames);

    /**
     * 屏蔽此人
     */
    @POST("user/blacklistSomeone")
    io.reactivex.Observable<BaseMessageWrapper> blacklistSomeone(@Body Map<String, Object> parames);

    /**
     * 获取所有被屏蔽的
     */
    @POST("user/listBlacklist")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoFriendly>>> listBlacklist(@Body Map<String, Object> parames);

    /**
     * 解除屏蔽
     */
    @POST("user/unBlacklistSomeone")
    io.reactivex.Observable<BaseMessageWrapper> unBlacklistSomeone(@Body Map<String, Object> parames);

    /**
     * 解除关注
     */
    @POST("user/unFollowSomeone")
    io.reactivex.Observable<BaseMessageWrapper<FollowSomeoneResp>> unFollowSomeone(@Body Map<String, Object> parames);

    /**
     * 正在通话列表
     */
    @POST("user/listVChatUser")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<VChatUserInfo>>> listVChatUser(@Body Map<String, Object> parames);

    /**
     * My Coupons
     */
    @POST("ticket/myTickets")
    io.reactivex.Observable<BaseMessageWrapper<List<UserTicketResp>>> myTickets(@Body Map<String, Object> parames);

    /**
     * Delete Coupons
     */
    @POST("ticket/deleteTickets")
    io.reactivex.Observable<BaseMessageWrapper> deleteTickets(@Body Map<String, Object> parames);

    /**
     * 获取VIP专享卡券首页
     */
    @POST("ticket/getMyCoupons")
    io.reactivex.Observable<BaseMessageWrapper<List<UserTicketResp>>> getMyCoupons(@Body Map<String, Object> parames);

    /**
     * 提交转账验证
     */
    @POST("user/diamondTransferVerify")
    io.reactivex.Observable<BaseMessageWrapper<DiamondTransferVerifyResp>> diamondTransferVerify(@Body Map<String, Object> parames);

    /**
     * 主播认证
     */
    @POST("user/anchorVerification")
    io.reactivex.Observable<BaseMessageWrapper> anchorVerification(@Body Map<String, Object> params);

    /**
     * 绑定上级
     */
    @POST("user/bindSuperior")
    io.reactivex.Observable<BaseMessageWrapper> bindSuperior(@Body Map<String, Object> params);

    /**
     * 更换手机号短信验证
     */
    @POST("user/changeMobileVerifySms")
    io.reactivex.Observable<BaseMessageWrapper> changeMobileVerifySms(@Body Map<String, Object> params);

    /**
     * 删除打招呼信息
     */
    @POST("user/deleteGreetInfo")
    io.reactivex.Observable<BaseMessageWrapper> deleteGreetInfo(@Body Map<String, Object> params);

    /**
     * 获取我的资料（编辑用）
     */
    @POST("user/getMyInfo")
    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoForEditResp>> getMyInfo(@Body Map<String, Object> params);

    /**
     * 邀请收益明细
     */
    @POST("userInvite/getMyInviteIncomeDetail")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InviteIncomeResp>>> getMyInviteIncomeDetail(@Body Map<String, Object> params);

    /**
     * 按类型获取用户所有装扮
     */
    @POST("user/getUserAllDressUpByType")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<NameImageResp>>> getUserAllDressUpByType(@Body Map<String, Object> params);

    /**
     * 隐藏任务
     */
    @POST("user/hideTask")
    io.reactivex.Observable<BaseMessageWrapper<HideTaskResp>> hideTask(@Body Map<String, Object> params);

    /**
     * 实人认证
     */
    @POST("user/idVerification")
    io.reactivex.Observable<BaseMessageWrapper> idVerification(@Body Map<String, Object> params);

    /**
     * 盲盒邀请奖励列表
     */
    @POST("blindBox/inviteAwardList")
    io.reactivex.Observable<BaseMessageWrapper<BlindBoxIncomeResp>> inviteAwardList(@Body Map<String, Object> params);

    /**
     * 盲盒邀请用户列表
     */
    @POST("blindBox/inviteUserList")
    io.reactivex.Observable<BaseMessageWrapper<BlindBoxIncomeResp>> inviteUserList(@Body Map<String, Object> params);

    /**
     * 打招呼信息列表
     */
    @POST("user/listGreetInfo")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<GreetInfo>>> listGreetInfo(@Body Map<String, Object> params);

    /**
     * 意见列表
     */
    @POST("user/listIdeas")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<IdeaResp>>> listIdeas(@Body Map<String, Object> params);

    /**
     * 已加入的粉丝团列表
     */
    @POST("user/fansGroup/listJoinedFansGroup")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<JoinedFansGroupList>>> listJoinedFansGroup(@Body Map<String, Object> params);

    /**
     * 粉丝列表
     */
    @POST("user/listFollower")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listMyFollower(@Body Map<String, Object> params);

    /**
     * 访客列表
     */
    @POST("user/listVisitor")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> listVisitor(@Body Map<String, Object> params);

    /**
     * 商城购买商品
     */
    @POST("mall/product/buy")
    io.reactivex.Observable<BaseMessageWrapper> mallProductBuy(@Body Map<String, Object> params);

    /**
     * 商城商品列表
     */
    @POST("mall/product/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ProductDetailResp>>> mallProductList(@Body Map<String, Object> params);

    /**
     * 发送绑定手机号短信验证码
     */
    @POST("user/sendSmsForBindMobile")
    io.reactivex.Observable<BaseMessageWrapper> sendSmsForBindMobile(@Body Map<String, String> params);

    /**
     * 新粉丝通知开关
     */
    @POST("user/switchNewFollowerNotify")
    io.reactivex.Observable<BaseMessageWrapper> switchNewFollowerNotify(@Body Map<String, Object> params);

    /**
     * 主播开播通知开关
     */
    @POST("user/switchPublisherLiveNotify")
    io.reactivex.Observable<BaseMessageWrapper> switchPublisherLiveNotify(@Body Map<String, Object> params);

    /**
     * 青少年模式开关
     */
    @POST("user/switchTeenType")
    io.reactivex.Observable<BaseMessageWrapper> switchTeenType(@Body Map<String, Object> params);

}
