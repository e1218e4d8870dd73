/*
 * Gathers activity classes from the ui.call, ui.chatroom, ui.discover, ui.message, ui.mian,
 * ui.mine, ui.play, ui.plaza and ui.redbag packages behind one interface, so a single implementing
 * object can receive any of them through a strongly typed entry. Control flows one way: whoever
 * holds an activity calls the matching method, and the implementation decides what to do with it.
 * The interface defines no constants and no default methods, so it holds no shared state and asks
 * for no particular call order.
 */
package net.mitetec.live.di.component;

import net.mitetec.live.ui.call.CallSettleActivity;
import net.mitetec.live.ui.call.ChargeSettingActivity;
import net.mitetec.live.ui.call.SingleCallActivity;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;
import net.mitetec.live.ui.chatroom.CashcowGiftListActivity;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity2;
import net.mitetec.live.ui.chatroom.ChatroomInfoActivity;
import net.mitetec.live.ui.chatroom.ChatroomInfoEditActivity;
import net.mitetec.live.ui.chatroom.ChatroomLiveActivity;
import net.mitetec.live.ui.chatroom.ChatroomManageActivity;
import net.mitetec.live.ui.chatroom.ChatroomSendFlyerHistoryActivity;
import net.mitetec.live.ui.chatroom.CreateChatRoomListActivity;
import net.mitetec.live.ui.chatroom.CreateGroupChatActivity;
import net.mitetec.live.ui.chatroom.CreateSingChatroomActivity;
import net.mitetec.live.ui.chatroom.HotMusicAlbumActivity;
import net.mitetec.live.ui.chatroom.HotMusicAritistActivity;
import net.mitetec.live.ui.chatroom.HotMusicMianActivity;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.ui.chatroom.LuckBagActivity;
import net.mitetec.live.ui.chatroom.MyChatRoomListActivity;
import net.mitetec.live.ui.chatroom.MyGroupChatListActivity;
import net.mitetec.live.ui.chatroom.MySingChatroomListActivity;
import net.mitetec.live.ui.chatroom.NamingDetailActivity;
import net.mitetec.live.ui.chatroom.NamingListActivity;
import net.mitetec.live.ui.chatroom.OnLineMusicListActivity;
import net.mitetec.live.ui.chatroom.RewardListActivity;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.message.AutoGreetSettingActivity;
import net.mitetec.live.ui.message.CallCenterActivity;
import net.mitetec.live.ui.message.DispatchCenterActivity;
import net.mitetec.live.ui.message.SharingNotifyActivity;
import net.mitetec.live.ui.message.SysNotificationMsgActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.LoginPhoneActivity;
import net.mitetec.live.ui.mian.LoginPswActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.AboutMeActivity;
import net.mitetec.live.ui.mine.AlipayBindActivity;
import net.mitetec.live.ui.mine.BankBindActivity;
import net.mitetec.live.ui.mine.BlacklistActivity;
import net.mitetec.live.ui.mine.CashOutMoneyActivity;
import net.mitetec.live.ui.mine.CashoutAccountActivity;
import net.mitetec.live.ui.mine.DayTaskActivity;
import net.mitetec.live.ui.mine.DiamondTransferActivity;
import net.mitetec.live.ui.mine.ExchangeForGoldActivity;
import net.mitetec.live.ui.mine.FamilyApplicantsListActivity;
import net.mitetec.live.ui.mine.FamilyCreateActivity;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.FamilyMembersListActivity;
import net.mitetec.live.ui.mine.FamilyNameAndNoticeActivity;
import net.mitetec.live.ui.mine.FamilyProfileSettingActivity;
import net.mitetec.live.ui.mine.FamilySettingActivity;
import net.mitetec.live.ui.mine.FanClubDetailActivity;
import net.mitetec.live.ui.mine.FanRedPacketActivity;
import net.mitetec.live.ui.mine.FeedbackActivity;
import net.mitetec.live.ui.mine.FeedbackDetailActivity;
import net.mitetec.live.ui.mine.FeedbackRecordActivity;
import net.mitetec.live.ui.mine.IDAndBankCardActivity;
import net.mitetec.live.ui.mine.IDVerificationActivity;
import net.mitetec.live.ui.mine.IDVerificationActivity_1;
import net.mitetec.live.ui.mine.IdentifyExplainActivity;
import net.mitetec.live.ui.mine.InvestMoneyActivity;
import net.mitetec.live.ui.mine.InvisibilitySettngActivity;
import net.mitetec.live.ui.mine.InviteFriendActivity;
import net.mitetec.live.ui.mine.InviteIncomeListActivity;
import net.mitetec.live.ui.mine.MassMsgToFanActivity;
import net.mitetec.live.ui.mine.MaterialLibActivity;
import net.mitetec.live.ui.mine.MyFamilyActivity;
import net.mitetec.live.ui.mine.MyFanListActivity;
import net.mitetec.live.ui.mine.MyIncomeActivity;
import net.mitetec.live.ui.mine.MySharingActivity;
import net.mitetec.live.ui.mine.NickNameEditorActivity;
import net.mitetec.live.ui.mine.NotifySettngActivity;
import net.mitetec.live.ui.mine.OpenFanClubActivity;
import net.mitetec.live.ui.mine.OrderApplyRefundActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.ui.mine.PasswordResetActivity;
import net.mitetec.live.ui.mine.PhoneBindActivity;
import net.mitetec.live.ui.mine.PhoneBindActivity_1;
import net.mitetec.live.ui.mine.PhoneVerificationActivity;
import net.mitetec.live.ui.mine.ProfessionlistActivity;
import net.mitetec.live.ui.mine.RealNameAttestationActivity;
import net.mitetec.live.ui.mine.RecentVisitListActivity;
import net.mitetec.live.ui.mine.RedDoorsillActivity;
import net.mitetec.live.ui.mine.SettingActivity;
import net.mitetec.live.ui.mine.SignNameEditorActivity;
import net.mitetec.live.ui.mine.SkillCertificationActivity;
import net.mitetec.live.ui.mine.SkillCertificationListActivity;
import net.mitetec.live.ui.mine.SpeedDatingActivity;
import net.mitetec.live.ui.mine.TeenModeSettngActivity;
import net.mitetec.live.ui.mine.UserCommentActivity;
import net.mitetec.live.ui.mine.VerificationActivity;
import net.mitetec.live.ui.mine.YinLangGoldActivity;
import net.mitetec.live.ui.play.CoinPusherActivity;
import net.mitetec.live.ui.plaza.CancelOrderActivity;
import net.mitetec.live.ui.plaza.CommendSkillActivity;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.DynamicTipGiftlistActivity;
import net.mitetec.live.ui.plaza.FamilylistActivity;
import net.mitetec.live.ui.plaza.MatchGodActivity;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonyMousSendActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatSettingActivity;
import net.mitetec.live.ui.plaza.TrashCanCommentDetailListActivity;
import net.mitetec.live.ui.plaza.TrashCanMsgDetailActivity;
import net.mitetec.live.ui.plaza.TrashCanNotifyActivity;
import net.mitetec.live.ui.plaza.TrashCanPushSettingActivity;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;
import net.mitetec.live.ui.plaza.UserAppraiseListActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserDressListActivity;
import net.mitetec.live.ui.plaza.UserGiftListActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.ui.redbag.WelfareBagActivity;

