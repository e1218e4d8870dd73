/*
 * Builds the per-screen presenters and helpers for the app's activities and assigns them when a
 * screen is visited. A caller gets a Builder from builder(), supplies an ActivityModule and an
 * AppComponent, and calls build(); the constructor stores the AppComponent and runs initialize,
 * which wires the shared providers in dependency order. Each visitX override then hands the
 * activity to a private injectX helper. That helper sets mPresenter, and for a few screens it also
 * sets Gson, a LoginModel, an error handler or an image engine. Most presenters come from a
 * private builder that pairs a fresh model with the cached Activity, then sets the RxErrorHandler
 * and sometimes an image engine through the presenter's inject helper. The AppComponent is the
 * shared source behind all of this: the repository manager, the error handler and Gson are
 * requested from it again on each use rather than stored.
 */
package net.mitetec.live.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.di.module.ActivityModule_ProvideActivityFactory;
import net.mitetec.live.model_contract.model.AlipayBindModel;
import net.mitetec.live.model_contract.model.AutoGreetSettingModel;
import net.mitetec.live.model_contract.model.BankBindModel;
import net.mitetec.live.model_contract.model.BlacklistModel;
import net.mitetec.live.model_contract.model.CallCenterModel;
import net.mitetec.live.model_contract.model.CallSettleModel;
import net.mitetec.live.model_contract.model.CancelOrderModel;
import net.mitetec.live.model_contract.model.CashOutMoneyModel;
import net.mitetec.live.model_contract.model.CashoutAccountModel;
import net.mitetec.live.model_contract.model.ChargeSettingModel;
import net.mitetec.live.model_contract.model.ChatroomCashcowModel;
import net.mitetec.live.model_contract.model.ChatroomInfoEditModel;
import net.mitetec.live.model_contract.model.ChatroomLiveModel;
import net.mitetec.live.model_contract.model.ChatroomManageModel;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.ChatroomModel_Factory;
import net.mitetec.live.model_contract.model.ChatroomSendFlyerHistoryModel;
import net.mitetec.live.model_contract.model.CoinPusherModel;
import net.mitetec.live.model_contract.model.CoinPusherModel_Factory;
import net.mitetec.live.model_contract.model.CommendSkillModel;
import net.mitetec.live.model_contract.model.DayTaskMainModel;
import net.mitetec.live.model_contract.model.DiamondTransferModel;
import net.mitetec.live.model_contract.model.DispatchCenterModel;
import net.mitetec.live.model_contract.model.DynamicCommentDetailListModel;
import net.mitetec.live.model_contract.model.DynamicDetailModel;
import net.mitetec.live.model_contract.model.DynamicTipGiftlistModel;
import net.mitetec.live.model_contract.model.ExchangeForGoldModel;
import net.mitetec.live.model_contract.model.FamilyApplicantsModel;
import net.mitetec.live.model_contract.model.FamilyCreateModel;
import net.mitetec.live.model_contract.model.FamilyDetailModel;
import net.mitetec.live.model_contract.model.FamilylistModel;
import net.mitetec.live.model_contract.model.FanClubDetailModel;
import net.mitetec.live.model_contract.model.FanRedPacketModel;
import net.mitetec.live.model_contract.model.FeedbackModel;
import net.mitetec.live.model_contract.model.FeedbackRecordModel;
import net.mitetec.live.model_contract.model.GiftListModel;
import net.mitetec.live.model_contract.model.HotMusicAlbumModel;
import net.mitetec.live.model_contract.model.HotMusicAritistModel;
import net.mitetec.live.model_contract.model.HotMusicMianModel;
import net.mitetec.live.model_contract.model.IdentifyExplainModel;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.model_contract.model.InvisibilitySettingModel;
import net.mitetec.live.model_contract.model.InviteFriendModel;
import net.mitetec.live.model_contract.model.LoginModel;
import net.mitetec.live.model_contract.model.LoginModel_Factory;
import net.mitetec.live.model_contract.model.MainModel;
import net.mitetec.live.model_contract.model.MainModel_Factory;
import net.mitetec.live.model_contract.model.MassMsgToFanModel;
import net.mitetec.live.model_contract.model.MaterialLibModel;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.model_contract.model.MyFamilyModel;
import net.mitetec.live.model_contract.model.MyFanlistModel;
import net.mitetec.live.model_contract.model.MyGroupChatListModel;
import net.mitetec.live.model_contract.model.MyIncomeModel;
import net.mitetec.live.model_contract.model.MySharingModel;
import net.mitetec.live.model_contract.model.MySingChatroomListModel;
import net.mitetec.live.model_contract.model.NamingListModel;
import net.mitetec.live.model_contract.model.NickNameEditorModel;
import net.mitetec.live.model_contract.model.NotifySettingModel;
import net.mitetec.live.model_contract.model.OnlineMusicListModel;
import net.mitetec.live.model_contract.model.OnlineMusicListModel_Factory;
import net.mitetec.live.model_contract.model.OpenFanClubModel;
import net.mitetec.live.model_contract.model.OrderApplyRefundModel;
import net.mitetec.live.model_contract.model.OrderDetailModel;
import net.mitetec.live.model_contract.model.PasswordResetModel;
import net.mitetec.live.model_contract.model.PhoneBindModel;
import net.mitetec.live.model_contract.model.PhoneVerificationModel;
import net.mitetec.live.model_contract.model.ProfessionlistModel;
import net.mitetec.live.model_contract.model.RealNameAttestationModel;
import net.mitetec.live.model_contract.model.RecentVisitListModel;
import net.mitetec.live.model_contract.model.ReportModel;
import net.mitetec.live.model_contract.model.ReportModel_Factory;
import net.mitetec.live.model_contract.model.RewardListModel;
import net.mitetec.live.model_contract.model.RewardListModel_Factory;
import net.mitetec.live.model_contract.model.SearchModel;
import net.mitetec.live.model_contract.model.SearchModel_Factory;
import net.mitetec.live.model_contract.model.SelectTeamModel;
import net.mitetec.live.model_contract.model.SelectTeamModel_Factory;
import net.mitetec.live.model_contract.model.SendDynamicModel;
import net.mitetec.live.model_contract.model.SendDynamicModel_Factory;
import net.mitetec.live.model_contract.model.SettingModel;
import net.mitetec.live.model_contract.model.SharingNotifyModel;
import net.mitetec.live.model_contract.model.SignNameEditorModel;
import net.mitetec.live.model_contract.model.SingleCallModel;
import net.mitetec.live.model_contract.model.SkillCertificationListModel;
import net.mitetec.live.model_contract.model.SkillCertificationModel;
import net.mitetec.live.model_contract.model.SpeedDatingModel;
import net.mitetec.live.model_contract.model.SysNotificationMsgModel;
import net.mitetec.live.model_contract.model.TaskOrderSettingModel;
import net.mitetec.live.model_contract.model.TeenModeSettingModel;
import net.mitetec.live.model_contract.model.TrashCanAnonyMousSendModel;
import net.mitetec.live.model_contract.model.TrashCanAnonymousChatModel;
import net.mitetec.live.model_contract.model.TrashCanAnonymousChatSettingModel;
import net.mitetec.live.model_contract.model.TrashCanCommentDetailListModel;
import net.mitetec.live.model_contract.model.TrashCanMsgDetailModel;
import net.mitetec.live.model_contract.model.TrashCanNotifyModel;
import net.mitetec.live.model_contract.model.TrashCanPushSettingModel;
import net.mitetec.live.model_contract.model.UserAppointmentModel;
import net.mitetec.live.model_contract.model.UserAppraiseListModel;
import net.mitetec.live.model_contract.model.UserCommentModel;
import net.mitetec.live.model_contract.model.UserDetailModel;
import net.mitetec.live.model_contract.model.UserDressListModel;
import net.mitetec.live.model_contract.model.UserGiftListModel;
import net.mitetec.live.model_contract.model.UserSkillListModel;
import net.mitetec.live.model_contract.model.WebViewModel;
import net.mitetec.live.model_contract.model.YinLangGoldModel;
import net.mitetec.live.presenter.ASimplePresenter;
import net.mitetec.live.presenter.AboutMePresenter;
import net.mitetec.live.presenter.AlipayBindPresenter;
import net.mitetec.live.presenter.AlipayBindPresenter_Factory;
import net.mitetec.live.presenter.AlipayBindPresenter_MembersInjector;
import net.mitetec.live.presenter.AutoGreetSettingPresenter;
import net.mitetec.live.presenter.AutoGreetSettingPresenter_Factory;
import net.mitetec.live.presenter.AutoGreetSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.BankBindPresenter;
import net.mitetec.live.presenter.BankBindPresenter_Factory;
import net.mitetec.live.presenter.BankBindPresenter_MembersInjector;
import net.mitetec.live.presenter.BlacklistPresenter;
import net.mitetec.live.presenter.BlacklistPresenter_Factory;
import net.mitetec.live.presenter.BlacklistPresenter_MembersInjector;
import net.mitetec.live.presenter.CallCenterPresenter;
import net.mitetec.live.presenter.CallCenterPresenter_Factory;
import net.mitetec.live.presenter.CallCenterPresenter_MembersInjector;
import net.mitetec.live.presenter.CallSettlePresenter;
import net.mitetec.live.presenter.CallSettlePresenter_Factory;
import net.mitetec.live.presenter.CallSettlePresenter_MembersInjector;
import net.mitetec.live.presenter.CancelOrderPresenter;
import net.mitetec.live.presenter.CancelOrderPresenter_Factory;
import net.mitetec.live.presenter.CancelOrderPresenter_MembersInjector;
import net.mitetec.live.presenter.CashOutMoneyPresenter;
import net.mitetec.live.presenter.CashOutMoneyPresenter_Factory;
import net.mitetec.live.presenter.CashOutMoneyPresenter_MembersInjector;
import net.mitetec.live.presenter.CashoutAccountPresenter;
import net.mitetec.live.presenter.CashoutAccountPresenter_Factory;
import net.mitetec.live.presenter.CashoutAccountPresenter_MembersInjector;
import net.mitetec.live.presenter.ChargeSettingPresenter;
import net.mitetec.live.presenter.ChargeSettingPresenter_Factory;
import net.mitetec.live.presenter.ChargeSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.CoinPusherPresenter;
import net.mitetec.live.presenter.CoinPusherPresenter_Factory;
import net.mitetec.live.presenter.CommendSkillPresenter;
import net.mitetec.live.presenter.CommendSkillPresenter_Factory;
import net.mitetec.live.presenter.CommendSkillPresenter_MembersInjector;
import net.mitetec.live.presenter.DayTaskMainPresenter;
import net.mitetec.live.presenter.DayTaskMainPresenter_Factory;
import net.mitetec.live.presenter.DayTaskMainPresenter_MembersInjector;
import net.mitetec.live.presenter.DiamondTransferPresenter;
import net.mitetec.live.presenter.DiamondTransferPresenter_Factory;
import net.mitetec.live.presenter.DiamondTransferPresenter_MembersInjector;
import net.mitetec.live.presenter.DispatchCenterPresenter;
import net.mitetec.live.presenter.DispatchCenterPresenter_Factory;
import net.mitetec.live.presenter.DispatchCenterPresenter_MembersInjector;
import net.mitetec.live.presenter.ExchangeForGoldPresenter;
import net.mitetec.live.presenter.ExchangeForGoldPresenter_Factory;
import net.mitetec.live.presenter.ExchangeForGoldPresenter_MembersInjector;
import net.mitetec.live.presenter.FamilyApplicantsPresenter;
import net.mitetec.live.presenter.FamilyApplicantsPresenter_Factory;
import net.mitetec.live.presenter.FamilyApplicantsPresenter_MembersInjector;
import net.mitetec.live.presenter.FamilyCreatePresenter;
import net.mitetec.live.presenter.FamilyCreatePresenter_Factory;
import net.mitetec.live.presenter.FamilyCreatePresenter_MembersInjector;
import net.mitetec.live.presenter.FamilyDetailPresenter;
import net.mitetec.live.presenter.FamilyDetailPresenter_Factory;
import net.mitetec.live.presenter.FamilyDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.FamilylistPresenter;
import net.mitetec.live.presenter.FamilylistPresenter_Factory;
import net.mitetec.live.presenter.FamilylistPresenter_MembersInjector;
import net.mitetec.live.presenter.FanClubDetailPresenter;
import net.mitetec.live.presenter.FanClubDetailPresenter_Factory;
import net.mitetec.live.presenter.FanClubDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.FanRedPacketPresenter;
import net.mitetec.live.presenter.FanRedPacketPresenter_Factory;
import net.mitetec.live.presenter.FanRedPacketPresenter_MembersInjector;
import net.mitetec.live.presenter.FeedbackPresenter;
import net.mitetec.live.presenter.FeedbackPresenter_Factory;
import net.mitetec.live.presenter.FeedbackPresenter_MembersInjector;
import net.mitetec.live.presenter.FeedbackRecordPresenter;
import net.mitetec.live.presenter.FeedbackRecordPresenter_Factory;
import net.mitetec.live.presenter.FeedbackRecordPresenter_MembersInjector;
import net.mitetec.live.presenter.IdentifyExplainPresenter;
import net.mitetec.live.presenter.IdentifyExplainPresenter_Factory;
import net.mitetec.live.presenter.IdentifyExplainPresenter_MembersInjector;
import net.mitetec.live.presenter.InvestMoneyPresenter;
import net.mitetec.live.presenter.InvestMoneyPresenter_Factory;
import net.mitetec.live.presenter.InvestMoneyPresenter_MembersInjector;
import net.mitetec.live.presenter.InvisibilitySettngPresenter;
import net.mitetec.live.presenter.InvisibilitySettngPresenter_Factory;
import net.mitetec.live.presenter.InvisibilitySettngPresenter_MembersInjector;
import net.mitetec.live.presenter.InviteFriendPresenter;
import net.mitetec.live.presenter.InviteFriendPresenter_Factory;
import net.mitetec.live.presenter.InviteFriendPresenter_MembersInjector;
import net.mitetec.live.presenter.LocalMusicListPresenter;
import net.mitetec.live.presenter.LoginActivityPresenter;
import net.mitetec.live.presenter.LoginActivityPresenter_Factory;
import net.mitetec.live.presenter.MainPresenter;
import net.mitetec.live.presenter.MainPresenter_Factory;
import net.mitetec.live.presenter.MainPresenter_MembersInjector;
import net.mitetec.live.presenter.MassMsgToFanPresenter;
import net.mitetec.live.presenter.MassMsgToFanPresenter_Factory;
import net.mitetec.live.presenter.MassMsgToFanPresenter_MembersInjector;
import net.mitetec.live.presenter.MyChatRoomListPresenter;
import net.mitetec.live.presenter.MyChatRoomListPresenter_Factory;
import net.mitetec.live.presenter.MyChatRoomListPresenter_MembersInjector;
import net.mitetec.live.presenter.MyFamilyPresenter;
import net.mitetec.live.presenter.MyFamilyPresenter_Factory;
import net.mitetec.live.presenter.MyFamilyPresenter_MembersInjector;
import net.mitetec.live.presenter.MyFanlistPresenter;
import net.mitetec.live.presenter.MyFanlistPresenter_Factory;
import net.mitetec.live.presenter.MyFanlistPresenter_MembersInjector;
import net.mitetec.live.presenter.MyIncomePresenter;
import net.mitetec.live.presenter.MyIncomePresenter_Factory;
import net.mitetec.live.presenter.MyIncomePresenter_MembersInjector;
import net.mitetec.live.presenter.MySharingPresenter;
import net.mitetec.live.presenter.MySharingPresenter_Factory;
import net.mitetec.live.presenter.MySharingPresenter_MembersInjector;
import net.mitetec.live.presenter.NickNameEditorPresenter;
import net.mitetec.live.presenter.NickNameEditorPresenter_Factory;
import net.mitetec.live.presenter.NickNameEditorPresenter_MembersInjector;
import net.mitetec.live.presenter.NotifySettngPresenter;
import net.mitetec.live.presenter.NotifySettngPresenter_Factory;
import net.mitetec.live.presenter.NotifySettngPresenter_MembersInjector;
import net.mitetec.live.presenter.OnLineMusicListPresenter;
import net.mitetec.live.presenter.OnLineMusicListPresenter_Factory;
import net.mitetec.live.presenter.OnLineMusicListPresenter_MembersInjector;
import net.mitetec.live.presenter.OpenFanClubPresenter;
import net.mitetec.live.presenter.OpenFanClubPresenter_Factory;
import net.mitetec.live.presenter.OpenFanClubPresenter_MembersInjector;
import net.mitetec.live.presenter.OrderApplyRefundPresenter;
import net.mitetec.live.presenter.OrderApplyRefundPresenter_Factory;
import net.mitetec.live.presenter.OrderApplyRefundPresenter_MembersInjector;
import net.mitetec.live.presenter.OrderDetailPresenter;
import net.mitetec.live.presenter.OrderDetailPresenter_Factory;
import net.mitetec.live.presenter.OrderDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.PasswordResetPresenter;
import net.mitetec.live.presenter.PasswordResetPresenter_Factory;
import net.mitetec.live.presenter.PasswordResetPresenter_MembersInjector;
import net.mitetec.live.presenter.PhoneBindPresenter;
import net.mitetec.live.presenter.PhoneBindPresenter_Factory;
import net.mitetec.live.presenter.PhoneBindPresenter_MembersInjector;
import net.mitetec.live.presenter.PhoneVerificationPresenter;
import net.mitetec.live.presenter.PhoneVerificationPresenter_Factory;
import net.mitetec.live.presenter.PhoneVerificationPresenter_MembersInjector;
import net.mitetec.live.presenter.ProfessionlistPresenter;
import net.mitetec.live.presenter.ProfessionlistPresenter_Factory;
import net.mitetec.live.presenter.ProfessionlistPresenter_MembersInjector;
import net.mitetec.live.presenter.RealNameAttestationPresenter;
import net.mitetec.live.presenter.RealNameAttestationPresenter_Factory;
import net.mitetec.live.presenter.RealNameAttestationPresenter_MembersInjector;
import net.mitetec.live.presenter.RecentVisitListPresenter;
import net.mitetec.live.presenter.RecentVisitListPresenter_Factory;
import net.mitetec.live.presenter.RecentVisitListPresenter_MembersInjector;
import net.mitetec.live.presenter.RedDoorsillPresenter;
import net.mitetec.live.presenter.RedDoorsillPresenter_Factory;
import net.mitetec.live.presenter.RedDoorsillPresenter_MembersInjector;
import net.mitetec.live.presenter.ReportPresenter;
import net.mitetec.live.presenter.ReportPresenter_Factory;
import net.mitetec.live.presenter.ReportPresenter_MembersInjector;
import net.mitetec.live.presenter.SearchPresenter;
import net.mitetec.live.presenter.SearchPresenter_Factory;
import net.mitetec.live.presenter.SearchPresenter_MembersInjector;
import net.mitetec.live.presenter.SelectTeamPresenter;
import net.mitetec.live.presenter.SelectTeamPresenter_Factory;
import net.mitetec.live.presenter.SelectTeamPresenter_MembersInjector;
import net.mitetec.live.presenter.SettingPresenter;
import net.mitetec.live.presenter.SettingPresenter_Factory;
import net.mitetec.live.presenter.SettingPresenter_MembersInjector;
import net.mitetec.live.presenter.SharingNotifyPresenter;
import net.mitetec.live.presenter.SharingNotifyPresenter_Factory;
import net.mitetec.live.presenter.SharingNotifyPresenter_MembersInjector;
import net.mitetec.live.presenter.SignNameEditorPresenter;
import net.mitetec.live.presenter.SignNameEditorPresenter_Factory;
import net.mitetec.live.presenter.SignNameEditorPresenter_MembersInjector;
import net.mitetec.live.presenter.SingleCallPresenter;
import net.mitetec.live.presenter.SingleCallPresenter_Factory;
import net.mitetec.live.presenter.SingleCallPresenter_MembersInjector;
import net.mitetec.live.presenter.SkillCertificationListPresenter;
import net.mitetec.live.presenter.SkillCertificationListPresenter_Factory;
import net.mitetec.live.presenter.SkillCertificationListPresenter_MembersInjector;
import net.mitetec.live.presenter.SkillCertificationPresenter;
import net.mitetec.live.presenter.SkillCertificationPresenter_Factory;
import net.mitetec.live.presenter.SkillCertificationPresenter_MembersInjector;
import net.mitetec.live.presenter.SpeedDatingPresenter;
import net.mitetec.live.presenter.SpeedDatingPresenter_Factory;
import net.mitetec.live.presenter.SpeedDatingPresenter_MembersInjector;
import net.mitetec.live.presenter.SysNotificationMsgPresenter;
import net.mitetec.live.presenter.SysNotificationMsgPresenter_Factory;
import net.mitetec.live.presenter.SysNotificationMsgPresenter_MembersInjector;
import net.mitetec.live.presenter.TaskOrderSettingPresenter;
import net.mitetec.live.presenter.TaskOrderSettingPresenter_Factory;
import net.mitetec.live.presenter.TaskOrderSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.TeenModeSettngPresenter;
import net.mitetec.live.presenter.TeenModeSettngPresenter_Factory;
import net.mitetec.live.presenter.TeenModeSettngPresenter_MembersInjector;
import net.mitetec.live.presenter.UserAppointmentPresenter;
import net.mitetec.live.presenter.UserAppointmentPresenter_Factory;
import net.mitetec.live.presenter.UserAppointmentPresenter_MembersInjector;
import net.mitetec.live.presenter.UserAppraisePresenter;
import net.mitetec.live.presenter.UserAppraisePresenter_Factory;
import net.mitetec.live.presenter.UserAppraisePresenter_MembersInjector;
import net.mitetec.live.presenter.UserCommentPresenter;
import net.mitetec.live.presenter.UserCommentPresenter_Factory;
import net.mitetec.live.presenter.UserCommentPresenter_MembersInjector;
import net.mitetec.live.presenter.UserDetailPresenter;
import net.mitetec.live.presenter.UserDetailPresenter_Factory;
import net.mitetec.live.presenter.UserDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.UserDressListPresenter;
import net.mitetec.live.presenter.UserDressListPresenter_Factory;
import net.mitetec.live.presenter.UserDressListPresenter_MembersInjector;
import net.mitetec.live.presenter.UserGiftListPresenter;
import net.mitetec.live.presenter.UserGiftListPresenter_Factory;
import net.mitetec.live.presenter.UserGiftListPresenter_MembersInjector;
import net.mitetec.live.presenter.UserSkillDetailPresenter;
import net.mitetec.live.presenter.UserSkillDetailPresenter_Factory;
import net.mitetec.live.presenter.UserSkillDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.WebViewPresenter;
import net.mitetec.live.presenter.WebViewPresenter_Factory;
import net.mitetec.live.presenter.WebViewPresenter_MembersInjector;
import net.mitetec.live.presenter.WelfareBagPresenter;
import net.mitetec.live.presenter.WelfareBagPresenter_Factory;
import net.mitetec.live.presenter.WelfareBagPresenter_MembersInjector;
import net.mitetec.live.presenter.YinLangGoldPresenter;
import net.mitetec.live.presenter.YinLangGoldPresenter_Factory;
import net.mitetec.live.presenter.YinLangGoldPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomCashcowGiftPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomCashcowGiftPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomCashcowGiftPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomInfoEditPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomInfoEditPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomInfoEditPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomInfoPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomInfoPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomInfoPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomLivePresenter;
import net.mitetec.live.presenter.chatroom.ChatroomLivePresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomLivePresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomManagePresenter;
import net.mitetec.live.presenter.chatroom.ChatroomManagePresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomManagePresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomSendFlyerHistoryPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomSendFlyerHistoryPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomSendFlyerHistoryPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.HotMusicAlbumPresenter;
import net.mitetec.live.presenter.chatroom.HotMusicAlbumPresenter_Factory;
import net.mitetec.live.presenter.chatroom.HotMusicAlbumPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.HotMusicAritistPresenter;
import net.mitetec.live.presenter.chatroom.HotMusicAritistPresenter_Factory;
import net.mitetec.live.presenter.chatroom.HotMusicAritistPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.HotMusicMianPresenter;
import net.mitetec.live.presenter.chatroom.HotMusicMianPresenter_Factory;
import net.mitetec.live.presenter.chatroom.HotMusicMianPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.LuckBagPresenter;
import net.mitetec.live.presenter.chatroom.LuckBagPresenter_Factory;
import net.mitetec.live.presenter.chatroom.LuckBagPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MyGroupChatListPresenter;
import net.mitetec.live.presenter.chatroom.MyGroupChatListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MyGroupChatListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MySingChatroomListPresenter;
import net.mitetec.live.presenter.chatroom.MySingChatroomListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MySingChatroomListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.NamingDetailPresenter;
import net.mitetec.live.presenter.chatroom.NamingDetailPresenter_Factory;
import net.mitetec.live.presenter.chatroom.NamingDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.NamingListPresenter;
import net.mitetec.live.presenter.chatroom.NamingListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.NamingListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.RewardListPresenter;
import net.mitetec.live.presenter.chatroom.RewardListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.RewardListPresenter_MembersInjector;
import net.mitetec.live.presenter.discover.SendDynamicPresenter;
import net.mitetec.live.presenter.discover.SendDynamicPresenter_Factory;
import net.mitetec.live.presenter.discover.SendDynamicPresenter_MembersInjector;
import net.mitetec.live.presenter.mine.MaterialLibPresenter;
import net.mitetec.live.presenter.mine.MaterialLibPresenter_Factory;
import net.mitetec.live.presenter.mine.MaterialLibPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.DynamicCommentDetailListPresenter;
import net.mitetec.live.presenter.plaza.DynamicCommentDetailListPresenter_Factory;
import net.mitetec.live.presenter.plaza.DynamicCommentDetailListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.DynamicDetailPresenter;
import net.mitetec.live.presenter.plaza.DynamicDetailPresenter_Factory;
import net.mitetec.live.presenter.plaza.DynamicDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.DynamicTipGiftlistPresenter;
import net.mitetec.live.presenter.plaza.DynamicTipGiftlistPresenter_Factory;
import net.mitetec.live.presenter.plaza.DynamicTipGiftlistPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanAnonyMousSendPresenter;
import net.mitetec.live.presenter.plaza.TrashCanAnonyMousSendPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanAnonyMousSendPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatPresenter;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatSettingPresenter;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatSettingPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanAnonymousChatSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanCommentDetailListPresenter;
import net.mitetec.live.presenter.plaza.TrashCanCommentDetailListPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanCommentDetailListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanMsgDetailPresenter;
import net.mitetec.live.presenter.plaza.TrashCanMsgDetailPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanMsgDetailPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanNotifyPresenter;
import net.mitetec.live.presenter.plaza.TrashCanNotifyPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanNotifyPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanPushSettingPresenter;
import net.mitetec.live.presenter.plaza.TrashCanPushSettingPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanPushSettingPresenter_MembersInjector;
import net.mitetec.live.ui.call.CallSettleActivity;
import net.mitetec.live.ui.call.ChargeSettingActivity;
import net.mitetec.live.ui.call.SingleCallActivity;
import net.mitetec.live.ui.call.SingleCallActivity_MembersInjector;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;
import net.mitetec.live.ui.chatroom.CashcowGiftListActivity;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity;
import net.mitetec.live.ui.chatroom.ChatRoomGroupActivity_MembersInjector;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity2;
import net.mitetec.live.ui.chatroom.ChatroomActivity2_MembersInjector;
import net.mitetec.live.ui.chatroom.ChatroomActivity_MembersInjector;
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
import net.mitetec.live.ui.discover.ReportUserActivity_MembersInjector;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.discover.SendDynamicActivity_MembersInjector;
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
import net.mitetec.live.ui.mian.RegistActivity_MembersInjector;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity_MembersInjector;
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
 * This is the activity-level injector behind ActivityComponent; every listed Activity gets its
 * mPresenter from here, and a few also get Gson, a LoginModel or an image engine. Only the
 * providers wrapped in DoubleCheck in initialize keep one instance per component. Every other
 * model and presenter is built anew on each inject call, so two screens injected through one
 * component share a LoginActivityPresenter or CoinPusherPresenter, but never a ChatroomPresenter.
 */
