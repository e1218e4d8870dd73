// Backend stand-in: the app's own HTTP server. This file: the served paths, the rule per path, and one dispatcher
// over a few kinds of rule (save, link, mine, list, one, get, upd, del, count, plus specials) on in-memory tables.
package stubs.backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Rules {
    // Paths some job calls, by prefix; the suffix gives the reply's data: .P PageInfo{list,total}, .L list, .O object,
    // .S string, none: nothing. A path without its own rule below gets: P/L list of its own table, O the last row of it.
    private static final String[] PATHS = {
        "adv/ listByAttribute.L", "agora/ktv/song/ detail.O list.P search.P", "album/ deleteMyPhoto saveMyPhoto",
        "app/ clubRoomTurnoverHistory.P clubRoomTurnoverToday.O clubUserList.L getStartSetting.O useJoinClub userApplyJoinClub.S",
        "blindBox/ openBlindBox.O", "box/ getPriceSetting.L openBox.O",
        "cashCow/ applyFertilizerSsl.L getMaturity.O listPriceSetting.L listRewards.O",
        "cashout/ cashoutUserList.P iccardBind listInDiamondRecord.P myEWalletQry.O userCashout.O userCashoutQry.O",
        "chatroom/ blockUser buyTicket canCreateRoomType.O cancelSeatQue.O changeRoomAvatar changeRoomBgImage complain create.O deleteRoomManager"
            + " deleteRoomPublisher dispatchOrder.O dispatchOrderHistory.P followRoom getAHotRoomRandomly.O getARandomRoom.O"
            + " getListDetails.O getRoomSeatInfo.L getRoomTicketPrices.O getSpecialTop3OfLastWeek.O getUserPopularList.O heartbeat"
            + " join.O leave leaveSeat listBlockedUser.L listHotRoom.P listMutedUser.L listMyFollowingRoom.P listMyRoom.P"
            + " listRoomByTab.P listRoomManager.L listRoomPublisher.L listRoomRobotUser.P listRoomUser.P listSeatQue.L listWeeklyList.O liveEndPage.O"
            + " removeSeatQue"
            + " lockRoomSeat muteMySelf muteUser unmuteMySelf saveRoomManager.O saveRoomPublisher.O seatQueue.O setName setPwd setRule"
            + " setTag setTalkByBasePrice setTalkByType setType setWelcome startLive startLiveStreaming statSpecialUser.O stopLive"
            + " stopLiveStreaming switchTakeSeatAfterJoin takeSeat talkExtendTime unFollowRoom unblockUser unmuteUser",
        "chatroom/pk/ agreeChickenPk buyChickenProp finishPk getChickenDataByPkIdAndRoomId.O getPkInfoForAgora.O inRoomPkHistory.P"
            + " listPkRoom.P multiRoomPkHistory.P rejectChickenPk restartPkInRoom.O sendPKByAction.O startPkInRoom.O stopPkInRoom",
        "chatroom/prizeDraw/ drawALottery.L listLotteryResult.L listMyRewards.P listRewards.L",
        "chatroom/prizeDrawByGold/ drawALottery.L listLotteryResult.L listMyRewards.P listRewards.L",
        "chatroom/smallPrizeDraw/ drawALottery.L listLotteryResult.L listMyRewards.P listRewards.L",
        "chatroom/smallPrizeDrawByGold/ drawALottery.L listLotteryResult.L listMyRewards.P listRewards.L",
        "chatroom/sticker/ list.P",
        "chatroom/turntable/ closeTurntable getRoomOpenedTurntable.O getRoomTurntableLotteryQuantity.O getRoomTurntables.L lottery.O openTurntable"
            + " saveTurntable winnerList.L",
        "chatroom/ closeTicketSwitch listNotFollowed.O openTicketSwitch",
        "clubCard/ brushVipCard getMyVipCards.L",
        "clubmgmt/ acceptConversation.O addAgoraChatOrder.O addTakeOrder applyChatRefund brushGifts brushHutaoGifts brushUserGift"
            + " brushUserHutaoGifts cancelAgoraChatOrder chatOrderDetail.O chatPresent chattingTakeOrder commentTakeOrder"
            + " confirmJoinClub conversationHeart evaluateOrder finishTakeOrder finishTakeOrderTask getAllEvaluateTags.O"
            + " getCurrentIncome.O getPriceSetting.O getSwitchStatus.O hangUpConversation listGiftAndTopNUsersThisWeek.L"
            + " listTopNUsersThisWeekByGiftId.O myGiftWall.P orderPriceSetting payAgoraChatOrder qryChatOrderList.P"
            + " qryChatRefundList.P qryCommentsList.P qryGiftList.L qryHutaoCoinGiftList.L qryTakeOrderList.P refuseConversation"
            + " refuseJoinClub refuseTakeOrder reqConversation.O settlementOrder.O top7DayList.P turnOff turnOn",
        "coinPusher/ diamond.O history.P rank.P",
        "common/ getCities.L getCountries.L getInputConfigHelper.L getProfessions.L listChatroomTabs.L listChatroomTags.L"
            + " listChatroomTalkType.L listChatroomTypes.L listGuardTags.L",
        "common/ listMajor.L listSchool.L",
        "egg/ frenzyEgg.O listPriceSetting.L listRecord.L listRewards.L",
        "exchange/ hutaoCoinExchange userGoldExchange.O userGoldExchangeQry.O", "facebook/ getState.S login.O",
        "family/ basicInfo.O kickOutFamily listApplyJoinFamily.L listFamily.P listFamilyMembers.P quitFamily rewardBagGift"
            + " rewardGift save.O updateFamilyNotifyStatus",
        "fans/ fansGroupRedPacket.O joinFansGroupRedPacket pay.O", "flowStrategy/ anchorAction", "flowStrategyNew/ userAction",
        "google/ consumeOrders getState.S login.O paySuccessByApp",
        "ktv/music/ MusicOrderList.L chooseMusic.O clicked.P cutMusic.O deleteMusic loveSing.P nextSing update",
        "mall/product/ buy list.P", "music/ listMusicByKeyword.P", "music/top/ song.P",
        "nearby/ avatar.O listOnlineUser.L listPeopleNearBy.P match.O", "oss/ authorize.O",
        "present/ bagGiftExchangeDiamond brushBagGifts brushUserBagPresent chatBagPresent qryBagAndTicketList.L qryBagExchangeSetting.O qryBagList.L",
        "prizeDraw/ listPrizeDrawRecord.P prizeDraw redPacket redPacketHall.P", "push/ sysNoticeList.P",
        "prizeDraw/ checkChatroomRedPacket.O currentChatroomPrizeDraw.O joinPrizeDraw.O listChatroomPrizeDrawResultResp.O openRedPacket.O",
        "realauth/ certifyOpenQuery.O unifiedCertifyOpenCertify.O",
        "recharge/ appsFlyerReport firstRechargeByDiscount.O getRechargeType.O hutaoCoinIncomeAndOut.P listInComeAndOut.P"
            + " qryGoodsList.O rechargeGoldNew.O reportAppsFlyer reportLog",
        "rechargePackage/ getEntrySwitch.O listCombos.L", "reseller/ cancelOrder listReseller.L paidOrder qryGoodsList.O",
        "search/ searchUserOrRoom.O", "shangBei/ getBankList.L getMyBankInfo.O saveBankInfo", "share/ getShareToken.S",
        "tencentCloud/music/ albumMusicList.O artistMusicList.P cancelCollectMusic collectMusic musicList.O musicReport.O"
            + " myCollectMusic.P",
        "ticket/ deleteTickets getMyCoupons.L myTickets.L usePopularityTicket", "twitter/ getState.S login.O",
        "user/ anchorVerification applyGrabOrder.O applyLogout.O bindContactMobile bindMobile blacklistSomeone blockSharing"
            + " canExchange.O changeMobileVerifySms changeMyAvatar changeMyBirthday changeMyCity changeMyNickname"
            + " changeMyProfession changeMySex changeMySignature changeMyUserSkill changeMyVideoAvatar changeStrangeMsgShowType"
            + " checkInvitationCode checkNickname complain contactVerification deleteMyVideoAvatar diamondTransfer"
            + " diamondTransferVerify.O dressUp followBatch followSomeone.O getCustomService.O getEmailCode getHomePage.O getMyInfo.O"
            + " getMyStatistic.O getNobilityAndVipInfo.O getNobilityLevelDetail.O getUserAllDressUpByType.P getUserInfo.O"
            + " getUserInfoDetail.O getUserInfoInRoom.O getUserSkillDetail.O getVerificationStatus.O getVipLevelDetail.O greet"
            + " handleDetail.L hideTask.O idVerification listAllDressUp.L listAllDressUpWithStatus.O listBlacklist.P"
            + " listEliteTask.L listFollower.P listFollowing.P listFriend.P listGreetInfo.P listHotSharing.P listIdeas.P"
            + " listMyDispatchOrder.P listMyDressUp.L listMyGrabOrder.P listMySharing.P listMyTaskToday.O listMyUserSkill.P"
            + " listNewUserSkill.P listNoviceTask.L listPriceLevel.L listRecentlyRoom.P listRecommendByUserSkillId.L"
            + " listRecommendUserSkill.P listRecommended.L listSharing.P listSystemSkill.L listUserAvatarBySkill.L listUserSkill.P"
            + " listVChatUser.P listVisitor.P logout mobileLoginSms myIdentityInformation.O onlineUserList.P privateChat.O"
            + " receiveReward.O refreshToken reportingService.O resetPwd saveGreetInfo saveIdea saveMyInfo.O sendSms signInForLoginUser skillVerify"
            + " skillVerifyWithLevel startMyGrabOrder.O stopMyGrabOrder switchCanDispatch switchHideFootprint switchHideInfo"
            + " switchHideInfoByNobility switchInvisibleChatroom switchInvisibleOnline switchNewFollowerNotify"
            + " switchPublisherLiveNotify switchRoomInfoInPersonalDetail switchTeenType textFilter.S unBlacklistSomeone"
            + " unFollowSomeone.O undressUp updatePushCode",
        "user/fansGroup/ create.O getFansGroupInfoByUserId.O getFansGroupList.O getFansGroupNameplateTemplates.L"
            + " getMyFansGroupInfo.O listJoinedFansGroup.P listMyFans.P setFansGroupInfo",
        "user/idVerification/ new", "user/login/ mobile.O mobileAndPassword.O", "user/material/ add.O deleted list.P listByIds.L",
        "user/sharing/ delete detail.O like list.P listFollowed.P listRecommended.L listRecommendedNew.P listVideo.P saveSharing unlike",
        "user/sharing/comment/ detail.O like list.P reply.O save.O unlike", "user/sharing/comment/reply/ like list.P unlike",
        "user/sharing/message/ list.P", "user/task/ loginPerDay.O",
        "user/trashcan/ belittle delete detail.O getSetting.O like list.P save.O saveSetting unBelittle unlike",
        "user/trashcan/anonGroup/ changeMessageStatus getMessageStatus.O join.O", "user/trashcan/comment/ detail.O list.P reply.O save.O",
        "user/trashcan/comment/reply/ list.P", "user/trashcan/message/ list.P", "user/verification/ info.O",
        "userInvite/ bindInvitationCode getMyInviteDetail.P getMyInviteIncomeDetail.P getMyInviteInfo.O",
        "userShareReward/ getRewardRecords.P getRewardUserAvatars.L rewardShare",
    };

    // "path kind table args". Values: $key request value (a filter on a missing, 0 or empty value matches all), %key id
    // of the user whose id or userCode is that value, @me my userCode, @uid my user id, @id id of the row saved by this
    // call, else a literal. Filters: f=v, f!=v, f~v (contains), f<T.col/f=v&f=v (f is in column col of the matching T
    // rows). Assignments: f=v, or f alone for f=$f (skipped when the request lacks it). Actions split by "; ", the first
    // gives the reply. Kinds: list (newest first), queue (list, oldest first), one (last row or {}), opt (last row or
    // null), get (first row or 1004), none (1005 if any), save (new row from the request, or update of an own row by id),
    // link (relation row unless present), mine (the caller's one row), upd filters | assignments, del, count, and the
    // specials in special().
    private static final String[] RULE_LINES = {
        "user/mobileLoginSms sms", "user/sendSms sms", "user/login/mobile login sms", "user/login/mobileAndPassword login pwd",
        "google/login login code", "facebook/login login code", "twitter/login login token",
        "google/getState state", "facebook/getState state", "twitter/getState state",
        "user/logout logout", "user/applyLogout applyLogout", "user/resetPwd pwd", "user/bindMobile bind",
        "user/bindContactMobile bind", "user/changeMobileVerifySms bind", "oss/authorize oss", "app/getStartSetting setting",
        "user/checkNickname none user nickname=$nickname userCode!=@me",
        "user/checkInvitationCode get user invitationCode=$invitationCode",
        "user/saveMyInfo ok; upd user userCode=@me | avatar nickname sex inviterCode=$invitationCode", // data: a room or user to open next, none here
        "user/changeMySex upd user userCode=@me | sex", "user/changeMyAvatar upd user userCode=@me | avatar",
        "user/changeMyBirthday upd user userCode=@me | birthday", "user/changeMyCity upd user userCode=@me | cityId provinceId",
        "user/changeMyNickname upd user userCode=@me | nickname", "user/changeMyProfession upd user userCode=@me | profession",
        "user/changeMySignature upd user userCode=@me | signature",
        "user/changeMyVideoAvatar upd user userCode=@me | videoAvatar=$avatar videoAvatarCover=$avatarCover",
        "user/deleteMyVideoAvatar upd user userCode=@me | videoAvatar=null videoAvatarCover=null",
        "user/switchHideFootprint upd user userCode=@me | hideFootprint=$status",
        "user/switchHideInfo upd user userCode=@me | hideInfo=$status",
        "user/switchHideInfoByNobility upd user userCode=@me | hideInfoNobility=$status",
        "user/switchInvisibleChatroom upd user userCode=@me | invisibleChatroom=$status",
        "user/switchInvisibleOnline upd user userCode=@me | invisibleOnline=$status",
        "user/switchNewFollowerNotify upd user userCode=@me | newFollowerNotify=$status",
        "user/switchPublisherLiveNotify upd user userCode=@me | publisherLiveNotify=$status",
        "user/switchRoomInfoInPersonalDetail upd user userCode=@me | invisibleRoomInPersonalDetail=$status",
        "user/switchTeenType upd user userCode=@me | teenType=$status", "user/switchCanDispatch upd user userCode=@me | canDispatch=$status",
        "user/changeStrangeMsgShowType upd user userCode=@me | strangeMsgShowType=$id",
        "user/updatePushCode upd user userCode=@me | pushCode", "clubmgmt/turnOn upd user userCode=@me | switchStatus=1",
        "clubmgmt/turnOff upd user userCode=@me | switchStatus=0", "clubmgmt/getSwitchStatus get user userCode=@me",
        "clubmgmt/orderPriceSetting price save", "clubmgmt/getPriceSetting price get",
        // 1-to-1 calls: table call (status 0 ringing, 1 talking from the caller's first heartbeat, 2 ended, 9 refused or missed)
        "clubmgmt/reqConversation call req", "clubmgmt/acceptConversation call accept", "clubmgmt/refuseConversation call refuse",
        "clubmgmt/hangUpConversation call hangup", "clubmgmt/conversationHeart call heart", "clubmgmt/settlementOrder call settle",
        "clubmgmt/getCurrentIncome call income", "clubmgmt/getAllEvaluateTags call tags",
        "push/sysNoticeList list sysNotice messageType=$messageType", "user/myIdentityInformation get user userCode=@me",
        "cashout/iccardBind upd user userCode=@me | iccardBind=true acctNo",
        "user/getMyInfo me", "user/getMyStatistic count @me countFollower=follow/targetId=@uid countFollowing=follow/userId=@uid"
            + " countFriend=follow/userId=@uid&targetId<follow.userId/targetId=@uid numberOfSharing=sharing/userCode=@me",
        "user/getUserInfo get user userCode=$userCode", "user/getUserInfoDetail detail; link visit targetId=%userCode",
        "user/listVisitor list user id<visit.userId/targetId=@uid id!=@uid",
        "user/getUserInfoInRoom get user userCode=$userCode", "user/diamondTransferVerify wallet verify",
        "cashout/myEWalletQry get user userCode=@me", "coinPusher/diamond get user userCode=@me", "coinPusher/rank list coinPusher/rank type=$type",
        "user/followSomeone link follow targetId=%id", "user/followBatch followBatch", "user/unFollowSomeone del follow userId=@uid targetId=%id",
        "user/blacklistSomeone link blacklist targetId=%id", "user/unBlacklistSomeone del blacklist userId=@uid targetId=%id",
        "user/listFollowing list user id<follow.targetId/userId=@uid", "user/listFollower list user id<follow.userId/targetId=@uid",
        "user/listFriend list user id<follow.targetId/userId=@uid id<follow.userId/targetId=@uid",
        "user/listBlacklist list user id<blacklist.targetId/userId=@uid", "user/listRecommended list user userCode!=@me",
        "user/onlineUserList list user userCode!=@me", "user/listVChatUser list user userCode!=@me",
        "nearby/listPeopleNearBy list user userCode!=@me", "nearby/listOnlineUser list user userCode!=@me sex=$sex",
        "nearby/match one user userCode!=@me sex=$sex",
        "album/saveMyPhoto save album file=$photo status=1", "album/deleteMyPhoto del album id=$id userCode=@me",
        // rooms and seats
        "chatroom/create room create", "chatroom/join room join", "chatroom/canCreateRoomType types",
        "chatroom/leave del roomUser roomId=$roomId userCode=@me; del seat roomId=$roomId userCode=@me; del seatQue roomId=$roomId userCode=@me",
        "chatroom/listHotRoom list room roomType=$roomType", "chatroom/listRoomByTab list room tabId=$tabId roomType=$roomType",
        "chatroom/listMyRoom list room ownerCode=@me roomType=$roomType",
        "chatroom/listMyFollowingRoom list room id<roomFollow.roomId/userCode=@me roomType=$roomType",
        "user/listRecentlyRoom list room id<roomVisit.roomId/userCode=@me",
        "chatroom/getAHotRoomRandomly one room", "chatroom/getARandomRoom one room roomType=$roomType",
        "chatroom/followRoom link roomFollow roomId", "chatroom/unFollowRoom del roomFollow roomId=$roomId userCode=@me",
        "chatroom/listRoomUser list roomUser roomId=$roomId", "chatroom/takeSeat seat",
        "chatroom/leaveSeat del seat roomId=$roomId userCode=@me",
        "chatroom/muteMySelf upd seat roomId=$roomId userCode=@me | isMute=true",
        "chatroom/unmuteMySelf upd seat roomId=$roomId userCode=@me | isMute=false", "chatroom/getRoomSeatInfo list seat roomId=$roomId",
        "chatroom/seatQueue link seatQue roomId seatSeq", "chatroom/listSeatQue list seatQue roomId=$roomId",
        "chatroom/removeSeatQue del seatQue roomId=$roomId userCode=$userCode",
        "chatroom/cancelSeatQue del seatQue roomId=$roomId userCode=@me",
        "chatroom/pk/startPkInRoom save pk pkId=@id pkRoomId=$roomId playDuration=$pkSeconds isInRoomPK=true",
        "chatroom/setName upd room id=$roomId | name=$item", "chatroom/setRule upd room id=$roomId | rule=$item",
        "chatroom/setWelcome upd room id=$roomId | welcome=$item", "chatroom/setTag upd room id=$roomId | tagId",
        "chatroom/changeRoomAvatar upd room id=$roomId | avatar", "chatroom/setPwd upd room id=$roomId | password", "chatroom/setType upd room id=$roomId | typeId",
        "chatroom/setTalkByType upd room id=$roomId | talkType", "chatroom/setTalkByBasePrice upd room id=$roomId | talkBasePrice",
        "chatroom/switchTakeSeatAfterJoin upd room id=$roomId | takeSeatAfterJoin",
        "chatroom/startLive upd room id=$roomId ownerCode=@me | living=true", "chatroom/stopLive upd room id=$roomId ownerCode=@me | living=false",
        "chatroom/saveRoomManager link roomRole roomId userCode=$userCode role=1",
        "chatroom/listRoomManager list user userCode<roomRole.userCode/roomId=$roomId&role=1",
        "chatroom/deleteRoomManager del roomRole roomId=$roomId userCode=$userCode role=1",
        "chatroom/saveRoomPublisher link roomRole roomId userCode=$userCode role=3",
        "chatroom/listRoomPublisher list user userCode<roomRole.userCode/roomId=$roomId&role=3",
        "chatroom/deleteRoomPublisher del roomRole roomId=$roomId userCode=$userCode role=3",
        "chatroom/muteUser link roomMute roomId userId=%userId", "chatroom/unmuteUser del roomMute roomId=$roomId userId=%userId",
        "chatroom/listMutedUser list user id<roomMute.userId/roomId=$roomId",
        "chatroom/blockUser link roomBlock roomId userId=%userId", "chatroom/unblockUser del roomBlock roomId=$roomId userId=%userId",
        "chatroom/listBlockedUser list user id<roomBlock.userId/roomId=$roomId",
        "chatroom/statSpecialUser count countManager=roomRole/roomId=$roomId&role=1 countPublisher=roomRole/roomId=$roomId&role=3"
            + " countMuted=roomMute/roomId=$roomId countBlocked=roomBlock/roomId=$roomId countDispatchedOrder=dispatch/roomId=$roomId",
        "chatroom/complain save complaint", "user/complain save complaint", "chatroom/dispatchOrder save dispatch",
        "user/listMyDispatchOrder list dispatch skillId<userSkill.skillId/userCode=@me", "chatroom/listNotFollowed notFollowed",
        "chatroom/dispatchOrderHistory list dispatch roomId=$roomId", "user/textFilter text", "share/getShareToken token",
        "search/searchUserOrRoom search",
        // gifts and wallet
        "clubmgmt/qryGiftList list gift", "clubmgmt/qryHutaoCoinGiftList list coinGift",
        "present/qryBagAndTicketList list bag userCode=@me", "present/qryBagList list bag userCode=@me",
        "clubmgmt/brushGifts gift gold gift", "clubmgmt/brushUserGift gift gold gift", "clubmgmt/chatPresent gift gold gift",
        "clubmgmt/brushHutaoGifts gift huTaoCoin coinGift", "clubmgmt/brushUserHutaoGifts gift huTaoCoin coinGift",
        "present/brushBagGifts gift bag", "present/brushUserBagPresent gift bag", "present/chatBagPresent gift bag",
        "family/rewardGift gift gold gift", "family/rewardBagGift gift bag", "userShareReward/rewardShare gift gold gift",
        "userShareReward/getRewardRecords list giftLog shareId=$shareId",
        "userShareReward/getRewardUserAvatars list user id<giftLog.fromUserId/shareId=$shareId",
        "clubmgmt/myGiftWall wall", "recharge/listInComeAndOut list goldLog userCode=@me",
        "cashout/listInDiamondRecord list diamondLog userCode=@me", "cashout/cashoutUserList list cashout userCode=@me",
        "exchange/userGoldExchange wallet exchange", "exchange/hutaoCoinExchange wallet coin", "exchange/userGoldExchangeQry wallet quote", "user/diamondTransfer wallet transfer", "cashout/userCashout wallet cashout",
        "mall/product/list list product attribute=$attribute", "mall/product/buy wallet buy", "recharge/rechargeGoldNew wallet recharge",
        "recharge/firstRechargeByDiscount wallet recharge", "google/paySuccessByApp wallet paid", "recharge/qryGoodsList rechargeTypes list",
        // orders (status 0 unpaid, 1 paid, 2 accepted, 3 in service, 4 to review, 5 reviewed, 9 cancelled)
        "clubmgmt/addAgoraChatOrder coupon order orderNo=@id status=0 anchorUserId=%userId restTime=900",
        "clubmgmt/payAgoraChatOrder order pay", "clubmgmt/cancelAgoraChatOrder order cancel",
        "clubmgmt/refuseTakeOrder order cancel", "clubmgmt/finishTakeOrder order finish", "clubmgmt/applyChatRefund order refund",
        "clubmgmt/addTakeOrder upd order orderNo=$orderNo anchorUserId=@uid | status=2",
        "clubmgmt/chattingTakeOrder upd order orderNo=$orderNo anchorUserId=@uid | status=3",
        "clubmgmt/finishTakeOrderTask upd order orderNo=$orderNo anchorUserId=@uid | takeStatus=4 serviceTime",
        "clubmgmt/commentTakeOrder upd order orderNo=$orderNo userCode=@me | status=5 score remark anonType",
        "clubmgmt/chatOrderDetail get order orderNo=$orderNo", "clubmgmt/qryChatOrderList list order userCode=@me",
        "clubmgmt/qryChatRefundList list order userCode=@me refundStatus=1",
        "clubmgmt/qryTakeOrderList list order anchorUserId=@uid", "clubmgmt/qryCommentsList list order anchorUserId=%userId status=5",
        // posts, comments, trash can
        "user/sharing/saveSharing save sharing", "user/sharing/list list sharing", "user/sharing/listRecommendedNew list sharing",
        "user/sharing/listRecommended list sharing", "user/listHotSharing list sharing", "user/sharing/listVideo list sharing type=2",
        "user/listMySharing list sharing userCode=@me", "user/listSharing list sharing userId=%id",
        "user/sharing/listFollowed list sharing userId<follow.targetId/userId=@uid", "user/sharing/detail get sharing id=$id",
        "user/sharing/like link sharingLike sharingId=$id", "user/sharing/unlike del sharingLike sharingId=$id userCode=@me",
        "user/sharing/delete delpost sharing", "user/blockSharing link sharingBlock sharingId=$id",
        "user/sharing/comment/save save comment", "user/sharing/comment/list list comment sharingId=$id",
        "user/sharing/comment/detail get comment id=$id", "user/sharing/comment/like link commentLike commentId",
        "user/sharing/comment/unlike del commentLike commentId=$commentId userCode=@me",
        "user/sharing/comment/reply save reply", "user/sharing/comment/reply/list list reply commentId=$id",
        "user/sharing/comment/reply/like link replyLike replyId", "user/sharing/comment/reply/unlike del replyLike replyId=$replyId userCode=@me",
        "user/trashcan/save save trashcan", "user/trashcan/list list trashcan", "user/trashcan/detail get trashcan id=$id",
        "user/trashcan/like link tcLike trashcanId=$id", "user/trashcan/unlike del tcLike trashcanId=$id userCode=@me",
        "user/trashcan/belittle link tcBelittle trashcanId=$id", "user/trashcan/unBelittle del tcBelittle trashcanId=$id userCode=@me",
        "user/trashcan/delete delpost trashcan", "user/trashcan/comment/save save tcComment",
        "user/trashcan/comment/list list tcComment trashcanId=$id", "user/trashcan/comment/detail get tcComment id=$id",
        "user/trashcan/comment/reply save tcReply", "user/trashcan/comment/reply/list list tcReply commentId=$id",
        "user/trashcan/anonGroup/join link anonGroup targetCode=$userCode",
        "user/trashcan/getSetting mine tcSetting", "user/trashcan/saveSetting mine tcSetting",
        // family, fan club, skills, misc
        "family/save save family familyCode=@id; upd user userCode=@me | familyCode=@id",
        "family/basicInfo get family familyCode=$familyCode", "family/listFamily list family",
        "family/listFamilyMembers list user familyCode=$familyCode", "family/quitFamily upd user userCode=@me | familyCode=null",
        "family/kickOutFamily upd user userCode=$userCode | familyCode=null",
        "family/updateFamilyNotifyStatus upd user userCode=@me | notification",
        "user/fansGroup/create mine fansGroup", "user/fansGroup/setFansGroupInfo mine fansGroup",
        "user/fansGroup/getMyFansGroupInfo one fansGroup userCode=@me", "fans/pay fanPay", "user/fansGroup/getFansGroupInfoByUserId one fansGroup userId=%userId",
        "user/listSystemSkill list skill", "user/skillVerify save userSkill", "user/skillVerifyWithLevel save userSkill",
        "user/listMyUserSkill list userSkill userCode=@me", "user/listUserSkill list userSkill skillId=$id sex=$sex",
        "user/listNewUserSkill list userSkill skillId=$id", "user/listRecommendUserSkill list userSkill skillId=$id",
        "user/listUserAvatarBySkill list userSkill skillId=$id", "user/listRecommendByUserSkillId list userSkill id!=$userSkillId",
        "user/getUserSkillDetail get userSkill id=$id", "clubmgmt/top7DayList list userSkill skillId=$skillId",
        "user/startMyGrabOrder save grabOrder skillId=$id", "user/listMyGrabOrder list grabOrder skillId<userSkill.skillId/userCode=@me",
        "user/stopMyGrabOrder del grabOrder id=$grabOrderId userCode=@me", "user/applyGrabOrder link grabApply grabOrderId=$id",
        "userInvite/getMyInviteInfo get user userCode=@me", "userInvite/bindInvitationCode upd user userCode=@me | inviterCode=$invitationCode",
        "user/dressUp dressUp", "user/getUserAllDressUpByType list myDressUp userCode<user.userCode/id=$userId type=$type", "user/listAllDressUpWithStatus dressups",
        "user/undressUp upd myDressUp userCode=@me userDressUpId=$id | dressed=false",
        "user/listMyTaskToday tasks", "recharge/getRechargeType rechargeTypes", "user/task/loginPerDay checkIn",
        "user/receiveReward reward", "user/listNoviceTask list noviceTask userCode=@me", "user/changeMyUserSkill skills", "ticket/myTickets list ticket userCode=@me ticketType=$ticketType",
        "ticket/getMyCoupons list ticket userCode=@me ticketType=$ticketType status!=1", "ticket/deleteTickets del ticket id=$ticketIds userCode=@me", "user/saveIdea save idea",
        "user/listIdeas list idea userCode=@me", "user/handleDetail list idea id=$id",
        "user/greet save greet", "user/saveGreetInfo save greetInfo", "user/listGreetInfo list greetInfo userCode=@me",
        "user/privateChat save privateChat", "user/material/add save material", "user/material/list list material userCode=@me",
        "user/material/deleted del material id=$ids userCode=@me", "user/material/listByIds list material id=$ids",
        "user/anchorVerification mine anchorVerify", "user/verification/info opt anchorVerify userCode=@me",
        "user/idVerification mine idVerify", "user/idVerification/new mine idVerify", "user/contactVerification mine contactVerify",
        "shangBei/saveBankInfo mine bank", "shangBei/getMyBankInfo one bank userCode=@me",
        "ktv/music/chooseMusic save musicOrder", "ktv/music/MusicOrderList queue musicOrder roomId=$roomId",
        "ktv/music/update upd musicOrder id=$id roomId=$roomId | status=1 duration resourceId shareToken", // the singer started the order, with what its app sends of the song (lyric in shareToken)
        "agora/ktv/song/detail get agora/ktv/song/list songCode=$songCode", // a catalogue song's playUrl and lyric (URLs)
        "ktv/music/deleteMusic del musicOrder id=$id", "tencentCloud/music/collectMusic link musicCollect itemId",
        "tencentCloud/music/cancelCollectMusic del musicCollect itemId=$itemId userCode=@me",
        "tencentCloud/music/myCollectMusic list musicCollect userCode=@me",
        "chatroom/turntable/saveTurntable save turntable", "chatroom/turntable/getRoomTurntables list turntable roomId=$roomId",
        "chatroom/turntable/openTurntable upd turntable id=$id | open=1",
        "chatroom/turntable/closeTurntable upd turntable id=$id | open=0",
        "chatroom/turntable/getRoomOpenedTurntable get turntable roomId=$roomId open=1",
        "cashCow/applyFertilizerSsl cashcow", "chatroom/smallPrizeDraw/drawALottery wheel smallLuckyWheelCoin",
        "chatroom/openTicketSwitch upd room id=$roomId | ticketSwitch=true ticketPrice=$price",
        "chatroom/closeTicketSwitch upd room id=$roomId | ticketSwitch=false", "chatroom/buyTicket ticket",
        "prizeDraw/prizeDraw luckbag", "prizeDraw/redPacket redPacket", "prizeDraw/openRedPacket openRedPacket",
        "prizeDraw/checkChatroomRedPacket redPacketRecords", "prizeDraw/currentChatroomPrizeDraw luckbagNow",
        "prizeDraw/joinPrizeDraw luckbagJoin", "prizeDraw/listChatroomPrizeDrawResultResp luckbagResult", "prizeDraw/listPrizeDrawRecord luckbagRecords",
        "chatroom/getListDetails ranks",
        "app/clubRoomTurnoverToday turnover",
    };
    // Counted fields added to rows of a table when shown: table field flag(mine) relTable fk
    private static final String[] COUNTS = {"sharing likes liked sharingLike sharingId", "sharing comments - comment sharingId",
        "comment likes liked commentLike commentId", "comment replies - reply commentId", "reply likes liked replyLike replyId",
        "trashcan likes liked tcLike trashcanId", "trashcan belittles belittled tcBelittle trashcanId",
        "trashcan comments - tcComment trashcanId", "tcComment replies - tcReply commentId"};
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("user/mobileLoginSms", "user/sendSms", "user/login/mobile",
        "user/login/mobileAndPassword", "google/login", "facebook/login", "twitter/login", "google/getState", "facebook/getState",
        "twitter/getState", "user/resetPwd", "app/getStartSetting", "adv/listByAttribute"));
    private static final String[] OWNER_FIELDS = {"nickname", "avatar", "gifAvatar", "sex", "age", "vipLevel", "nobilityLevel", "userShowCode"};
    private static final Pattern FILTER = Pattern.compile("(\\w+)(!=|=|~|<)(.*)");
    static final Map<String, String> SERVED = new HashMap<>();
    private static final Map<String, String> RULES = new HashMap<>();

    static {
        for (String line : PATHS) {
            String[] p = line.split(" ");
            for (int i = 1; i < p.length; i++) {
                int dot = p[i].indexOf('.');
                SERVED.put(p[0] + (dot < 0 ? p[i] : p[i].substring(0, dot)), dot < 0 ? "-" : p[i].substring(dot + 1));
            }
        }
        for (String line : RULE_LINES) RULES.put(line.substring(0, line.indexOf(' ')), line.substring(line.indexOf(' ') + 1));
    }

    static final class Session {
        long userCode;
        String access, refresh;
        boolean accessValid = true, refreshValid = true;
    }

    static final class Call {
        final String path, shape, token;
        final Map<String, Object> req;
        final Map<String, String> headers = new LinkedHashMap<>();
        Map<String, Object> me;
        int status = 200;
        String errorCode, errorMessage;
        Object data, lastId;

        Call(String path, String shape, Map<String, Object> req, String token) {
            this.path = path;
            this.shape = shape;
            this.req = req;
            this.token = token;
        }
    }

    private static final class Fail extends RuntimeException {
        final String code;
        final int status;

        Fail(String code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Long> paid = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Set<String> states = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    int minVersion;
    private long ids;

    long nextId() {
        return ++ids;
    }

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> user(Object userCode) {
        for (Map<String, Object> u : table("user")) if (eq(u.get("userCode"), userCode)) return u;
        return null;
    }

    private static boolean fromRequest(String v) {
        return v.startsWith("$") || v.startsWith("%");
    }

    // A user named by its id or its userCode (the app sends either under the same keys).
    private Map<String, Object> anyUser(Object v) {
        Map<String, Object> u = userById(v);
        return u != null ? u : user(v);
    }

    private Map<String, Object> userById(Object id) {
        for (Map<String, Object> u : table("user")) if (eq(u.get("id"), id)) return u;
        return null;
    }

    // ---- the call: version, token, block checks, then the path's rule ----

    void serve(Call c, String version) {
        try {
            if (minVersion > 0 && (int) num(version) < minVersion) throw new Fail("426", "Please update the app", 426);
            Session s = c.token == null ? null : sessions.get(c.token);
            if ("user/refreshToken".equals(c.path)) {
                if (s == null || !c.token.equals(s.refresh) || !s.refreshValid) throw new Fail("401", "Please log in", 401);
                issue(c, s.userCode, s.refresh);
                return;
            }
            if (s != null && c.token.equals(s.access)) {
                if (!s.accessValid && !PUBLIC.contains(c.path)) {
                    throw s.refreshValid ? new Fail("423", "Token expired", 423) : new Fail("401", "Please log in", 401);
                }
                if (s.accessValid) c.me = user(s.userCode);
            }
            if (c.me == null && !PUBLIC.contains(c.path) && !c.path.startsWith("common/")) throw new Fail("401", "Please log in", 401);
            if (c.me != null && c.me.get("blocked") != null) throw new Fail("403", (String) c.me.get("blocked"), 403);
            String rule = RULES.get(c.path);
            if (rule == null) rule = "-".equals(c.shape) || "S".equals(c.shape) ? "ok" : ("O".equals(c.shape) ? "one " : "list ") + c.path;
            String[] actions = rule.split("; ");
            for (int i = 0; i < actions.length; i++) {
                Object r = run(actions[i].split(" "), c);
                if (i == 0) c.data = r;
            }
            serverMessages(c);
        } catch (Fail f) {
            c.status = f.status;
            c.errorCode = f.code;
            c.errorMessage = f.getMessage();
            c.data = null;
        }
    }

    private Object run(String[] a, Call c) {
        String t = a.length > 1 ? a[1] : "";
        List<String> args = Arrays.asList(a).subList(Math.min(2, a.length), a.length);
        switch (a[0]) {
            case "ok": return null;
            case "list": return listReply(view(t, select(t, args, c), c), c);
            case "queue": {
                List<Map<String, Object>> rows = view(t, select(t, args, c), c);
                Collections.reverse(rows);
                return listReply(rows, c);
            }
            case "one": case "opt": {
                List<Map<String, Object>> rows = select(t, args, c);
                return rows.isEmpty() ? (a[0].equals("one") ? new LinkedHashMap<>() : null) : view(t, rows.get(rows.size() - 1), c);
            }
            case "get": {
                List<Map<String, Object>> rows = missing(args, c) ? Collections.emptyList() : select(t, args, c);
                if (rows.isEmpty()) throw new Fail("1004", "Not found", 200);
                return view(t, rows.get(0), c);
            }
            case "none":
                if (!missing(args, c) && !select(t, args, c).isEmpty()) throw new Fail("1005", "Already in use", 200);
                return null;
            case "save": return view(t, save(t, args, c), c);
            case "link": return view(t, link(t, args, c), c);
            case "mine": {
                List<Map<String, Object>> rows = select(t, Collections.singletonList("userCode=@me"), c);
                Map<String, Object> row = rows.isEmpty() ? newRow(t, c) : rows.get(0);
                copyRequest(row, c);
                return view(t, row, c);
            }
            case "upd": {
                int bar = args.indexOf("|");
                List<String> filters = args.subList(0, bar);
                if (missing(filters, c)) throw new Fail("1001", "Missing parameter", 200);
                List<Map<String, Object>> rows = select(t, filters, c);
                for (Map<String, Object> row : rows) assign(row, args.subList(bar + 1, args.size()), c);
                return rows.isEmpty() ? null : view(t, rows.get(0), c);
            }
            case "del":
                if (!missing(args, c)) table(t).removeAll(select(t, args, c));
                return null;
            case "count": {
                Map<String, Object> out = "@me".equals(t) ? view("user", c.me, c) : new LinkedHashMap<>();
                for (String spec : "@me".equals(t) ? args : Arrays.asList(a).subList(1, a.length)) {
                    String[] p = spec.split("=", 2);
                    String[] q = p[1].split("/", 2);
                    out.put(p[0], select(q[0], Arrays.asList(q[1].split("&")), c).size());
                }
                return out;
            }
            default: return special(a, c);
        }
    }

    // ---- rows ----

    private List<Map<String, Object>> select(String t, List<String> filters, Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(t)) if (matches(row, filters, c)) out.add(row);
        return out;
    }

    private boolean matches(Map<String, Object> row, List<String> filters, Call c) {
        for (String f : filters) {
            Matcher m = FILTER.matcher(f);
            if (!m.matches()) continue;
            Object have = row.get(m.group(1));
            if ("<".equals(m.group(2))) {
                String[] p = m.group(3).split("/", 2);
                String[] tc = p[0].split("\\.");
                boolean in = false;
                for (Map<String, Object> r : select(tc[0], Arrays.asList(p[1].split("&")), c)) in |= eq(r.get(tc[1]), have);
                if (!in) return false;
                continue;
            }
            Object want = val(m.group(3), c);
            if (fromRequest(m.group(3)) && blank(want)) continue;
            if (m.group(3).startsWith("@") && want == null) return false;
            boolean ok;
            if ("~".equals(m.group(2))) ok = have != null && want != null && str(have).toLowerCase().contains(str(want).toLowerCase());
            else if (want instanceof List) ok = ((List<?>) want).stream().anyMatch(w -> eq(w, have));
            else ok = eq(have, want);
            if (ok == "!=".equals(m.group(2))) return false;
        }
        return true;
    }

    private boolean missing(List<String> filters, Call c) {
        for (String f : filters) {
            Matcher m = FILTER.matcher(f);
            if (m.matches() && fromRequest(m.group(3)) && blank(val(m.group(3), c))) return true;
        }
        return false;
    }

    private Map<String, Object> newRow(String t, Call c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextId());
        if (c.me != null) {
            row.put("userId", c.me.get("id"));
            row.put("userCode", c.me.get("userCode"));
        }
        row.put("createdTime", now());
        table(t).add(row);
        c.lastId = row.get("id");
        return row;
    }

    private void copyRequest(Map<String, Object> row, Call c) {
        for (Map.Entry<String, Object> e : c.req.entrySet()) if (!"id".equals(e.getKey())) row.put(e.getKey(), e.getValue());
    }

    // A request with the id of an own row updates it; otherwise a new row from the request.
    private Map<String, Object> save(String t, List<String> assigns, Call c) {
        Map<String, Object> row = null;
        if (!blank(c.req.get("id"))) for (Map<String, Object> r : table(t)) {
            if (eq(r.get("id"), c.req.get("id")) && c.me != null && eq(r.get("userCode"), c.me.get("userCode"))) row = r;
        }
        if (row == null) row = newRow(t, c);
        c.lastId = row.get("id");
        copyRequest(row, c);
        assign(row, assigns, c);
        return row;
    }

    // Inserts a relation row (owner plus the assignments) unless the same one exists.
    private Map<String, Object> link(String t, List<String> assigns, Call c) {
        Map<String, Object> probe = new LinkedHashMap<>();
        probe.put("userCode", c.me.get("userCode"));
        assign(probe, assigns, c);
        for (Map<String, Object> r : table(t)) {
            boolean same = true;
            for (Map.Entry<String, Object> e : probe.entrySet()) same &= eq(r.get(e.getKey()), e.getValue());
            if (same) return r;
        }
        Map<String, Object> row = newRow(t, c);
        row.putAll(probe);
        return row;
    }

    private void assign(Map<String, Object> row, List<String> assigns, Call c) {
        for (String s : assigns) {
            String[] p = s.split("=", 2);
            String v = p.length > 1 ? p[1] : "$" + p[0];
            if (fromRequest(v) && !c.req.containsKey(v.substring(1))) continue;
            row.put(p[0], val(v, c));
        }
    }

    private Object val(String v, Call c) {
        if (v.startsWith("$")) return c.req.get(v.substring(1));
        if (v.startsWith("%")) {
            Map<String, Object> u = anyUser(c.req.get(v.substring(1)));
            return u == null ? c.req.get(v.substring(1)) : u.get("id");
        }
        switch (v) {
            case "@me": return c.me == null ? null : c.me.get("userCode");
            case "@uid": return c.me == null ? null : c.me.get("id");
            case "@id": return c.lastId;
            case "null": return null;
            case "true": return true;
            case "false": return false;
            default: return v.matches("-?\\d+") ? (Object) Long.parseLong(v) : v;
        }
    }

    // ---- what a row looks like in a reply ----

    private List<Map<String, Object>> view(String t, List<Map<String, Object>> rows, Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(view(t, rows.get(i), c));
        return out;
    }

    private Map<String, Object> view(String t, Map<String, Object> row, Call c) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.remove("password");
        v.remove("blocked");
        v.remove("account");
        Map<String, Object> owner = "user".equals(t) ? null : user(row.get("userCode"));
        if (owner != null) for (String f : OWNER_FIELDS) v.put(f, owner.get(f));
        long me = c.me == null ? -1 : num(c.me.get("id"));
        if ("user".equals(t)) {
            v.put("userId", row.get("id"));
            // MyUserInfo keeps the user's own latest profile values in the *Update fields, which the app shows
            for (String f : new String[]{"nickname", "avatar", "signature", "videoAvatar", "videoAvatarCover"}) v.put(f + "Update", row.get(f));
            v.put("followed", any("follow", "userId", me, "targetId", row.get("id")));
            v.put("follower", any("follow", "userId", row.get("id"), "targetId", me));
            v.put("online", true);
            v.put("userSkills", view("userSkill", select("userSkill", Collections.singletonList("userCode=" + row.get("userCode")), c), c));
            v.put("userDressUps", select("myDressUp", Arrays.asList("userCode=" + row.get("userCode"), "dressed=true"), c));
        } else if ("seat".equals(t)) {
            v.put("userName", v.get("nickname"));
        } else if ("musicOrder".equals(t)) { // a song order names who ordered it
            v.put("userName", v.get("nickname"));
        } else if ("room".equals(t)) {
            Map<String, Object> o = user(row.get("ownerCode"));
            v.put("hasPwd", !blank(row.get("password")));
            v.put("followed", any("roomFollow", "roomId", row.get("id"), "userId", me));
            int n = 0;
            for (Map<String, Object> r : table("roomUser")) if (eq(r.get("roomId"), row.get("id"))) n++;
            v.put("userCount", n);
            v.put("onlineUserCount", n);
            v.put("ownerNickname", o == null ? null : o.get("nickname"));
            v.put("ownerName", v.get("ownerNickname"));
            v.put("ownerAvatar", o == null ? null : o.get("avatar"));
            v.put("ownerSex", o == null ? null : o.get("sex"));
            v.put("roomId", row.get("id"));
            v.put("roomName", row.get("name"));
            v.put("roomAvatar", row.get("avatar"));
            v.put("roomHasPwd", v.get("hasPwd"));
            // its red bags (table prizeDraw): a red packet with gold left that I have not opened, a lucky bag before its draw
            for (Map<String, Object> d : select("prizeDraw", Collections.singletonList("roomId=" + row.get("id")), c)) {
                long left = (num(d.get("endMillis")) - System.currentTimeMillis()) / 1000;
                if (Boolean.TRUE.equals(d.get("redPacket")) && num(d.get("leftGold")) > 0 && !any("redPacketGrab", "prizeDrawId", d.get("id"), "userId", me)) {
                    v.put("redPacketStatus", 1);
                } else if (!Boolean.TRUE.equals(d.get("redPacket")) && left > 0) {
                    v.put("prizeDrawStatus", 1);
                    v.put("prizeDrawLeftTime", left);
                }
            }
        } else if ("userSkill".equals(t) || "grabOrder".equals(t)) {
            v.put(t + "Id", row.get("id"));
        } else if ("anonGroup".equals(t)) {
            long a = num(row.get("userCode")), b = num(row.get("targetCode"));
            v.put("groupId", "anon" + Math.min(a, b) + "-" + Math.max(a, b));
        } else if ("order".equals(t)) {
            v.putIfAbsent("score", 0);
            // the buyer sees the provider, the provider the buyer (userCode included); what was ordered: the provider's skill and quantity
            Map<String, Object> other = eq(row.get("userCode"), c.me == null ? null : c.me.get("userCode")) ? userById(row.get("anchorUserId")) : owner;
            if (other != null) {
                for (String f : OWNER_FIELDS) v.put(f, other.get(f));
                v.put("userCode", other.get("userCode"));
            }
            for (Map<String, Object> s : table("userSkill")) {
                if (eq(s.get("userId"), row.get("anchorUserId")) && eq(s.get("skillId"), row.get("skillId"))) v.put("orderDesc", s.get("skillName") + " x" + num(row.get("quantity")));
            }
        } else if ("fansGroup".equals(t)) {
            v.put("fansGroupPrices", table("fansGroupPrice"));
            v.put("members", select("fansMember", Collections.singletonList("fansGroupId=" + row.get("userId")), c).size());
            v.put("joined", any("fansMember", "fansGroupId", row.get("userId"), "userId", me));
        } else if ("tcSetting".equals(t)) {
            for (String f : new String[]{"cityList", "schoolList", "majorList"}) v.putIfAbsent(f, new ArrayList<>());
        } else if ("sharing".equals(t)) {
            v.put("sharingId", row.get("id"));
        } else if ("reply".equals(t) || "tcReply".equals(t)) {
            Map<String, Object> to = userById(row.get("replyToUserId"));
            if (to != null) v.put("replyToNickname", to.get("nickname"));
        } else if ("comment".equals(t) || "tcComment".equals(t)) {
            String rt = "comment".equals(t) ? "reply" : "tcReply";
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> r : table(rt)) if (eq(r.get("commentId"), row.get("id"))) replies.add(r);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("list", view(rt, replies, c));
            p.put("total", replies.size());
            v.put("pagerReply", p);
        }
        for (String spec : COUNTS) {
            String[] p = spec.split(" ");
            if (!p[0].equals(t)) continue;
            int n = 0;
            for (Map<String, Object> r : table(p[3])) if (eq(r.get(p[4]), row.get("id"))) n++;
            v.put(p[1], n);
            if (!"-".equals(p[2])) v.put(p[2], any(p[3], p[4], row.get("id"), "userId", me));
        }
        if ("grabOrder".equals(t) || "dispatch".equals(t)) { // the buyer (boss), the skill's name, who posted or applied
            Map<String, Object> boss = "dispatch".equals(t) ? userById(row.get("bossId")) : owner;
            v.put("bossId", boss == null ? null : boss.get("id"));
            v.put("bossCode", boss == null ? null : boss.get("userCode"));
            v.put("bossShowCode", boss == null ? null : boss.get("userShowCode"));
            v.put("bossName", boss == null ? null : boss.get("nickname"));
            for (Map<String, Object> s : table("skill")) if (eq(s.get("id"), row.get("skillId"))) v.put("skillName", s.get("name"));
            v.put("startTime", row.get("createdTime"));
            v.put("dispatchId", row.get("id"));
            v.put("publisherId", row.get("userId"));
            v.put("publisherNickname", owner == null ? null : owner.get("nickname"));
            v.put("numberOfApplicants", select("grabApply", Collections.singletonList("grabOrderId=" + row.get("id")), c).size());
            v.put("appliedStatus", any("grabApply", "grabOrderId", row.get("id"), "userId", me) ? 1 : 0);
        }
        return v;
    }

    private boolean any(String t, String f1, Object v1, String f2, Object v2) {
        for (Map<String, Object> r : table(t)) if (eq(r.get(f1), v1) && eq(r.get(f2), v2)) return true;
        return false;
    }

    private Object listReply(List<Map<String, Object>> rows, Call c) {
        return "P".equals(c.shape) ? page(rows, c) : rows;
    }

    private Map<String, Object> page(List<Map<String, Object>> rows, Call c) {
        int size = (int) num(c.req.get("pageSize"));
        size = size <= 0 ? 20 : size;
        int from = (int) Math.max(0, (num(c.req.get("pageNo")) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        page.put("total", rows.size());
        return page;
    }

    // ---- special rules: login and codes, rooms, seats, gifts and wallet, orders ----

    private Object special(String[] a, Call c) {
        Map<String, Object> q = c.req, me = c.me;
        switch (a[0]) {
            case "sms": {
                String mobile = str(q.containsKey("mobile") ? q.get("mobile") : me == null ? null : me.get("mobile"));
                if (blank(mobile)) throw new Fail("1001", "Missing mobile", 200);
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(mobile, code);
                System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
                c.errorMessage = "Code sent";
                return null;
            }
            case "login": return login(a[1], c);
            case "state": {
                String s = token();
                states.add(s);
                return s;
            }
            case "logout": {
                String refresh = sessions.get(c.token).refresh;
                sessions.values().removeIf(s -> refresh.equals(s.refresh));
                return null;
            }
            case "pwd": {
                String mobile = me != null ? str(me.get("mobile")) : null;
                for (Map.Entry<String, String> e : sms.entrySet()) if (mobile == null && e.getValue().equals(str(q.get("smsCode")))) mobile = e.getKey();
                checkCode(mobile, q.get("smsCode"));
                passwords.put(mobile, str(q.get("password")));
                for (Map<String, Object> u : table("user")) if (eq(u.get("mobile"), mobile)) u.put("hasPwd", true);
                return null;
            }
            case "bind": {
                String mobile = str(q.containsKey("mobile") ? q.get("mobile") : me.get("mobile"));
                checkCode(mobile, q.get("smsCode"));
                for (Map<String, Object> u : table("user")) {
                    if (eq(u.get("mobile"), mobile) && u != me) throw new Fail("1007", "Mobile already bound", 200);
                }
                me.put("mobile", mobile);
                me.put("bindContactMobile", 0);
                if (!blank(q.get("password"))) {
                    passwords.put(mobile, str(q.get("password")));
                    me.put("hasPwd", true);
                }
                return null;
            }
            case "applyLogout": { // closing the account, with the SMS code of the caller's mobile: resultCode 0 applied, 1 applied before
                checkCode(str(me.get("mobile")), q.get("smsCode"));
                boolean before = !select("logoutApply", Collections.singletonList("userCode=@me"), c).isEmpty();
                if (!before) newRow("logoutApply", c);
                return Collections.singletonMap("resultCode", before ? 1L : 0L);
            }
            case "oss": {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("endpoint", BackendStub.root.substring(0, BackendStub.root.length() - 1));
                o.put("bucketName", BackendStub.BUCKET);
                o.put("accessKeyId", "AK" + me.get("userCode"));
                o.put("accessKeySecret", token());
                o.put("securityToken", token());
                o.put("prefix", "u" + me.get("userCode") + "/");
                return o;
            }
            case "setting": {
                List<Map<String, Object>> rows = table(c.path);
                Map<String, Object> o = rows.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(rows.get(rows.size() - 1));
                o.put("fileUrlPrefix", BackendStub.root + BackendStub.BUCKET);
                return o;
            }
            case "me": {
                Map<String, Object> v = view("user", me, c);
                v.put("photoAlbum", view("album", select("album", Collections.singletonList("userCode=@me"), c), c));
                return v;
            }
            case "types": { // typeIds of the served room types (common/listChatroomTypes) of the asked roomType
                List<Object> types = new ArrayList<>();
                for (Map<String, Object> r : select("common/listChatroomTypes", Collections.singletonList("roomType=$roomType"), c)) types.add(r.get("id"));
                return Collections.singletonMap("types", types);
            }
            case "text": return q.get("content");
            case "token": return token();
            case "search": {
                Map<String, Object> o = new LinkedHashMap<>();
                String k = "$keyword";
                o.put("users", page(view("user", select("user", Collections.singletonList("nickname~" + k), c), c), c));
                o.put("rooms", page(view("room", select("room", Collections.singletonList("name~" + k), c), c), c));
                o.put("sharings", page(view("sharing", select("sharing", Collections.singletonList("text~" + k), c), c), c));
                return o;
            }
            case "room": return room(a[1], c);
            case "seat": {
                Object seq = q.containsKey("seatSeq") ? q.get("seatSeq") : q.get("seat");
                if (num(seq) <= 0) throw new Fail("1001", "Missing seat", 200);
                for (Map<String, Object> r : select("seat", Arrays.asList("roomId=$roomId", "currentSeat=" + num(seq)), c)) {
                    if (!eq(r.get("userCode"), me.get("userCode"))) throw new Fail("4010", "Seat taken", 200);
                }
                table("seat").removeAll(select("seat", Arrays.asList("roomId=$roomId", "userCode=@me"), c));
                Map<String, Object> row = newRow("seat", c);
                row.put("roomId", q.get("roomId"));
                row.put("currentSeat", num(seq));
                row.put("mStatus", 1);
                row.put("isMute", false);
                return null;
            }
            case "dressups": { // the caller's dress-ups (table myDressUp) by type: 1 frames, 2 vehicles, 3 nameplates
                Map<String, Object> o = new LinkedHashMap<>();
                String[] kinds = {"avatarFrames", "vehicles", "nameplates"};
                for (int i = 0; i < 3; i++) o.put(kinds[i], select("myDressUp", Arrays.asList("userCode=@me", "type=" + (i + 1)), c));
                return o;
            }
            case "rechargeTypes": { // the last row of its table; the pay types (or the list a[1]) the app lists are never missing
                List<Map<String, Object>> rows = table(c.path);
                Map<String, Object> o = rows.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(rows.get(rows.size() - 1));
                o.putIfAbsent(a.length > 1 ? a[1] : "rechargeTypeList", new ArrayList<>());
                return o;
            }
            case "tasks": { // today's tasks and activity rewards of tables task and taskReward (status 0 to do, 1 to claim, 2 claimed)
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("tasks", select("task", Collections.singletonList("userCode=@me"), c));
                o.put("rewards", select("taskReward", Collections.singletonList("userCode=@me"), c));
                return o;
            }
            case "reward": { // type 1 claims the activity reward of level value, type 2 the task (3 the novice task) of type value: its huTaoCoin
                String t = num(q.get("type")) == 1 ? "taskReward" : num(q.get("type")) == 3 ? "noviceTask" : "task", key = "taskReward".equals(t) ? "rewardLevel" : "taskType";
                List<Map<String, Object>> rows = select(t, Arrays.asList("userCode=@me", key + "=" + num(q.get("value")), "status=1"), c);
                if (rows.isEmpty()) throw new Fail("1009", "Nothing to claim", 200);
                move(me, "huTaoCoin", num(rows.get(0).get("hutaoCoin")), "task");
                rows.get(0).put("status", 2L);
                return Collections.singletonMap("hasCanReceiveReward", select(t, Arrays.asList("userCode=@me", "status=1"), c).size());
            }
            case "checkIn": { // my login reward (last loginReward row): its hutaoCoin credited on the day's first call only
                List<Map<String, Object>> rows = select("loginReward", Collections.singletonList("userCode=@me"), c);
                if (rows.isEmpty()) return new LinkedHashMap<>();
                Map<String, Object> row = rows.get(rows.size() - 1), v = view("loginReward", row, c);
                boolean due = num(row.get("hutaoCoin")) > 0 && !LocalDate.now().toString().equals(row.get("creditedDay"));
                if (due) move(me, "huTaoCoin", num(row.get("hutaoCoin")), "login");
                row.put("creditedDay", LocalDate.now().toString());
                v.put("currentLoginHasReward", due);
                return v;
            }
            case "skills": { // a list body: each entry's settings saved on my userSkill of its userSkillId
                for (Object e : asList(q.get("list"))) {
                    Map<?, ?> s = (Map<?, ?>) e;
                    for (Map<String, Object> r : select("userSkill", Arrays.asList("id=" + num(s.get("userSkillId")), "userCode=@me"), c)) {
                        for (Map.Entry<?, ?> f : s.entrySet()) if (!"userSkillId".equals(f.getKey())) r.put((String) f.getKey(), f.getValue());
                    }
                }
                return null;
            }
            case "gift": return gift(a[1], a.length > 2 ? a[2] : null, c);
            case "ticket": { // the room's ticket price moves from my gold to the owner's diamond, once
                Map<String, Object> room = room(c);
                if (any("roomTicket", "roomId", room.get("id"), "userId", me.get("id"))) return null;
                move(me, "gold", -num(room.get("ticketPrice")), "ticket");
                move(user(room.get("ownerCode")), "diamond", num(room.get("ticketPrice")), "ticket");
                link("roomTicket", Collections.singletonList("roomId"), c);
                return null;
            }
            case "luckbag": { // a room's lucky bag: rewardNum bags of rewardGold, paid in gold (exchange 0: in diamonds)
                room(c);
                move(me, num(q.get("exchange")) == 0 ? "diamond" : "gold", -num(q.get("rewardGold")) * num(q.get("rewardNum")), "luckBag");
                Map<String, Object> bag = save("prizeDraw", Collections.emptyList(), c);
                bag.put("endMillis", System.currentTimeMillis() + num(q.get("minutes")) * 60000);
                return view("prizeDraw", bag, c);
            }
            case "luckbagNow": case "luckbagJoin": { // the room's lucky bag before its draw; join enters me into it
                draw(c);
                Map<String, Object> bag = null;
                for (Map<String, Object> d : select("prizeDraw", Collections.singletonList("roomId=" + room(c).get("id")), c)) {
                    if (!Boolean.TRUE.equals(d.get("redPacket")) && !d.containsKey("drawn")) bag = d;
                }
                if (bag == null && "luckbagJoin".equals(a[0])) throw new Fail("1004", "No lucky bag", 200);
                if (bag == null) return null;
                if ("luckbagJoin".equals(a[0])) link("prizeDrawJoin", Collections.singletonList("prizeDrawId=" + bag.get("id")), c);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("coinType", bag.get("exchange"));
                o.put("giftId", bag.get("giftId"));
                for (Map<String, Object> g : table("gift")) {
                    if (eq(g.get("id"), bag.get("giftId"))) for (String f : new String[]{"name", "image", "imageSmall"}) o.put("gift" + f.substring(0, 1).toUpperCase() + f.substring(1), g.get(f));
                }
                o.put("giftGold", bag.get("rewardGold"));
                o.put("quantity", bag.get("rewardNum"));
                o.put("gold", num(bag.get("rewardGold")) * num(bag.get("rewardNum")));
                o.put("userType", bag.get("userType"));
                o.put("userCode", bag.get("userCode"));
                o.put("leftTime", Math.max(0, (num(bag.get("endMillis")) - System.currentTimeMillis()) / 1000));
                o.put("hasJoin", any("prizeDrawJoin", "prizeDrawId", bag.get("id"), "userId", me.get("id")) ? 1 : 0);
                return o;
            }
            case "luckbagResult": { // the winners of lucky bag id
                draw(c);
                List<Map<String, Object>> won = select("prizeDrawResult", Collections.singletonList("prizeDrawId=$id"), c);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("hasJoin", any("prizeDrawJoin", "prizeDrawId", q.get("id"), "userId", me.get("id")) ? 1 : 0);
                o.put("hasReward", any("prizeDrawResult", "prizeDrawId", q.get("id"), "userId", me.get("id")) ? 1 : 0);
                o.put("list", page(view("prizeDrawResult", won, c), c));
                return o;
            }
            case "luckbagRecords": { // the room's drawn lucky bags: what was won and by whom
                draw(c);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> d : select("prizeDraw", Collections.singletonList("roomId=$roomId"), c)) {
                    if (Boolean.TRUE.equals(d.get("redPacket")) || !d.containsKey("drawn")) continue;
                    List<Map<String, Object>> won = view("prizeDrawResult", select("prizeDrawResult", Collections.singletonList("prizeDrawId=" + d.get("id")), c), c);
                    Map<String, Object> o = view("prizeDraw", d, c);
                    o.putAll(pairs("prizeDrawId", d.get("id"), "rewardedNum", won.size(), "rewardedGold", won.size() * num(d.get("rewardGold")), "userShowCodes", won));
                    out.add(0, o);
                }
                return page(out, c);
            }
            case "redPacket": { // a red packet of totalGold in the room, paid in gold, opened by the others in shares
                room(c);
                move(me, "gold", -num(q.get("totalGold")), "redPacket");
                Map<String, Object> packet = save("prizeDraw", Arrays.asList("redPacket=true", "leftGold=$totalGold"), c);
                return view("prizeDraw", packet, c);
            }
            case "openRedPacket": { // a random share of what is left of a red packet of the room I have not opened: resultCode 1
                // with the share, 3 when I opened the room's packet before, 0 when none is left; kept as my last opening
                Map<String, Object> packet = null, opened = null, o = newRow("redPacketOpen", c);
                for (Map<String, Object> d : select("prizeDraw", Collections.singletonList("roomId=" + room(c).get("id")), c)) {
                    if (!Boolean.TRUE.equals(d.get("redPacket"))) continue;
                    if (any("redPacketGrab", "prizeDrawId", d.get("id"), "userId", me.get("id"))) opened = d;
                    else if (num(d.get("leftGold")) > 0) packet = d;
                }
                o.put("resultCode", packet != null ? 1L : opened != null ? 3L : 0L);
                if (opened != null) o.put("prizeDrawId", opened.get("id"));
                if (packet != null) {
                    o.put("prizeDrawId", packet.get("id"));
                    long left = num(packet.get("leftGold")), gold = 1 + (long) random.nextInt((int) left);
                    packet.put("leftGold", left - gold);
                    move(me, "gold", gold, "redPacket");
                    link("redPacketGrab", Arrays.asList("prizeDrawId=" + packet.get("id"), "gold=" + gold, "fromUserId=" + packet.get("userId")), c);
                    o.put("gold", gold);
                }
                return opened(c);
            }
            case "redPacketRecords": return opened(c);
            case "turnover": { // gifts received in the room (giftLog), per receiver: nickname, turnover
                Map<Object, Map<String, Object>> by = new LinkedHashMap<>();
                long total = 0;
                for (Map<String, Object> g : select("giftLog", Collections.singletonList("roomId=$roomId"), c)) {
                    Map<String, Object> u = userById(g.get("toUserId"));
                    Map<String, Object> r = by.computeIfAbsent(g.get("toUserId"), k -> new LinkedHashMap<>());
                    for (String f : new String[]{"nickname", "avatar", "userShowCode"}) r.put(f, u == null ? null : u.get(f));
                    r.put("turnover", num(r.get("turnover")) + num(g.get("gold")) * num(g.get("quantity")));
                    total += num(g.get("gold")) * num(g.get("quantity"));
                }
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("data", page(new ArrayList<>(by.values()), c));
                o.put("totalTurnover", total);
                return o;
            }
            case "cashcow": { // price of the tree's state (status 1: type 3, else type 1) times quantity; rewards: table cashCowReward
                room(c);
                List<Map<String, Object>> m = table("cashCow/getMaturity");
                long type = !m.isEmpty() && num(m.get(m.size() - 1).get("status")) == 1 ? 3 : 1, price = 0;
                for (Map<String, Object> r : table("cashCow/listPriceSetting")) if (num(r.get("type")) == type) price = num(r.get("price"));
                move(me, "gold", -price * Math.max(1, num(q.get("quantity"))), "cashCow");
                return view("cashCowReward", table("cashCowReward"), c);
            }
            case "wheel": { // quantity draws at the start setting's price (field a[1]) in gold; each wins a prize of the path's listRewards
                List<Map<String, Object>> set = table("app/getStartSetting"), prizes = table(c.path.replace("drawALottery", "listRewards")), won = new ArrayList<>();
                long n = Math.max(1, num(q.get("quantity")));
                move(me, "gold", -n * (set.isEmpty() ? 0 : num(set.get(set.size() - 1).get(a[1]))), "wheel");
                for (int i = 0; i < n && !prizes.isEmpty(); i++) won.add(prizes.get(random.nextInt(prizes.size())));
                return won;
            }
            case "wall": return listReply(wall(val("%userId", c)), c);
            case "detail": { // a user's profile with what its cards count: gifts received, dress-ups owned, follows, visitors
                List<Map<String, Object>> rows = missing(Collections.singletonList("userCode=$userCode"), c) ? Collections.emptyList()
                        : select("user", Collections.singletonList("userCode=$userCode"), c);
                if (rows.isEmpty()) throw new Fail("1004", "Not found", 200);
                Map<String, Object> u = rows.get(0), v = view("user", u, c);
                List<Map<String, Object>> wall = wall(u.get("id"));
                v.put("giftCount", wall.size());
                v.put("giftAllCount", table("gift").size());
                v.put("giftTop4", wall.subList(0, Math.min(4, wall.size())));
                String[] kinds = {"avatarFrame", "", "nameplate"};
                for (int i = 0; i < 3; i += 2) {
                    List<Object> images = new ArrayList<>();
                    for (Map<String, Object> d : select("myDressUp", Arrays.asList("userCode=" + u.get("userCode"), "type=" + (i + 1)), c)) images.add(d.get("image"));
                    v.put(kinds[i] + "Count", images.size());
                    v.put(kinds[i] + "AllCount", select("user/listAllDressUp", Collections.singletonList("type=" + (i + 1)), c).size());
                    v.put(kinds[i] + "Top4", images.subList(0, Math.min(4, images.size())));
                }
                v.put("followingCount", select("follow", Collections.singletonList("userId=" + u.get("id")), c).size());
                v.put("followerCount", select("follow", Collections.singletonList("targetId=" + u.get("id")), c).size());
                v.put("countLatestVisitor", select("visit", Collections.singletonList("targetId=" + u.get("id")), c).size());
                return v;
            }
            case "dressUp": { // wears my dress-up userDressUpId=id and takes off my other worn one of its type
                List<Map<String, Object>> rows = missing(Collections.singletonList("userDressUpId=$id"), c) ? Collections.emptyList()
                        : select("myDressUp", Arrays.asList("userCode=@me", "userDressUpId=$id"), c);
                if (rows.isEmpty()) throw new Fail("1004", "Dress-up not found", 200);
                for (Map<String, Object> r : select("myDressUp", Arrays.asList("userCode=@me", "type=" + num(rows.get(0).get("type"))), c)) r.put("dressed", r == rows.get(0));
                if (q.containsKey("seq")) rows.get(0).put("seq", q.get("seq"));
                return null;
            }
            case "followBatch": { // follows each user of the id list the app sends as the body (under "list")
                for (Object id : asList(q.get("list"))) link("follow", Collections.singletonList("targetId=" + anyUser(id).get("id")), c);
                return null;
            }
            case "notFollowed": { // the room (followed or not) and those of the asked users in it whom I don't follow
                Map<String, Object> room = room(c), o = new LinkedHashMap<>();
                for (String f : new String[]{"avatar", "name", "roomCode", "roomShowCode"}) o.put(f, room.get(f));
                o.put("roomId", room.get("id"));
                o.put("followed", any("roomFollow", "roomId", room.get("id"), "userId", me.get("id")));
                List<Map<String, Object>> users = new ArrayList<>();
                for (Object v : asList(q.get("userCodes"))) {
                    Map<String, Object> u = anyUser(v), r = new LinkedHashMap<>();
                    if (u == null || u == me || any("follow", "userId", me.get("id"), "targetId", u.get("id"))) continue;
                    for (String f : new String[]{"avatar", "gifAvatar", "nickname", "sex", "userCode", "userShowCode"}) r.put(f, u.get(f));
                    r.put("userId", u.get("id"));
                    r.put("isFollow", false);
                    users.add(r);
                }
                o.put("users", users);
                return o;
            }
            case "coupon": { // an order (save into a[1]) at the discount of my unused coupon userTicketId (value 8: 8/10), which it uses up
                if (!blank(q.get("userTicketId"))) {
                    List<Map<String, Object>> ts = select("ticket", Arrays.asList("id=$userTicketId", "userCode=@me", "status!=1"), c);
                    if (ts.isEmpty()) throw new Fail("1004", "Coupon not found", 200);
                    long gold = num(q.get("gold")), paid = gold * num(ts.get(0).get("value")) / 10;
                    q.put("gold", paid);
                    q.put("giveGold", gold - paid);
                    ts.get(0).put("status", 1L);
                }
                return view(a[1], save(a[1], Arrays.asList(a).subList(2, a.length), c), c);
            }
            case "fanPay": { // joins the fan club of user fansGroupId at price id (table fansGroupPrice): gold to the owner's diamond
                Map<String, Object> owner = anyUser(q.get("fansGroupId"));
                List<Map<String, Object>> prices = select("fansGroupPrice", Collections.singletonList("id=$id"), c);
                if (owner == null || blank(q.get("id")) || prices.isEmpty()) throw new Fail("1004", "Fan club not found", 200);
                long gold = num(prices.get(0).get("gold"));
                if (num(me.get("gold")) < gold) return Collections.singletonMap("resultCode", 1L); // the app offers a recharge
                move(me, "gold", -gold, "fans");
                move(owner, "diamond", gold, "fans");
                Map<String, Object> member = link("fansMember", Collections.singletonList("fansGroupId=" + owner.get("id")), c);
                member.put("duration", num(member.get("duration")) + num(prices.get(0).get("duration")));
                return Collections.singletonMap("resultCode", 0L);
            }
            case "ranks": { // gifts' gold per sender (listType 1) or receiver (2) in the room and period (4 today, 1 this week, 2 this month)
                String by = num(q.get("listType")) == 2 ? "toUserId" : "fromUserId";
                long p = num(q.get("period"));
                LocalDate day = LocalDate.now();
                LocalDate from = p == 4 ? day : p == 1 ? day.with(DayOfWeek.MONDAY) : p == 2 ? day.withDayOfMonth(1) : LocalDate.of(2000, 1, 1);
                LocalDate to = p == 4 ? from.plusDays(1) : p == 1 ? from.plusWeeks(1) : p == 2 ? from.plusMonths(1) : from;
                Map<String, Long> sums = new HashMap<>();
                for (Map<String, Object> g : select("giftLog", Collections.singletonList("roomId=$roomId"), c)) {
                    if (str(g.get("createdTime")).compareTo(from.toString()) >= 0) sums.merge(str(g.get(by)), num(g.get("gold")) * num(g.get("quantity")), Long::sum);
                }
                List<Map<String, Object>> ranked = new ArrayList<>();
                for (Map.Entry<String, Long> e : sums.entrySet()) {
                    Map<String, Object> u = userById(e.getKey());
                    if (u == null) continue;
                    Map<String, Object> r = view("user", u, c);
                    r.put("value", e.getValue());
                    ranked.add(r);
                }
                ranked.sort((x, y) -> Long.compare(num(y.get("value")), num(x.get("value"))));
                Map<String, Object> o = view("user", me, c);
                o.put("myValue", 0L);
                o.put("myRank", 0L);
                for (int i = 0; i < ranked.size(); i++) {
                    ranked.get(i).put("rank", i + 1);
                    if (eq(ranked.get(i).get("id"), me.get("id"))) {
                        o.put("myValue", ranked.get(i).get("value"));
                        o.put("myRank", i + 1);
                    }
                }
                o.put("leftSeconds", to.isAfter(from) ? Math.max(0, to.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - System.currentTimeMillis() / 1000) : 0);
                o.put("rankList", page(ranked, c));
                return o;
            }
            case "wallet": return wallet(a[1], c);
            case "order": return order(a[1], c);
            case "price": return price(a[1], c);
            case "call": return call(a[1], c);
            case "delpost": {
                String t = a[1], key = t + "Id";
                String[] levels = "sharing".equals(t) ? new String[]{"reply", "comment", "sharing"} : new String[]{"tcReply", "tcComment", "trashcan"};
                String[] keys = {"replyId", "commentId", key};
                for (int i = 0; i < 3; i++) {
                    if (blank(q.get(keys[i]))) continue;
                    table(levels[i]).removeAll(select(levels[i], Arrays.asList("id=$" + keys[i], "userCode=@me"), c));
                    return null;
                }
                return null;
            }
            default: throw new IllegalStateException("no rule kind " + a[0]);
        }
    }

    private Object login(String mode, Call c) {
        Map<String, Object> q = c.req, u = null;
        String mobile = str(q.get("mobile")), account = null;
        if ("sms".equals(mode) || "pwd".equals(mode)) {
            if (blank(mobile)) throw new Fail("1001", "Missing mobile", 200);
            for (Map<String, Object> r : table("user")) if (mobile.equals(r.get("mobile"))) u = r;
        } else {
            if (!states.remove(str(q.get("state")))) throw new Fail("1006", "Login state expired", 200);
            account = c.path.split("/")[0] + ":" + str(q.get("code".equals(mode) ? "code" : "token"));
            for (Map<String, Object> r : table("user")) if (account.equals(r.get("account"))) u = r;
        }
        if ("sms".equals(mode)) checkCode(mobile, q.get("smsCode"));
        if ("pwd".equals(mode)) {
            String pwd = str(q.get("password"));
            if (blank(pwd) || (u != null && !pwd.equals(passwords.get(mobile)))) throw new Fail("1003", "Wrong mobile or password", 200);
            if (u == null) passwords.put(mobile, pwd);
        }
        if (u == null) {
            Map<String, Object> me = c.me;
            c.me = null;
            u = newRow("user", c);
            c.me = me;
            long code = 100000 + num(u.get("id"));
            u.put("userId", u.get("id"));
            u.put("userCode", code);
            u.put("userShowCode", code);
            u.put("mobile", mobile);
            u.put("account", account);
            u.put("nickname", "");
            u.put("avatar", "");
            for (String f : new String[]{"sex", "age", "gold", "diamond", "huTaoCoin", "vipLevel", "nobilityLevel"}) u.put(f, 0L);
            u.put("bindContactMobile", mobile == null ? 1 : 0);
            u.put("hasPwd", passwords.containsKey(mobile));
            u.put("invitationCode", "I" + code);
            u.put("rongCloudToken", token());
            u.put("newUser", true);
        }
        if (u.get("blocked") != null) throw new Fail("428", (String) u.get("blocked"), 428);
        io.rong.imlib.RongIMClient.registerToken(str(u.get("rongCloudToken")), str(u.get("userCode")));
        issue(c, num(u.get("userCode")), null);
        c.me = u;
        Map<String, Object> v = view("user", u, c);
        u.put("newUser", false);
        return v;
    }

    private void checkCode(String mobile, Object code) {
        if (mobile == null || code == null || !str(code).equals(sms.get(mobile))) throw new Fail("1002", "Wrong verification code", 200);
        sms.remove(mobile);
    }

    // A new access token; the refresh token stays (earlier access tokens stay valid until expired by a test).
    private void issue(Call c, long userCode, String refresh) {
        Session s = new Session();
        s.userCode = userCode;
        s.access = token();
        s.refresh = refresh == null ? token() : refresh;
        sessions.put(s.access, s);
        sessions.put(s.refresh, s);
        c.headers.put("ht-access-token", s.access);
        c.headers.put("ht-refresh-token", s.refresh);
    }

    // The room of the request's roomId, or 4004.
    private Map<String, Object> room(Call c) {
        List<Map<String, Object>> rows = select("room", Collections.singletonList("id=$roomId"), c);
        if (blank(c.req.get("roomId")) || rows.isEmpty()) throw new Fail("4004", "Room not found", 200);
        return rows.get(0);
    }

    private Object room(String op, Call c) {
        Map<String, Object> q = c.req, me = c.me, room;
        if ("create".equals(op)) {
            room = newRow("room", c);
            copyRequest(room, c);
            room.remove("userId");
            room.remove("userCode");
            room.put("roomCode", 200000 + num(room.get("id")));
            room.put("roomShowCode", room.get("roomCode"));
            room.put("ownerCode", me.get("userCode"));
            room.put("ownerId", me.get("id"));
            room.put("popularity", 0L);
            room.put("showScreen", true);
            for (Map<String, Object> tag : table("common/listChatroomTags")) {
                if (blank(room.get("tabId")) && eq(tag.get("id"), room.get("tagId"))) room.put("tabId", tag.get("tabId")); // the app reads a tag's id as tagId
            }
        } else {
            List<Map<String, Object>> rows = select("room", Collections.singletonList("id=$roomId"), c);
            if (blank(q.get("roomId")) || rows.isEmpty()) throw new Fail("4004", "Room not found", 200);
            room = rows.get(0);
            if (any("roomBlock", "roomId", room.get("id"), "userId", me.get("id"))) throw new Fail("4006", "You are blocked from this room", 200);
            boolean owner = eq(room.get("ownerCode"), me.get("userCode"));
            if (!owner && !blank(room.get("password")) && !eq(room.get("password"), q.get("password"))) {
                throw new Fail("4005", "Wrong room password", 200);
            }
        }
        c.req.put("roomId", room.get("id"));
        link("roomUser", Collections.singletonList("roomId"), c);
        link("roomVisit", Collections.singletonList("roomId"), c);
        Map<String, Object> v = view("room", room, c);
        List<Long> roles = new ArrayList<>();
        if (eq(room.get("ownerCode"), me.get("userCode"))) roles.add(120L); // the app's owner role (RoleUtils.isRole120)
        for (Map<String, Object> r : select("roomRole", Arrays.asList("roomId=$roomId", "userCode=@me"), c)) roles.add(num(r.get("role")));
        List<Long> seats = new ArrayList<>();
        for (Map<String, Object> r : select("seat", Collections.singletonList("roomId=$roomId"), c)) seats.add(num(r.get("currentSeat")));
        v.put("roleIds", roles);
        v.put("seatsHasUser", seats);
        v.put("blockedSeats", new ArrayList<>());
        v.put("lockedSeats", new ArrayList<>());
        v.put("muted", any("roomMute", "roomId", room.get("id"), "userId", me.get("id")));
        v.put("buyTicket", any("roomTicket", "roomId", room.get("id"), "userId", me.get("id")));
        v.put("agoraToken", token());
        v.put("customToken", token());
        return v;
    }

    // Moves value from the sender to each receiver's diamond; price from the catalog row giftId, else the request's gold.
    private Object gift(String currency, String catalog, Call c) {
        Map<String, Object> q = c.req, me = c.me;
        List<Map<String, Object>> to = new ArrayList<>();
        for (String k : new String[]{"userIds", "userIdList", "toUserIds", "receiveUserIds", "userId"}) for (Object v : asList(q.get(k))) add(to, anyUser(v));
        for (String k : new String[]{"userCodes", "userCodeList", "receiveUserCodes", "userCode", "anchorUserCodes"}) for (Object v : asList(q.get(k))) add(to, anyUser(v));
        for (String k : new String[]{"seatSeqs", "seatIds", "seats"}) {
            for (Object v : asList(q.get(k))) {
                for (Map<String, Object> s : select("seat", Arrays.asList("roomId=$roomId", "currentSeat=" + num(v)), c)) add(to, user(s.get("userCode")));
            }
        }
        if (to.isEmpty()) throw new Fail("1001", "No receiver", 200);
        Object qty0 = q.containsKey("quantity") ? q.get("quantity") : q.containsKey("count") ? q.get("count") : q.get("giftCount");
        long qty = Math.max(1, num(qty0)), price, total;
        Map<String, Object> gift = null;
        if ("bag".equals(currency)) {
            for (Map<String, Object> b : select("bag", Collections.singletonList("userCode=@me"), c)) {
                if (eq(b.get("giftId"), q.get("giftId")) || eq(b.get("id"), q.get("giftId"))) gift = b;
            }
            total = qty * to.size();
            if (gift == null || num(gift.get("quantity")) < total) throw new Fail("1028", "Not enough in the bag", 200);
            gift.put("quantity", num(gift.get("quantity")) - total);
            price = num(gift.get("gold"));
        } else {
            for (Map<String, Object> g : table(catalog)) if (eq(g.get("id"), q.get("giftId"))) gift = g;
            price = gift != null ? num(gift.get("gold")) : num(q.get("gold"));
            total = price * qty * to.size();
            move(me, currency, -total, "gift");
        }
        for (Map<String, Object> r : to) {
            move(r, "diamond", price * qty, "gift");
            Map<String, Object> log = newRow("giftLog", c);
            log.put("giftId", q.get("giftId"));
            log.put("quantity", qty);
            log.put("gold", price);
            log.put("fromUserId", me.get("id"));
            log.put("toUserId", r.get("id"));
            log.put("roomId", q.get("roomId"));
            log.put("shareId", q.get("shareId"));
            if (gift != null) for (String f : new String[]{"name", "image", "imageSmall"}) log.put(f, gift.get(f));
            if (gift != null) log.put("giftName", gift.get("name"));
        }
        for (Map<String, Object> room : select("room", Collections.singletonList("id=$roomId"), c)) {
            if (!blank(q.get("roomId"))) room.put("popularity", num(room.get("popularity")) + price * qty * to.size());
        }
        return wallet(me);
    }

    // Call price levels: table callPrice {id, gold, unit, type 1 text, 2 voice, 3 video}; the chosen ones are the user's
    // (setting null until one is chosen).
    private Object price(String op, Call c) {
        String[] keys = {"wordPictureTapePrice", "voicePrice", "videoPrice"}, fields = {"word", "voice", "video"};
        Map<String, Object> out = new LinkedHashMap<>(), setting = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            List<Map<String, Object>> levels = select("callPrice", Collections.singletonList("type=" + (i + 1)), c);
            for (Map<String, Object> l : levels) {
                if ("save".equals(op) && eq(l.get("id"), c.req.get(keys[i]))) {
                    c.me.put(fields[i] + "PriceId", l.get("id"));
                    c.me.put("word".equals(fields[i]) ? "wordPictureTapePrice" : keys[i], l.get("gold"));
                }
            }
            setting.put(fields[i] + "PriceId", c.me.get(fields[i] + "PriceId"));
            out.put(fields[i] + "PriceList", levels);
        }
        out.put("setting", setting.values().stream().allMatch(v -> v == null) ? null : setting);
        return "save".equals(op) ? null : out;
    }

    // A call from me to anchorUserCode at the anchor's price a minute (orderType 3 video, else voice), billed per started minute.
    private Object call(String op, Call c) {
        Map<String, Object> q = c.req, me = c.me, call;
        if ("tags".equals(op)) { // the rating tags after a call: table evaluateTag {id, name, type 1 good, 2 bad}
            Map<String, Object> tags = new LinkedHashMap<>();
            tags.put("good", select("evaluateTag", Collections.singletonList("type=1"), c));
            tags.put("bad", select("evaluateTag", Collections.singletonList("type=2"), c));
            return tags;
        }
        if ("req".equals(op)) {
            Map<String, Object> anchor = user(q.get("anchorUserCode"));
            if (anchor == null) throw new Fail("1004", "User not found", 200);
            if (num(anchor.get("switchStatus")) != 1) throw new Fail("1031", "The user is not taking calls", 200);
            long price = num(anchor.get(num(q.get("orderType")) == 3 ? "videoPrice" : "voicePrice"));
            if (num(me.get("gold")) < price) throw new Fail("1028", "Not enough balance", 200);
            call = newRow("call", c);
            call.put("roomCode", "call" + call.get("id"));
            call.put("agoraChannel", call.get("roomCode"));
            call.put("customToken", token());
            call.put("orderNo", call.get("id"));
            call.put("price", price);
            call.put("heartBeatSeconds", 5L);
            call.put("anchorCode", anchor.get("userCode"));
            call.put("status", 0L);
            return view("call", call, c);
        }
        List<Map<String, Object>> rows = select("call", Collections.singletonList("roomCode=$roomCode"), c);
        if (blank(q.get("roomCode")) || rows.isEmpty()) throw new Fail("1004", "Call not found", 200);
        call = rows.get(0);
        long status = num(call.get("status")), now = System.currentTimeMillis();
        if (("heart".equals(op) || "accept".equals(op)) && status == 0) {
            call.put("status", 1L);
            call.put("startMillis", now);
        } else if ("refuse".equals(op) && status == 0) {
            call.put("status", 9L);
        } else if ("hangup".equals(op)) {
            if (status == 1) {
                Map<String, Object> caller = user(call.get("userCode"));
                long seconds = (now - num(call.get("startMillis"))) / 1000;
                long gold = Math.min((seconds / 60 + 1) * num(call.get("price")), num(caller.get("gold")));
                move(caller, "gold", -gold, "call");
                move(user(call.get("anchorCode")), "diamond", gold, "call");
                call.put("durationSeconds", seconds);
                call.put("gold", gold);
                call.put("diamond", gold);
            }
            call.put("status", status == 1 ? 2L : 9L);
        } else if ("income".equals(op)) {
            return Collections.singletonMap("diamond", status == 1 ? ((now - num(call.get("startMillis"))) / 60000 + 1) * num(call.get("price")) : 0);
        }
        return "settle".equals(op) || "accept".equals(op) ? view("call", call, c) : null;
    }

    private Object wallet(String op, Call c) {
        Map<String, Object> q = c.req, me = c.me;
        switch (op) {
            case "exchange": {
                long d = num(q.get("diamond"));
                move(me, "diamond", -d, "exchange");
                move(me, "gold", q.containsKey("gold") ? num(q.get("gold")) : d, "exchange");
                return wallet(me);
            }
            case "coin": { // huTaoCoin for gold, one for one
                long n = num(q.get("hutaoCoin"));
                if (n <= 0) throw new Fail("1001", "Missing amount", 200);
                move(me, "huTaoCoin", -n, "exchange");
                move(me, "gold", n, "exchange");
                return wallet(me);
            }
            case "transfer": {
                Map<String, Object> to = user(q.get("userCode"));
                if (to == null) throw new Fail("1004", "User not found", 200);
                move(me, "diamond", -num(q.get("diamond")), "transfer");
                move(to, "diamond", num(q.get("diamond")), "transfer");
                return wallet(me);
            }
            case "cashout": {
                move(me, "diamond", -num(q.get("diamond")), "cashout");
                save("cashout", Arrays.asList("status=0"), c);
                return wallet(me);
            }
            case "buy": {
                List<Map<String, Object>> ps = select("product", Collections.singletonList("id=$id"), c);
                if (blank(q.get("id")) || ps.isEmpty()) throw new Fail("1004", "Product not found", 200);
                Map<String, Object> p = ps.get(0);
                long qty = Math.max(1, num(q.get("quantity")));
                move(me, "gold", -qty * num(p.containsKey("gold") ? p.get("gold") : p.get("price")), "mall");
                Object giftId = p.containsKey("relationId") ? p.get("relationId") : p.get("id");
                Map<String, Object> bag = null;
                for (Map<String, Object> b : select("bag", Collections.singletonList("userCode=@me"), c)) if (eq(b.get("giftId"), giftId)) bag = b;
                if (bag == null) {
                    bag = newRow("bag", c);
                    for (String f : new String[]{"name", "image", "gold"}) bag.put(f, p.get(f));
                    bag.put("giftId", giftId);
                }
                bag.put("quantity", num(bag.get("quantity")) + qty);
                return wallet(me);
            }
            case "verify": { // the receiver, with the diamonds to send
                Map<String, Object> to = user(q.get("userCode"));
                if (to == null) throw new Fail("1004", "User not found", 200);
                Map<String, Object> v = view("user", to, c);
                v.put("diamond", q.get("diamond"));
                return v;
            }
            case "quote": { // the diamond balance, the asked diamonds capped at it and the gold they buy (1:1, as exchange)
                long d = Math.min(num(q.get("diamond")), num(me.get("diamond")));
                Map<String, Object> r = wallet(me);
                r.put("diamondVerified", d);
                r.put("gold", d);
                return r;
            }
            case "recharge": { // the app asks for pay channel 70 (Google Play) and expects pay type 7 back
                Map<String, Object> o = save("payOrder", Arrays.asList("orderNo=@id", "status=0"), c);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("payType", num(q.get("payType")) == 70 ? 7L : q.get("payType"));
                r.put("orderNo", str(o.get("orderNo")));
                return r;
            }
            case "paid": {
                Long gold = paid.remove(str(q.get("purchaseToken")));
                if (gold == null) throw new Fail("1030", "Payment not confirmed", 200);
                move(me, "gold", gold, "recharge");
                return wallet(me);
            }
            default: throw new IllegalStateException(op);
        }
    }

    private Object order(String op, Call c) {
        List<Map<String, Object>> rows = select("order", Collections.singletonList("orderNo=$orderNo"), c);
        if (blank(c.req.get("orderNo")) || rows.isEmpty()) throw new Fail("1004", "Order not found", 200);
        Map<String, Object> o = rows.get(0), buyer = user(o.get("userCode"));
        long status = num(o.get("status")), gold = num(o.get("gold"));
        if ("pay".equals(op)) {
            if (status != 0) throw new Fail("1008", "Order already paid", 200);
            move(buyer, "gold", -gold, "order");
            o.put("status", 1L);
        } else if ("finish".equals(op)) {
            if (status < 1 || status > 3) throw new Fail("1008", "Order not in service", 200);
            move(userById(o.get("anchorUserId")), "diamond", gold, "order");
            o.put("status", 4L);
        } else {
            if (status >= 1 && status <= 3) move(buyer, "gold", gold, "refund");
            if ("refund".equals(op)) {
                o.put("refundStatus", 1L);
                o.put("reasonType", c.req.get("reasonType"));
                o.put("reasonDesc", c.req.get("reasonDesc"));
            }
            o.put("status", 9L);
        }
        return null;
    }

    // Changes a balance (gold, diamond, huTaoCoin) and writes the ledger row; a balance never goes below 0.
    private void move(Map<String, Object> u, String field, long delta, String desc) {
        if (u == null) throw new Fail("1004", "User not found", 200);
        long have = num(u.get(field));
        if (have + delta < 0) throw new Fail("1028", "Not enough balance", 200);
        u.put(field, have + delta);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId());
        log.put("userId", u.get("id"));
        log.put("userCode", u.get("userCode"));
        log.put(field, delta);
        log.put("changeNumber", delta);
        log.put("payDesc", desc);
        log.put("changeDescription", desc);
        log.put("recDesc", desc);
        log.put("createdTime", now());
        table("diamond".equals(field) ? "diamondLog" : "goldLog").add(log);
    }

    // Gifts a user received (giftLog), one row a gift with its count.
    private List<Map<String, Object>> wall(Object userId) {
        Map<Object, Map<String, Object>> wall = new LinkedHashMap<>();
        for (Map<String, Object> r : table("giftLog")) {
            if (!eq(r.get("toUserId"), userId)) continue;
            Map<String, Object> w = wall.computeIfAbsent(r.get("giftId"), k -> new LinkedHashMap<>(r));
            w.put("count", num(w.get("count")) + num(r.get("quantity")));
        }
        return new ArrayList<>(wall.values());
    }

    // Lucky bags past their time: up to rewardNum of those who joined win rewardGold gold each (table prizeDrawResult);
    // what nobody won goes back to the sender, in the coin paid.
    private void draw(Call c) {
        for (Map<String, Object> d : table("prizeDraw")) {
            if (Boolean.TRUE.equals(d.get("redPacket")) || d.containsKey("drawn") || num(d.get("endMillis")) > System.currentTimeMillis()) continue;
            d.put("drawn", true);
            List<Map<String, Object>> joins = select("prizeDrawJoin", Collections.singletonList("prizeDrawId=" + d.get("id")), c);
            Collections.shuffle(joins, random);
            long won = Math.min(num(d.get("rewardNum")), joins.size()), gold = num(d.get("rewardGold"));
            for (Map<String, Object> j : joins.subList(0, (int) won)) {
                Map<String, Object> u = userById(j.get("userId")), r = new LinkedHashMap<>();
                move(u, "gold", gold, "luckBag");
                r.put("id", nextId());
                r.put("prizeDrawId", d.get("id"));
                r.put("userId", u.get("id"));
                r.put("userCode", u.get("userCode"));
                r.put("gold", gold);
                table("prizeDrawResult").add(r);
            }
            move(user(d.get("userCode")), num(d.get("exchange")) == 0 ? "diamond" : "gold", (num(d.get("rewardNum")) - won) * gold, "luckBag");
        }
    }

    // My last red packet opening (table redPacketOpen): its resultCode and share, the packet's sender and the shares of it.
    private Map<String, Object> opened(Call c) {
        List<Map<String, Object>> tries = select("redPacketOpen", Collections.singletonList("userId=" + c.me.get("id")), c);
        Map<String, Object> o = new LinkedHashMap<>(), last = tries.isEmpty() ? null : tries.get(tries.size() - 1);
        if (last == null) return o;
        o.put("resultCode", last.get("resultCode"));
        o.put("gold", last.get("gold"));
        for (Map<String, Object> d : table("prizeDraw")) {
            if (!eq(d.get("id"), last.get("prizeDrawId"))) continue;
            Map<String, Object> from = user(d.get("userCode"));
            o.put("nickname", from.get("nickname"));
            o.put("avatar", from.get("avatar"));
            o.put("records", page(view("redPacketGrab", select("redPacketGrab", Collections.singletonList("prizeDrawId=" + d.get("id")), c), c), c));
        }
        return o;
    }

    private static Map<String, Object> wallet(Map<String, Object> u) {
        Map<String, Object> w = new LinkedHashMap<>();
        for (String f : new String[]{"gold", "diamond", "huTaoCoin"}) w.put(f, u.get(f));
        return w;
    }

    // ---- IM messages the server sends ----

    // After a served request: what the server does beyond its rule (the answer to a PK accepted) and the messages it sends
    // for it through the IM stand-in, with the fields the app's message classes read. Order news go to the system
    // conversation named by the sender id.
    private void serverMessages(Call c) {
        Map<String, Object> q = c.req, me = c.me;
        switch (c.path) {
            case "clubmgmt/payAgoraChatOrder": {
                Map<String, Object> o = select("order", Collections.singletonList("orderNo=$orderNo"), c).get(0);
                im(me, userById(o.get("anchorUserId")), "new-order-message", "SYS:NewOrder", "title", "New order", "content", me.get("nickname") + " paid order " + str(o.get("orderNo")));
                break;
            }
            case "user/startMyGrabOrder":
                for (Map<String, Object> s : table("userSkill"))
                    if (eq(s.get("skillId"), q.get("id")) && !eq(s.get("userCode"), me.get("userCode")))
                        im(me, user(s.get("userCode")), "grab-order-message", "SYS:GrabOrder", "title", "Grab order", "content", me.get("nickname") + " looks for " + s.get("skillName"));
                break;
            case "chatroom/dispatchOrder":
                for (Map<String, Object> u : new ArrayList<>(table("user")))
                    if (num(u.get("canDispatch")) == 1 && u != me)
                        im(me, u, "dispatch-order-message", "SYS:DispatchOrder", "title", "Dispatched order", "content", me.get("nickname") + " dispatched an order");
                break;
            case "clubmgmt/brushGifts": case "clubmgmt/brushHutaoGifts": case "present/brushBagGifts": { // a gift in a room in a PK: its
                // values (gifts since its start; across rooms by room, in a room by the receiver's side: seats 1-2 and 5-6 left) to its room(s)
                Map<String, Object> pk = null;
                for (Map<String, Object> p : table("pk")) if (eq(p.get("roomId"), q.get("roomId")) || eq(p.get("pkRoomId"), q.get("roomId"))) pk = p;
                if (pk == null || new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(pk.get("createdTime")), new java.text.ParsePosition(0)).getTime()
                        + num(pk.get("playDuration")) * 1000 < System.currentTimeMillis()) break;
                boolean inRoom = eq(pk.get("roomId"), pk.get("pkRoomId"));
                long[] v = new long[2];
                for (Map<String, Object> g : table("giftLog")) {
                    if (num(g.get("id")) < num(pk.get("id"))) continue;
                    int side = eq(g.get("roomId"), pk.get("roomId")) ? 0 : eq(g.get("roomId"), pk.get("pkRoomId")) ? 1 : -1;
                    if (inRoom && side == 0) {
                        Map<String, Object> u = userById(g.get("toUserId"));
                        List<Map<String, Object>> seat = u == null ? Collections.emptyList() : select("seat", Arrays.asList("roomId=" + pk.get("roomId"), "userCode=" + u.get("userCode")), c);
                        long index = seat.isEmpty() ? 0 : num(seat.get(0).get("currentSeat")) - 1;
                        side = index < 1 ? -1 : (int) ((index - 1) / 2 % 2);
                    }
                    if (side >= 0) v[side] += num(g.get("gold")) * num(g.get("quantity"));
                }
                String body = new org.json.JSONObject(pairs("pkId", pk.get("pkId"), "g1RoomId", num(pk.get("roomId")), "g2RoomId", num(pk.get("pkRoomId")),
                        "g1Value", v[0], "g2Value", v[1])).toString();
                for (Map<String, Object> r : table("room")) {
                    if (eq(r.get("id"), pk.get("roomId")) || eq(r.get("id"), pk.get("pkRoomId"))) io.rong.imlib.RongIMClient.serverMessage(
                            io.rong.imlib.model.Conversation.ConversationType.CHATROOM, "system", str(r.get("roomCode")), "SYS:PK_VALUE_CHANGED", body); // from the server, so the sender gets it too
                }
                break;
            }
            case "chatroom/pk/sendPKByAction": { // 1 asks the other room's owner, 3 accepts (the PK starts in both rooms), 2 refuses
                Map<String, Object> mine = room(c), to = user(q.get("toUserCode")), other = null, pk = null;
                for (Map<String, Object> r : table("room"))
                    if (to != null ? eq(r.get("ownerCode"), to.get("userCode")) : eq(r.get("roomCode"), q.get("toRoomShowCode"))) other = r;
                if (to == null && other != null) to = user(other.get("ownerCode"));
                if (num(q.get("actionCode")) == 3 && other != null) {
                    pk = save("pk", Arrays.asList("pkId=@id", "playDuration=$pkSeconds", "isInRoomPK=false"), c);
                    for (Map<String, Object>[] p : new Map[][]{{mine, other}, {other, mine}})
                        p[0].putAll(pairs("pkId", pk.get("pkId"), "pkRoomId", p[1].get("id"), "pkRoomCode", p[1].get("roomCode"), "playDuration", q.get("pkSeconds")));
                    pk.putAll(pairs("pkRoomId", other.get("id"), "pkRoomCode", other.get("roomCode")));
                    c.data = view("pk", pk, c);
                }
                im(me, to, null, "SYS:ChatroomPKCmdMessage", "action", q.get("actionCode"), "roomId", mine.get("id"), "roomCode", mine.get("roomCode"), "userId", me.get("userCode"),
                        "name", me.get("nickname"), "avatar", me.get("avatar"), "pkType", q.get("pkType"), "playDuration", q.get("pkSeconds"), "pkId", pk == null ? 0 : pk.get("pkId"));
                break;
            }
        }
    }

    private static Map<String, Object> pairs(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // One message of the app's kind objectName to the user: fields are name, value pairs; from is the system sender id,
    // or null for a message from the caller in a private chat.
    private static void im(Map<String, Object> me, Map<String, Object> to, String from, String objectName, Object... fields) {
        if (to == null) return;
        Map<String, Object> body = pairs(fields);
        io.rong.imlib.RongIMClient.serverMessage(from == null ? io.rong.imlib.model.Conversation.ConversationType.PRIVATE : io.rong.imlib.model.Conversation.ConversationType.SYSTEM,
                from == null ? str(me.get("userCode")) : from, str(to.get("userCode")), objectName, new org.json.JSONObject(body).toString());
    }

    // ---- values ----

    private static void add(List<Map<String, Object>> to, Map<String, Object> u) {
        if (u != null && !to.contains(u)) to.add(u);
    }

    private static List<?> asList(Object v) {
        return v == null ? Collections.emptyList() : v instanceof List ? (List<?>) v : Collections.singletonList(v);
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : String.valueOf(v);
    }

    private static boolean eq(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    private static boolean blank(Object v) {
        return v == null || "".equals(str(v)) || "0".equals(str(v)) || (v instanceof List && ((List<?>) v).isEmpty());
    }
}