/**
 * One callback per listed Activity class, each with its own method name. Every method is abstract
 * and returns void, so adding a method here forces every implementing class to add it before it
 * compiles. Results must be kept in the visitor's own fields. The order of declarations carries no
 * meaning.
 */
public interface ActivityComponent {
    /**
     * Each method has a distinct name, so a call site chooses the method by name, not by overload
     * resolution on the argument's static type. Passing a subtype of the declared parameter still
     * reaches the method that was named.
     */
    void visitChatroomLive(ChatroomLiveActivity activity);

    /**
     * Takes CreateGroupChatActivity from ui.chatroom; visitChatRoomGroup and visitMyGroupChatList
     * take other classes from the same package.
     */
    void visitCreateGroupChat(CreateGroupChatActivity activity);

    /**
     * Takes MyIncomeActivity from ui.mine; like every entry here, it can only receive the
     * activity, never hand a value back.
     */
    void visitMyIncome(MyIncomeActivity activity);

    /**
     * DispatchCenterActivity lives in ui.message, alongside CallCenterActivity, which
     * visitCallCenter handles.
     */
    void visitDispatchCenter(DispatchCenterActivity activity);

    /**
     * TaskOrderSettingActivity comes from ui.call, as does ChargeSettingActivity for
     * visitChargeSetting.
     */
    void visitTaskOrderSetting(TaskOrderSettingActivity activity);