public final class DaggerAppComponent implements ActivityComponent {
    /**
     * This provider is cached, so every presenter built by this component receives the same
     * Activity object, namely the one ActivityModule supplies on first use.
     */
    private Provider<Activity> activityProvider;
    /**
     * This provider is not cached. Each get() asks appComponent again, so a cached model keeps
     * whatever repositoryManager() returned when that model was first built.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    /**
     * Wrapped in DoubleCheck in initialize. The first get() builds the MainModel, and every later
     * get() returns it until the component is discarded. mainPresenter() is its only reader, and
     * the field is null until initialize has run.
     */
    private Provider<MainModel> mainModelProvider;
    /**
     * This must be assigned before loginActivityPresenterProvider, because the login presenter
     * factory receives this provider object at creation. injectRegistActivity and
     * injectRegistAndCodeActivity read the same field, so every reader gets the one LoginModel the
     * first get() produced.
     */
    private Provider<LoginModel> loginModelProvider;
    /**
     * This provider is not cached either; every get() calls appComponent.rxErrorHandler() afresh.
     * Only the login and coin pusher presenter factories read it. All other presenters get their
     * handler through the inject helpers instead.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * This is cached per component, so its single LoginModel comes from loginModelProvider. The
     * registration screens use that same cached LoginModel.
     */
    private Provider<LoginActivityPresenter> loginActivityPresenterProvider;
    /**
     * A cached model provider. Repeated MatchGodActivity injections get new SelectTeamPresenters
     * that all wrap this one SelectTeamModel.
     */
    private Provider<SelectTeamModel> selectTeamModelProvider;
    /**
     * A cached model provider. Every ReportPresenter built through reportPresenter() for
     * ReportUserActivity shares the SelectTeam-style single model held here.
     */
    private Provider<ReportModel> reportModelProvider;
    /**
     * A cached model provider. SendDynamicActivity injections each get a new SendDynamicPresenter,
     * but the SendDynamicModel inside is the same object each time.
     */
    private Provider<SendDynamicModel> sendDynamicModelProvider;
    /**
     * A cached model provider, read only by searchPresenter(). A second SearchActivity injection
     * therefore reuses the model built for the first.
     */
    private Provider<SearchModel> searchModelProvider;
    /**
     * A cached model provider. ChatroomActivity, ChatroomActivity2 and ChatRoomGroupActivity all
     * reach it through chatroomPresenter(), so all three screens share one ChatroomModel per
     * component.
     */
    private Provider<ChatroomModel> chatroomModelProvider;
    /**
     * A cached model provider, read only by onLineMusicListPresenter() on the
     * OnLineMusicListActivity path.
     */
    private Provider<OnlineMusicListModel> onlineMusicListModelProvider;
    /**
     * A cached model provider, read only by rewardListPresenter() on the RewardListActivity path.
     */
    private Provider<RewardListModel> rewardListModelProvider;
    /**
     * Unlike its neighbours, this provider holds no instance. It builds a CoinPusherModel on every
     * get(), and only the cached presenter provider below calls it.
     */
    private Provider<CoinPusherModel> coinPusherModelProvider;
    /**
     * Cached. The first CoinPusherActivity injection builds the presenter, with the model,
     * Activity and error handler taken from the three providers it was given. Later injections
     * through this component reuse that instance.
     */
    private Provider<CoinPusherPresenter> coinPusherPresenterProvider;
    /**
     * This field is read by the model builders and inject helpers on every call.
     * repositoryManager(), rxErrorHandler() and gson() are looked up each time and never stored
     * here.
     */
    private final AppComponent appComponent;

    /**
     * Both module(...) and appComponent(...) must be called before build(). Instances are obtained
     * only through builder(), because the constructor is private.
     */
    public static final class Builder {
        /**
         * Stays null until module(...) or activityModule(...) is called. build() rejects a null
         * value here with IllegalStateException.
         */
        private ActivityModule activityModule;
        /**
         * Stays null until appComponent(...) is called. build() rejects a null value here with
         * IllegalStateException.
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain a Builder. A new Builder starts with
         * both fields unset.
         */
        private Builder() {
        }

        /**
         * A null module is rejected at once with NullPointerException, not later at build time.
         * Calling this twice simply keeps the last value.
         */
        public Builder module(ActivityModule module) {
            // checkNotNull returns its argument when it is not null, so the check and the
            // assignment happen in one step. A null argument leaves the previous value in place,
            // because the throw comes before the assignment.
            this.activityModule = Preconditions.checkNotNull(module);
            // Returning this lets setup be chained, for example
            // builder().module(m).appComponent(c).build().
            return this;
        }

        /**
         * An alias for module(...). It writes the same field with the same null rule, so whichever
         * of the two is called last wins.
         */
        public Builder activityModule(ActivityModule module) {
            // Delegating keeps a single place for the null check and the assignment.
            return module(module);
        }

        /**
         * A null AppComponent is rejected at once with NullPointerException. Calling this again
         * replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws before the assignment, so a previously set AppComponent
            // survives a failed call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            // Returns the same builder for chaining.
            return this;
        }

        /**
         * This throws IllegalStateException naming the missing type if either setter was never
         * called. Each build() returns a separate component with its own cached providers, so two
         * components built from one builder share no presenters or cached models.
         */
        public ActivityComponent build() {
            // ActivityModule is checked first. If neither value was set, the exception names
            // ActivityModule and the AppComponent check is never reached.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            // Reached only when the module is present. A missing AppComponent fails here with the
            // type named in the message.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // The builder keeps its fields after this call, so build() can be called again without
            // supplying the module or AppComponent a second time.
            return new DaggerAppComponent(this.activityModule, this.appComponent);
        }
    }

    /**
     * This adapts AppComponent.repositoryManager() into a Provider so that factory-created models
     * can take it as a dependency. It stores no result; every get() goes back to appComponent.
     */
    private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
        /**
         * Captured once in the constructor. Each get() reads it again, because the adapter holds
         * the component, not a repository manager.
         */
        private final AppComponent appComponent;

        /**
         * Package-private and called only from initialize, which passes the same AppComponent the
         * builder checked for null.
         */
        RepositoryManagerFactory(AppComponent appComponent) {
            // Stores the reference only. No call to the AppComponent happens until the first
            // get().
            this.appComponent = appComponent;
        }

        /**
         * Every non-cached model factory built on repositoryManagerProvider calls this get(). Each
         * cached model provider calls it only when it first builds its model.
         */
        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent fails fast here with NullPointerException and this
            // message. Without the check, the null would only surface later inside a model.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is the same adapter for the error handler. It is used only where a factory, rather than
     * a member injector, needs the RxErrorHandler: the login and coin pusher presenters.
     */
    private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        /**
         * The same AppComponent reference the component itself holds. The error handler is looked
         * up through it on each get().
         */
        private final AppComponent appComponent;

        /**
         * Created once in initialize. Two factories, the login presenter factory and the coin
         * pusher presenter factory, receive it.
         */
        RxErrorHandlerFactory(AppComponent appComponent) {
            // Stores the reference only. rxErrorHandler() is first called when one of those
            // factories builds a presenter.
            this.appComponent = appComponent;
        }