    /**
     * The only entry here taking a class from ui.play.
     */
    void visitCoinPusher(CoinPusherActivity activity);

    /**
     * SkillCertificationListActivity has its own entry, visitSkillCertificationList, so this one
     * covers only SkillCertificationActivity.
     */
    void visitSkillCertification(SkillCertificationActivity activity);

    /**
     * Takes SearchActivity from ui.plaza; no other class with Search in its name has an entry
     * here.
     */
    void visitSearch(SearchActivity activity);

    /**
     * The method name keeps the class's own Settng spelling, so a text search for Setting misses
     * it.
     */
    void visitTeenModeSettng(TeenModeSettngActivity activity);

    /**
     * WebViewActivity sits in ui.mian with LoginBaseActivity, RegistActivity and MainActivity.
     */
    void visitWebView(WebViewActivity activity);

    /**
     * FragmentComponent also declares visitDayTask, taking DayTaskFragment. A class implementing
     * both interfaces gets two overloads of the same name, told apart only by parameter type.
     */
    void visitDayTask(DayTaskActivity activity);

    /**
     * Takes LoginPhoneActivity from ui.mian.
     */
    void visitLoginPhone(LoginPhoneActivity activity);

    /**
     * Takes RewardListActivity from ui.chatroom.
     */
    void visitRewardList(RewardListActivity activity);

    /**
     * Method names do not always match their class name letter for letter: this one takes
     * FamilylistActivity. Search by parameter type rather than by method name.
     */
    void visitFamilyList(FamilylistActivity activity);

    /**
     * Takes LoginPswActivity from ui.mian; an implementation that treats every login class alike
     * must still implement this one separately.
     */
    void visitLoginPsw(LoginPswActivity activity);

    /**
     * Takes ProfessionlistActivity, whose case differs from the method name.
     */
    void visitProfessionList(ProfessionlistActivity activity);

    /**
     * Takes CallSettleActivity from ui.call.
     */
    void visitCallSettle(CallSettleActivity activity);

    /**
     * TrashCanNotifyActivity is in ui.plaza, as is every TrashCan class listed here.
     */
    void visitTrashCanNotify(TrashCanNotifyActivity activity);

    /**
     * InvestMoneyActivity and CashOutMoneyActivity, both in ui.mine, have separate entries.
     */
    void visitInvestMoney(InvestMoneyActivity activity);

    void visitMaterialLib(MaterialLibActivity activity);

    /**
     * LuckBagActivity is in ui.chatroom, while WelfareBagActivity, under visitWelfareBag, is in
     * ui.redbag.
     */
    void visitLuckBag(LuckBagActivity activity);

    /**
     * ExchangeForGoldActivity and YinLangGoldActivity are separate ui.mine classes with separate
     * entries.
     */
    void visitExchangeForGold(ExchangeForGoldActivity activity);

    void visitCallCenter(CallCenterActivity activity);

    /**
     * FanRedPacketActivity is in ui.mine, not ui.redbag.
     */
    void visitFanRedPacket(FanRedPacketActivity activity);

    void visitTrashCanMsgDetail(TrashCanMsgDetailActivity activity);

    void visitRecentVisitList(RecentVisitListActivity activity);

    void visitChatroomManage(ChatroomManageActivity activity);

    void visitMySharing(MySharingActivity activity);

    void visitUserComment(UserCommentActivity activity);

    /**
     * This class, TrashCanAnonymousChatSettingActivity and TrashCanAnonyMousSendActivity are
     * distinct, and each needs its own method.
     */
    void visitTrashCanAnonymousChat(TrashCanAnonymousChatActivity activity);

    /**
     * The name keeps the class's capital M in AnonyMous, so a case-sensitive search for Anonymous
     * misses this entry.
     */
    void visitTrashCanAnonyMousSend(TrashCanAnonyMousSendActivity activity);

    /**
     * DynamicCommentDetailListActivity and TrashCanCommentDetailListActivity are both ui.plaza
     * classes with separate entries.
     */
    void visitDynamicCommentDetailList(DynamicCommentDetailListActivity activity);

    /**
     * PhoneVerificationActivity is separate from PhoneBindActivity and PhoneBindActivity_1, all
     * three in ui.mine.
     */
    void visitPhoneVerification(PhoneVerificationActivity activity);

    void visitBlacklist(BlacklistActivity activity);

    /**
     * Keeps the class's Settng spelling, like visitTeenModeSettng and visitInvisibilitySettng.
     */
    void visitNotifySettng(NotifySettngActivity activity);

    void visitAlipayBind(AlipayBindActivity activity);

    /**
     * Takes UserSkillDetailActivity from ui.plaza, not ui.mine where SkillCertificationActivity
     * lives.
     */
    void visitUserSkillDetail(UserSkillDetailActivity activity);

    /**
     * Takes IDAndBankCardActivity, separate from the IDVerificationActivity and BankBindActivity
     * entries.
     */
    void visitIDAndBankCard(IDAndBankCardActivity activity);

    void visitCancelOrder(CancelOrderActivity activity);

    void visitDynamicDetail(DynamicDetailActivity activity);

    /**
     * The only entry here taking a ui.redbag class.
     */
    void visitWelfareBag(WelfareBagActivity activity);

    /**
     * Takes UserAppraiseListActivity from ui.plaza; UserCommentActivity in ui.mine goes through
     * visitUserComment instead.
     */
    void visitUserAppraiseList(UserAppraiseListActivity activity);

    void visitMyGroupChatList(MyGroupChatListActivity activity);

    void visitSkillCertificationList(SkillCertificationListActivity activity);

    /**
     * FeedbackActivity and FeedbackDetailActivity go through visitFeedback and
     * visitFeedbackDetail, not here.
     */
    void visitFeedbackRecord(FeedbackRecordActivity activity);

    void visitUserGiftList(UserGiftListActivity activity);

    void visitCommendSkill(CommendSkillActivity activity);

    /**
     * Takes VerificationActivity, which is neither PhoneVerificationActivity nor either
     * IDVerification class.
     */
    void visitVerification(VerificationActivity activity);

    /**
     * One of several family entries, all ui.mine classes apart from FamilylistActivity in
     * ui.plaza.
     */
    void visitFamilyDetail(FamilyDetailActivity activity);

    void visitPhoneBind(PhoneBindActivity activity);

    void visitRealNameAttestation(RealNameAttestationActivity activity);

    /**
     * CreateChatRoomListActivity writes ChatRoom with a capital R, unlike
     * CreateSingChatroomActivity.
     */
    void visitCreateChatRoomList(CreateChatRoomListActivity activity);

    void visitTrashCanPushSetting(TrashCanPushSettingActivity activity);

    /**
     * NamingDetailActivity and NamingListActivity, both in ui.chatroom, have separate entries.
     */
    void visitNamingDetail(NamingDetailActivity activity);

    void visitFamilyApplicantsList(FamilyApplicantsListActivity activity);

    /**
     * The method name reads Artist, while the parameter type is HotMusicAritistActivity. A text
     * search for either spelling alone finds only one of the two.
     */
    void visitHotMusicArtist(HotMusicAritistActivity activity);