        /**
         * Called when LoginActivityPresenter or CoinPusherPresenter is first built. Since both sit
         * behind DoubleCheck, each reads the error handler once per component.
         */
        @Override
        public RxErrorHandler get() {
            // As with the repository manager, a null RxErrorHandler from the AppComponent throws
            // NullPointerException here.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Models from these private builders are new on every call, so each presenter that needs one
     * gets its own instance. All of them wrap repositoryManager() with the same null check, so a
     * null from the AppComponent throws NullPointerException when the presenter is built.
     */
    private BlacklistModel blacklistModel() {
        // Read only by blacklistPresenter(). Each BlacklistActivity injection therefore builds its
        // own BlacklistModel over whatever repositoryManager() returns at that moment.
        return new BlacklistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * FanRedPacketPresenter, WelfareBagPresenter and LuckBagPresenter all use this model type, and
     * each receives a separate instance.
     */
    private FanRedPacketModel fanRedPacketModel() {
        // Each of the three presenter builders that reads this calls it separately, so a
        // WelfareBagActivity and a LuckBagActivity never share a FanRedPacketModel.
        return new FanRedPacketModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by orderApplyRefundPresenter(). A new model is made per OrderApplyRefundActivity
     * injection.
     */
    private OrderApplyRefundModel orderApplyRefundModel() {
        return new OrderApplyRefundModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanNotifyPresenter(). The model is rebuilt for each TrashCanNotifyActivity
     * injection.
     */
    private TrashCanNotifyModel trashCanNotifyModel() {
        return new TrashCanNotifyModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by callCenterPresenter(). The model is rebuilt for each CallCenterActivity
     * injection.
     */
    private CallCenterModel callCenterModel() {
        return new CallCenterModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by feedbackPresenter(), for FeedbackActivity. FeedbackRecordActivity uses a
     * different model type.
     */
    private FeedbackModel feedbackModel() {
        return new FeedbackModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by orderDetailPresenter(). The model is rebuilt for each OrderDetailActivity
     * injection.
     */
    private OrderDetailModel orderDetailModel() {
        return new OrderDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanPushSettingPresenter(). The model is rebuilt for each
     * TrashCanPushSettingActivity injection.
     */
    private TrashCanPushSettingModel trashCanPushSettingModel() {
        return new TrashCanPushSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by callSettlePresenter(), for CallSettleActivity.
     */
    private CallSettleModel callSettleModel() {
        return new CallSettleModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by feedbackRecordPresenter(). FeedbackRecordActivity and FeedbackDetailActivity
     * therefore each get a separate FeedbackRecordModel.
     */
    private FeedbackRecordModel feedbackRecordModel() {
        return new FeedbackRecordModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by passwordResetPresenter(), for PasswordResetActivity.
     */
    private PasswordResetModel passwordResetModel() {
        return new PasswordResetModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by userAppointmentPresenter(), for UserAppointmentActivity.
     */
    private UserAppointmentModel userAppointmentModel() {
        return new UserAppointmentModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by cancelOrderPresenter(), for CancelOrderActivity.
     */
    private CancelOrderModel cancelOrderModel() {
        return new CancelOrderModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only reader is redDoorsillPresenter(); no presenter of the same base name exists in this
     * component.
     */
    private GiftListModel giftListModel() {
        // The null check runs every call, so a repository manager that becomes null after startup
        // fails on the next RedDoorsillActivity injection rather than at build().
        return new GiftListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by phoneBindPresenter(). The three screens on that path, PhoneBindActivity,
     * PhoneBindActivity_1 and IDVerificationActivity_1, each get a separate PhoneBindModel.
     */
    private PhoneBindModel phoneBindModel() {
        return new PhoneBindModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This feeds UserAppraisePresenter. The model and presenter type names differ.
     */
    private UserAppraiseListModel userAppraiseListModel() {
        // Read only by userAppraisePresenter(), on the UserAppraiseListActivity path.
        return new UserAppraiseListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by hotMusicAlbumPresenter(), for HotMusicAlbumActivity.
     */
    private HotMusicAlbumModel hotMusicAlbumModel() {
        return new HotMusicAlbumModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by cashOutMoneyPresenter(), for CashOutMoneyActivity.
     */
    private CashOutMoneyModel cashOutMoneyModel() {
        return new CashOutMoneyModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by phoneVerificationPresenter(), for PhoneVerificationActivity.
     */
    private PhoneVerificationModel phoneVerificationModel() {
        return new PhoneVerificationModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by userCommentPresenter(), for UserCommentActivity.
     */
    private UserCommentModel userCommentModel() {
        return new UserCommentModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by hotMusicAritistPresenter(), for HotMusicAritistActivity.
     */
    private HotMusicAritistModel hotMusicAritistModel() {
        return new HotMusicAritistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by cashoutAccountPresenter(), for CashoutAccountActivity.
     */
    private CashoutAccountModel cashoutAccountModel() {
        return new CashoutAccountModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by professionlistPresenter(), for ProfessionlistActivity.
     */
    private ProfessionlistModel professionlistModel() {
        return new ProfessionlistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by userDetailPresenter(), for UserDetailActivity.
     */
    private UserDetailModel userDetailModel() {
        return new UserDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by hotMusicMianPresenter(), for HotMusicMianActivity.
     */
    private HotMusicMianModel hotMusicMianModel() {
        return new HotMusicMianModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by chargeSettingPresenter(), for ChargeSettingActivity.
     */
    private ChargeSettingModel chargeSettingModel() {
        return new ChargeSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by realNameAttestationPresenter(). RealNameAttestationActivity,
     * IDAndBankCardActivity and IDVerificationActivity therefore each get a separate model.
     */
    private RealNameAttestationModel realNameAttestationModel() {
        return new RealNameAttestationModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by userDressListPresenter(), for UserDressListActivity.
     */
    private UserDressListModel userDressListModel() {
        return new UserDressListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by identifyExplainPresenter(). IdentifyExplainActivity and VerificationActivity
     * each get a separate instance.
     */
    private IdentifyExplainModel identifyExplainModel() {
        return new IdentifyExplainModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by recentVisitListPresenter(), for RecentVisitListActivity.
     */
    private RecentVisitListModel recentVisitListModel() {
        return new RecentVisitListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by userGiftListPresenter(), for UserGiftListActivity.
     */
    private UserGiftListModel userGiftListModel() {
        return new UserGiftListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This feeds ChatroomCashcowGiftPresenter, which is the presenter CashcowGiftListActivity
     * receives.
     */
    private ChatroomCashcowModel chatroomCashcowModel() {
        // Built anew for every CashcowGiftListActivity injection; no other builder reads it.
        return new ChatroomCashcowModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by investMoneyPresenter(), for InvestMoneyActivity.
     */
    private InvestMoneyModel investMoneyModel() {
        return new InvestMoneyModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by chatroomInfoEditPresenter(), for ChatroomInfoEditActivity.
     */
    private ChatroomInfoEditModel chatroomInfoEditModel() {
        return new ChatroomInfoEditModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The type is spelled Setting while the presenter it feeds, InvisibilitySettngPresenter, is
     * spelled Settng. invisibilitySettngPresenter() is the only reader.
     */
    private InvisibilitySettingModel invisibilitySettingModel() {
        return new InvisibilitySettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This feeds UserSkillDetailPresenter, so a list-named model backs the detail screen.
     */
    private UserSkillListModel userSkillListModel() {
        // Built fresh for each UserSkillDetailActivity injection. No list screen in this component
        // reads it.
        return new UserSkillListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by webViewPresenter(), for WebViewActivity.
     */
    private WebViewModel webViewModel() {
        return new WebViewModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by chatroomLivePresenter(), for ChatroomLiveActivity. It is unrelated to the
     * cached ChatroomModel.
     */
    private ChatroomLiveModel chatroomLiveModel() {
        return new ChatroomLiveModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by inviteFriendPresenter(). InviteFriendActivity and InviteIncomeListActivity each
     * get a separate model.
     */
    private InviteFriendModel inviteFriendModel() {
        return new InviteFriendModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * ChatroomManagePresenter and ChatroomInfoPresenter both take this model type, and each gets
     * its own instance.
     */
    private ChatroomManageModel chatroomManageModel() {
        // Two builders call this, chatroomManagePresenter() and chatroomInfoPresenter(), and each
        // call returns a new object.
        return new ChatroomManageModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by yinLangGoldPresenter(), for YinLangGoldActivity.
     */
    private YinLangGoldModel yinLangGoldModel() {
        return new YinLangGoldModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by settingPresenter(), for SettingActivity.
     */
    private SettingModel settingModel() {
        return new SettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by chatroomSendFlyerHistoryPresenter(), for ChatroomSendFlyerHistoryActivity.
     */
    private ChatroomSendFlyerHistoryModel chatroomSendFlyerHistoryModel() {
        return new ChatroomSendFlyerHistoryModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by massMsgToFanPresenter(), for MassMsgToFanActivity.
     */
    private MassMsgToFanModel massMsgToFanModel() {
        return new MassMsgToFanModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by sharingNotifyPresenter(), for SharingNotifyActivity.
     */
    private SharingNotifyModel sharingNotifyModel() {
        return new SharingNotifyModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by commendSkillPresenter(), for CommendSkillActivity.
     */
    private CommendSkillModel commendSkillModel() {
        return new CommendSkillModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by materialLibPresenter(), for MaterialLibActivity.
     */
    private MaterialLibModel materialLibModel() {
        return new MaterialLibModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by signNameEditorPresenter(), for SignNameEditorActivity.
     */
    private SignNameEditorModel signNameEditorModel() {
        return new SignNameEditorModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by dayTaskMainPresenter(), which backs DayTaskActivity.
     */
    private DayTaskMainModel dayTaskMainModel() {
        return new DayTaskMainModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by myChatRoomListPresenter(). MyChatRoomListActivity and
     * CreateChatRoomListActivity each get a separate model.
     */
    private MyChatRoomListModel myChatRoomListModel() {
        return new MyChatRoomListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by singleCallPresenter(), for SingleCallActivity.
     */
    private SingleCallModel singleCallModel() {
        return new SingleCallModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by diamondTransferPresenter(), for DiamondTransferActivity.
     */
    private DiamondTransferModel diamondTransferModel() {
        return new DiamondTransferModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by myFamilyPresenter(), for MyFamilyActivity.
     */
    private MyFamilyModel myFamilyModel() {
        return new MyFamilyModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by skillCertificationListPresenter(), for SkillCertificationListActivity.
     */
    private SkillCertificationListModel skillCertificationListModel() {
        return new SkillCertificationListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by dispatchCenterPresenter(), for DispatchCenterActivity.
     */
    private DispatchCenterModel dispatchCenterModel() {
        return new DispatchCenterModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by myFanlistPresenter(), which backs MyFanListActivity despite the different
     * capitalisation.
     */
    private MyFanlistModel myFanlistModel() {
        return new MyFanlistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by skillCertificationPresenter(), for SkillCertificationActivity.
     */
    private SkillCertificationModel skillCertificationModel() {
        return new SkillCertificationModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by dynamicCommentDetailListPresenter(), for DynamicCommentDetailListActivity.
     */
    private DynamicCommentDetailListModel dynamicCommentDetailListModel() {
        return new DynamicCommentDetailListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by myGroupChatListPresenter(). MyGroupChatListActivity and CreateGroupChatActivity
     * each get a separate model.
     */
    private MyGroupChatListModel myGroupChatListModel() {
        return new MyGroupChatListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by speedDatingPresenter(), for SpeedDatingActivity.
     */
    private SpeedDatingModel speedDatingModel() {
        return new SpeedDatingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by dynamicDetailPresenter(), for DynamicDetailActivity.
     */
    private DynamicDetailModel dynamicDetailModel() {
        return new DynamicDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by myIncomePresenter(), for MyIncomeActivity.
     */
    private MyIncomeModel myIncomeModel() {
        return new MyIncomeModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by sysNotificationMsgPresenter(), for SysNotificationMsgActivity.
     */
    private SysNotificationMsgModel sysNotificationMsgModel() {
        return new SysNotificationMsgModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by dynamicTipGiftlistPresenter(), for DynamicTipGiftlistActivity.
     */
    private DynamicTipGiftlistModel dynamicTipGiftlistModel() {
        return new DynamicTipGiftlistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by mySharingPresenter(), for MySharingActivity.
     */
    private MySharingModel mySharingModel() {
        return new MySharingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by taskOrderSettingPresenter(), for TaskOrderSettingActivity.
     */
    private TaskOrderSettingModel taskOrderSettingModel() {
        return new TaskOrderSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by exchangeForGoldPresenter(), for ExchangeForGoldActivity.
     */
    private ExchangeForGoldModel exchangeForGoldModel() {
        return new ExchangeForGoldModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by mySingChatroomListPresenter(). MySingChatroomListActivity and
     * CreateSingChatroomActivity each get a separate model.
     */
    private MySingChatroomListModel mySingChatroomListModel() {
        return new MySingChatroomListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This feeds TeenModeSettngPresenter.
     */
    private TeenModeSettingModel teenModeSettingModel() {
        // A new TeenModeSettingModel for each TeenModeSettngActivity injection.
        return new TeenModeSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by familyApplicantsPresenter(), for FamilyApplicantsListActivity.
     */
    private FamilyApplicantsModel familyApplicantsModel() {
        return new FamilyApplicantsModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanAnonyMousSendPresenter(), for TrashCanAnonyMousSendActivity.
     */
    private TrashCanAnonyMousSendModel trashCanAnonyMousSendModel() {
        return new TrashCanAnonyMousSendModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * NamingListPresenter and NamingDetailPresenter both take this model type, each receiving a
     * fresh instance.
     */
    private NamingListModel namingListModel() {
        // Called once by namingListPresenter() and once by namingDetailPresenter() per injection,
        // so the list and detail screens never hold the same model object.
        return new NamingListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by familyCreatePresenter(). Its three screens, FamilyCreateActivity,
     * FamilyNameAndNoticeActivity and FamilyProfileSettingActivity, each get their own model.
     */
    private FamilyCreateModel familyCreateModel() {
        return new FamilyCreateModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanAnonymousChatPresenter(), for TrashCanAnonymousChatActivity.
     */
    private TrashCanAnonymousChatModel trashCanAnonymousChatModel() {
        return new TrashCanAnonymousChatModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by nickNameEditorPresenter(), for NickNameEditorActivity.
     */
    private NickNameEditorModel nickNameEditorModel() {
        return new NickNameEditorModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by alipayBindPresenter(), for AlipayBindActivity.
     */
    private AlipayBindModel alipayBindModel() {
        return new AlipayBindModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by familyDetailPresenter(). FamilyDetailActivity, FamilyMembersListActivity and
     * FamilySettingActivity each receive a separate model.
     */
    private FamilyDetailModel familyDetailModel() {
        return new FamilyDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanAnonymousChatSettingPresenter(), for
     * TrashCanAnonymousChatSettingActivity.
     */
    private TrashCanAnonymousChatSettingModel trashCanAnonymousChatSettingModel() {
        return new TrashCanAnonymousChatSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This feeds NotifySettngPresenter.
     */
    private NotifySettingModel notifySettingModel() {
        // The one builder reading this is notifySettngPresenter(). The Setting and Settng
        // spellings differ between model and presenter.
        return new NotifySettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by autoGreetSettingPresenter(), for AutoGreetSettingActivity.
     */
    private AutoGreetSettingModel autoGreetSettingModel() {
        return new AutoGreetSettingModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by familylistPresenter(), for FamilylistActivity.
     */
    private FamilylistModel familylistModel() {
        return new FamilylistModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanCommentDetailListPresenter(), for TrashCanCommentDetailListActivity.
     */
    private TrashCanCommentDetailListModel trashCanCommentDetailListModel() {
        return new TrashCanCommentDetailListModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by bankBindPresenter(), for BankBindActivity.
     */
    private BankBindModel bankBindModel() {
        return new BankBindModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by fanClubDetailPresenter(), for FanClubDetailActivity.
     */
    private FanClubDetailModel fanClubDetailModel() {
        return new FanClubDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by openFanClubPresenter(), for OpenFanClubActivity.
     */
    private OpenFanClubModel openFanClubModel() {
        return new OpenFanClubModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by trashCanMsgDetailPresenter(), for TrashCanMsgDetailActivity. This is the last
     * of the uncached model builders.
     */
    private TrashCanMsgDetailModel trashCanMsgDetailModel() {
        return new TrashCanMsgDetailModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * All presenter builders below follow one pattern. First they construct with a model and the
     * cached Activity, then they fill the remaining fields through the matching inject helper.
     * Those fields are set only after the constructor returns, so a presenter constructor cannot
     * rely on its error handler or image engine yet. This presenter also gets its own
     * PictureSelectorLoadEngine.
     */
    private BlacklistPresenter blacklistPresenter() {
        // The model is built before the Activity is fetched, because Java evaluates arguments left
        // to right. A null repository manager therefore fails before activityProvider is touched.
        BlacklistPresenter presenter = BlacklistPresenter_Factory.create(blacklistModel(), this.activityProvider.get());
        // The image loader set here is a new PictureSelectorLoadEngine, so two BlacklistActivity
        // injections never share one.
        injectBlacklistPresenter(presenter);
        return presenter;
    }

    /**
     * This serves FanRedPacketActivity only, and it needs no image engine.
     */
    private FanRedPacketPresenter fanRedPacketPresenter() {
        // The model argument is a fresh FanRedPacketModel, separate from the ones
        // WelfareBagPresenter and LuckBagPresenter receive.
        FanRedPacketPresenter presenter = FanRedPacketPresenter_Factory.create(fanRedPacketModel(), this.activityProvider.get());
        // Sets only the error handler. The helper has no image-engine step.
        injectFanRedPacketPresenter(presenter);
        return presenter;
    }

    /**
     * This serves OrderApplyRefundActivity. The inject helper adds an image engine.
     */
    private OrderApplyRefundPresenter orderApplyRefundPresenter() {
        // This factory's static method is newInstance, while its neighbours use create,
        // createPresenter or provide. The model-then-Activity argument order is the same for all
        // of them.
        OrderApplyRefundPresenter presenter = OrderApplyRefundPresenter_Factory.newInstance(orderApplyRefundModel(), this.activityProvider.get());
        // Sets the error handler and then an image engine through injectImageEngine.
        injectOrderApplyRefundPresenter(presenter);
        return presenter;
    }

    /**
     * This serves TrashCanNotifyActivity. The inject helper adds an image engine.
     */
    private TrashCanNotifyPresenter trashCanNotifyPresenter() {
        // The model is a new TrashCanNotifyModel, and the Activity is the component's single
        // cached one.
        TrashCanNotifyPresenter presenter = TrashCanNotifyPresenter_Factory.create(trashCanNotifyModel(), this.activityProvider.get());
        // Sets the error handler and a new PictureSelectorLoadEngine.
        injectTrashCanNotifyPresenter(presenter);
        return presenter;
    }

    /**
     * This serves CallCenterActivity. The inject helper adds an image engine.
     */
    private CallCenterPresenter callCenterPresenter() {
        // The model is a new CallCenterModel. Member injection follows immediately, so callers
        // never see the presenter without its error handler.
        CallCenterPresenter presenter = CallCenterPresenter_Factory.create(callCenterModel(), this.activityProvider.get());
        // Uses injectImageLoader, not injectImageEngine, to attach the engine.
        injectCallCenterPresenter(presenter);
        return presenter;
    }

    /**
     * Serves FeedbackActivity only. Its helper sets just the error handler.
     */
    private FeedbackPresenter feedbackPresenter() {
        // The model is a fresh FeedbackModel, and the Activity comes from the cached provider.
        FeedbackPresenter presenter = FeedbackPresenter_Factory.create(feedbackModel(), this.activityProvider.get());
        injectFeedbackPresenter(presenter);
        return presenter;
    }

    /**
     * This serves OrderDetailActivity. The inject helper adds an image engine.
     */
    private OrderDetailPresenter orderDetailPresenter() {
        OrderDetailPresenter presenter = OrderDetailPresenter_Factory.newInstance(orderDetailModel(), this.activityProvider.get());
        injectOrderDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanPushSettingActivity. There is no image engine for this presenter.
     */
    private TrashCanPushSettingPresenter trashCanPushSettingPresenter() {
        // The model is a new TrashCanPushSettingModel on every call.
        TrashCanPushSettingPresenter presenter = TrashCanPushSettingPresenter_Factory.create(trashCanPushSettingModel(), this.activityProvider.get());
        injectTrashCanPushSettingPresenter(presenter);
        return presenter;
    }

    /**
     * Serves CallSettleActivity. Its factory method is named createPresenter.
     */
    private CallSettlePresenter callSettlePresenter() {
        // The model is a new CallSettleModel paired with the cached Activity.
        CallSettlePresenter presenter = CallSettlePresenter_Factory.createPresenter(callSettleModel(), this.activityProvider.get());
        injectCallSettlePresenter(presenter);
        return presenter;
    }

    /**
     * This serves both FeedbackRecordActivity and FeedbackDetailActivity, with a new instance for
     * each injection.
     */
    private FeedbackRecordPresenter feedbackRecordPresenter() {
        // Both feedback record screens reach this line, each producing its own presenter and
        // model.
        FeedbackRecordPresenter presenter = FeedbackRecordPresenter_Factory.create(feedbackRecordModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectFeedbackRecordPresenter(presenter);
        return presenter;
    }

    /**
     * Serves PasswordResetActivity, with an error handler only.
     */
    private PasswordResetPresenter passwordResetPresenter() {
        // The model is a new PasswordResetModel on every call.
        PasswordResetPresenter presenter = PasswordResetPresenter_Factory.create(passwordResetModel(), this.activityProvider.get());
        injectPasswordResetPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserAppointmentActivity, with an error handler only.
     */
    private UserAppointmentPresenter userAppointmentPresenter() {
        // The model is a new UserAppointmentModel on every call.
        UserAppointmentPresenter presenter = UserAppointmentPresenter_Factory.create(userAppointmentModel(), this.activityProvider.get());
        injectUserAppointmentPresenter(presenter);
        return presenter;
    }

    /**
     * Serves CancelOrderActivity, with an error handler only.
     */
    private CancelOrderPresenter cancelOrderPresenter() {
        // The model is a new CancelOrderModel on every call.
        CancelOrderPresenter presenter = CancelOrderPresenter_Factory.createPresenter(cancelOrderModel(), this.activityProvider.get());
        injectCancelOrderPresenter(presenter);
        return presenter;
    }

    /**
     * PhoneBindActivity, PhoneBindActivity_1 and IDVerificationActivity_1 all come through here,
     * and each gets a separate presenter.
     */
    private PhoneBindPresenter phoneBindPresenter() {
        // The model is new per call, so the three screens sharing this builder never share state
        // through the model.
        PhoneBindPresenter presenter = PhoneBindPresenter_Factory.create(phoneBindModel(), this.activityProvider.get());
        // Sets only the error handler. None of the three phone-bind screens gets an image engine
        // from this path.
        injectPhoneBindPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserAppraiseListActivity, with an error handler only.
     */
    private UserAppraisePresenter userAppraisePresenter() {
        // The factory takes UserAppraiseListModel even though the presenter's name drops List.
        UserAppraisePresenter presenter = UserAppraisePresenter_Factory.create(userAppraiseListModel(), this.activityProvider.get());
        injectUserAppraisePresenter(presenter);
        return presenter;
    }

    /**
     * This serves HotMusicAlbumActivity. The inject helper adds an image engine.
     */
    private HotMusicAlbumPresenter hotMusicAlbumPresenter() {
        // This factory's method is provide. Like the others, it receives the model first and the
        // cached Activity second.
        HotMusicAlbumPresenter presenter = HotMusicAlbumPresenter_Factory.provide(hotMusicAlbumModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectHotMusicAlbumPresenter(presenter);
        return presenter;
    }

    /**
     * Serves CashOutMoneyActivity, with an error handler only.
     */
    private CashOutMoneyPresenter cashOutMoneyPresenter() {
        // The model is a new CashOutMoneyModel on every call.
        CashOutMoneyPresenter presenter = CashOutMoneyPresenter_Factory.newInstance(cashOutMoneyModel(), this.activityProvider.get());
        injectCashOutMoneyPresenter(presenter);
        return presenter;
    }

    /**
     * Serves PhoneVerificationActivity, with an error handler only.
     */
    private PhoneVerificationPresenter phoneVerificationPresenter() {
        // The model is a new PhoneVerificationModel on every call.
        PhoneVerificationPresenter presenter = PhoneVerificationPresenter_Factory.createPresenter(phoneVerificationModel(), this.activityProvider.get());
        injectPhoneVerificationPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserCommentActivity, with an error handler only.
     */
    private UserCommentPresenter userCommentPresenter() {
        // The model is a new UserCommentModel on every call.
        UserCommentPresenter presenter = UserCommentPresenter_Factory.create(userCommentModel(), this.activityProvider.get());
        injectUserCommentPresenter(presenter);
        return presenter;
    }

    /**
     * This serves HotMusicAritistActivity. The inject helper adds an image engine.
     */
    private HotMusicAritistPresenter hotMusicAritistPresenter() {
        // The model is a new HotMusicAritistModel on every call.
        HotMusicAritistPresenter presenter = HotMusicAritistPresenter_Factory.provide(hotMusicAritistModel(), this.activityProvider.get());
        // Sets the error handler and an image loader of its own.
        injectHotMusicAritistPresenter(presenter);
        return presenter;
    }

    /**
     * Serves CashoutAccountActivity, with an error handler only.
     */
    private CashoutAccountPresenter cashoutAccountPresenter() {
        // The model is a new CashoutAccountModel on every call.
        CashoutAccountPresenter presenter = CashoutAccountPresenter_Factory.newInstance(cashoutAccountModel(), this.activityProvider.get());
        injectCashoutAccountPresenter(presenter);
        return presenter;
    }

    /**
     * This serves ProfessionlistActivity. The inject helper adds an image engine.
     */
    private ProfessionlistPresenter professionlistPresenter() {
        // The model is a new ProfessionlistModel on every call.
        ProfessionlistPresenter presenter = ProfessionlistPresenter_Factory.createPresenter(professionlistModel(), this.activityProvider.get());
        // Sets the error handler and then an image engine.
        injectProfessionlistPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserDetailActivity, with an error handler only.
     */
    private UserDetailPresenter userDetailPresenter() {
        // The model is a new UserDetailModel on every call.
        UserDetailPresenter presenter = UserDetailPresenter_Factory.createPresenter(userDetailModel(), this.activityProvider.get());
        injectUserDetailPresenter(presenter);
        return presenter;
    }

    /**
     * This serves HotMusicMianActivity. The inject helper adds an image engine.
     */
    private HotMusicMianPresenter hotMusicMianPresenter() {
        // The model is a new HotMusicMianModel on every call.
        HotMusicMianPresenter presenter = HotMusicMianPresenter_Factory.provide(hotMusicMianModel(), this.activityProvider.get());
        // Sets the error handler and then a separate image loader.
        injectHotMusicMianPresenter(presenter);
        return presenter;
    }

    /**
     * Serves ChargeSettingActivity, with an error handler only.
     */
    private ChargeSettingPresenter chargeSettingPresenter() {
        // The model is a new ChargeSettingModel on every call.
        ChargeSettingPresenter presenter = ChargeSettingPresenter_Factory.newInstance(chargeSettingModel(), this.activityProvider.get());
        injectChargeSettingPresenter(presenter);
        return presenter;
    }

    /**
     * Three screens use this builder: RealNameAttestationActivity, IDAndBankCardActivity and
     * IDVerificationActivity.
     */
    private RealNameAttestationPresenter realNameAttestationPresenter() {
        // The model is a fresh RealNameAttestationModel for whichever of the three screens asked.
        RealNameAttestationPresenter presenter = RealNameAttestationPresenter_Factory.newInstance(realNameAttestationModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectRealNameAttestationPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserDressListActivity, with an error handler only.
     */
    private UserDressListPresenter userDressListPresenter() {
        // The model is a new UserDressListModel on every call.
        UserDressListPresenter presenter = UserDressListPresenter_Factory.createPresenter(userDressListModel(), this.activityProvider.get());
        injectUserDressListPresenter(presenter);
        return presenter;
    }

    /**
     * This serves CashcowGiftListActivity, whose name does not match the presenter's.
     */
    private ChatroomCashcowGiftPresenter chatroomCashcowGiftPresenter() {
        // The presenter is ChatroomCashcowGiftPresenter, but the model is ChatroomCashcowModel,
        // built anew per call.
        ChatroomCashcowGiftPresenter presenter = ChatroomCashcowGiftPresenter_Factory.provide(chatroomCashcowModel(), this.activityProvider.get());
        // Sets only the error handler; there is no image engine on this path.
        injectChatroomCashcowGiftPresenter(presenter);
        return presenter;
    }

    /**
     * IdentifyExplainActivity and VerificationActivity both come through here.
     */
    private IdentifyExplainPresenter identifyExplainPresenter() {
        // The model is a new IdentifyExplainModel for each of the two screens that use this
        // builder.
        IdentifyExplainPresenter presenter = IdentifyExplainPresenter_Factory.newInstance(identifyExplainModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectIdentifyExplainPresenter(presenter);
        return presenter;
    }

    /**
     * This serves RecentVisitListActivity. The inject helper adds an image engine.
     */
    private RecentVisitListPresenter recentVisitListPresenter() {
        // The model is a new RecentVisitListModel on every call.
        RecentVisitListPresenter presenter = RecentVisitListPresenter_Factory.newInstance(recentVisitListModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectRecentVisitListPresenter(presenter);
        return presenter;
    }

    /**
     * Serves UserGiftListActivity, with an error handler only.
     */
    private UserGiftListPresenter userGiftListPresenter() {
        // The model is a new UserGiftListModel on every call.
        UserGiftListPresenter presenter = UserGiftListPresenter_Factory.newInstance(userGiftListModel(), this.activityProvider.get());
        injectUserGiftListPresenter(presenter);
        return presenter;
    }

    /**
     * Serves InvestMoneyActivity, with an error handler only.
     */
    private InvestMoneyPresenter investMoneyPresenter() {
        // The model is a new InvestMoneyModel on every call.
        InvestMoneyPresenter presenter = InvestMoneyPresenter_Factory.newInstance(investMoneyModel(), this.activityProvider.get());
        injectInvestMoneyPresenter(presenter);
        return presenter;
    }

    /**
     * RedDoorsillPresenter is built on a GiftListModel, not on a model named after itself.
     * RedDoorsillActivity is its only consumer.
     */
    private RedDoorsillPresenter redDoorsillPresenter() {
        // The first argument is a fresh GiftListModel; no cached gift model exists in this
        // component.
        RedDoorsillPresenter presenter = RedDoorsillPresenter_Factory.newInstance(giftListModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectRedDoorsillPresenter(presenter);
        return presenter;
    }

    /**
     * This is built on UserSkillListModel. Only UserSkillDetailActivity asks for it.
     */
    private UserSkillDetailPresenter userSkillDetailPresenter() {
        // The model argument is a fresh UserSkillListModel on each call.
        UserSkillDetailPresenter presenter = UserSkillDetailPresenter_Factory.newInstance(userSkillListModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectUserSkillDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Serves ChatroomInfoEditActivity, with an error handler only.
     */
    private ChatroomInfoEditPresenter chatroomInfoEditPresenter() {
        // The model is a new ChatroomInfoEditModel. Its factory method is provide.
        ChatroomInfoEditPresenter presenter = ChatroomInfoEditPresenter_Factory.provide(chatroomInfoEditModel(), this.activityProvider.get());
        injectChatroomInfoEditPresenter(presenter);
        return presenter;
    }

    /**
     * ReportModel comes from a cached provider, so every ReportPresenter this component builds
     * shares one model. The presenter itself is still new per call.
     */
    private ReportPresenter reportPresenter() {
        // Unlike most builders, the model comes from reportModelProvider.get(), so the first
        // ReportPresenter triggers the model build and later ones reuse it.
        ReportPresenter presenter = ReportPresenter_Factory.newInstance(this.reportModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler. The engine for this screen goes to ReportUserActivity
        // instead.
        injectReportPresenter(presenter);
        return presenter;
    }

    /**
     * ChatroomInfoPresenter takes a ChatroomManageModel, which is a fresh instance distinct from
     * the one given to ChatroomManagePresenter.
     */
    private ChatroomInfoPresenter chatroomInfoPresenter() {
        // Each call creates a new ChatroomManageModel, so this presenter never shares a model with
        // the manage screen.
        ChatroomInfoPresenter presenter = ChatroomInfoPresenter_Factory.provide(chatroomManageModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectChatroomInfoPresenter(presenter);
        return presenter;
    }

    /**
     * Serves InvisibilitySettngActivity, with an error handler only.
     */
    private InvisibilitySettngPresenter invisibilitySettngPresenter() {
        // The model passed is an InvisibilitySettingModel, built anew per call.
        InvisibilitySettngPresenter presenter = InvisibilitySettngPresenter_Factory.newInstance(invisibilitySettingModel(), this.activityProvider.get());
        injectInvisibilitySettngPresenter(presenter);
        return presenter;
    }

    /**
     * RewardListModel is cached, so repeated RewardListActivity injections get new presenters over
     * the same model.
     */
    private RewardListPresenter rewardListPresenter() {
        // The model comes from the cached provider rather than a private builder, while the
        // Activity comes from the other cached provider.
        RewardListPresenter presenter = RewardListPresenter_Factory.provide(this.rewardListModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler.
        injectRewardListPresenter(presenter);
        return presenter;
    }

    /**
     * SearchModel is cached per component, while the presenter is not.
     */
    private SearchPresenter searchPresenter() {
        // The first call builds SearchModel through the cached provider, and later calls reuse it.
        SearchPresenter presenter = SearchPresenter_Factory.newInstance(this.searchModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler.
        injectSearchPresenter(presenter);
        return presenter;
    }

    /**
     * Serves WebViewActivity, with an error handler only.
     */
    private WebViewPresenter webViewPresenter() {
        // The model is a new WebViewModel on every call.
        WebViewPresenter presenter = WebViewPresenter_Factory.newInstance(webViewModel(), this.activityProvider.get());
        injectWebViewPresenter(presenter);
        return presenter;
    }

    /**
     * Serves ChatroomLiveActivity, with an error handler only.
     */
    private ChatroomLivePresenter chatroomLivePresenter() {
        // The model is a new ChatroomLiveModel on every call.
        ChatroomLivePresenter presenter = ChatroomLivePresenter_Factory.provide(chatroomLiveModel(), this.activityProvider.get());
        injectChatroomLivePresenter(presenter);
        return presenter;
    }

    /**
     * InviteFriendActivity and InviteIncomeListActivity both come through here.
     */
    private InviteFriendPresenter inviteFriendPresenter() {
        // The model is a fresh InviteFriendModel for whichever of the two invite screens is being
        // injected.
        InviteFriendPresenter presenter = InviteFriendPresenter_Factory.create(inviteFriendModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectInviteFriendPresenter(presenter);
        return presenter;
    }

    /**
     * SelectTeamModel is cached per component. The only screen given this presenter is
     * MatchGodActivity.
     */
    private SelectTeamPresenter selectTeamPresenter() {
        // The model is the cached SelectTeamModel, and the presenter wrapping it is new.
        SelectTeamPresenter presenter = SelectTeamPresenter_Factory.newInstance(this.selectTeamModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler.
        injectSelectTeamPresenter(presenter);
        return presenter;
    }

    /**
     * WelfareBagPresenter is built on a FanRedPacketModel, a new instance separate from those of
     * FanRedPacketPresenter and LuckBagPresenter.
     */
    private WelfareBagPresenter welfareBagPresenter() {
        // The first argument is a fresh FanRedPacketModel.
        WelfareBagPresenter presenter = WelfareBagPresenter_Factory.newInstance(fanRedPacketModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectWelfareBagPresenter(presenter);
        return presenter;
    }

    /**
     * This presenter takes only the Activity. It has no model and no member-injection step, so no
     * RxErrorHandler is set on it here.
     */
    private LocalMusicListPresenter localMusicListPresenter() {
        // The constructor is called directly, with no factory and no model, so nothing from the
        // AppComponent reaches this presenter.
        return new LocalMusicListPresenter(this.activityProvider.get());
    }

    /**
     * SendDynamicModel is cached per component. The presenter gets its own image engine in
     * injectSendDynamicPresenter, separate from the activity's.
     */
    private SendDynamicPresenter sendDynamicPresenter() {
        // The model is the cached SendDynamicModel, and the presenter is built new each time.
        SendDynamicPresenter presenter = SendDynamicPresenter_Factory.newInstance(this.sendDynamicModelProvider.get(), this.activityProvider.get());
        // Sets the error handler and a PictureSelectorLoadEngine through
        // injectPictureSelectorLoadEngine.
        injectSendDynamicPresenter(presenter);
        return presenter;
    }

    /**
     * This serves ChatroomManageActivity. Its model is a separate ChatroomManageModel from the one
     * ChatroomInfoPresenter holds.
     */
    private ChatroomManagePresenter chatroomManagePresenter() {
        // Each call creates a new ChatroomManageModel for this presenter.
        ChatroomManagePresenter presenter = ChatroomManagePresenter_Factory.provide(chatroomManageModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectChatroomManagePresenter(presenter);
        return presenter;
    }

    /**
     * LuckBagPresenter is also built on a FanRedPacketModel, a fresh instance on each call.
     */
    private LuckBagPresenter luckBagPresenter() {
        // The first argument is a fresh FanRedPacketModel, so this presenter's model is distinct
        // from those of the other red-packet presenters.
        LuckBagPresenter presenter = LuckBagPresenter_Factory.provide(fanRedPacketModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectLuckBagPresenter(presenter);
        return presenter;
    }

    /**
     * Serves YinLangGoldActivity, with an error handler only.
     */
    private YinLangGoldPresenter yinLangGoldPresenter() {
        // The model is a new YinLangGoldModel on every call.
        YinLangGoldPresenter presenter = YinLangGoldPresenter_Factory.newInstance(yinLangGoldModel(), this.activityProvider.get());
        injectYinLangGoldPresenter(presenter);
        return presenter;
    }

    /**
     * ChatroomModel is cached. So ChatroomActivity, ChatroomActivity2 and ChatRoomGroupActivity
     * injected through one component each get their own presenter, but all of them sit on one
     * shared model. The presenter additionally receives Gson.
     */
    private ChatroomPresenter chatroomPresenter() {
        // The model comes from the cached chatroomModelProvider. Three different activity types
        // reach this line and all get that same model.
        ChatroomPresenter presenter = ChatroomPresenter_Factory.provide(this.chatroomModelProvider.get(), this.activityProvider.get());
        // Sets the error handler and then Gson. Both are looked up on the AppComponent at this
        // moment.
        injectChatroomPresenter(presenter);
        return presenter;
    }

    /**
     * MainModel is cached per component, so a second MainActivity injection through it reuses the
     * model.
     */
    private MainPresenter mainPresenter() {
        // The model comes from the cached MainModel provider.
        MainPresenter presenter = MainPresenter_Factory.createPresenter(this.mainModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler.
        injectMainPresenter(presenter);
        return presenter;
    }

    /**
     * Serves SettingActivity, with an error handler only.
     */
    private SettingPresenter settingPresenter() {
        // The model is a new SettingModel on every call.
        SettingPresenter presenter = SettingPresenter_Factory.create(settingModel(), this.activityProvider.get());
        injectSettingPresenter(presenter);
        return presenter;
    }

    /**
     * Serves ChatroomSendFlyerHistoryActivity, with an error handler only.
     */
    private ChatroomSendFlyerHistoryPresenter chatroomSendFlyerHistoryPresenter() {
        // The model is a new ChatroomSendFlyerHistoryModel on every call.
        ChatroomSendFlyerHistoryPresenter presenter = ChatroomSendFlyerHistoryPresenter_Factory.newInstance(chatroomSendFlyerHistoryModel(), this.activityProvider.get());
        injectChatroomSendFlyerHistoryPresenter(presenter);
        return presenter;
    }

    /**
     * Serves MassMsgToFanActivity, with an error handler only.
     */
    private MassMsgToFanPresenter massMsgToFanPresenter() {
        // The model is a new MassMsgToFanModel on every call.
        MassMsgToFanPresenter presenter = MassMsgToFanPresenter_Factory.createPresenter(massMsgToFanModel(), this.activityProvider.get());
        injectMassMsgToFanPresenter(presenter);
        return presenter;
    }

    /**
     * This serves SharingNotifyActivity. The inject helper adds an image engine.
     */
    private SharingNotifyPresenter sharingNotifyPresenter() {
        // The model is a new SharingNotifyModel on every call.
        SharingNotifyPresenter presenter = SharingNotifyPresenter_Factory.create(sharingNotifyModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectSharingNotifyPresenter(presenter);
        return presenter;
    }

    /**
     * Serves CommendSkillActivity, with an error handler only.
     */
    private CommendSkillPresenter commendSkillPresenter() {
        // The model is a new CommendSkillModel on every call.
        CommendSkillPresenter presenter = CommendSkillPresenter_Factory.newInstance(commendSkillModel(), this.activityProvider.get());
        injectCommendSkillPresenter(presenter);
        return presenter;
    }

    /**
     * This serves MaterialLibActivity. The inject helper adds an image engine.
     */
    private MaterialLibPresenter materialLibPresenter() {
        // The model is a new MaterialLibModel on every call.
        MaterialLibPresenter presenter = MaterialLibPresenter_Factory.create(materialLibModel(), this.activityProvider.get());
        // Sets the error handler and a new PictureSelectorLoadEngine.
        injectMaterialLibPresenter(presenter);
        return presenter;
    }

    /**
     * Serves SignNameEditorActivity, with an error handler only.
     */
    private SignNameEditorPresenter signNameEditorPresenter() {
        // The model is a new SignNameEditorModel on every call.
        SignNameEditorPresenter presenter = SignNameEditorPresenter_Factory.create(signNameEditorModel(), this.activityProvider.get());
        injectSignNameEditorPresenter(presenter);
        return presenter;
    }

    /**
     * This serves DayTaskActivity.
     */
    private DayTaskMainPresenter dayTaskMainPresenter() {
        // The model is a new DayTaskMainModel on every call.
        DayTaskMainPresenter presenter = DayTaskMainPresenter_Factory.create(dayTaskMainModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectDayTaskMainPresenter(presenter);
        return presenter;
    }

    /**
     * MyChatRoomListActivity and CreateChatRoomListActivity both come through here.
     */
    private MyChatRoomListPresenter myChatRoomListPresenter() {
        // The model is a new MyChatRoomListModel for each of the two screens.
        MyChatRoomListPresenter presenter = MyChatRoomListPresenter_Factory.newInstance(myChatRoomListModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectMyChatRoomListPresenter(presenter);
        return presenter;
    }

    /**
     * This serves SingleCallActivity. Gson goes to the activity, not to this presenter.
     */
    private SingleCallPresenter singleCallPresenter() {
        // The model is a new SingleCallModel on every call.
        SingleCallPresenter presenter = SingleCallPresenter_Factory.createPresenter(singleCallModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectSingleCallPresenter(presenter);
        return presenter;
    }

    /**
     * Serves DiamondTransferActivity, with an error handler only.
     */
    private DiamondTransferPresenter diamondTransferPresenter() {
        // The model is a new DiamondTransferModel on every call.
        DiamondTransferPresenter presenter = DiamondTransferPresenter_Factory.createPresenter(diamondTransferModel(), this.activityProvider.get());
        injectDiamondTransferPresenter(presenter);
        return presenter;
    }

    /**
     * This serves MyFamilyActivity. The inject helper adds an image engine.
     */
    private MyFamilyPresenter myFamilyPresenter() {
        // The model is a new MyFamilyModel on every call.
        MyFamilyPresenter presenter = MyFamilyPresenter_Factory.newInstance(myFamilyModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectMyFamilyPresenter(presenter);
        return presenter;
    }

    /**
     * This serves SkillCertificationListActivity. The inject helper adds an image engine.
     */
    private SkillCertificationListPresenter skillCertificationListPresenter() {
        // The model is a new SkillCertificationListModel on every call.
        SkillCertificationListPresenter presenter = SkillCertificationListPresenter_Factory.createPresenter(skillCertificationListModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectSkillCertificationListPresenter(presenter);
        return presenter;
    }

    /**
     * This serves DispatchCenterActivity. The inject helper adds an image engine.
     */
    private DispatchCenterPresenter dispatchCenterPresenter() {
        // The model is a new DispatchCenterModel on every call.
        DispatchCenterPresenter presenter = DispatchCenterPresenter_Factory.createPresenter(dispatchCenterModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectDispatchCenterPresenter(presenter);
        return presenter;
    }

    /**
     * This serves MyFanListActivity. The inject helper adds an image engine.
     */
    private MyFanlistPresenter myFanlistPresenter() {
        // The model is a new MyFanlistModel on every call.
        MyFanlistPresenter presenter = MyFanlistPresenter_Factory.newInstance(myFanlistModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectMyFanlistPresenter(presenter);
        return presenter;
    }

    /**
     * This serves SkillCertificationActivity. The inject helper adds an image engine.
     */
    private SkillCertificationPresenter skillCertificationPresenter() {
        // The model is a new SkillCertificationModel on every call.
        SkillCertificationPresenter presenter = SkillCertificationPresenter_Factory.createPresenter(skillCertificationModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectSkillCertificationPresenter(presenter);
        return presenter;
    }

    /**
     * Serves DynamicCommentDetailListActivity, with an error handler only.
     */
    private DynamicCommentDetailListPresenter dynamicCommentDetailListPresenter() {
        // The model is a new DynamicCommentDetailListModel on every call.
        DynamicCommentDetailListPresenter presenter = DynamicCommentDetailListPresenter_Factory.create(dynamicCommentDetailListModel(), this.activityProvider.get());
        injectDynamicCommentDetailListPresenter(presenter);
        return presenter;
    }

    /**
     * MyGroupChatListActivity and CreateGroupChatActivity both come through here.
     */
    private MyGroupChatListPresenter myGroupChatListPresenter() {
        // The model is a new MyGroupChatListModel for each of the two screens.
        MyGroupChatListPresenter presenter = MyGroupChatListPresenter_Factory.newInstance(myGroupChatListModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectMyGroupChatListPresenter(presenter);
        return presenter;
    }

    /**
     * Serves SpeedDatingActivity, with an error handler only.
     */
    private SpeedDatingPresenter speedDatingPresenter() {
        // The model is a new SpeedDatingModel on every call.
        SpeedDatingPresenter presenter = SpeedDatingPresenter_Factory.newInstance(speedDatingModel(), this.activityProvider.get());
        injectSpeedDatingPresenter(presenter);
        return presenter;
    }

    /**
     * Serves DynamicDetailActivity, with an error handler only.
     */
    private DynamicDetailPresenter dynamicDetailPresenter() {
        // The model is a new DynamicDetailModel on every call.
        DynamicDetailPresenter presenter = DynamicDetailPresenter_Factory.create(dynamicDetailModel(), this.activityProvider.get());
        injectDynamicDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Serves MyIncomeActivity, with an error handler only.
     */
    private MyIncomePresenter myIncomePresenter() {
        // The model is a new MyIncomeModel on every call.
        MyIncomePresenter presenter = MyIncomePresenter_Factory.newInstance(myIncomeModel(), this.activityProvider.get());
        injectMyIncomePresenter(presenter);
        return presenter;
    }

    /**
     * This serves SysNotificationMsgActivity. The inject helper adds an image engine.
     */
    private SysNotificationMsgPresenter sysNotificationMsgPresenter() {
        // The model is a new SysNotificationMsgModel on every call.
        SysNotificationMsgPresenter presenter = SysNotificationMsgPresenter_Factory.newInstance(sysNotificationMsgModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectSysNotificationMsgPresenter(presenter);
        return presenter;
    }

    /**
     * This serves DynamicTipGiftlistActivity. The inject helper adds an image engine.
     */
    private DynamicTipGiftlistPresenter dynamicTipGiftlistPresenter() {
        // The model is a new DynamicTipGiftlistModel on every call.
        DynamicTipGiftlistPresenter presenter = DynamicTipGiftlistPresenter_Factory.create(dynamicTipGiftlistModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectDynamicTipGiftlistPresenter(presenter);
        return presenter;
    }

    /**
     * Serves MySharingActivity, with an error handler only.
     */
    private MySharingPresenter mySharingPresenter() {
        // The model is a new MySharingModel on every call.
        MySharingPresenter presenter = MySharingPresenter_Factory.create(mySharingModel(), this.activityProvider.get());
        injectMySharingPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TaskOrderSettingActivity, with an error handler only.
     */
    private TaskOrderSettingPresenter taskOrderSettingPresenter() {
        // The model is a new TaskOrderSettingModel on every call.
        TaskOrderSettingPresenter presenter = TaskOrderSettingPresenter_Factory.newInstance(taskOrderSettingModel(), this.activityProvider.get());
        injectTaskOrderSettingPresenter(presenter);
        return presenter;
    }

    /**
     * Serves ExchangeForGoldActivity, with an error handler only.
     */
    private ExchangeForGoldPresenter exchangeForGoldPresenter() {
        // The model is a new ExchangeForGoldModel on every call.
        ExchangeForGoldPresenter presenter = ExchangeForGoldPresenter_Factory.newInstance(exchangeForGoldModel(), this.activityProvider.get());
        injectExchangeForGoldPresenter(presenter);
        return presenter;
    }

    /**
     * MySingChatroomListActivity and CreateSingChatroomActivity both come through here.
     */
    private MySingChatroomListPresenter mySingChatroomListPresenter() {
        // The model is a new MySingChatroomListModel for each of the two screens.
        MySingChatroomListPresenter presenter = MySingChatroomListPresenter_Factory.newInstance(mySingChatroomListModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectMySingChatroomListPresenter(presenter);
        return presenter;
    }

    /**
     * This is built on TeenModeSettingModel and serves TeenModeSettngActivity.
     */
    private TeenModeSettngPresenter teenModeSettngPresenter() {
        // The model is a fresh TeenModeSettingModel on every call.
        TeenModeSettngPresenter presenter = TeenModeSettngPresenter_Factory.newInstance(teenModeSettingModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectTeenModeSettngPresenter(presenter);
        return presenter;
    }

    /**
     * NamingDetailPresenter is built on a NamingListModel, a fresh instance separate from
     * NamingListPresenter's.
     */
    private NamingDetailPresenter namingDetailPresenter() {
        // The argument is a new NamingListModel from the same private builder the list presenter
        // uses.
        NamingDetailPresenter presenter = NamingDetailPresenter_Factory.newInstance(namingListModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectNamingDetailPresenter(presenter);
        return presenter;
    }

    /**
     * This serves FamilyApplicantsListActivity. The inject helper adds an image engine.
     */
    private FamilyApplicantsPresenter familyApplicantsPresenter() {
        // The model is a new FamilyApplicantsModel on every call.
        FamilyApplicantsPresenter presenter = FamilyApplicantsPresenter_Factory.newInstance(familyApplicantsModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectFamilyApplicantsPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanAnonyMousSendActivity, with an error handler only.
     */
    private TrashCanAnonyMousSendPresenter trashCanAnonyMousSendPresenter() {
        // The model is a new TrashCanAnonyMousSendModel on every call.
        TrashCanAnonyMousSendPresenter presenter = TrashCanAnonyMousSendPresenter_Factory.create(trashCanAnonyMousSendModel(), this.activityProvider.get());
        injectTrashCanAnonyMousSendPresenter(presenter);
        return presenter;
    }

    /**
     * This serves NamingListActivity. The inject helper adds an image engine.
     */
    private NamingListPresenter namingListPresenter() {
        // The model is a new NamingListModel on every call.
        NamingListPresenter presenter = NamingListPresenter_Factory.newInstance(namingListModel(), this.activityProvider.get());
        // Sets the error handler and a new image loader.
        injectNamingListPresenter(presenter);
        return presenter;
    }

    /**
     * Like localMusicListPresenter(), this takes only the Activity and skips member injection, so
     * it has no error handler set from here.
     */
    private AboutMePresenter aboutMePresenter() {
        // The constructor is called directly with the cached Activity. No factory, model or member
        // injection is involved.
        return new AboutMePresenter(this.activityProvider.get());
    }

    /**
     * FamilyCreateActivity, FamilyNameAndNoticeActivity and FamilyProfileSettingActivity all come
     * through here.
     */
    private FamilyCreatePresenter familyCreatePresenter() {
        // The model is a new FamilyCreateModel for each of the three family screens on this path.
        FamilyCreatePresenter presenter = FamilyCreatePresenter_Factory.newInstance(familyCreateModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectFamilyCreatePresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanAnonymousChatActivity, with an error handler only.
     */
    private TrashCanAnonymousChatPresenter trashCanAnonymousChatPresenter() {
        // The model is a new TrashCanAnonymousChatModel on every call.
        TrashCanAnonymousChatPresenter presenter = TrashCanAnonymousChatPresenter_Factory.create(trashCanAnonymousChatModel(), this.activityProvider.get());
        injectTrashCanAnonymousChatPresenter(presenter);
        return presenter;
    }

    /**
     * Serves NickNameEditorActivity, with an error handler only.
     */
    private NickNameEditorPresenter nickNameEditorPresenter() {
        // The model is a new NickNameEditorModel on every call.
        NickNameEditorPresenter presenter = NickNameEditorPresenter_Factory.createPresenter(nickNameEditorModel(), this.activityProvider.get());
        injectNickNameEditorPresenter(presenter);
        return presenter;
    }

    /**
     * Serves AlipayBindActivity, with an error handler only.
     */
    private AlipayBindPresenter alipayBindPresenter() {
        // The model is a new AlipayBindModel on every call.
        AlipayBindPresenter presenter = AlipayBindPresenter_Factory.newInstance(alipayBindModel(), this.activityProvider.get());
        injectAlipayBindPresenter(presenter);
        return presenter;
    }

    /**
     * FamilyDetailActivity, FamilyMembersListActivity and FamilySettingActivity all come through
     * here.
     */
    private FamilyDetailPresenter familyDetailPresenter() {
        // The model is a new FamilyDetailModel for each of the three family screens on this path.
        FamilyDetailPresenter presenter = FamilyDetailPresenter_Factory.newInstance(familyDetailModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectFamilyDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanAnonymousChatSettingActivity, with an error handler only.
     */
    private TrashCanAnonymousChatSettingPresenter trashCanAnonymousChatSettingPresenter() {
        // The model is a new TrashCanAnonymousChatSettingModel on every call.
        TrashCanAnonymousChatSettingPresenter presenter = TrashCanAnonymousChatSettingPresenter_Factory.create(trashCanAnonymousChatSettingModel(), this.activityProvider.get());
        injectTrashCanAnonymousChatSettingPresenter(presenter);
        return presenter;
    }

    /**
     * This is built on NotifySettingModel and serves NotifySettngActivity.
     */
    private NotifySettngPresenter notifySettngPresenter() {
        // The model is a fresh NotifySettingModel on every call.
        NotifySettngPresenter presenter = NotifySettngPresenter_Factory.createPresenter(notifySettingModel(), this.activityProvider.get());
        // Sets only the error handler.
        injectNotifySettngPresenter(presenter);
        return presenter;
    }

    /**
     * Serves AutoGreetSettingActivity, with an error handler only.
     */
    private AutoGreetSettingPresenter autoGreetSettingPresenter() {
        // The model is a new AutoGreetSettingModel on every call.
        AutoGreetSettingPresenter presenter = AutoGreetSettingPresenter_Factory.newInstance(autoGreetSettingModel(), this.activityProvider.get());
        injectAutoGreetSettingPresenter(presenter);
        return presenter;
    }

    /**
     * This serves FamilylistActivity. The inject helper adds an image engine.
     */
    private FamilylistPresenter familylistPresenter() {
        // The model is a new FamilylistModel on every call.
        FamilylistPresenter presenter = FamilylistPresenter_Factory.newInstance(familylistModel(), this.activityProvider.get());
        // Sets the error handler and a new image engine.
        injectFamilylistPresenter(presenter);
        return presenter;
    }

    /**
     * OnlineMusicListModel is cached per component; the presenter is rebuilt per call.
     */
    private OnLineMusicListPresenter onLineMusicListPresenter() {
        // The model is the cached OnlineMusicListModel. Note the spelling difference: Online for
        // the model, OnLine for the presenter.
        OnLineMusicListPresenter presenter = OnLineMusicListPresenter_Factory.newInstance(this.onlineMusicListModelProvider.get(), this.activityProvider.get());
        // Sets only the error handler.
        injectOnLineMusicListPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanCommentDetailListActivity, with an error handler only.
     */
    private TrashCanCommentDetailListPresenter trashCanCommentDetailListPresenter() {
        // The model is a new TrashCanCommentDetailListModel on every call.
        TrashCanCommentDetailListPresenter presenter = TrashCanCommentDetailListPresenter_Factory.create(trashCanCommentDetailListModel(), this.activityProvider.get());
        injectTrashCanCommentDetailListPresenter(presenter);
        return presenter;
    }

    /**
     * Serves BankBindActivity, with an error handler only.
     */
    private BankBindPresenter bankBindPresenter() {
        // The model is a new BankBindModel on every call.
        BankBindPresenter presenter = BankBindPresenter_Factory.create(bankBindModel(), this.activityProvider.get());
        injectBankBindPresenter(presenter);
        return presenter;
    }

    /**
     * Serves FanClubDetailActivity, with an error handler only.
     */
    private FanClubDetailPresenter fanClubDetailPresenter() {
        // The model is a new FanClubDetailModel on every call.
        FanClubDetailPresenter presenter = FanClubDetailPresenter_Factory.newInstance(fanClubDetailModel(), this.activityProvider.get());
        injectFanClubDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Serves OpenFanClubActivity, with an error handler only.
     */
    private OpenFanClubPresenter openFanClubPresenter() {
        // The model is a new OpenFanClubModel on every call.
        OpenFanClubPresenter presenter = OpenFanClubPresenter_Factory.newInstance(openFanClubModel(), this.activityProvider.get());
        injectOpenFanClubPresenter(presenter);
        return presenter;
    }

    /**
     * Serves TrashCanMsgDetailActivity, with an error handler only.
     */
    private TrashCanMsgDetailPresenter trashCanMsgDetailPresenter() {
        // The model is a new TrashCanMsgDetailModel on every call.
        TrashCanMsgDetailPresenter presenter = TrashCanMsgDetailPresenter_Factory.create(trashCanMsgDetailModel(), this.activityProvider.get());
        injectTrashCanMsgDetailPresenter(presenter);
        return presenter;
    }

    /**
     * Order matters here. Each create(...) call stores the provider object it is given at that
     * moment. So activityProvider, repositoryManagerProvider and rxErrorHandlerProvider must be
     * assigned before any factory that takes them. Moving a create(...) above one of its inputs
     * would hand it null, and that would only fail later, on the first get().
     */
    private void initialize(ActivityModule module, AppComponent appComponent) {
        // The Activity is cached from the start, because nearly every presenter builder reads
        // activityProvider.get().
        this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
        // This is a plain adapter without caching. The cached model providers below wrap it, so
        // each of those models calls repositoryManager() only once.
        this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
        // DoubleCheck makes the first get() build the model and every later get() return that same
        // instance for this component's lifetime.
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(this.repositoryManagerProvider));
        // This is cached and read in three places: the login presenter factory, RegistActivity and
        // RegistAndCodeActivity. All three see one LoginModel per component.
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(this.repositoryManagerProvider));
        // The error handler adapter is created here, after the login model and before the login
        // presenter factory that captures it. The coin pusher presenter factory at the end of this
        // method captures it too.
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponent);
        // This needs loginModelProvider, activityProvider and rxErrorHandlerProvider to be set
        // already, which is why it sits after all three. Because it is wrapped in DoubleCheck,
        // LoginBaseActivity, LoginPhoneActivity and LoginPswActivity injected through one
        // component all receive the same presenter instance.
        this.loginActivityPresenterProvider = DoubleCheck.provider(LoginActivityPresenter_Factory.create(this.loginModelProvider, this.activityProvider, this.rxErrorHandlerProvider));
        // This is cached. It is used only by selectTeamPresenter().
        this.selectTeamModelProvider = DoubleCheck.provider(SelectTeamModel_Factory.create(this.repositoryManagerProvider));
        // This is cached. It is used only by reportPresenter().
        this.reportModelProvider = DoubleCheck.provider(ReportModel_Factory.create(this.repositoryManagerProvider));
        // This is cached. It is used only by sendDynamicPresenter().
        this.sendDynamicModelProvider = DoubleCheck.provider(SendDynamicModel_Factory.create(this.repositoryManagerProvider));
        // This is cached. It is used only by searchPresenter().
        this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(this.repositoryManagerProvider));
        // This is cached and shared by every ChatroomPresenter this component builds.
        this.chatroomModelProvider = DoubleCheck.provider(ChatroomModel_Factory.create(this.repositoryManagerProvider));
        // This is cached. It is used only by onLineMusicListPresenter().
        this.onlineMusicListModelProvider = DoubleCheck.provider(OnlineMusicListModel_Factory.create(this.repositoryManagerProvider));
        // This is cached. It is used only by rewardListPresenter().
        this.rewardListModelProvider = DoubleCheck.provider(RewardListModel_Factory.create(this.repositoryManagerProvider));
        // This is the one model provider not wrapped in DoubleCheck, so each get() builds a new
        // CoinPusherModel. Its only reader is the cached presenter provider on the next line, so
        // in practice one model is built per component.
        this.coinPusherModelProvider = CoinPusherModel_Factory.create(this.repositoryManagerProvider);
        // This is cached, so injecting CoinPusherActivity again through the same component hands
        // back the presenter it already had. No new one is built.
        this.coinPusherPresenterProvider = DoubleCheck.provider(CoinPusherPresenter_Factory.create(this.coinPusherModelProvider, this.activityProvider, this.rxErrorHandlerProvider));
    }

    /**
     * Each visit...(...) override only forwards to its private helper. The helper decides which
     * presenter the activity gets, and several activity types map to the same presenter type.
     */
    @Override
    public void visitChatroomLive(ChatroomLiveActivity activity) {
        // Ends with a fresh ChatroomLivePresenter in mPresenter. Nothing besides the presenter is
        // set on this screen.
        injectChatroomLiveActivity(activity);
    }

    /**
     * CreateGroupChatActivity is filled with a MyGroupChatListPresenter; there is no presenter
     * type named after this screen.
     */
    @Override
    public void visitCreateGroupChat(CreateGroupChatActivity activity) {
        injectCreateGroupChatActivity(activity);
    }

    /**
     * MyIncomeActivity gets a new MyIncomePresenter on each call.
     */
    @Override
    public void visitMyIncome(MyIncomeActivity activity) {
        injectMyIncomeActivity(activity);
    }

    /**
     * DispatchCenterActivity gets a new presenter that carries its own image loader.
     */
    @Override
    public void visitDispatchCenter(DispatchCenterActivity activity) {
        injectDispatchCenterActivity(activity);
    }

    /**
     * TaskOrderSettingActivity gets a new TaskOrderSettingPresenter on each call.
     */
    @Override
    public void visitTaskOrderSetting(TaskOrderSettingActivity activity) {
        injectTaskOrderSettingActivity(activity);
    }

    /**
     * CoinPusherActivity is one of only two paths where the presenter comes from a cached provider
     * rather than a fresh build.
     */
    @Override
    public void visitCoinPusher(CoinPusherActivity activity) {
        // Forwards to injectCoinPusherActivity, which reads the cached presenter provider.
        injectCoinPusherActivity(activity);
    }

    /**
     * SkillCertificationActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitSkillCertification(SkillCertificationActivity activity) {
        injectSkillCertificationActivity(activity);
    }

    /**
     * SearchActivity gets a new presenter over the cached SearchModel.
     */
    @Override
    public void visitSearch(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * TeenModeSettngActivity gets a presenter built on TeenModeSettingModel.
     */
    @Override
    public void visitTeenModeSettng(TeenModeSettngActivity activity) {
        injectTeenModeSettngActivity(activity);
    }

    /**
     * WebViewActivity gets a new WebViewPresenter on each call.
     */
    @Override
    public void visitWebView(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }

    /**
     * DayTaskActivity is filled with a DayTaskMainPresenter.
     */
    @Override
    public void visitDayTask(DayTaskActivity activity) {
        injectDayTaskActivity(activity);
    }

    /**
     * This is the login path. The presenter is shared with LoginPswActivity and LoginBaseActivity
     * through the same component.
     */
    @Override
    public void visitLoginPhone(LoginPhoneActivity activity) {
        // Forwards to the helper that reads loginActivityPresenterProvider, so repeated calls
        // return the same presenter object.
        injectLoginPhoneActivity(activity);
    }

    /**
     * RewardListActivity gets a new presenter over the cached RewardListModel.
     */
    @Override
    public void visitRewardList(RewardListActivity activity) {
        injectRewardListActivity(activity);
    }

    /**
     * The method name says FamilyList, while the activity and presenter types are spelled
     * Familylist.
     */
    @Override
    public void visitFamilyList(FamilylistActivity activity) {
        injectFamilylistActivity(activity);
    }

    /**
     * LoginPswActivity gets the cached login presenter, the same object the other login screens
     * receive.
     */
    @Override
    public void visitLoginPsw(LoginPswActivity activity) {
        injectLoginPswActivity(activity);
    }

    /**
     * The method name says ProfessionList, while the activity and presenter types use
     * Professionlist.
     */
    @Override
    public void visitProfessionList(ProfessionlistActivity activity) {
        injectProfessionlistActivity(activity);
    }

    /**
     * CallSettleActivity gets a new CallSettlePresenter on each call.
     */
    @Override
    public void visitCallSettle(CallSettleActivity activity) {
        injectCallSettleActivity(activity);
    }

    /**
     * TrashCanNotifyActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitTrashCanNotify(TrashCanNotifyActivity activity) {
        injectTrashCanNotifyActivity(activity);
    }

    /**
     * InvestMoneyActivity gets a new InvestMoneyPresenter on each call.
     */
    @Override
    public void visitInvestMoney(InvestMoneyActivity activity) {
        injectInvestMoneyActivity(activity);
    }

    /**
     * MaterialLibActivity gets a new presenter with its own PictureSelectorLoadEngine.
     */
    @Override
    public void visitMaterialLib(MaterialLibActivity activity) {
        injectMaterialLibActivity(activity);
    }

    /**
     * LuckBagActivity gets a LuckBagPresenter backed by a fresh FanRedPacketModel.
     */
    @Override
    public void visitLuckBag(LuckBagActivity activity) {
        injectLuckBagActivity(activity);
    }

    /**
     * ExchangeForGoldActivity gets a new ExchangeForGoldPresenter on each call.
     */
    @Override
    public void visitExchangeForGold(ExchangeForGoldActivity activity) {
        injectExchangeForGoldActivity(activity);
    }

    /**
     * CallCenterActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitCallCenter(CallCenterActivity activity) {
        injectCallCenterActivity(activity);
    }

    /**
     * FanRedPacketActivity gets a new FanRedPacketPresenter on each call.
     */
    @Override
    public void visitFanRedPacket(FanRedPacketActivity activity) {
        injectFanRedPacketActivity(activity);
    }

    /**
     * TrashCanMsgDetailActivity gets a new TrashCanMsgDetailPresenter on each call.
     */
    @Override
    public void visitTrashCanMsgDetail(TrashCanMsgDetailActivity activity) {
        injectTrashCanMsgDetailActivity(activity);
    }

    /**
     * RecentVisitListActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitRecentVisitList(RecentVisitListActivity activity) {
        injectRecentVisitListActivity(activity);
    }

    /**
     * ChatroomManageActivity gets a ChatroomManagePresenter over a fresh ChatroomManageModel.
     */
    @Override
    public void visitChatroomManage(ChatroomManageActivity activity) {
        injectChatroomManageActivity(activity);
    }

    /**
     * MySharingActivity gets a new MySharingPresenter on each call.
     */
    @Override
    public void visitMySharing(MySharingActivity activity) {
        injectMySharingActivity(activity);
    }

    /**
     * UserCommentActivity gets a new UserCommentPresenter on each call.
     */
    @Override
    public void visitUserComment(UserCommentActivity activity) {
        injectUserCommentActivity(activity);
    }

    /**
     * TrashCanAnonymousChatActivity gets a new TrashCanAnonymousChatPresenter on each call.
     */
    @Override
    public void visitTrashCanAnonymousChat(TrashCanAnonymousChatActivity activity) {
        injectTrashCanAnonymousChatActivity(activity);
    }

    /**
     * TrashCanAnonyMousSendActivity gets a new TrashCanAnonyMousSendPresenter on each call.
     */
    @Override
    public void visitTrashCanAnonyMousSend(TrashCanAnonyMousSendActivity activity) {
        injectTrashCanAnonyMousSendActivity(activity);
    }

    /**
     * DynamicCommentDetailListActivity gets a new DynamicCommentDetailListPresenter on each call.
     */
    @Override
    public void visitDynamicCommentDetailList(DynamicCommentDetailListActivity activity) {
        injectDynamicCommentDetailListActivity(activity);
    }

    /**
     * PhoneVerificationActivity gets a new PhoneVerificationPresenter on each call.
     */
    @Override
    public void visitPhoneVerification(PhoneVerificationActivity activity) {
        injectPhoneVerificationActivity(activity);
    }

    /**
     * BlacklistActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitBlacklist(BlacklistActivity activity) {
        injectBlacklistActivity(activity);
    }

    /**
     * NotifySettngActivity gets a presenter built on NotifySettingModel.
     */
    @Override
    public void visitNotifySettng(NotifySettngActivity activity) {
        injectNotifySettngActivity(activity);
    }

    /**
     * AlipayBindActivity gets a new AlipayBindPresenter on each call.
     */
    @Override
    public void visitAlipayBind(AlipayBindActivity activity) {
        injectAlipayBindActivity(activity);
    }

    /**
     * UserSkillDetailActivity gets a presenter built on UserSkillListModel.
     */
    @Override
    public void visitUserSkillDetail(UserSkillDetailActivity activity) {
        injectUserSkillDetailActivity(activity);
    }

    /**
     * IDAndBankCardActivity is filled with a RealNameAttestationPresenter.
     */
    @Override
    public void visitIDAndBankCard(IDAndBankCardActivity activity) {
        injectIDAndBankCardActivity(activity);
    }

    /**
     * CancelOrderActivity gets a new CancelOrderPresenter on each call.
     */
    @Override
    public void visitCancelOrder(CancelOrderActivity activity) {
        injectCancelOrderActivity(activity);
    }

    /**
     * DynamicDetailActivity gets a new DynamicDetailPresenter on each call.
     */
    @Override
    public void visitDynamicDetail(DynamicDetailActivity activity) {
        injectDynamicDetailActivity(activity);
    }

    /**
     * WelfareBagActivity gets a WelfareBagPresenter over a fresh FanRedPacketModel.
     */
    @Override
    public void visitWelfareBag(WelfareBagActivity activity) {
        injectWelfareBagActivity(activity);
    }

    /**
     * UserAppraiseListActivity is filled with a UserAppraisePresenter.
     */
    @Override
    public void visitUserAppraiseList(UserAppraiseListActivity activity) {
        injectUserAppraiseListActivity(activity);
    }

    /**
     * MyGroupChatListActivity gets a new MyGroupChatListPresenter on each call.
     */
    @Override
    public void visitMyGroupChatList(MyGroupChatListActivity activity) {
        injectMyGroupChatListActivity(activity);
    }

    /**
     * SkillCertificationListActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitSkillCertificationList(SkillCertificationListActivity activity) {
        injectSkillCertificationListActivity(activity);
    }

    /**
     * FeedbackRecordActivity gets a new FeedbackRecordPresenter on each call.
     */
    @Override
    public void visitFeedbackRecord(FeedbackRecordActivity activity) {
        injectFeedbackRecordActivity(activity);
    }

    /**
     * UserGiftListActivity gets a new UserGiftListPresenter on each call.
     */
    @Override
    public void visitUserGiftList(UserGiftListActivity activity) {
        injectUserGiftListActivity(activity);
    }

    /**
     * CommendSkillActivity gets a new CommendSkillPresenter on each call.
     */
    @Override
    public void visitCommendSkill(CommendSkillActivity activity) {
        injectCommendSkillActivity(activity);
    }

    /**
     * VerificationActivity is filled with an IdentifyExplainPresenter.
     */
    @Override
    public void visitVerification(VerificationActivity activity) {
        injectVerificationActivity(activity);
    }

    /**
     * FamilyDetailActivity gets a new FamilyDetailPresenter with its own image engine.
     */
    @Override
    public void visitFamilyDetail(FamilyDetailActivity activity) {
        injectFamilyDetailActivity(activity);
    }

    /**
     * PhoneBindActivity gets a new PhoneBindPresenter on each call.
     */
    @Override
    public void visitPhoneBind(PhoneBindActivity activity) {
        injectPhoneBindActivity(activity);
    }

    /**
     * RealNameAttestationActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitRealNameAttestation(RealNameAttestationActivity activity) {
        injectRealNameAttestationActivity(activity);
    }

    /**
     * CreateChatRoomListActivity is filled with a MyChatRoomListPresenter.
     */
    @Override
    public void visitCreateChatRoomList(CreateChatRoomListActivity activity) {
        injectCreateChatRoomListActivity(activity);
    }

    /**
     * TrashCanPushSettingActivity gets a new TrashCanPushSettingPresenter on each call.
     */
    @Override
    public void visitTrashCanPushSetting(TrashCanPushSettingActivity activity) {
        injectTrashCanPushSettingActivity(activity);
    }

    /**
     * NamingDetailActivity gets a presenter built on NamingListModel.
     */
    @Override
    public void visitNamingDetail(NamingDetailActivity activity) {
        injectNamingDetailActivity(activity);
    }

    /**
     * The method name says FamilyApplicantsList, and the presenter it ends with is
     * FamilyApplicantsPresenter.
     */
    @Override
    public void visitFamilyApplicantsList(FamilyApplicantsListActivity activity) {
        injectFamilyApplicantsListActivity(activity);
    }

    /**
     * The method is spelled Artist, while the activity, helper and presenter are spelled Aritist.
     */
    @Override
    public void visitHotMusicArtist(HotMusicAritistActivity activity) {
        injectHotMusicAritistActivity(activity);
    }

    /**
     * IdentifyExplainActivity gets a new IdentifyExplainPresenter on each call.
     */
    @Override
    public void visitIdentifyExplain(IdentifyExplainActivity activity) {
        injectIdentifyExplainActivity(activity);
    }

    /**
     * ChatroomSendFlyerHistoryActivity gets a new ChatroomSendFlyerHistoryPresenter on each call.
     */
    @Override
    public void visitChatroomSendFlyerHistory(ChatroomSendFlyerHistoryActivity activity) {
        injectChatroomSendFlyerHistoryActivity(activity);
    }

    /**
     * CashoutAccountActivity gets a new CashoutAccountPresenter on each call.
     */
    @Override
    public void visitCashoutAccount(CashoutAccountActivity activity) {
        injectCashoutAccountActivity(activity);
    }

    /**
     * TrashCanAnonymousChatSettingActivity gets a new TrashCanAnonymousChatSettingPresenter on
     * each call.
     */
    @Override
    public void visitTrashCanAnonymousChatSetting(TrashCanAnonymousChatSettingActivity activity) {
        injectTrashCanAnonymousChatSettingActivity(activity);
    }

    /**
     * HotMusicAlbumActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitHotMusicAlbum(HotMusicAlbumActivity activity) {
        injectHotMusicAlbumActivity(activity);
    }

    /**
     * UserAppointmentActivity gets a new UserAppointmentPresenter on each call.
     */
    @Override
    public void visitUserAppointment(UserAppointmentActivity activity) {
        injectUserAppointmentActivity(activity);
    }

    /**
     * RegistAndCodeActivity gets an ASimplePresenter, the cached LoginModel, an error handler and
     * an image engine, all set on the activity.
     */
    @Override
    public void visitRegistAndCode(RegistAndCodeActivity activity) {
        injectRegistAndCodeActivity(activity);
    }

    /**
     * CreateSingChatroomActivity is filled with a MySingChatroomListPresenter.
     */
    @Override
    public void visitCreateSingChatroom(CreateSingChatroomActivity activity) {
        injectCreateSingChatroomActivity(activity);
    }

    /**
     * SignNameEditorActivity gets a new SignNameEditorPresenter on each call.
     */
    @Override
    public void visitSignNameEditor(SignNameEditorActivity activity) {
        injectSignNameEditorActivity(activity);
    }

    /**
     * SharingNotifyActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitSharingNotify(SharingNotifyActivity activity) {
        injectSharingNotifyActivity(activity);
    }

    /**
     * CashOutMoneyActivity gets a new CashOutMoneyPresenter on each call.
     */
    @Override
    public void visitCashOutMoney(CashOutMoneyActivity activity) {
        injectCashOutMoneyActivity(activity);
    }

    /**
     * OrderApplyRefundActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitOrderApplyRefund(OrderApplyRefundActivity activity) {
        injectOrderApplyRefundActivity(activity);
    }

    /**
     * AboutMeActivity gets an AboutMePresenter built only from the Activity.
     */
    @Override
    public void visitAboutMe(AboutMeActivity activity) {
        injectAboutMeActivity(activity);
    }

    /**
     * UserDressListActivity gets a new UserDressListPresenter on each call.
     */
    @Override
    public void visitUserDressList(UserDressListActivity activity) {
        injectUserDressListActivity(activity);
    }

    /**
     * CashcowGiftListActivity is filled with a ChatroomCashcowGiftPresenter.
     */
    @Override
    public void visitCashcowGiftList(CashcowGiftListActivity activity) {
        injectCashcowGiftListActivity(activity);
    }

    /**
     * FamilySettingActivity is filled with a FamilyDetailPresenter.
     */
    @Override
    public void visitFamilySetting(FamilySettingActivity activity) {
        injectFamilySettingActivity(activity);
    }

    /**
     * TrashCanCommentDetailListActivity gets a new TrashCanCommentDetailListPresenter on each
     * call.
     */
    @Override
    public void visitTrashCanCommentDetailList(TrashCanCommentDetailListActivity activity) {
        injectTrashCanCommentDetailListActivity(activity);
    }

    /**
     * LocalMusicListActivity gets a LocalMusicListPresenter built only from the Activity.
     */
    @Override
    public void visitLocalMusicList(LocalMusicListActivity activity) {
        injectLocalMusicListActivity(activity);
    }

    /**
     * NamingListActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitNamingList(NamingListActivity activity) {
        injectNamingListActivity(activity);
    }

    /**
     * FanClubDetailActivity gets a new FanClubDetailPresenter on each call.
     */
    @Override
    public void visitFanClubDetail(FanClubDetailActivity activity) {
        injectFanClubDetailActivity(activity);
    }

    /**
     * InvisibilitySettngActivity gets a presenter built on InvisibilitySettingModel.
     */
    @Override
    public void visitInvisibilitySettng(InvisibilitySettngActivity activity) {
        injectInvisibilitySettngActivity(activity);
    }

    /**
     * DynamicTipGiftlistActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitDynamicTipGiftlist(DynamicTipGiftlistActivity activity) {
        injectDynamicTipGiftlistActivity(activity);
    }

    /**
     * MatchGodActivity is filled with a SelectTeamPresenter over the cached SelectTeamModel.
     */
    @Override
    public void visitMatchGod(MatchGodActivity activity) {
        injectMatchGodActivity(activity);
    }

    /**
     * InviteIncomeListActivity is filled with an InviteFriendPresenter.
     */
    @Override
    public void visitInviteIncomeList(InviteIncomeListActivity activity) {
        injectInviteIncomeListActivity(activity);
    }

    /**
     * NickNameEditorActivity gets a new NickNameEditorPresenter on each call.
     */
    @Override
    public void visitNickNameEditor(NickNameEditorActivity activity) {
        injectNickNameEditorActivity(activity);
    }

    /**
     * MainActivity gets a new MainPresenter over the cached MainModel.
     */
    @Override
    public void visitMain(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * OrderDetailActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitOrderDetail(OrderDetailActivity activity) {
        injectOrderDetailActivity(activity);
    }

    /**
     * The method name uses IDVerification1 for the type IDVerificationActivity_1, which receives a
     * PhoneBindPresenter.
     */
    @Override
    public void visitIDVerification1(IDVerificationActivity_1 activity) {
        injectIDVerificationActivity1(activity);
    }

    /**
     * ChatRoomGroupActivity gets a ChatroomPresenter over the cached ChatroomModel, plus Gson on
     * the activity.
     */
    @Override
    public void visitChatRoomGroup(ChatRoomGroupActivity activity) {
        injectChatRoomGroupActivity(activity);
    }

    /**
     * The method name uses PhoneBind1 for PhoneBindActivity_1, which receives a
     * PhoneBindPresenter.
     */
    @Override
    public void visitPhoneBind1(PhoneBindActivity_1 activity) {
        injectPhoneBindActivity1(activity);
    }

    /**
     * YinLangGoldActivity gets a new YinLangGoldPresenter on each call.
     */
    @Override
    public void visitYinLangGold(YinLangGoldActivity activity) {
        injectYinLangGoldActivity(activity);
    }

    /**
     * FamilyProfileSettingActivity is filled with a FamilyCreatePresenter.
     */
    @Override
    public void visitFamilyProfileSetting(FamilyProfileSettingActivity activity) {
        injectFamilyProfileSettingActivity(activity);
    }

    /**
     * OpenFanClubActivity gets a new OpenFanClubPresenter on each call.
     */
    @Override
    public void visitOpenFanClub(OpenFanClubActivity activity) {
        injectOpenFanClubActivity(activity);
    }

    /**
     * RegistActivity gets a placeholder presenter plus the shared LoginModel instead of a
     * dedicated presenter.
     */
    @Override
    public void visitRegist(RegistActivity activity) {
        // Forwards to injectRegistActivity. The LoginModel it sets is the object the first get()
        // of loginModelProvider produced, whichever screen triggered that first get().
        injectRegistActivity(activity);
    }

    /**
     * FamilyCreateActivity gets a new FamilyCreatePresenter with its own image engine.
     */
    @Override
    public void visitFamilyCreate(FamilyCreateActivity activity) {
        injectFamilyCreateActivity(activity);
    }

    /**
     * MyFanListActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitMyFanList(MyFanListActivity activity) {
        injectMyFanListActivity(activity);
    }

    /**
     * SpeedDatingActivity gets a new SpeedDatingPresenter on each call.
     */
    @Override
    public void visitSpeedDating(SpeedDatingActivity activity) {
        injectSpeedDatingActivity(activity);
    }

    /**
     * DiamondTransferActivity gets a new DiamondTransferPresenter on each call.
     */
    @Override
    public void visitDiamondTransfer(DiamondTransferActivity activity) {
        injectDiamondTransferActivity(activity);
    }

    /**
     * FamilyNameAndNoticeActivity is filled with a FamilyCreatePresenter.
     */
    @Override
    public void visitFamilyNameAndNotice(FamilyNameAndNoticeActivity activity) {
        injectFamilyNameAndNoticeActivity(activity);
    }

    /**
     * InviteFriendActivity gets a new InviteFriendPresenter on each call.
     */
    @Override
    public void visitInviteFriend(InviteFriendActivity activity) {
        injectInviteFriendActivity(activity);
    }

    /**
     * RedDoorsillActivity gets a presenter built on GiftListModel.
     */
    @Override
    public void visitRedDoorsill(RedDoorsillActivity activity) {
        injectRedDoorsillActivity(activity);
    }

    /**
     * SendDynamicActivity gets a presenter over the cached SendDynamicModel, plus an image engine
     * on the activity itself.
     */
    @Override
    public void visitSendDynamic(SendDynamicActivity activity) {
        injectSendDynamicActivity(activity);
    }

    /**
     * IDVerificationActivity is filled with a RealNameAttestationPresenter.
     */
    @Override
    public void visitIDVerification(IDVerificationActivity activity) {
        injectIDVerificationActivity(activity);
    }

    /**
     * MyFamilyActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitMyFamily(MyFamilyActivity activity) {
        injectMyFamilyActivity(activity);
    }

    /**
     * ChatroomInfoActivity gets a ChatroomInfoPresenter over a fresh ChatroomManageModel.
     */
    @Override
    public void visitChatroomInfo(ChatroomInfoActivity activity) {
        injectChatroomInfoActivity(activity);
    }

    /**
     * LoginBaseActivity gets the cached login presenter shared with the phone and password login
     * screens.
     */
    @Override
    public void visitLoginBase(LoginBaseActivity activity) {
        injectLoginBaseActivity(activity);
    }

    /**
     * ChatroomActivity gets a ChatroomPresenter over the cached ChatroomModel, plus Gson on the
     * activity.
     */
    @Override
    public void visitChatroom(ChatroomActivity activity) {
        injectChatroomActivity(activity);
    }

    /**
     * FamilyMembersListActivity is filled with a FamilyDetailPresenter.
     */
    @Override
    public void visitFamilyMembersList(FamilyMembersListActivity activity) {
        injectFamilyMembersListActivity(activity);
    }

    /**
     * MyChatRoomListActivity gets a new MyChatRoomListPresenter on each call.
     */
    @Override
    public void visitMyChatRoomList(MyChatRoomListActivity activity) {
        injectMyChatRoomListActivity(activity);
    }

    /**
     * FeedbackActivity gets a new FeedbackPresenter on each call.
     */
    @Override
    public void visitFeedback(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    /**
     * BankBindActivity gets a new BankBindPresenter on each call.
     */
    @Override
    public void visitBankBind(BankBindActivity activity) {
        injectBankBindActivity(activity);
    }

    /**
     * ChatroomActivity2 follows the same path as ChatroomActivity, with its own Gson injector.
     */
    @Override
    public void visitChatroom2(ChatroomActivity2 activity) {
        injectChatroomActivity2(activity);
    }

    /**
     * FeedbackDetailActivity is filled with a FeedbackRecordPresenter.
     */
    @Override
    public void visitFeedbackDetail(FeedbackDetailActivity activity) {
        injectFeedbackDetailActivity(activity);
    }

    /**
     * MassMsgToFanActivity gets a new MassMsgToFanPresenter on each call.
     */
    @Override
    public void visitMassMsgToFan(MassMsgToFanActivity activity) {
        injectMassMsgToFanActivity(activity);
    }

    /**
     * MySingChatroomListActivity gets a new MySingChatroomListPresenter on each call.
     */
    @Override
    public void visitMySingChatroomList(MySingChatroomListActivity activity) {
        injectMySingChatroomListActivity(activity);
    }

    /**
     * SettingActivity gets a new SettingPresenter on each call.
     */
    @Override
    public void visitSetting(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    /**
     * SysNotificationMsgActivity gets a new presenter with its own image engine.
     */
    @Override
    public void visitSysNotificationMsg(SysNotificationMsgActivity activity) {
        injectSysNotificationMsgActivity(activity);
    }

    /**
     * ChatroomInfoEditActivity gets a new ChatroomInfoEditPresenter on each call.
     */
    @Override
    public void visitChatroomInfoEdit(ChatroomInfoEditActivity activity) {
        injectChatroomInfoEditActivity(activity);
    }

    /**
     * UserDetailActivity gets a new UserDetailPresenter on each call.
     */
    @Override
    public void visitUserDetail(UserDetailActivity activity) {
        injectUserDetailActivity(activity);
    }

    /**
     * OnLineMusicListActivity gets a new presenter over the cached OnlineMusicListModel.
     */
    @Override
    public void visitOnLineMusicList(OnLineMusicListActivity activity) {
        injectOnLineMusicListActivity(activity);
    }

    /**
     * PasswordResetActivity gets a new PasswordResetPresenter on each call.
     */
    @Override
    public void visitPasswordReset(PasswordResetActivity activity) {
        injectPasswordResetActivity(activity);
    }

    /**
     * ReportUserActivity receives an image engine on the activity itself, besides its presenter.
     */
    @Override
    public void visitReportUser(ReportUserActivity activity) {
        // Forwards to injectReportUserActivity. That helper sets the presenter first and the
        // activity's engine second.
        injectReportUserActivity(activity);
    }

    /**
     * HotMusicMianActivity gets a new presenter with its own image loader.
     */
    @Override
    public void visitHotMusicMian(HotMusicMianActivity activity) {
        injectHotMusicMianActivity(activity);
    }

    /**
     * ChargeSettingActivity gets a new ChargeSettingPresenter on each call.
     */
    @Override
    public void visitChargeSetting(ChargeSettingActivity activity) {
        injectChargeSettingActivity(activity);
    }

    /**
     * AutoGreetSettingActivity gets a new AutoGreetSettingPresenter on each call.
     */
    @Override
    public void visitAutoGreetSetting(AutoGreetSettingActivity activity) {
        injectAutoGreetSettingActivity(activity);
    }

    /**
     * SingleCallActivity also receives Gson directly on the activity.
     */
    @Override
    public void visitSingleCall(SingleCallActivity activity) {
        // Forwards to injectSingleCallActivity. A null Gson there fails after mPresenter has
        // already been assigned.
        injectSingleCallActivity(activity);
    }

    /**
     * Presenter member-injection helpers fetch RxErrorHandler from appComponent on every call, so
     * a null from rxErrorHandler() throws NullPointerException here, at injection time. The return
     * value is the instance passed in and may be ignored.
     */
    @CanIgnoreReturnValue
    private ChatroomInfoEditPresenter injectChatroomInfoEditPresenter(ChatroomInfoEditPresenter instance) {
        // This runs from chatroomInfoEditPresenter() immediately after construction.
        ChatroomInfoEditPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same object it received, so the builder can also return it unchanged.
        return instance;
    }

    /**
     * Activity helpers assign BaseActivity's mPresenter with a newly built presenter. Injecting
     * the same activity twice therefore replaces its presenter, unless the presenter comes from a
     * cached provider.
     */
    @CanIgnoreReturnValue
    private HotMusicAritistActivity injectHotMusicAritistActivity(HotMusicAritistActivity instance) {
        // The presenter argument is built, including its error handler and image loader, before
        // mPresenter is assigned. If the presenter build fails, the activity keeps its old value.
        BaseActivity_MembersInjector.injectMPresenter(instance, hotMusicAritistPresenter());
        // The return value is not used by visitHotMusicArtist; the annotation above allows that.
        return instance;
    }

    /**
     * This runs from onLineMusicListPresenter() right after construction; the model that presenter
     * holds is the cached one.
     */
    @CanIgnoreReturnValue
    private OnLineMusicListPresenter injectOnLineMusicListPresenter(OnLineMusicListPresenter instance) {
        // A null RxErrorHandler throws NullPointerException before the presenter reaches the
        // activity.
        OnLineMusicListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // The cached model inside this presenter is untouched here; only the handler field is
        // written.
        return instance;
    }

    /**
     * This is the TeenModeSettngPresenter member step. It writes only the error handler.
     */
    @CanIgnoreReturnValue
    private TeenModeSettngPresenter injectTeenModeSettngPresenter(TeenModeSettngPresenter instance) {
        // Runs after the presenter's constructor, so the constructor has already finished without
        // this handler.
        TeenModeSettngPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same presenter to teenModeSettngPresenter().
        return instance;
    }

    /**
     * This runs from chatroomInfoPresenter(), whose model is a ChatroomManageModel.
     */
    @CanIgnoreReturnValue
    private ChatroomInfoPresenter injectChatroomInfoPresenter(ChatroomInfoPresenter instance) {
        // The handler is fetched here even though the model came from a separate builder call. A
        // null handler throws before the presenter reaches the activity.
        ChatroomInfoPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same presenter to chatroomInfoPresenter().
        return instance;
    }

    /**
     * Each call creates a new PictureSelectorLoadEngine; engines are never shared between
     * presenters or with activities.
     */
    @CanIgnoreReturnValue
    private HotMusicAritistPresenter injectHotMusicAritistPresenter(HotMusicAritistPresenter instance) {
        // The error handler is set before the image loader. A null handler therefore throws before
        // an engine is created.
        HotMusicAritistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // This is a separate engine instance from the one HotMusicMianPresenter and
        // HotMusicAlbumPresenter receive.
        HotMusicAritistPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        // Returns the same presenter to hotMusicAritistPresenter().
        return instance;
    }

    /**
     * OpenFanClubActivity receives a new presenter on each call, built with an error handler only.
     */
    @CanIgnoreReturnValue
    private OpenFanClubActivity injectOpenFanClubActivity(OpenFanClubActivity instance) {
        // The presenter is fully injected before it is assigned to mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, openFanClubPresenter());
        return instance;
    }

    /**
     * TrashCanAnonyMousSendActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonyMousSendActivity injectTrashCanAnonyMousSendActivity(TrashCanAnonyMousSendActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanAnonyMousSendPresenter());
        return instance;
    }

    /**
     * ChatroomLiveActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ChatroomLiveActivity injectChatroomLiveActivity(ChatroomLiveActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomLivePresenter());
        return instance;
    }

    /**
     * HotMusicMianActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private HotMusicMianActivity injectHotMusicMianActivity(HotMusicMianActivity instance) {
        // The presenter arrives with an error handler and its own image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, hotMusicMianPresenter());
        return instance;
    }

    /**
     * This is the OpenFanClubPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private OpenFanClubPresenter injectOpenFanClubPresenter(OpenFanClubPresenter instance) {
        // A null from rxErrorHandler() throws NullPointerException here, during
        // OpenFanClubActivity injection.
        OpenFanClubPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the TrashCanAnonyMousSendPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonyMousSendPresenter injectTrashCanAnonyMousSendPresenter(TrashCanAnonyMousSendPresenter instance) {
        // A null handler throws here, before the presenter is returned to its builder.
        TrashCanAnonyMousSendPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the ChatroomLivePresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private ChatroomLivePresenter injectChatroomLivePresenter(ChatroomLivePresenter instance) {
        // A null handler throws here, during ChatroomLiveActivity injection.
        ChatroomLivePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets the error handler and its own new image engine.
     */
    @CanIgnoreReturnValue
    private HotMusicMianPresenter injectHotMusicMianPresenter(HotMusicMianPresenter instance) {
        // Handler first, then engine. The same ordering is used by every helper that sets both.
        HotMusicMianPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call, so two HotMusicMianActivity injections hold different
        // engines.
        HotMusicMianPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * OrderApplyRefundActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private OrderApplyRefundActivity injectOrderApplyRefundActivity(OrderApplyRefundActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, orderApplyRefundPresenter());
        return instance;
    }

    /**
     * TrashCanAnonymousChatActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonymousChatActivity injectTrashCanAnonymousChatActivity(TrashCanAnonymousChatActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanAnonymousChatPresenter());
        return instance;
    }

    /**
     * ChatroomManageActivity's model is a separate ChatroomManageModel from
     * ChatroomInfoActivity's.
     */
    @CanIgnoreReturnValue
    private ChatroomManageActivity injectChatroomManageActivity(ChatroomManageActivity instance) {
        // A new ChatroomManagePresenter is built per call, with its own fresh model.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomManagePresenter());
        return instance;
    }

    /**
     * IDAndBankCardActivity, IDVerificationActivity and RealNameAttestationActivity all receive a
     * RealNameAttestationPresenter, each a fresh one.
     */
    @CanIgnoreReturnValue
    private IDAndBankCardActivity injectIDAndBankCardActivity(IDAndBankCardActivity instance) {
        // The presenter carries its own image engine, separate from any other screen's.
        BaseActivity_MembersInjector.injectMPresenter(instance, realNameAttestationPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private OrderApplyRefundPresenter injectOrderApplyRefundPresenter(OrderApplyRefundPresenter instance) {
        // The handler is written first. If it is null, no engine is created for this presenter.
        OrderApplyRefundPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // This presenter's injector names the step injectImageEngine; others use
        // injectImageLoader.
        OrderApplyRefundPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the TrashCanAnonymousChatPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonymousChatPresenter injectTrashCanAnonymousChatPresenter(TrashCanAnonymousChatPresenter instance) {
        // A null handler throws here, during TrashCanAnonymousChatActivity injection.
        TrashCanAnonymousChatPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the ChatroomManagePresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private ChatroomManagePresenter injectChatroomManagePresenter(ChatroomManagePresenter instance) {
        // A null handler throws here, during ChatroomManageActivity injection.
        ChatroomManagePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This uses the same presenter type as RealNameAttestationActivity, built anew for this
     * screen.
     */
    @CanIgnoreReturnValue
    private IDVerificationActivity injectIDVerificationActivity(IDVerificationActivity instance) {
        // A new RealNameAttestationPresenter, with a new model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, realNameAttestationPresenter());
        return instance;
    }

    /**
     * OrderDetailActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter());
        return instance;
    }

    /**
     * TrashCanAnonymousChatSettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonymousChatSettingActivity injectTrashCanAnonymousChatSettingActivity(TrashCanAnonymousChatSettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanAnonymousChatSettingPresenter());
        return instance;
    }

    /**
     * Gson is read from appComponent on each call and checked for null. ChatroomPresenter is the
     * only presenter here given Gson.
     */
    @CanIgnoreReturnValue
    private ChatroomPresenter injectChatroomPresenter(ChatroomPresenter instance) {
        // The handler is written before Gson, so a null handler throws before gson() is ever
        // called.
        ChatroomPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // Gson is requested here for the presenter. The activity helpers that follow request it
        // again separately for the activity.
        ChatroomPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same presenter to chatroomPresenter().
        return instance;
    }

    /**
     * IDVerificationActivity_1 receives a PhoneBindPresenter, as do PhoneBindActivity and
     * PhoneBindActivity_1; it does not get a RealNameAttestationPresenter.
     */
    @CanIgnoreReturnValue
    private IDVerificationActivity_1 injectIDVerificationActivity1(IDVerificationActivity_1 instance) {
        // The presenter is a fresh PhoneBindPresenter with its own model.
        BaseActivity_MembersInjector.injectMPresenter(instance, phoneBindPresenter());
        // Returns the activity to visitIDVerification1, which ignores it.
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
        // Handler first, then engine, as in the other two-step helpers.
        OrderDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call, owned only by this presenter.
        OrderDetailPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the TrashCanAnonymousChatSettingPresenter member step, writing the error handler
     * only.
     */
    @CanIgnoreReturnValue
    private TrashCanAnonymousChatSettingPresenter injectTrashCanAnonymousChatSettingPresenter(TrashCanAnonymousChatSettingPresenter instance) {
        // A null handler throws here, during TrashCanAnonymousChatSettingActivity injection.
        TrashCanAnonymousChatSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ChatroomSendFlyerHistoryActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ChatroomSendFlyerHistoryActivity injectChatroomSendFlyerHistoryActivity(ChatroomSendFlyerHistoryActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomSendFlyerHistoryPresenter());
        return instance;
    }

    /**
     * IdentifyExplainActivity shares its presenter type with VerificationActivity.
     */
    @CanIgnoreReturnValue
    private IdentifyExplainActivity injectIdentifyExplainActivity(IdentifyExplainActivity instance) {
        // A fresh IdentifyExplainPresenter is built for each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, identifyExplainPresenter());
        return instance;
    }

    /**
     * PasswordResetActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, passwordResetPresenter());
        return instance;
    }

    /**
     * TrashCanCommentDetailListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanCommentDetailListActivity injectTrashCanCommentDetailListActivity(TrashCanCommentDetailListActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanCommentDetailListPresenter());
        return instance;
    }

    /**
     * This is the ChatroomSendFlyerHistoryPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private ChatroomSendFlyerHistoryPresenter injectChatroomSendFlyerHistoryPresenter(ChatroomSendFlyerHistoryPresenter instance) {
        // A null handler throws here, during ChatroomSendFlyerHistoryActivity injection.
        ChatroomSendFlyerHistoryPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This serves IdentifyExplainActivity and VerificationActivity through
     * identifyExplainPresenter().
     */
    @CanIgnoreReturnValue
    private IdentifyExplainPresenter injectIdentifyExplainPresenter(IdentifyExplainPresenter instance) {
        // A null handler throws here, for either of the two screens on this path.
        IdentifyExplainPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the PasswordResetPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private PasswordResetPresenter injectPasswordResetPresenter(PasswordResetPresenter instance) {
        // A null handler throws here, during PasswordResetActivity injection.
        PasswordResetPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the TrashCanCommentDetailListPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TrashCanCommentDetailListPresenter injectTrashCanCommentDetailListPresenter(TrashCanCommentDetailListPresenter instance) {
        // A null handler throws here, during TrashCanCommentDetailListActivity injection.
        TrashCanCommentDetailListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter comes from the cached provider, so it is the same object on every injection
     * through this component.
     */
    @CanIgnoreReturnValue
    private CoinPusherActivity injectCoinPusherActivity(CoinPusherActivity instance) {
        // Unlike other presenters, this one never passes through a member-injection helper here.
        // Its error handler reaches it through the factory instead.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.coinPusherPresenterProvider.get());
        // Returns the activity to visitCoinPusher, which ignores it.
        return instance;
    }

    /**
     * InvestMoneyActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private InvestMoneyActivity injectInvestMoneyActivity(InvestMoneyActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, investMoneyPresenter());
        return instance;
    }

    /**
     * This screen shares the PhoneBindPresenter type with PhoneBindActivity_1 and
     * IDVerificationActivity_1.
     */
    @CanIgnoreReturnValue
    private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
        // A fresh PhoneBindPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, phoneBindPresenter());
        return instance;
    }

    /**
     * TrashCanMsgDetailActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanMsgDetailActivity injectTrashCanMsgDetailActivity(TrashCanMsgDetailActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanMsgDetailPresenter());
        return instance;
    }

    /**
     * CommendSkillActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CommendSkillActivity injectCommendSkillActivity(CommendSkillActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, commendSkillPresenter());
        return instance;
    }

    /**
     * This is the InvestMoneyPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private InvestMoneyPresenter injectInvestMoneyPresenter(InvestMoneyPresenter instance) {
        // A null handler throws here, during InvestMoneyActivity injection.
        InvestMoneyPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This receives a PhoneBindPresenter, the same type as PhoneBindActivity.
     */
    @CanIgnoreReturnValue
    private PhoneBindActivity_1 injectPhoneBindActivity1(PhoneBindActivity_1 instance) {
        // A fresh PhoneBindPresenter on each call, distinct from the one PhoneBindActivity holds.
        BaseActivity_MembersInjector.injectMPresenter(instance, phoneBindPresenter());
        return instance;
    }

    /**
     * This is the TrashCanMsgDetailPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TrashCanMsgDetailPresenter injectTrashCanMsgDetailPresenter(TrashCanMsgDetailPresenter instance) {
        // A null handler throws here, during TrashCanMsgDetailActivity injection.
        TrashCanMsgDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the CommendSkillPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private CommendSkillPresenter injectCommendSkillPresenter(CommendSkillPresenter instance) {
        // A null handler throws here, during CommendSkillActivity injection.
        CommendSkillPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * InvisibilitySettngActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private InvisibilitySettngActivity injectInvisibilitySettngActivity(InvisibilitySettngActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, invisibilitySettngPresenter());
        return instance;
    }

    /**
     * This serves three screens through phoneBindPresenter(), each with a new instance.
     */
    @CanIgnoreReturnValue
    private PhoneBindPresenter injectPhoneBindPresenter(PhoneBindPresenter instance) {
        // A null handler throws here, for any of the three screens on this path.
        PhoneBindPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * TrashCanNotifyActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanNotifyActivity injectTrashCanNotifyActivity(TrashCanNotifyActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanNotifyPresenter());
        return instance;
    }

    /**
     * CreateChatRoomListActivity receives a MyChatRoomListPresenter, the same type
     * MyChatRoomListActivity gets.
     */
    @CanIgnoreReturnValue
    private CreateChatRoomListActivity injectCreateChatRoomListActivity(CreateChatRoomListActivity instance) {
        // A fresh MyChatRoomListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, myChatRoomListPresenter());
        return instance;
    }

    /**
     * This is the InvisibilitySettngPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private InvisibilitySettngPresenter injectInvisibilitySettngPresenter(InvisibilitySettngPresenter instance) {
        // A null handler throws here, during InvisibilitySettngActivity injection.
        InvisibilitySettngPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * PhoneVerificationActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private PhoneVerificationActivity injectPhoneVerificationActivity(PhoneVerificationActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, phoneVerificationPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private TrashCanNotifyPresenter injectTrashCanNotifyPresenter(TrashCanNotifyPresenter instance) {
        // The handler goes in first; if it is null, no engine is built.
        TrashCanNotifyPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for this presenter alone.
        TrashCanNotifyPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * CreateGroupChatActivity receives a MyGroupChatListPresenter, shared in type with
     * MyGroupChatListActivity.
     */
    @CanIgnoreReturnValue
    private CreateGroupChatActivity injectCreateGroupChatActivity(CreateGroupChatActivity instance) {
        // A fresh MyGroupChatListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, myGroupChatListPresenter());
        return instance;
    }

    /**
     * InviteFriendActivity shares its presenter type with InviteIncomeListActivity.
     */
    @CanIgnoreReturnValue
    private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
        // A fresh InviteFriendPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, inviteFriendPresenter());
        return instance;
    }

    /**
     * This is the PhoneVerificationPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private PhoneVerificationPresenter injectPhoneVerificationPresenter(PhoneVerificationPresenter instance) {
        // A null handler throws here, during PhoneVerificationActivity injection.
        PhoneVerificationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * TrashCanPushSettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TrashCanPushSettingActivity injectTrashCanPushSettingActivity(TrashCanPushSettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, trashCanPushSettingPresenter());
        return instance;
    }

    /**
     * CreateSingChatroomActivity receives a MySingChatroomListPresenter, shared in type with
     * MySingChatroomListActivity.
     */
    @CanIgnoreReturnValue
    private CreateSingChatroomActivity injectCreateSingChatroomActivity(CreateSingChatroomActivity instance) {
        // A fresh MySingChatroomListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mySingChatroomListPresenter());
        return instance;
    }

    /**
     * This serves InviteFriendActivity and InviteIncomeListActivity through
     * inviteFriendPresenter().
     */
    @CanIgnoreReturnValue
    private InviteFriendPresenter injectInviteFriendPresenter(InviteFriendPresenter instance) {
        // A null handler throws here, for either invite screen.
        InviteFriendPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ProfessionlistActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ProfessionlistActivity injectProfessionlistActivity(ProfessionlistActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, professionlistPresenter());
        return instance;
    }

    /**
     * This is the TrashCanPushSettingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TrashCanPushSettingPresenter injectTrashCanPushSettingPresenter(TrashCanPushSettingPresenter instance) {
        // A null handler throws here, during TrashCanPushSettingActivity injection.
        TrashCanPushSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DayTaskActivity receives DayTaskMainPresenter.
     */
    @CanIgnoreReturnValue
    private DayTaskActivity injectDayTaskActivity(DayTaskActivity instance) {
        // A fresh DayTaskMainPresenter on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, dayTaskMainPresenter());
        return instance;
    }

    /**
     * InviteIncomeListActivity receives an InviteFriendPresenter, shared in type with
     * InviteFriendActivity.
     */
    @CanIgnoreReturnValue
    private InviteIncomeListActivity injectInviteIncomeListActivity(InviteIncomeListActivity instance) {
        // A fresh InviteFriendPresenter on each call, separate from InviteFriendActivity's.
        BaseActivity_MembersInjector.injectMPresenter(instance, inviteFriendPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private ProfessionlistPresenter injectProfessionlistPresenter(ProfessionlistPresenter instance) {
        // Handler first, then engine.
        ProfessionlistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        ProfessionlistPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * UserAppointmentActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private UserAppointmentActivity injectUserAppointmentActivity(UserAppointmentActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, userAppointmentPresenter());
        return instance;
    }

    /**
     * This is the DayTaskMainPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private DayTaskMainPresenter injectDayTaskMainPresenter(DayTaskMainPresenter instance) {
        // A null handler throws here, during DayTaskActivity injection.
        DayTaskMainPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter here comes from the Activity-only constructor, so it has no error handler from
     * this component.
     */
    @CanIgnoreReturnValue
    private LocalMusicListActivity injectLocalMusicListActivity(LocalMusicListActivity instance) {
        // No AppComponent call happens on this path, so a null repository manager or error handler
        // cannot make it fail.
        BaseActivity_MembersInjector.injectMPresenter(instance, localMusicListPresenter());
        return instance;
    }

    /**
     * RealNameAttestationActivity shares its presenter type with IDAndBankCardActivity and
     * IDVerificationActivity.
     */
    @CanIgnoreReturnValue
    private RealNameAttestationActivity injectRealNameAttestationActivity(RealNameAttestationActivity instance) {
        // A fresh RealNameAttestationPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, realNameAttestationPresenter());
        return instance;
    }

    /**
     * This is the UserAppointmentPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserAppointmentPresenter injectUserAppointmentPresenter(UserAppointmentPresenter instance) {
        // A null handler throws here, during UserAppointmentActivity injection.
        UserAppointmentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DiamondTransferActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private DiamondTransferActivity injectDiamondTransferActivity(DiamondTransferActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, diamondTransferPresenter());
        return instance;
    }

    /**
     * The login presenter is cached, so every login screen injected through this component shares
     * one presenter and one LoginModel.
     */
    @CanIgnoreReturnValue
    private LoginBaseActivity injectLoginBaseActivity(LoginBaseActivity instance) {
        // The first login screen injected triggers the DoubleCheck build, which reads the
        // LoginModel, Activity and error handler providers. Later screens get the stored instance
        // without those reads.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginActivityPresenterProvider.get());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private RealNameAttestationPresenter injectRealNameAttestationPresenter(RealNameAttestationPresenter instance) {
        // Handler first, then engine.
        RealNameAttestationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for each of the three screens that reach this helper.
        RealNameAttestationPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * UserAppraiseListActivity receives UserAppraisePresenter.
     */
    @CanIgnoreReturnValue
    private UserAppraiseListActivity injectUserAppraiseListActivity(UserAppraiseListActivity instance) {
        // A fresh UserAppraisePresenter on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, userAppraisePresenter());
        return instance;
    }

    /**
     * This is the DiamondTransferPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private DiamondTransferPresenter injectDiamondTransferPresenter(DiamondTransferPresenter instance) {
        // A null handler throws here, during DiamondTransferActivity injection.
        DiamondTransferPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the same cached presenter as LoginBaseActivity and LoginPswActivity.
     */
    @CanIgnoreReturnValue
    private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
        // Returns the stored presenter, or builds it now if no login screen has been injected yet
        // through this component.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginActivityPresenterProvider.get());
        return instance;
    }

    /**
     * RecentVisitListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private RecentVisitListActivity injectRecentVisitListActivity(RecentVisitListActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, recentVisitListPresenter());
        return instance;
    }

    /**
     * This is the UserAppraisePresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserAppraisePresenter injectUserAppraisePresenter(UserAppraisePresenter instance) {
        // A null handler throws here, during UserAppraiseListActivity injection.
        UserAppraisePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DispatchCenterActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private DispatchCenterActivity injectDispatchCenterActivity(DispatchCenterActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, dispatchCenterPresenter());
        return instance;
    }

    /**
     * This is the same cached presenter as LoginBaseActivity and LoginPhoneActivity.
     */
    @CanIgnoreReturnValue
    private LoginPswActivity injectLoginPswActivity(LoginPswActivity instance) {
        // Returns the stored presenter, or builds it now if this is the first login screen
        // injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.loginActivityPresenterProvider.get());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private RecentVisitListPresenter injectRecentVisitListPresenter(RecentVisitListPresenter instance) {
        // Handler first, then engine.
        RecentVisitListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        RecentVisitListPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * UserCommentActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private UserCommentActivity injectUserCommentActivity(UserCommentActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, userCommentPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private DispatchCenterPresenter injectDispatchCenterPresenter(DispatchCenterPresenter instance) {
        // Handler first, then engine.
        DispatchCenterPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // This injector names the step injectImageLoader. A new engine is made on each call.
        DispatchCenterPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * LuckBagActivity receives a presenter built on FanRedPacketModel.
     */
    @CanIgnoreReturnValue
    private LuckBagActivity injectLuckBagActivity(LuckBagActivity instance) {
        // A fresh LuckBagPresenter and FanRedPacketModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, luckBagPresenter());
        return instance;
    }

    /**
     * RedDoorsillActivity receives a presenter built on GiftListModel.
     */
    @CanIgnoreReturnValue
    private RedDoorsillActivity injectRedDoorsillActivity(RedDoorsillActivity instance) {
        // A fresh RedDoorsillPresenter and GiftListModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, redDoorsillPresenter());
        return instance;
    }

    /**
     * This is the UserCommentPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserCommentPresenter injectUserCommentPresenter(UserCommentPresenter instance) {
        // A null handler throws here, during UserCommentActivity injection.
        UserCommentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DynamicCommentDetailListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private DynamicCommentDetailListActivity injectDynamicCommentDetailListActivity(DynamicCommentDetailListActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicCommentDetailListPresenter());
        return instance;
    }

    /**
     * This runs from luckBagPresenter(), which builds on FanRedPacketModel.
     */
    @CanIgnoreReturnValue
    private LuckBagPresenter injectLuckBagPresenter(LuckBagPresenter instance) {
        // A null handler throws here, during LuckBagActivity injection.
        LuckBagPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This runs from redDoorsillPresenter(), which builds on GiftListModel.
     */
    @CanIgnoreReturnValue
    private RedDoorsillPresenter injectRedDoorsillPresenter(RedDoorsillPresenter instance) {
        // A null handler throws here, during RedDoorsillActivity injection.
        RedDoorsillPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * UserDetailActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, userDetailPresenter());
        return instance;
    }

    /**
     * This is the DynamicCommentDetailListPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private DynamicCommentDetailListPresenter injectDynamicCommentDetailListPresenter(DynamicCommentDetailListPresenter instance) {
        // A null handler throws here, during DynamicCommentDetailListActivity injection.
        DynamicCommentDetailListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * MainActivity gets a new presenter per injection over the cached MainModel.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
        // The presenter is new, but the first call also triggers the one-time build of MainModel.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
        return instance;
    }

    /**
     * RegistActivity gets a new ASimplePresenter, and its LoginModel comes from the cached
     * provider. That is the same LoginModel the login presenter holds in this component.
     */
    @CanIgnoreReturnValue
    private RegistActivity injectRegistActivity(RegistActivity instance) {
        // ASimplePresenter is created with no arguments, so it has neither a model nor the
        // Activity from this component.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ASimplePresenter());
        // Set after mPresenter. If this is the first LoginModel read in the component, the model
        // is built at this point.
        RegistActivity_MembersInjector.setLoginModel(instance, this.loginModelProvider.get());
        // Returns the activity to visitRegist, which ignores it.
        return instance;
    }

    /**
     * This is the UserDetailPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserDetailPresenter injectUserDetailPresenter(UserDetailPresenter instance) {
        // A null handler throws here, during UserDetailActivity injection.
        UserDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DynamicDetailActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private DynamicDetailActivity injectDynamicDetailActivity(DynamicDetailActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicDetailPresenter());
        return instance;
    }

    /**
     * This runs from mainPresenter(), whose model is the cached MainModel.
     */
    @CanIgnoreReturnValue
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        // A null handler throws here, after the MainModel has already been built and cached. A
        // later retry reuses that model.
        MainPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * RegistAndCodeActivity gets a placeholder presenter, the shared LoginModel, and its own error
     * handler and image engine. The presenter itself receives neither.
     */
    @CanIgnoreReturnValue
    private RegistAndCodeActivity injectRegistAndCodeActivity(RegistAndCodeActivity instance) {
        // The presenter is set first. A later failure in this helper leaves the activity with this
        // ASimplePresenter but no LoginModel or handler.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ASimplePresenter());
        // The shared LoginModel, read through the cached provider.
        RegistAndCodeActivity_MembersInjector.setLoginModel(instance, this.loginModelProvider.get());
        // The handler goes onto the activity, not onto any presenter. A null from rxErrorHandler()
        // throws here.
        RegistAndCodeActivity_MembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call and held by the activity.
        RegistAndCodeActivity_MembersInjector.setPictureLoadEngine(instance, new PictureSelectorLoadEngine());
        // Returns the activity to visitRegistAndCode, which ignores it.
        return instance;
    }

    /**
     * UserDressListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private UserDressListActivity injectUserDressListActivity(UserDressListActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, userDressListPresenter());
        return instance;
    }

    /**
     * AboutMePresenter is built without member injection, so only mPresenter is set here.
     */
    @CanIgnoreReturnValue
    private AboutMeActivity injectAboutMeActivity(AboutMeActivity instance) {
        // The presenter takes only the cached Activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, aboutMePresenter());
        return instance;
    }

    /**
     * This is the DynamicDetailPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private DynamicDetailPresenter injectDynamicDetailPresenter(DynamicDetailPresenter instance) {
        // A null handler throws here, during DynamicDetailActivity injection.
        DynamicDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * MassMsgToFanActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private MassMsgToFanActivity injectMassMsgToFanActivity(MassMsgToFanActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, massMsgToFanPresenter());
        return instance;
    }

    /**
     * This runs from reportPresenter(). The presenter gets no image engine, although
     * ReportUserActivity does.
     */
    @CanIgnoreReturnValue
    private ReportPresenter injectReportPresenter(ReportPresenter instance) {
        // A null handler throws here, after the cached ReportModel may already have been built.
        ReportPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the UserDressListPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserDressListPresenter injectUserDressListPresenter(UserDressListPresenter instance) {
        // A null handler throws here, during UserDressListActivity injection.
        UserDressListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * AlipayBindActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private AlipayBindActivity injectAlipayBindActivity(AlipayBindActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, alipayBindPresenter());
        return instance;
    }

    /**
     * DynamicTipGiftlistActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private DynamicTipGiftlistActivity injectDynamicTipGiftlistActivity(DynamicTipGiftlistActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, dynamicTipGiftlistPresenter());
        return instance;
    }

    /**
     * This is the MassMsgToFanPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private MassMsgToFanPresenter injectMassMsgToFanPresenter(MassMsgToFanPresenter instance) {
        // A null handler throws here, during MassMsgToFanActivity injection.
        MassMsgToFanPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The activity and the presenter are filled separately. The image engine goes on the activity,
     * while ReportPresenter gets only the error handler.
     */
    @CanIgnoreReturnValue
    private ReportUserActivity injectReportUserActivity(ReportUserActivity instance) {
        // The presenter is assigned first, so a failure while building it leaves the activity
        // without a new engine as well.
        BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenter());
        // A new engine is made per call and stored on the activity.
        ReportUserActivity_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        // Returns the activity to visitReportUser, which ignores it.
        return instance;
    }

    /**
     * UserGiftListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private UserGiftListActivity injectUserGiftListActivity(UserGiftListActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, userGiftListPresenter());
        return instance;
    }

    /**
     * This is the AlipayBindPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private AlipayBindPresenter injectAlipayBindPresenter(AlipayBindPresenter instance) {
        // A null handler throws here, during AlipayBindActivity injection.
        AlipayBindPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private DynamicTipGiftlistPresenter injectDynamicTipGiftlistPresenter(DynamicTipGiftlistPresenter instance) {
        // Handler first, then engine.
        DynamicTipGiftlistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        DynamicTipGiftlistPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * MatchGodActivity receives a SelectTeamPresenter whose model is the cached SelectTeamModel.
     */
    @CanIgnoreReturnValue
    private MatchGodActivity injectMatchGodActivity(MatchGodActivity instance) {
        // The presenter is new; on the first call the cached SelectTeamModel is also built.
        BaseActivity_MembersInjector.injectMPresenter(instance, selectTeamPresenter());
        return instance;
    }

    /**
     * RewardListActivity gets a new presenter per injection over the cached RewardListModel.
     */
    @CanIgnoreReturnValue
    private RewardListActivity injectRewardListActivity(RewardListActivity instance) {
        // The presenter is new; on the first call the cached RewardListModel is also built.
        BaseActivity_MembersInjector.injectMPresenter(instance, rewardListPresenter());
        return instance;
    }

    /**
     * This is the UserGiftListPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private UserGiftListPresenter injectUserGiftListPresenter(UserGiftListPresenter instance) {
        // A null handler throws here, during UserGiftListActivity injection.
        UserGiftListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * AutoGreetSettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private AutoGreetSettingActivity injectAutoGreetSettingActivity(AutoGreetSettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, autoGreetSettingPresenter());
        return instance;
    }

    /**
     * ExchangeForGoldActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ExchangeForGoldActivity injectExchangeForGoldActivity(ExchangeForGoldActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, exchangeForGoldPresenter());
        return instance;
    }

    /**
     * MaterialLibActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private MaterialLibActivity injectMaterialLibActivity(MaterialLibActivity instance) {
        // The presenter arrives with its error handler and engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, materialLibPresenter());
        return instance;
    }

    /**
     * This is the RewardListPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private RewardListPresenter injectRewardListPresenter(RewardListPresenter instance) {
        // A null handler throws here, during RewardListActivity injection.
        RewardListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * UserSkillDetailActivity receives a presenter built on UserSkillListModel.
     */
    @CanIgnoreReturnValue
    private UserSkillDetailActivity injectUserSkillDetailActivity(UserSkillDetailActivity instance) {
        // A fresh UserSkillDetailPresenter and UserSkillListModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, userSkillDetailPresenter());
        return instance;
    }

    /**
     * This is the AutoGreetSettingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private AutoGreetSettingPresenter injectAutoGreetSettingPresenter(AutoGreetSettingPresenter instance) {
        // A null handler throws here, during AutoGreetSettingActivity injection.
        AutoGreetSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the ExchangeForGoldPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private ExchangeForGoldPresenter injectExchangeForGoldPresenter(ExchangeForGoldPresenter instance) {
        // A null handler throws here, during ExchangeForGoldActivity injection.
        ExchangeForGoldPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private MaterialLibPresenter injectMaterialLibPresenter(MaterialLibPresenter instance) {
        // Handler first, then engine.
        MaterialLibPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // This injector names the step injectPictureSelectorLoadEngine. A new engine is made on
        // each call.
        MaterialLibPresenter_MembersInjector.injectPictureSelectorLoadEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * SearchActivity gets a new presenter per injection over the cached SearchModel.
     */
    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        // The presenter is new, and the first call also builds the cached SearchModel.
        BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenter());
        return instance;
    }

    /**
     * This runs from userSkillDetailPresenter(), which builds on UserSkillListModel.
     */
    @CanIgnoreReturnValue
    private UserSkillDetailPresenter injectUserSkillDetailPresenter(UserSkillDetailPresenter instance) {
        // A null handler throws here, during UserSkillDetailActivity injection.
        UserSkillDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * BankBindActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private BankBindActivity injectBankBindActivity(BankBindActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, bankBindPresenter());
        return instance;
    }

    /**
     * FamilyApplicantsListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private FamilyApplicantsListActivity injectFamilyApplicantsListActivity(FamilyApplicantsListActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyApplicantsPresenter());
        return instance;
    }

    /**
     * MyChatRoomListActivity shares its presenter type with CreateChatRoomListActivity.
     */
    @CanIgnoreReturnValue
    private MyChatRoomListActivity injectMyChatRoomListActivity(MyChatRoomListActivity instance) {
        // A fresh MyChatRoomListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, myChatRoomListPresenter());
        return instance;
    }

    /**
     * This is the SearchPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
        // A null handler throws here, during SearchActivity injection.
        SearchPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * VerificationActivity receives an IdentifyExplainPresenter, shared in type with
     * IdentifyExplainActivity.
     */
    @CanIgnoreReturnValue
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
        // A fresh IdentifyExplainPresenter on each call, separate from IdentifyExplainActivity's.
        BaseActivity_MembersInjector.injectMPresenter(instance, identifyExplainPresenter());
        return instance;
    }

    /**
     * This is the BankBindPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private BankBindPresenter injectBankBindPresenter(BankBindPresenter instance) {
        // A null handler throws here, during BankBindActivity injection.
        BankBindPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private FamilyApplicantsPresenter injectFamilyApplicantsPresenter(FamilyApplicantsPresenter instance) {
        // Handler first, then engine.
        FamilyApplicantsPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        FamilyApplicantsPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This serves MyChatRoomListActivity and CreateChatRoomListActivity.
     */
    @CanIgnoreReturnValue
    private MyChatRoomListPresenter injectMyChatRoomListPresenter(MyChatRoomListPresenter instance) {
        // A null handler throws here, for either chat-room-list screen.
        MyChatRoomListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This runs from selectTeamPresenter(), which is reached only through MatchGodActivity.
     */
    @CanIgnoreReturnValue
    private SelectTeamPresenter injectSelectTeamPresenter(SelectTeamPresenter instance) {
        // A null handler throws here, during MatchGodActivity injection.
        SelectTeamPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * WebViewActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, webViewPresenter());
        return instance;
    }

    /**
     * BlacklistActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, blacklistPresenter());
        return instance;
    }

    /**
     * FamilyCreateActivity shares its presenter type with FamilyNameAndNoticeActivity and
     * FamilyProfileSettingActivity.
     */
    @CanIgnoreReturnValue
    private FamilyCreateActivity injectFamilyCreateActivity(FamilyCreateActivity instance) {
        // A fresh FamilyCreatePresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyCreatePresenter());
        return instance;
    }

    /**
     * MyFamilyActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private MyFamilyActivity injectMyFamilyActivity(MyFamilyActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, myFamilyPresenter());
        return instance;
    }

    /**
     * The activity gets its own image engine, and sendDynamicPresenter() gives the presenter a
     * second, separate one.
     */
    @CanIgnoreReturnValue
    private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
        // The presenter is built first, including its own engine, and then assigned to mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, sendDynamicPresenter());
        // A second, independent engine made for the activity.
        SendDynamicActivity_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        // Returns the activity to visitSendDynamic, which ignores it.
        return instance;
    }

    /**
     * This is the WebViewPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
        // A null handler throws here, during WebViewActivity injection.
        WebViewPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private BlacklistPresenter injectBlacklistPresenter(BlacklistPresenter instance) {
        // Handler first, then engine.
        BlacklistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        BlacklistPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This presenter is used by FamilyCreateActivity, FamilyNameAndNoticeActivity and
     * FamilyProfileSettingActivity, each with its own instance and engine.
     */
    @CanIgnoreReturnValue
    private FamilyCreatePresenter injectFamilyCreatePresenter(FamilyCreatePresenter instance) {
        // Handler first, then engine.
        FamilyCreatePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for each of the three family screens that reach this helper.
        FamilyCreatePresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private MyFamilyPresenter injectMyFamilyPresenter(MyFamilyPresenter instance) {
        // Handler first, then engine.
        MyFamilyPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        MyFamilyPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This engine belongs to the presenter. SendDynamicActivity's engine is another instance.
     */
    @CanIgnoreReturnValue
    private SendDynamicPresenter injectSendDynamicPresenter(SendDynamicPresenter instance) {
        // Handler first, then engine. A null handler therefore throws before the engine is
        // created.
        SendDynamicPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for the presenter alone.
        SendDynamicPresenter_MembersInjector.injectPictureSelectorLoadEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * WelfareBagActivity receives a presenter built on FanRedPacketModel.
     */
    @CanIgnoreReturnValue
    private WelfareBagActivity injectWelfareBagActivity(WelfareBagActivity instance) {
        // A fresh WelfareBagPresenter and FanRedPacketModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, welfareBagPresenter());
        return instance;
    }

    /**
     * CallCenterActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CallCenterActivity injectCallCenterActivity(CallCenterActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, callCenterPresenter());
        return instance;
    }

    /**
     * FamilyDetailActivity shares its presenter type with FamilyMembersListActivity and
     * FamilySettingActivity.
     */
    @CanIgnoreReturnValue
    private FamilyDetailActivity injectFamilyDetailActivity(FamilyDetailActivity instance) {
        // A fresh FamilyDetailPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyDetailPresenter());
        return instance;
    }

    /**
     * MyFanListActivity receives MyFanlistPresenter, which comes with an image engine.
     */
    @CanIgnoreReturnValue
    private MyFanListActivity injectMyFanListActivity(MyFanListActivity instance) {
        // A fresh MyFanlistPresenter on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, myFanlistPresenter());
        return instance;
    }

    /**
     * SettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenter());
        return instance;
    }

    /**
     * This runs from welfareBagPresenter(), which builds on FanRedPacketModel.
     */
    @CanIgnoreReturnValue
    private WelfareBagPresenter injectWelfareBagPresenter(WelfareBagPresenter instance) {
        // A null handler throws here, during WelfareBagActivity injection.
        WelfareBagPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private CallCenterPresenter injectCallCenterPresenter(CallCenterPresenter instance) {
        // Handler first, then engine.
        CallCenterPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        CallCenterPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This presenter is used by FamilyDetailActivity, FamilyMembersListActivity and
     * FamilySettingActivity, each with its own instance.
     */
    @CanIgnoreReturnValue
    private FamilyDetailPresenter injectFamilyDetailPresenter(FamilyDetailPresenter instance) {
        // Handler first, then engine.
        FamilyDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for each of the three family screens that reach this helper.
        FamilyDetailPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private MyFanlistPresenter injectMyFanlistPresenter(MyFanlistPresenter instance) {
        // Handler first, then engine.
        MyFanlistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        MyFanlistPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the SettingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
        // A null handler throws here, during SettingActivity injection.
        SettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * YinLangGoldActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private YinLangGoldActivity injectYinLangGoldActivity(YinLangGoldActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, yinLangGoldPresenter());
        return instance;
    }

    /**
     * CallSettleActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CallSettleActivity injectCallSettleActivity(CallSettleActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, callSettlePresenter());
        return instance;
    }

    /**
     * FamilyMembersListActivity receives a FamilyDetailPresenter; no members-list presenter exists
     * here.
     */
    @CanIgnoreReturnValue
    private FamilyMembersListActivity injectFamilyMembersListActivity(FamilyMembersListActivity instance) {
        // A fresh FamilyDetailPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyDetailPresenter());
        return instance;
    }

    /**
     * MyGroupChatListActivity shares its presenter type with CreateGroupChatActivity.
     */
    @CanIgnoreReturnValue
    private MyGroupChatListActivity injectMyGroupChatListActivity(MyGroupChatListActivity instance) {
        // A fresh MyGroupChatListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, myGroupChatListPresenter());
        return instance;
    }

    /**
     * SharingNotifyActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SharingNotifyActivity injectSharingNotifyActivity(SharingNotifyActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, sharingNotifyPresenter());
        return instance;
    }

    /**
     * This is the YinLangGoldPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private YinLangGoldPresenter injectYinLangGoldPresenter(YinLangGoldPresenter instance) {
        // A null handler throws here, during YinLangGoldActivity injection.
        YinLangGoldPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the CallSettlePresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private CallSettlePresenter injectCallSettlePresenter(CallSettlePresenter instance) {
        // A null handler throws here, during CallSettleActivity injection.
        CallSettlePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * FamilyNameAndNoticeActivity receives a FamilyCreatePresenter.
     */
    @CanIgnoreReturnValue
    private FamilyNameAndNoticeActivity injectFamilyNameAndNoticeActivity(FamilyNameAndNoticeActivity instance) {
        // A fresh FamilyCreatePresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyCreatePresenter());
        return instance;
    }

    /**
     * This serves MyGroupChatListActivity and CreateGroupChatActivity.
     */
    @CanIgnoreReturnValue
    private MyGroupChatListPresenter injectMyGroupChatListPresenter(MyGroupChatListPresenter instance) {
        // A null handler throws here, for either group-chat screen.
        MyGroupChatListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private SharingNotifyPresenter injectSharingNotifyPresenter(SharingNotifyPresenter instance) {
        // Handler first, then engine.
        SharingNotifyPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        SharingNotifyPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * CancelOrderActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, cancelOrderPresenter());
        return instance;
    }

    /**
     * FamilyProfileSettingActivity receives a FamilyCreatePresenter as well.
     */
    @CanIgnoreReturnValue
    private FamilyProfileSettingActivity injectFamilyProfileSettingActivity(FamilyProfileSettingActivity instance) {
        // A fresh FamilyCreatePresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyCreatePresenter());
        return instance;
    }

    /**
     * MyIncomeActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, myIncomePresenter());
        return instance;
    }

    /**
     * SignNameEditorActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SignNameEditorActivity injectSignNameEditorActivity(SignNameEditorActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, signNameEditorPresenter());
        return instance;
    }

    /**
     * This is the CancelOrderPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private CancelOrderPresenter injectCancelOrderPresenter(CancelOrderPresenter instance) {
        // A null handler throws here, during CancelOrderActivity injection.
        CancelOrderPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * FamilySettingActivity receives a FamilyDetailPresenter.
     */
    @CanIgnoreReturnValue
    private FamilySettingActivity injectFamilySettingActivity(FamilySettingActivity instance) {
        // A fresh FamilyDetailPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, familyDetailPresenter());
        return instance;
    }

    /**
     * This is the MyIncomePresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private MyIncomePresenter injectMyIncomePresenter(MyIncomePresenter instance) {
        // A null handler throws here, during MyIncomeActivity injection.
        MyIncomePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the SignNameEditorPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private SignNameEditorPresenter injectSignNameEditorPresenter(SignNameEditorPresenter instance) {
        // A null handler throws here, during SignNameEditorActivity injection.
        SignNameEditorPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * CashOutMoneyActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CashOutMoneyActivity injectCashOutMoneyActivity(CashOutMoneyActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, cashOutMoneyPresenter());
        return instance;
    }

    /**
     * FamilylistActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private FamilylistActivity injectFamilylistActivity(FamilylistActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, familylistPresenter());
        return instance;
    }

    /**
     * MySharingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private MySharingActivity injectMySharingActivity(MySharingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, mySharingPresenter());
        return instance;
    }

    /**
     * Gson is set on the activity, not on SingleCallPresenter. A null from gson() throws
     * NullPointerException here.
     */
    @CanIgnoreReturnValue
    private SingleCallActivity injectSingleCallActivity(SingleCallActivity instance) {
        // The presenter is assigned before Gson is requested, so a null Gson leaves the new
        // presenter in place.
        BaseActivity_MembersInjector.injectMPresenter(instance, singleCallPresenter());
        // Gson is read from the AppComponent on each call.
        SingleCallActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Returns the activity to visitSingleCall, which ignores it.
        return instance;
    }

    /**
     * This is the CashOutMoneyPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private CashOutMoneyPresenter injectCashOutMoneyPresenter(CashOutMoneyPresenter instance) {
        // A null handler throws here, during CashOutMoneyActivity injection.
        CashOutMoneyPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private FamilylistPresenter injectFamilylistPresenter(FamilylistPresenter instance) {
        // Handler first, then engine.
        FamilylistPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        FamilylistPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the MySharingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private MySharingPresenter injectMySharingPresenter(MySharingPresenter instance) {
        // A null handler throws here, during MySharingActivity injection.
        MySharingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the SingleCallPresenter member step, writing the error handler only; Gson is handled
     * by the activity helper.
     */
    @CanIgnoreReturnValue
    private SingleCallPresenter injectSingleCallPresenter(SingleCallPresenter instance) {
        // A null handler throws here, before Gson is requested for the activity.
        SingleCallPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * CashcowGiftListActivity receives ChatroomCashcowGiftPresenter.
     */
    @CanIgnoreReturnValue
    private CashcowGiftListActivity injectCashcowGiftListActivity(CashcowGiftListActivity instance) {
        // A fresh ChatroomCashcowGiftPresenter and ChatroomCashcowModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomCashcowGiftPresenter());
        return instance;
    }

    /**
     * FanClubDetailActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private FanClubDetailActivity injectFanClubDetailActivity(FanClubDetailActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, fanClubDetailPresenter());
        return instance;
    }

    /**
     * MySingChatroomListActivity shares its presenter type with CreateSingChatroomActivity.
     */
    @CanIgnoreReturnValue
    private MySingChatroomListActivity injectMySingChatroomListActivity(MySingChatroomListActivity instance) {
        // A fresh MySingChatroomListPresenter, with its own model, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mySingChatroomListPresenter());
        return instance;
    }

    /**
     * SkillCertificationActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SkillCertificationActivity injectSkillCertificationActivity(SkillCertificationActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, skillCertificationPresenter());
        return instance;
    }

    /**
     * CashoutAccountActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private CashoutAccountActivity injectCashoutAccountActivity(CashoutAccountActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, cashoutAccountPresenter());
        return instance;
    }

    /**
     * This is the FanClubDetailPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private FanClubDetailPresenter injectFanClubDetailPresenter(FanClubDetailPresenter instance) {
        // A null handler throws here, during FanClubDetailActivity injection.
        FanClubDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This serves MySingChatroomListActivity and CreateSingChatroomActivity.
     */
    @CanIgnoreReturnValue
    private MySingChatroomListPresenter injectMySingChatroomListPresenter(MySingChatroomListPresenter instance) {
        // A null handler throws here, for either sing-chatroom screen.
        MySingChatroomListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * SkillCertificationListActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SkillCertificationListActivity injectSkillCertificationListActivity(SkillCertificationListActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, skillCertificationListPresenter());
        return instance;
    }

    /**
     * This is the CashoutAccountPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private CashoutAccountPresenter injectCashoutAccountPresenter(CashoutAccountPresenter instance) {
        // A null handler throws here, during CashoutAccountActivity injection.
        CashoutAccountPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * FanRedPacketActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private FanRedPacketActivity injectFanRedPacketActivity(FanRedPacketActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, fanRedPacketPresenter());
        return instance;
    }

    /**
     * NamingDetailActivity receives a presenter built on NamingListModel.
     */
    @CanIgnoreReturnValue
    private NamingDetailActivity injectNamingDetailActivity(NamingDetailActivity instance) {
        // A fresh NamingDetailPresenter and NamingListModel on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, namingDetailPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private SkillCertificationListPresenter injectSkillCertificationListPresenter(SkillCertificationListPresenter instance) {
        // Handler first, then engine.
        SkillCertificationListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        SkillCertificationListPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * ChargeSettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ChargeSettingActivity injectChargeSettingActivity(ChargeSettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, chargeSettingPresenter());
        return instance;
    }

    /**
     * This is the FanRedPacketPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private FanRedPacketPresenter injectFanRedPacketPresenter(FanRedPacketPresenter instance) {
        // A null handler throws here, during FanRedPacketActivity injection.
        FanRedPacketPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler, while
     * NamingListPresenter gets its own.
     */
    @CanIgnoreReturnValue
    private NamingDetailPresenter injectNamingDetailPresenter(NamingDetailPresenter instance) {
        // Handler first, then engine.
        NamingDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for this presenter alone.
        NamingDetailPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private SkillCertificationPresenter injectSkillCertificationPresenter(SkillCertificationPresenter instance) {
        // Handler first, then engine.
        SkillCertificationPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        SkillCertificationPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the ChargeSettingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private ChargeSettingPresenter injectChargeSettingPresenter(ChargeSettingPresenter instance) {
        // A null handler throws here, during ChargeSettingActivity injection.
        ChargeSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * FeedbackActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenter());
        return instance;
    }

    /**
     * NamingListActivity's presenter shares its model type with NamingDetailActivity's presenter,
     * but not the instance.
     */
    @CanIgnoreReturnValue
    private NamingListActivity injectNamingListActivity(NamingListActivity instance) {
        // A fresh NamingListPresenter on each call, with its own model and engine.
        BaseActivity_MembersInjector.injectMPresenter(instance, namingListPresenter());
        return instance;
    }

    /**
     * SpeedDatingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SpeedDatingActivity injectSpeedDatingActivity(SpeedDatingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, speedDatingPresenter());
        return instance;
    }

    /**
     * ChatRoomGroupActivity shares the ChatroomPresenter type and the cached ChatroomModel with
     * both chatroom activities. It also gets its own Gson reference.
     */
    @CanIgnoreReturnValue
    private ChatRoomGroupActivity injectChatRoomGroupActivity(ChatRoomGroupActivity instance) {
        // The presenter, which holds Gson too, is assigned before the activity's own Gson is
        // requested.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomPresenter());
        // A null Gson throws here, after mPresenter is already set.
        ChatRoomGroupActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Returns the activity to visitChatRoomGroup, which ignores it.
        return instance;
    }

    /**
     * FeedbackDetailActivity receives a FeedbackRecordPresenter, shared in type with
     * FeedbackRecordActivity.
     */
    @CanIgnoreReturnValue
    private FeedbackDetailActivity injectFeedbackDetailActivity(FeedbackDetailActivity instance) {
        // A fresh FeedbackRecordPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, feedbackRecordPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private NamingListPresenter injectNamingListPresenter(NamingListPresenter instance) {
        // Handler first, then engine.
        NamingListPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine, separate from the one NamingDetailPresenter gets.
        NamingListPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This is the SpeedDatingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private SpeedDatingPresenter injectSpeedDatingPresenter(SpeedDatingPresenter instance) {
        // A null handler throws here, during SpeedDatingActivity injection.
        SpeedDatingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter and the activity both receive Gson from appComponent, fetched in two separate
     * calls.
     */
    @CanIgnoreReturnValue
    private ChatroomActivity injectChatroomActivity(ChatroomActivity instance) {
        // Builds the presenter over the cached ChatroomModel and assigns it before the activity's
        // Gson is requested.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomPresenter());
        // A null Gson throws here, after mPresenter is already set.
        ChatroomActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Returns the activity to visitChatroom, which ignores it.
        return instance;
    }

    /**
     * This is the FeedbackPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
        // A null handler throws here, during FeedbackActivity injection.
        FeedbackPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * NickNameEditorActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private NickNameEditorActivity injectNickNameEditorActivity(NickNameEditorActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, nickNameEditorPresenter());
        return instance;
    }

    /**
     * SysNotificationMsgActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private SysNotificationMsgActivity injectSysNotificationMsgActivity(SysNotificationMsgActivity instance) {
        // The presenter arrives with its error handler and image engine already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, sysNotificationMsgPresenter());
        return instance;
    }

    /**
     * This uses the same presenter type and cached model as ChatroomActivity, plus Gson on the
     * activity.
     */
    @CanIgnoreReturnValue
    private ChatroomActivity2 injectChatroomActivity2(ChatroomActivity2 instance) {
        // The presenter is a new ChatroomPresenter over the shared cached model.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomPresenter());
        // A null Gson throws here, after mPresenter is already set.
        ChatroomActivity2_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Returns the activity to visitChatroom2, which ignores it.
        return instance;
    }

    /**
     * FeedbackRecordActivity shares its presenter type with FeedbackDetailActivity.
     */
    @CanIgnoreReturnValue
    private FeedbackRecordActivity injectFeedbackRecordActivity(FeedbackRecordActivity instance) {
        // A fresh FeedbackRecordPresenter, with its own model and engine, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, feedbackRecordPresenter());
        return instance;
    }

    /**
     * This is the NickNameEditorPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private NickNameEditorPresenter injectNickNameEditorPresenter(NickNameEditorPresenter instance) {
        // A null handler throws here, during NickNameEditorActivity injection.
        NickNameEditorPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private SysNotificationMsgPresenter injectSysNotificationMsgPresenter(SysNotificationMsgPresenter instance) {
        // Handler first, then engine.
        SysNotificationMsgPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        SysNotificationMsgPresenter_MembersInjector.injectImageEngine(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * This runs for CashcowGiftListActivity's presenter.
     */
    @CanIgnoreReturnValue
    private ChatroomCashcowGiftPresenter injectChatroomCashcowGiftPresenter(ChatroomCashcowGiftPresenter instance) {
        // A null handler throws here, during CashcowGiftListActivity injection.
        ChatroomCashcowGiftPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This serves both FeedbackRecordActivity and FeedbackDetailActivity; each gets its own
     * presenter and engine.
     */
    @CanIgnoreReturnValue
    private FeedbackRecordPresenter injectFeedbackRecordPresenter(FeedbackRecordPresenter instance) {
        // Handler first, then engine.
        FeedbackRecordPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine for each of the two feedback screens.
        FeedbackRecordPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * NotifySettngActivity receives a presenter built on NotifySettingModel.
     */
    @CanIgnoreReturnValue
    private NotifySettngActivity injectNotifySettngActivity(NotifySettngActivity instance) {
        // A fresh NotifySettngPresenter on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, notifySettngPresenter());
        return instance;
    }

    /**
     * TaskOrderSettingActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private TaskOrderSettingActivity injectTaskOrderSettingActivity(TaskOrderSettingActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, taskOrderSettingPresenter());
        return instance;
    }

    /**
     * ChatroomInfoActivity receives ChatroomInfoPresenter, which is backed by a
     * ChatroomManageModel.
     */
    @CanIgnoreReturnValue
    private ChatroomInfoActivity injectChatroomInfoActivity(ChatroomInfoActivity instance) {
        // A fresh ChatroomInfoPresenter, with its own ChatroomManageModel, on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomInfoPresenter());
        return instance;
    }

    /**
     * HotMusicAlbumActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private HotMusicAlbumActivity injectHotMusicAlbumActivity(HotMusicAlbumActivity instance) {
        // The presenter arrives with its error handler and image loader already set.
        BaseActivity_MembersInjector.injectMPresenter(instance, hotMusicAlbumPresenter());
        return instance;
    }

    /**
     * This is the NotifySettngPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private NotifySettngPresenter injectNotifySettngPresenter(NotifySettngPresenter instance) {
        // A null handler throws here, during NotifySettngActivity injection.
        NotifySettngPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is the TaskOrderSettingPresenter member step, writing the error handler only.
     */
    @CanIgnoreReturnValue
    private TaskOrderSettingPresenter injectTaskOrderSettingPresenter(TaskOrderSettingPresenter instance) {
        // A null handler throws here, during TaskOrderSettingActivity injection.
        TaskOrderSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ChatroomInfoEditActivity receives a new presenter on each call.
     */
    @CanIgnoreReturnValue
    private ChatroomInfoEditActivity injectChatroomInfoEditActivity(ChatroomInfoEditActivity instance) {
        // The presenter is fully injected before mPresenter is assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, chatroomInfoEditPresenter());
        return instance;
    }

    /**
     * This presenter gets an image engine in addition to the error handler.
     */
    @CanIgnoreReturnValue
    private HotMusicAlbumPresenter injectHotMusicAlbumPresenter(HotMusicAlbumPresenter instance) {
        // Handler first, then engine.
        HotMusicAlbumPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // A new engine is made on each call.
        HotMusicAlbumPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
        return instance;
    }

    /**
     * OnLineMusicListActivity gets a new presenter per injection over the cached
     * OnlineMusicListModel.
     */
    @CanIgnoreReturnValue
    private OnLineMusicListActivity injectOnLineMusicListActivity(OnLineMusicListActivity instance) {
        // The presenter is new, and the first call also builds the cached OnlineMusicListModel.
        BaseActivity_MembersInjector.injectMPresenter(instance, onLineMusicListPresenter());
        return instance;
    }

    /**
     * TeenModeSettngActivity receives a presenter built on TeenModeSettingModel.
     */
    @CanIgnoreReturnValue
    private TeenModeSettngActivity injectTeenModeSettngActivity(TeenModeSettngActivity instance) {
        // A fresh TeenModeSettngPresenter on each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, teenModeSettngPresenter());
        return instance;
    }

    /**
     * This is the only way to obtain a component. Each call returns an empty builder with no
     * module or AppComponent set.
     */
    public static Builder builder() {
        // A new Builder per call, so two callers never share builder state.
        return new Builder();
    }

    /**
     * The field is assigned first, but initialize works from its own parameters. The field is read
     * only later, by the model builders and inject helpers.
     */
    private DaggerAppComponent(ActivityModule activityModule, AppComponent appComponent) {
        // Assigned before initialize. Nothing in initialize reads the field, but every model
        // builder and inject helper does.
        this.appComponent = appComponent;
        // Runs last in the constructor, so every provider field is set before the component is
        // returned to build().
        initialize(activityModule, appComponent);
    }
}