    void visitIdentifyExplain(IdentifyExplainActivity activity);

    void visitChatroomSendFlyerHistory(ChatroomSendFlyerHistoryActivity activity);

    /**
     * CashoutAccountActivity lowercases the o, unlike CashOutMoneyActivity under
     * visitCashOutMoney.
     */
    void visitCashoutAccount(CashoutAccountActivity activity);

    void visitTrashCanAnonymousChatSetting(TrashCanAnonymousChatSettingActivity activity);

    /**
     * HotMusicAlbumActivity is one of three HotMusic entries, with visitHotMusicArtist and
     * visitHotMusicMian.
     */
    void visitHotMusicAlbum(HotMusicAlbumActivity activity);

    void visitUserAppointment(UserAppointmentActivity activity);

    /**
     * Takes RegistAndCodeActivity, separate from RegistActivity under visitRegist; both method
     * names keep the Regist spelling.
     */
    void visitRegistAndCode(RegistAndCodeActivity activity);

    /**
     * CreateSingChatroomActivity shares its Sing wording with MySingChatroomListActivity under
     * visitMySingChatroomList.
     */
    void visitCreateSingChatroom(CreateSingChatroomActivity activity);

    /**
     * Takes SignNameEditorActivity, the ui.mine sibling of NickNameEditorActivity.
     */
    void visitSignNameEditor(SignNameEditorActivity activity);

    /**
     * SharingNotifyActivity is in ui.message, while TrashCanNotifyActivity is in ui.plaza.
     */
    void visitSharingNotify(SharingNotifyActivity activity);

    void visitCashOutMoney(CashOutMoneyActivity activity);

    /**
     * OrderApplyRefundActivity and OrderDetailActivity are in ui.mine; CancelOrderActivity is in
     * ui.plaza.
     */
    void visitOrderApplyRefund(OrderApplyRefundActivity activity);

    void visitAboutMe(AboutMeActivity activity);

    void visitUserDressList(UserDressListActivity activity);

    /**
     * CashcowGiftListActivity is in ui.chatroom; UserGiftListActivity and
     * DynamicTipGiftlistActivity are in ui.plaza.
     */
    void visitCashcowGiftList(CashcowGiftListActivity activity);

    void visitFamilySetting(FamilySettingActivity activity);

    void visitTrashCanCommentDetailList(TrashCanCommentDetailListActivity activity);

    /**
     * LocalMusicListActivity and OnLineMusicListActivity, both in ui.chatroom, have separate
     * entries.
     */
    void visitLocalMusicList(LocalMusicListActivity activity);

    void visitNamingList(NamingListActivity activity);

    void visitFanClubDetail(FanClubDetailActivity activity);

    void visitInvisibilitySettng(InvisibilitySettngActivity activity);

    /**
     * The lowercase l in Giftlist is kept from the class name, unlike visitFamilyList, which
     * capitalises it.
     */
    void visitDynamicTipGiftlist(DynamicTipGiftlistActivity activity);

    void visitMatchGod(MatchGodActivity activity);

    void visitInviteIncomeList(InviteIncomeListActivity activity);

    void visitNickNameEditor(NickNameEditorActivity activity);

    /**
     * Takes MainActivity, which is imported from ui.mian.
     */
    void visitMain(MainActivity activity);

    void visitOrderDetail(OrderDetailActivity activity);

    /**
     * The numeric suffix in the method name stands for the _1 suffix of IDVerificationActivity_1.
     * It is a separate class from IDVerificationActivity, which has its own method,
     * visitIDVerification.
     */
    void visitIDVerification1(IDVerificationActivity_1 activity);

    /**
     * ChatRoomGroupActivity capitalises Room, unlike ChatroomActivity and ChatroomActivity2.
     */
    void visitChatRoomGroup(ChatRoomGroupActivity activity);

    /**
     * Pairs with PhoneBindActivity_1, which is distinct from PhoneBindActivity and is handled by
     * visitPhoneBind.
     */
    void visitPhoneBind1(PhoneBindActivity_1 activity);

    void visitYinLangGold(YinLangGoldActivity activity);

    void visitFamilyProfileSetting(FamilyProfileSettingActivity activity);

    void visitOpenFanClub(OpenFanClubActivity activity);

    void visitRegist(RegistActivity activity);

    void visitFamilyCreate(FamilyCreateActivity activity);

    /**
     * MyFanListActivity, FanClubDetailActivity, OpenFanClubActivity and MassMsgToFanActivity are
     * separate ui.mine classes, each with its own entry.
     */
    void visitMyFanList(MyFanListActivity activity);

    void visitSpeedDating(SpeedDatingActivity activity);

    void visitDiamondTransfer(DiamondTransferActivity activity);

    void visitFamilyNameAndNotice(FamilyNameAndNoticeActivity activity);

    void visitInviteFriend(InviteFriendActivity activity);

    /**
     * RedDoorsillActivity is in ui.mine, not ui.redbag.
     */
    void visitRedDoorsill(RedDoorsillActivity activity);

    /**
     * SendDynamicActivity and ReportUserActivity are the two ui.discover classes here.
     */
    void visitSendDynamic(SendDynamicActivity activity);

    void visitIDVerification(IDVerificationActivity activity);

    void visitMyFamily(MyFamilyActivity activity);

    /**
     * ChatroomInfoActivity and ChatroomInfoEditActivity have separate entries, so implementing one
     * does not cover the other.
     */
    void visitChatroomInfo(ChatroomInfoActivity activity);

    /**
     * LoginBaseActivity has its own entry alongside LoginPhoneActivity and LoginPswActivity. Each
     * class is handled only by the method whose parameter it matches.
     */
    void visitLoginBase(LoginBaseActivity activity);

    /**
     * Takes ChatroomActivity from ui.chatroom; ChatroomLiveActivity has its own entry,
     * visitChatroomLive.
     */
    void visitChatroom(ChatroomActivity activity);

    void visitFamilyMembersList(FamilyMembersListActivity activity);

    /**
     * MyChatRoomListActivity and CreateChatRoomListActivity both capitalise Room;
     * MySingChatroomListActivity does not.
     */
    void visitMyChatRoomList(MyChatRoomListActivity activity);

    void visitFeedback(FeedbackActivity activity);

    void visitBankBind(BankBindActivity activity);

    /**
     * Takes ChatroomActivity2, which is distinct from ChatroomActivity and visitChatroom. An
     * implementation covering one of these classes does not cover the other.
     */
    void visitChatroom2(ChatroomActivity2 activity);

    void visitFeedbackDetail(FeedbackDetailActivity activity);

    void visitMassMsgToFan(MassMsgToFanActivity activity);

    void visitMySingChatroomList(MySingChatroomListActivity activity);

    /**
     * Takes SettingActivity from ui.mine, spelled Setting, unlike the Settng classes.
     */
    void visitSetting(SettingActivity activity);

    /**
     * SysNotificationMsgActivity comes from ui.message.
     */
    void visitSysNotificationMsg(SysNotificationMsgActivity activity);

    void visitChatroomInfoEdit(ChatroomInfoEditActivity activity);

    void visitUserDetail(UserDetailActivity activity);

    /**
     * Keeps OnLine with a capital L, as in the class name.
     */
    void visitOnLineMusicList(OnLineMusicListActivity activity);

    void visitPasswordReset(PasswordResetActivity activity);

    void visitReportUser(ReportUserActivity activity);

    /**
     * HotMusicMianActivity is in ui.chatroom; its Mian spelling is kept in the method name.
     */
    void visitHotMusicMian(HotMusicMianActivity activity);

    void visitChargeSetting(ChargeSettingActivity activity);

    /**
     * AutoGreetSettingActivity is the only ui.message class here with Setting in its name.
     */
    void visitAutoGreetSetting(AutoGreetSettingActivity activity);

    /**
     * Takes SingleCallActivity from ui.call, the last of the four ui.call classes listed here.
     */
    void visitSingleCall(SingleCallActivity activity);
}
