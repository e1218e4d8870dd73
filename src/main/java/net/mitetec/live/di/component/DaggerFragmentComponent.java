/*
 * Connects each fragment screen with its presenter: each FragmentComponent visit method calls one
 * inject method, which asks a presenter getter for a presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. A presenter getter combines a model, built by a
 * model getter or taken from a cached provider, with the Fragment from FragmentModule. It then
 * runs that presenter's members-injection method, which sets an RxErrorHandler and, for many
 * types, a new PictureSelectorLoadEngine. App-level values come from the AppComponent given to the
 * Builder: repositoryManager() feeds every model and rxErrorHandler() every presenter. The
 * constructor runs initialize() before returning, so all provider fields are assigned before any
 * visit method can run.
 */
package net.mitetec.live.di.component;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.di.module.FragmentModule_ProvideFragmentFactory;
import net.mitetec.live.model_contract.model.AddedFanClubModel;
import net.mitetec.live.model_contract.model.CashOutListModel;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.model_contract.model.ChatroomListModel;
import net.mitetec.live.model_contract.model.ChatroomPresentIncomeModel;
import net.mitetec.live.model_contract.model.CouponsListModel;
import net.mitetec.live.model_contract.model.DayTaskModel;
import net.mitetec.live.model_contract.model.DiamondListModel;
import net.mitetec.live.model_contract.model.DiamondRechargeModel;
import net.mitetec.live.model_contract.model.DiscoverListModel;
import net.mitetec.live.model_contract.model.DiscoverListModel_Factory;
import net.mitetec.live.model_contract.model.EliteTaskModel;
import net.mitetec.live.model_contract.model.FanRanklistModel;
import net.mitetec.live.model_contract.model.FriendListModel;
import net.mitetec.live.model_contract.model.GiftListModel;
import net.mitetec.live.model_contract.model.GiftListVipModel;
import net.mitetec.live.model_contract.model.GiftMallListModel;
import net.mitetec.live.model_contract.model.GoldListModel;
import net.mitetec.live.model_contract.model.GroupChatListModel;
import net.mitetec.live.model_contract.model.HotMusicSearchModel;
import net.mitetec.live.model_contract.model.HotMusicSearchModel_Factory;
import net.mitetec.live.model_contract.model.HuTaoGoldListModel;
import net.mitetec.live.model_contract.model.InformationEditorModel;
import net.mitetec.live.model_contract.model.KnighthoodModel;
import net.mitetec.live.model_contract.model.MainChatroomHBListModel;
import net.mitetec.live.model_contract.model.MainChatroomHBListModel_Factory;
import net.mitetec.live.model_contract.model.MainChatroomModel;
import net.mitetec.live.model_contract.model.MainChatroomModel_Factory;
import net.mitetec.live.model_contract.model.MainGroupChatListModel;
import net.mitetec.live.model_contract.model.MainGroupChatListModel_Factory;
import net.mitetec.live.model_contract.model.MainMessageModel;
import net.mitetec.live.model_contract.model.MainMineModel;
import net.mitetec.live.model_contract.model.MainNearbyListModel;
import net.mitetec.live.model_contract.model.MainNearbyListModel_Factory;
import net.mitetec.live.model_contract.model.MainOrderModel;
import net.mitetec.live.model_contract.model.MainOrderModel_Factory;
import net.mitetec.live.model_contract.model.MainSkillListModel;
import net.mitetec.live.model_contract.model.MeFanClubModel;
import net.mitetec.live.model_contract.model.MessageListModel;
import net.mitetec.live.model_contract.model.MessageSettingModel;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.model_contract.model.MyWalletModel;
import net.mitetec.live.model_contract.model.NameplateModel;
import net.mitetec.live.model_contract.model.NearbyListModel;
import net.mitetec.live.model_contract.model.NewHandTaskModel;
import net.mitetec.live.model_contract.model.OnlineUsersListModel;
import net.mitetec.live.model_contract.model.OrderMessageModel;
import net.mitetec.live.model_contract.model.OrderRecordModel;
import net.mitetec.live.model_contract.model.PKRecordListModel;
import net.mitetec.live.model_contract.model.PersonalGroomModel;
import net.mitetec.live.model_contract.model.PictureFrameModel;
import net.mitetec.live.model_contract.model.PopularitylistModel;
import net.mitetec.live.model_contract.model.RankListModel;
import net.mitetec.live.model_contract.model.RankListModel_Factory;
import net.mitetec.live.model_contract.model.RecentlyRoomListModel;
import net.mitetec.live.model_contract.model.RecommendListModel;
import net.mitetec.live.model_contract.model.RecommendVideoModel;
import net.mitetec.live.model_contract.model.SearchResultModel;
import net.mitetec.live.model_contract.model.SingChatroomListModel;
import net.mitetec.live.model_contract.model.SkillListModel;
import net.mitetec.live.model_contract.model.SkillListModel_Factory;
import net.mitetec.live.model_contract.model.TakeOrderRecordModel;
import net.mitetec.live.model_contract.model.TakeOrderSettingModel;
import net.mitetec.live.model_contract.model.TheCarModel;
import net.mitetec.live.model_contract.model.TopicSquareListModel;
import net.mitetec.live.model_contract.model.TrashCanModel;
import net.mitetec.live.model_contract.model.TrashCanMyMsgModel;
import net.mitetec.live.model_contract.model.VChatlistModel;
import net.mitetec.live.model_contract.model.VipModel;
import net.mitetec.live.model_contract.model.WealthListModel;
import net.mitetec.live.model_contract.model.WeekRankistModel;
import net.mitetec.live.presenter.AddedFanClubPresenter;
import net.mitetec.live.presenter.AddedFanClubPresenter_Factory;
import net.mitetec.live.presenter.AddedFanClubPresenter_MembersInjector;
import net.mitetec.live.presenter.CashOutListPresenter;
import net.mitetec.live.presenter.CashOutListPresenter_Factory;
import net.mitetec.live.presenter.CashOutListPresenter_MembersInjector;
import net.mitetec.live.presenter.ChatPresenter;
import net.mitetec.live.presenter.ChatPresenter_Factory;
import net.mitetec.live.presenter.ChatPresenter_MembersInjector;
import net.mitetec.live.presenter.CouponsListPresenter;
import net.mitetec.live.presenter.CouponsListPresenter_Factory;
import net.mitetec.live.presenter.CouponsListPresenter_MembersInjector;
import net.mitetec.live.presenter.CreateRoomBasePresenter;
import net.mitetec.live.presenter.CreateRoomBasePresenter_Factory;
import net.mitetec.live.presenter.CreateRoomBasePresenter_MembersInjector;
import net.mitetec.live.presenter.DayTaskPresenter;
import net.mitetec.live.presenter.DayTaskPresenter_Factory;
import net.mitetec.live.presenter.DayTaskPresenter_MembersInjector;
import net.mitetec.live.presenter.DiamondListPresenter;
import net.mitetec.live.presenter.DiamondListPresenter_Factory;
import net.mitetec.live.presenter.DiamondListPresenter_MembersInjector;
import net.mitetec.live.presenter.EliteTaskPresenter;
import net.mitetec.live.presenter.EliteTaskPresenter_Factory;
import net.mitetec.live.presenter.EliteTaskPresenter_MembersInjector;
import net.mitetec.live.presenter.FriendListPresenter;
import net.mitetec.live.presenter.FriendListPresenter_Factory;
import net.mitetec.live.presenter.FriendListPresenter_MembersInjector;
import net.mitetec.live.presenter.GiftListPresenter;
import net.mitetec.live.presenter.GiftListPresenter_Factory;
import net.mitetec.live.presenter.GiftListPresenter_MembersInjector;
import net.mitetec.live.presenter.GiftListVipPresenter;
import net.mitetec.live.presenter.GiftListVipPresenter_Factory;
import net.mitetec.live.presenter.GiftListVipPresenter_MembersInjector;
import net.mitetec.live.presenter.GiftMallListPresenter;
import net.mitetec.live.presenter.GiftMallListPresenter_Factory;
import net.mitetec.live.presenter.GiftMallListPresenter_MembersInjector;
import net.mitetec.live.presenter.GoldListPresenter;
import net.mitetec.live.presenter.GoldListPresenter_Factory;
import net.mitetec.live.presenter.GoldListPresenter_MembersInjector;
import net.mitetec.live.presenter.HuTaoGoldListPresenter;
import net.mitetec.live.presenter.HuTaoGoldListPresenter_Factory;
import net.mitetec.live.presenter.HuTaoGoldListPresenter_MembersInjector;
import net.mitetec.live.presenter.InformationEditorPresenter;
import net.mitetec.live.presenter.InformationEditorPresenter_Factory;
import net.mitetec.live.presenter.InformationEditorPresenter_MembersInjector;
import net.mitetec.live.presenter.KnighthoodPresenter;
import net.mitetec.live.presenter.KnighthoodPresenter_Factory;
import net.mitetec.live.presenter.KnighthoodPresenter_MembersInjector;
import net.mitetec.live.presenter.MainMessagePresenter;
import net.mitetec.live.presenter.MainMessagePresenter_Factory;
import net.mitetec.live.presenter.MainMessagePresenter_MembersInjector;
import net.mitetec.live.presenter.MeFanClubPresenter;
import net.mitetec.live.presenter.MeFanClubPresenter_Factory;
import net.mitetec.live.presenter.MeFanClubPresenter_MembersInjector;
import net.mitetec.live.presenter.MessageListPresenter;
import net.mitetec.live.presenter.MessageListPresenter_Factory;
import net.mitetec.live.presenter.MessageListPresenter_MembersInjector;
import net.mitetec.live.presenter.MessageSettingPresenter;
import net.mitetec.live.presenter.MessageSettingPresenter_Factory;
import net.mitetec.live.presenter.MessageSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.MyWalletPresenter;
import net.mitetec.live.presenter.MyWalletPresenter_Factory;
import net.mitetec.live.presenter.MyWalletPresenter_MembersInjector;
import net.mitetec.live.presenter.NameplatePresenter;
import net.mitetec.live.presenter.NameplatePresenter_Factory;
import net.mitetec.live.presenter.NameplatePresenter_MembersInjector;
import net.mitetec.live.presenter.NewHandTaskPresenter;
import net.mitetec.live.presenter.NewHandTaskPresenter_Factory;
import net.mitetec.live.presenter.NewHandTaskPresenter_MembersInjector;
import net.mitetec.live.presenter.OnlineUsersListPresenter;
import net.mitetec.live.presenter.OnlineUsersListPresenter_Factory;
import net.mitetec.live.presenter.OnlineUsersListPresenter_MembersInjector;
import net.mitetec.live.presenter.OrderMessagePresenter;
import net.mitetec.live.presenter.OrderMessagePresenter_Factory;
import net.mitetec.live.presenter.OrderMessagePresenter_MembersInjector;
import net.mitetec.live.presenter.OrderRecordPresenter;
import net.mitetec.live.presenter.OrderRecordPresenter_Factory;
import net.mitetec.live.presenter.OrderRecordPresenter_MembersInjector;
import net.mitetec.live.presenter.PersonalGroomPresenter;
import net.mitetec.live.presenter.PersonalGroomPresenter_Factory;
import net.mitetec.live.presenter.PersonalGroomPresenter_MembersInjector;
import net.mitetec.live.presenter.PictureFramePresenter;
import net.mitetec.live.presenter.PictureFramePresenter_Factory;
import net.mitetec.live.presenter.PictureFramePresenter_MembersInjector;
import net.mitetec.live.presenter.RecentlyRoomListPresenter;
import net.mitetec.live.presenter.RecentlyRoomListPresenter_Factory;
import net.mitetec.live.presenter.RecentlyRoomListPresenter_MembersInjector;
import net.mitetec.live.presenter.TakeOrderRecordPresenter;
import net.mitetec.live.presenter.TakeOrderRecordPresenter_Factory;
import net.mitetec.live.presenter.TakeOrderRecordPresenter_MembersInjector;
import net.mitetec.live.presenter.TakeOrderSettingPresenter;
import net.mitetec.live.presenter.TakeOrderSettingPresenter_Factory;
import net.mitetec.live.presenter.TakeOrderSettingPresenter_MembersInjector;
import net.mitetec.live.presenter.TheCarPresenter;
import net.mitetec.live.presenter.TheCarPresenter_Factory;
import net.mitetec.live.presenter.TheCarPresenter_MembersInjector;
import net.mitetec.live.presenter.UserDiscoverListPresenter;
import net.mitetec.live.presenter.UserDiscoverListPresenter_Factory;
import net.mitetec.live.presenter.UserDiscoverListPresenter_MembersInjector;
import net.mitetec.live.presenter.WealthListPresenter;
import net.mitetec.live.presenter.WealthListPresenter_Factory;
import net.mitetec.live.presenter.WealthListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomListPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.ChatroomPresentIncomePresenter;
import net.mitetec.live.presenter.chatroom.ChatroomPresentIncomePresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomPresentIncomePresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter_Factory;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.FanRanklistPresenter;
import net.mitetec.live.presenter.chatroom.FanRanklistPresenter_Factory;
import net.mitetec.live.presenter.chatroom.FanRanklistPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.GroupChatListPresenter;
import net.mitetec.live.presenter.chatroom.GroupChatListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.GroupChatListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.HotMusicSearchPresenter;
import net.mitetec.live.presenter.chatroom.HotMusicSearchPresenter_Factory;
import net.mitetec.live.presenter.chatroom.HotMusicSearchPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MainChatroomHBListPresenter;
import net.mitetec.live.presenter.chatroom.MainChatroomHBListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MainChatroomHBListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MainGroupChatListPresenter;
import net.mitetec.live.presenter.chatroom.MainGroupChatListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MainGroupChatListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.MainNearbyListPresenter;
import net.mitetec.live.presenter.chatroom.MainNearbyListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.MainNearbyListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.NearbyListPresenter;
import net.mitetec.live.presenter.chatroom.NearbyListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.NearbyListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.PKRecordListPresenter;
import net.mitetec.live.presenter.chatroom.PKRecordListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.PKRecordListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.PopularitylistPresenter;
import net.mitetec.live.presenter.chatroom.PopularitylistPresenter_Factory;
import net.mitetec.live.presenter.chatroom.PopularitylistPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.SingChatroomListPresenter;
import net.mitetec.live.presenter.chatroom.SingChatroomListPresenter_Factory;
import net.mitetec.live.presenter.chatroom.SingChatroomListPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.VChatlistPresenter;
import net.mitetec.live.presenter.chatroom.VChatlistPresenter_Factory;
import net.mitetec.live.presenter.chatroom.VChatlistPresenter_MembersInjector;
import net.mitetec.live.presenter.chatroom.WeekRankPresenter;
import net.mitetec.live.presenter.chatroom.WeekRankPresenter_Factory;
import net.mitetec.live.presenter.chatroom.WeekRankPresenter_MembersInjector;
import net.mitetec.live.presenter.discover.DiscoverListPresenter;
import net.mitetec.live.presenter.discover.DiscoverListPresenter_Factory;
import net.mitetec.live.presenter.discover.DiscoverListPresenter_MembersInjector;
import net.mitetec.live.presenter.discover.MyfollowListPresenter;
import net.mitetec.live.presenter.discover.MyfollowListPresenter_Factory;
import net.mitetec.live.presenter.discover.MyfollowListPresenter_MembersInjector;
import net.mitetec.live.presenter.mine.MainMinePresenter;
import net.mitetec.live.presenter.mine.MainMinePresenter_Factory;
import net.mitetec.live.presenter.mine.MainMinePresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.MainOrderPresenter;
import net.mitetec.live.presenter.plaza.MainOrderPresenter_Factory;
import net.mitetec.live.presenter.plaza.MainSkillListPresenter;
import net.mitetec.live.presenter.plaza.MainSkillListPresenter_Factory;
import net.mitetec.live.presenter.plaza.MainSkillListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.RankListPresenter;
import net.mitetec.live.presenter.plaza.RankListPresenter_Factory;
import net.mitetec.live.presenter.plaza.RankListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.RecommendListPresenter;
import net.mitetec.live.presenter.plaza.RecommendListPresenter_Factory;
import net.mitetec.live.presenter.plaza.RecommendListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.SearchResultPresenter;
import net.mitetec.live.presenter.plaza.SearchResultPresenter_Factory;
import net.mitetec.live.presenter.plaza.SearchResultPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.SklillListPresenter;
import net.mitetec.live.presenter.plaza.SklillListPresenter_Factory;
import net.mitetec.live.presenter.plaza.SklillListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TopicSquareListPresenter;
import net.mitetec.live.presenter.plaza.TopicSquareListPresenter_Factory;
import net.mitetec.live.presenter.plaza.TopicSquareListPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanMyMsgPresenter;
import net.mitetec.live.presenter.plaza.TrashCanMyMsgPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanMyMsgPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.TrashCanPresenter;
import net.mitetec.live.presenter.plaza.TrashCanPresenter_Factory;
import net.mitetec.live.presenter.plaza.TrashCanPresenter_MembersInjector;
import net.mitetec.live.presenter.plaza.VipPresenter;
import net.mitetec.live.presenter.plaza.VipPresenter_Factory;
import net.mitetec.live.presenter.plaza.VipPresenter_MembersInjector;
import net.mitetec.live.presenter.video.RecommendVideoPresenter;
import net.mitetec.live.presenter.video.RecommendVideoPresenter_Factory;
import net.mitetec.live.presenter.video.RecommendVideoPresenter_MembersInjector;
import net.mitetec.live.ui.chatroom.ChatRoomListFragment;
import net.mitetec.live.ui.chatroom.ChatRoomListPKFragment;
import net.mitetec.live.ui.chatroom.ChatroomPresentIncomeFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeHistoryFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankListFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankingFragment;
import net.mitetec.live.ui.chatroom.FanRanklistFragment;
import net.mitetec.live.ui.chatroom.GiftListFragment;
import net.mitetec.live.ui.chatroom.GiftListPagerFragment;
import net.mitetec.live.ui.chatroom.GiftListVipFragment;
import net.mitetec.live.ui.chatroom.GroupChatListFragment;
import net.mitetec.live.ui.chatroom.HotMusicSearchFragment;
import net.mitetec.live.ui.chatroom.MainChatroomFragment;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.MainChatroomHBListFragment;
import net.mitetec.live.ui.chatroom.MainGroupChatListFragment;
import net.mitetec.live.ui.chatroom.MainNearbyListFragment;
import net.mitetec.live.ui.chatroom.MainRecommendChatroomFragment;
import net.mitetec.live.ui.chatroom.NearbyListFragment;
import net.mitetec.live.ui.chatroom.PKRecordListFragment;
import net.mitetec.live.ui.chatroom.PopularitylistFragment;
import net.mitetec.live.ui.chatroom.SingChatroomListFragment;
import net.mitetec.live.ui.chatroom.VChatlistFragment;
import net.mitetec.live.ui.chatroom.WealthListPageFragment;
import net.mitetec.live.ui.chatroom.WealthListPageFragment2;
import net.mitetec.live.ui.chatroom.WeekRanklistFragment;
import net.mitetec.live.ui.chatroom.create.CreateLiveRoomFragment;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;
import net.mitetec.live.ui.chatroom.create.RxErrorHandlerInjector;
import net.mitetec.live.ui.discover.DiscoverListFragment;
import net.mitetec.live.ui.discover.MyfollowListFragment;
import net.mitetec.live.ui.message.ChatFragment;
import net.mitetec.live.ui.message.FriendListFragment;
import net.mitetec.live.ui.message.MainMessageFragment;
import net.mitetec.live.ui.message.MessageListFragment;
import net.mitetec.live.ui.message.MessageSettingFragment;
import net.mitetec.live.ui.message.OnlineUsersListFragment;
import net.mitetec.live.ui.message.OrderMessageFragment;
import net.mitetec.live.ui.message.TakeOrderRecordFragment;
import net.mitetec.live.ui.message.TakeOrderSettingFragment;
import net.mitetec.live.ui.mine.AddedFanClubFragment;
import net.mitetec.live.ui.mine.CashOutListFragment;
import net.mitetec.live.ui.mine.CouponsListFragment;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.DiamondFragment;
import net.mitetec.live.ui.mine.DiamondListFragment;
import net.mitetec.live.ui.mine.EliteTaskFragment;
import net.mitetec.live.ui.mine.FollowingRoomListFragment;
import net.mitetec.live.ui.mine.GiftMallListFragment;
import net.mitetec.live.ui.mine.GoldListFragment;
import net.mitetec.live.ui.mine.HuTaoGoldListFragment;
import net.mitetec.live.ui.mine.InformationEditorFragment;
import net.mitetec.live.ui.mine.InformationEditorFragment_MembersInjector;
import net.mitetec.live.ui.mine.KnighthoodFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MeFanClubFragment;
import net.mitetec.live.ui.mine.MyWalletFragment;
import net.mitetec.live.ui.mine.NameplateFragment;
import net.mitetec.live.ui.mine.NewHandTaskFragment;
import net.mitetec.live.ui.mine.OrderRecordFragment;
import net.mitetec.live.ui.mine.PersonalGroomFragment;
import net.mitetec.live.ui.mine.PictureFrameFragment;
import net.mitetec.live.ui.mine.RecentlyRoomListFragment;
import net.mitetec.live.ui.mine.ResellerChooseAmountFragment;
import net.mitetec.live.ui.mine.ResellerChooseResellerFragment;
import net.mitetec.live.ui.mine.ResellerRechargeOrderFragment;
import net.mitetec.live.ui.mine.TheCarFragment;
import net.mitetec.live.ui.mine.VipFragment;
import net.mitetec.live.ui.plaza.MainOrderFragment;
import net.mitetec.live.ui.plaza.MainSkillListFragment;
import net.mitetec.live.ui.plaza.RankListFragment;
import net.mitetec.live.ui.plaza.RecommendListFragment;
import net.mitetec.live.ui.plaza.SkillListFragment;
import net.mitetec.live.ui.plaza.TopicSquareListFragment;
import net.mitetec.live.ui.plaza.TrashCanFragment;
import net.mitetec.live.ui.plaza.TrashCanMyMsgFragment;
import net.mitetec.live.ui.plaza.UserDiscoverListFragment;
import net.mitetec.live.ui.plaza.fragment.SearchResultFragment;
import net.mitetec.live.ui.video.RecommendVideoFragment;

/**
 * Fragment-level injector built on top of the app component. For each visit method it builds a
 * presenter from a model and the cached Fragment, fills that presenter's members, and hands it to
 * the fragment. Objects behind DoubleCheck providers live as long as this component instance and
 * are created at most once, even on concurrent first use. Everything else is built again on every
 * injection, without locking, so concurrent visits each build their own presenters and models.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Not final only because initialize(), a separate method, assigns it. Like every provider field
   * here, it is set exactly once during construction and only read afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stays empty until a discover-type visit asks for it. Its first get() builds the
   * DiscoverListModel and calls repositoryManagerProvider once.
   */
  private Provider<DiscoverListModel> discoverListModelProvider;

  /**
   * Its first get() happens on the first SkillListFragment visit, not when the component is built.
   */
  private Provider<SkillListModel> skillListModelProvider;

  /**
   * Like the other cached model providers, it builds nothing until a RankListFragment visit asks
   * for its model.
   */
  private Provider<RankListModel> rankListModelProvider;

  /**
   * Holds the one MainChatroomModel behind getMainChatroomPresenter, however many of its three
   * fragment types are injected.
   */
  private Provider<MainChatroomModel> mainChatroomModelProvider;

  /**
   * Filled on the first MainChatroomHBListFragment visit and reused by every later one.
   */
  private Provider<MainChatroomHBListModel> mainChatroomHBListModelProvider;

  private Provider<HotMusicSearchModel> hotMusicSearchModelProvider;

  private Provider<MainOrderModel> mainOrderModelProvider;

  /**
   * Passed only to the MainOrderPresenter factory. Every other presenter reads rxErrorHandler()
   * straight from appComponent in its members-injection method.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Read only by injectMainOrderFragment. No presenter getter or members-injection method exists
   * for this type in this class.
   */
  private Provider<MainOrderPresenter> mainOrderPresenterProvider;

  /**
   * Filled on the first MainGroupChatListFragment visit. GroupChatListFragment uses a separate
   * model that is not cached.
   */
  private Provider<MainGroupChatListModel> mainGroupChatListModelProvider;

  /**
   * Filled on the first MainNearbyListFragment visit. NearbyListFragment uses a separate
   * NearbyListModel that is not cached.
   */
  private Provider<MainNearbyListModel> mainNearbyListModelProvider;

  /**
   * Supplies the second factory argument of every presenter getter. Its first get() asks
   * FragmentModule for the Fragment, and later calls return that same object.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Final and set before initialize(). It is read directly by every model getter, every presenter
   * members-injection method and injectCreateLiveRoomFragment.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The field is assigned before initialize() runs. initialize() works only from the parameters,
   * while the model getters and inject methods read the field later, when visits happen.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);
  }

  /**
   * Each builder produces an independent component; see build().
   */
  public static Builder builder() {
    // A new Builder starts with both fields null; build() is where missing values are reported.
    return new Builder();
  }

  /**
   * 初始化容器
   */
  private void initialize(final FragmentModule fragmentModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Every presenter built by this component gets this one cached Fragment, produced from
    // FragmentModule, whatever fragment a visit method receives. The visited fragment is never
    // passed to a presenter factory; it only receives the presenter afterwards. This field is
    // assigned first because the MainOrderPresenter factory below is handed it at creation time.
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
    // Not cached: every get() calls appComponent.repositoryManager() again. The model providers below wrap their
    // factories in DoubleCheck, so each of them reads this provider only once, when its model is
    // first built.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Cached for the life of this component. DiscoverListPresenter, MyfollowListPresenter and
    // UserDiscoverListPresenter all receive this same model object, so any state the model keeps
    // is shared between those three screens.
    this.discoverListModelProvider = DoubleCheck.provider(DiscoverListModel_Factory.create(repositoryManagerProvider));
    // Cached for the life of this component. Only SklillListPresenter reads it.
    this.skillListModelProvider = DoubleCheck.provider(SkillListModel_Factory.create(repositoryManagerProvider));
    // Cached for the life of this component. Only RankListPresenter reads it.
    this.rankListModelProvider = DoubleCheck.provider(RankListModel_Factory.create(repositoryManagerProvider));
    // Cached and shared. The presenters for MainChatroomFragment, MainChatroomHomeFragment and
    // MainRecommendChatroomFragment are separate objects, but all of them wrap this one model.
    this.mainChatroomModelProvider = DoubleCheck.provider(MainChatroomModel_Factory.create(repositoryManagerProvider));
    // Cached for the life of this component. Only MainChatroomHBListPresenter reads it, so every
    // such presenter built here wraps the same model.
    this.mainChatroomHBListModelProvider = DoubleCheck.provider(MainChatroomHBListModel_Factory.create(repositoryManagerProvider));
    // Cached for the life of this component. Only HotMusicSearchPresenter reads it, so repeated
    // searches through new presenters keep the same model.
    this.hotMusicSearchModelProvider = DoubleCheck.provider(HotMusicSearchModel_Factory.create(repositoryManagerProvider));
    // Cached. Only the cached MainOrderPresenter reads it, so each component holds exactly one of
    // this model and one of that presenter.
    this.mainOrderModelProvider = DoubleCheck.provider(MainOrderModel_Factory.create(repositoryManagerProvider));
    // Also not cached: every get() calls appComponent.rxErrorHandler() again. Only the MainOrderPresenter
    // factory reads this provider, and that presenter is cached, so d() is read once per component
    // for it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // MainOrderPresenter is the only presenter wrapped in DoubleCheck, so every MainOrderFragment
    // injected through this component receives the same instance. It also takes its error handler
    // through its constructor, from rxErrorHandlerProvider, rather than through a
    // members-injection step like the other presenters. mainOrderModelProvider, fragmentProvider
    // and rxErrorHandlerProvider must all be assigned above this line, because the factory is
    // given their current values here.
    this.mainOrderPresenterProvider = DoubleCheck.provider(MainOrderPresenter_Factory.create(
        mainOrderModelProvider,
        fragmentProvider,
        rxErrorHandlerProvider
    ));

    // These last two depend only on repositoryManagerProvider, so they may sit anywhere after it.
    // Each is cached, and each is read by one presenter type.
    this.mainGroupChatListModelProvider = DoubleCheck.provider(MainGroupChatListModel_Factory.create(repositoryManagerProvider));
    // This is the last assignment. Once initialize() returns, every provider field is non-null,
    // and no visit method can run earlier, because the constructor has not yet returned.
    this.mainNearbyListModelProvider = DoubleCheck.provider(MainNearbyListModel_Factory.create(repositoryManagerProvider));
  }

  // Models

  private AddedFanClubModel getAddedFanClubModel() {
    // Models without a cached provider are built new on every call, so two presenters never share
    // one. Each call reads appComponent.repositoryManager() again. A null result throws NullPointerException with
    // this message inside the visit method that asked for the presenter, before BaseFragment_MembersInjector.injectMPresenter is reached.
    return new AddedFanClubModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Consumed only by getCashOutListPresenter, so each CashOutListFragment injection ends up with a
   * model that no other screen sees.
   */
  private CashOutListModel getCashOutListModel() {
    return new CashOutListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per ChatFragment visit, through getChatPresenter, and never cached.
   */
  private ChatModel getChatModel() {
    return new ChatModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds one new model per injection of either ChatRoomListFragment or ChatRoomListPKFragment,
   * so the two list screens never share one.
   */
  private ChatroomListModel getChatroomListModel() {
    return new ChatroomListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reached only from getChatroomPresentIncomePresenter, once per ChatroomPresentIncomeFragment
   * visit.
   */
  private ChatroomPresentIncomeModel getChatroomPresentIncomeModel() {
    return new ChatroomPresentIncomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built anew for each CouponsListFragment visit; this component keeps no reference to it.
   */
  private CouponsListModel getCouponsListModel() {
    return new CouponsListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DayTaskModel, EliteTaskModel and NewHandTaskModel come from separate getters, so each task
   * screen gets its own model type and instance.
   */
  private DayTaskModel getDayTaskModel() {
    return new DayTaskModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves DiamondListFragment alone; the recharge fragments use DiamondRechargeModel instead.
   */
  private DiamondListModel getDiamondListModel() {
    return new DiamondListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four fragment types reach this getter. Injecting all four once costs four DiamondRechargeModel
   * objects and four repositoryManager() reads, because nothing on this path is cached.
   */
  private DiamondRechargeModel getDiamondRechargeModel() {
    return new DiamondRechargeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getEliteTaskPresenter; this component keeps no reference to the result.
   */
  private EliteTaskModel getEliteTaskModel() {
    return new EliteTaskModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built new for each FanRanklistFragment visit. The fan rank list shares no model with the week
   * or popularity lists.
   */
  private FanRanklistModel getFanRanklistModel() {
    return new FanRanklistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getFriendListPresenter, once for each FriendListFragment visit.
   */
  private FriendListModel getFriendListModel() {
    return new FriendListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called for GiftListFragment and GiftListPagerFragment alike, building one new model each time.
   */
  private GiftListModel getGiftListModel() {
    return new GiftListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * GiftListVipFragment has its own model type, separate from GiftListModel, built new on each
   * visit.
   */
  private GiftListVipModel getGiftListVipModel() {
    return new GiftListVipModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getGiftMallListPresenter and not cached.
   */
  private GiftMallListModel getGiftMallListModel() {
    return new GiftMallListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * GoldListModel and HuTaoGoldListModel come from distinct getters, so each gold list screen gets
   * its own model.
   */
  private GoldListModel getGoldListModel() {
    return new GoldListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Differs from the cached MainGroupChatListModel: GroupChatListFragment gets a new model on each
   * injection, while MainGroupChatListFragment reuses one.
   */
  private GroupChatListModel getGroupChatListModel() {
    return new GroupChatListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getHuTaoGoldListPresenter, building one model per visit.
   */
  private HuTaoGoldListModel getHuTaoGoldListModel() {
    return new HuTaoGoldListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built once per InformationEditorFragment visit, before that visit creates either of its two
   * engines.
   */
  private InformationEditorModel getInformationEditorModel() {
    return new InformationEditorModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getKnighthoodPresenter, building one new model per KnighthoodFragment visit.
   */
  private KnighthoodModel getKnighthoodModel() {
    return new KnighthoodModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds the MainMessageFragment presenter, with a new model on each visit.
   */
  private MainMessageModel getMainMessageModel() {
    return new MainMessageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for each MainMineFragment visit and passed straight to the presenter factory.
   */
  private MainMineModel getMainMineModel() {
    return new MainMineModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached, unlike the SkillListModel behind SkillListFragment, so each MainSkillListFragment
   * visit gets a new one.
   */
  private MainSkillListModel getMainSkillListModel() {
    return new MainSkillListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getMeFanClubPresenter; AddedFanClubModel is a separate type with its own getter.
   */
  private MeFanClubModel getMeFanClubModel() {
    return new MeFanClubModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getMessageListPresenter, once per MessageListFragment visit.
   */
  private MessageListModel getMessageListModel() {
    return new MessageListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getMessageSettingPresenter, with a new model per MessageSettingFragment visit.
   */
  private MessageSettingModel getMessageSettingModel() {
    return new MessageSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getCreateRoomBasePresenter; no model is named after that presenter.
   */
  private MyChatRoomListModel getMyChatRoomListModel() {
    return new MyChatRoomListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached, so a wallet screen and a reseller screen injected at the same time hold separate
   * MyWalletModel objects.
   */
  private MyWalletModel getMyWalletModel() {
    return new MyWalletModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getNameplatePresenter, with a new model on each NameplateFragment visit.
   */
  private NameplateModel getNameplateModel() {
    return new NameplateModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Differs from the cached MainNearbyListModel: NearbyListFragment gets a new model on each
   * injection.
   */
  private NearbyListModel getNearbyListModel() {
    return new NearbyListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getNewHandTaskPresenter and not cached.
   */
  private NewHandTaskModel getNewHandTaskModel() {
    return new NewHandTaskModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getOnlineUsersListPresenter, building one model per OnlineUsersListFragment
   * visit.
   */
  private OnlineUsersListModel getOnlineUsersListModel() {
    return new OnlineUsersListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * OrderMessageModel is unrelated to the cached MainOrderModel and is rebuilt on every
   * OrderMessageFragment visit.
   */
  private OrderMessageModel getOrderMessageModel() {
    return new OrderMessageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * OrderRecordModel and TakeOrderRecordModel come from separate getters, and each is built new on
   * every visit to its own fragment.
   */
  private OrderRecordModel getOrderRecordModel() {
    return new OrderRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getPKRecordListPresenter and not cached.
   */
  private PKRecordListModel getPKRecordListModel() {
    return new PKRecordListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getPersonalGroomPresenter, building one model per visit.
   */
  private PersonalGroomModel getPersonalGroomModel() {
    return new PersonalGroomModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getPictureFramePresenter, building one model per visit.
   */
  private PictureFrameModel getPictureFrameModel() {
    return new PictureFrameModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getPopularitylistPresenter; not cached, unlike RankListModel.
   */
  private PopularitylistModel getPopularitylistModel() {
    return new PopularitylistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves both room list fragments that go through RecentlyRoomListPresenter, with one new model
   * per injection.
   */
  private RecentlyRoomListModel getRecentlyRoomListModel() {
    return new RecentlyRoomListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built per RecommendListFragment visit; RecommendVideoModel below is a separate type for the
   * video screen.
   */
  private RecommendListModel getRecommendListModel() {
    return new RecommendListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getRecommendVideoPresenter, building one model per visit.
   */
  private RecommendVideoModel getRecommendVideoModel() {
    return new RecommendVideoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getSearchResultPresenter, so each SearchResultFragment visit starts from a new
   * model.
   */
  private SearchResultModel getSearchResultModel() {
    return new SearchResultModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getSingChatroomListPresenter and not cached.
   */
  private SingChatroomListModel getSingChatroomListModel() {
    return new SingChatroomListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getTakeOrderRecordPresenter, building one model per visit.
   */
  private TakeOrderRecordModel getTakeOrderRecordModel() {
    return new TakeOrderRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getTakeOrderSettingPresenter, building one model per visit.
   */
  private TakeOrderSettingModel getTakeOrderSettingModel() {
    return new TakeOrderSettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getTheCarPresenter and not cached.
   */
  private TheCarModel getTheCarModel() {
    return new TheCarModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getTopicSquareListPresenter, building one model per visit.
   */
  private TopicSquareListModel getTopicSquareListModel() {
    return new TopicSquareListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getTrashCanPresenter; the other trash can screen uses TrashCanMyMsgModel.
   */
  private TrashCanModel getTrashCanModel() {
    return new TrashCanModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Separate from TrashCanModel, so the two trash can screens never share a model.
   */
  private TrashCanMyMsgModel getTrashCanMyMsgModel() {
    return new TrashCanMyMsgModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getVChatlistPresenter and not cached.
   */
  private VChatlistModel getVChatlistModel() {
    return new VChatlistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read only by getVipPresenter, with a new model per VipFragment visit.
   */
  private VipModel getVipModel() {
    return new VipModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The two wealth list page fragments share this model type, but never an instance.
   */
  private WealthListModel getWealthListModel() {
    return new WealthListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds WeekRankPresenter. The model, presenter and fragment names differ from one another as
   * they stand.
   */
  private WeekRankistModel getWeekRankistModel() {
    return new WeekRankistModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Presenters

  private AddedFanClubPresenter getAddedFanClubPresenter() {
    // Each presenter getter builds a new presenter from its model and the cached Fragment, then
    // runs that presenter's members injection before returning it. Fragments that share a
    // presenter type therefore each get their own presenter instance. MainOrderPresenter, read
    // from its cached provider, is the only exception.
    return injectAddedFanClubPresenter(AddedFanClubPresenter_Factory.newInstance(getAddedFanClubModel(), fragmentProvider.get()));
  }

  /**
   * Arguments are evaluated left to right. getCashOutListModel() runs, and can throw on a null
   * repository manager, before fragmentProvider.get() is reached, so if that happens on a
   * component's first visit the cached Fragment is still unbuilt. The factory method here is
   * createPresenter; the method name differs between presenters and follows each factory class.
   */
  private CashOutListPresenter getCashOutListPresenter() {
    return injectCashOutListPresenter(CashOutListPresenter_Factory.createPresenter(getCashOutListModel(), fragmentProvider.get()));
  }

  /**
   * Its only caller is injectChatFragment. newInstance receives the new ChatModel and the cached
   * Fragment.
   */
  private ChatPresenter getChatPresenter() {
    return injectChatPresenter(ChatPresenter_Factory.newInstance(getChatModel(), fragmentProvider.get()));
  }

  /**
   * Serves both ChatRoomListFragment and ChatRoomListPKFragment, with a new presenter and model
   * for each injection.
   */
  private ChatroomListPresenter getChatroomListPresenter() {
    // Called by two inject methods, neither of which passes its own fragment, so both presenters
    // hold the same cached Fragment.
    return injectChatroomListPresenter(ChatroomListPresenter_Factory.provide(getChatroomListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectChatroomPresentIncomeFragment calls this; provide is this factory's method name.
   */
  private ChatroomPresentIncomePresenter getChatroomPresentIncomePresenter() {
    return injectChatroomPresentIncomePresenter(ChatroomPresentIncomePresenter_Factory.provide(getChatroomPresentIncomeModel(), fragmentProvider.get()));
  }

  /**
   * Only injectCouponsListFragment calls this; newInstance receives a new model and the cached
   * Fragment.
   */
  private CouponsListPresenter getCouponsListPresenter() {
    return injectCouponsListPresenter(CouponsListPresenter_Factory.newInstance(getCouponsListModel(), fragmentProvider.get()));
  }

  /**
   * Used by both CreateLiveRoomFragment and CreateNormalRoomFragment. Each injection builds its
   * own presenter around its own new MyChatRoomListModel.
   */
  private CreateRoomBasePresenter getCreateRoomBasePresenter() {
    // create is this factory's method; the members step then adds an engine through
    // injectImageLoader.
    return injectCreateRoomBasePresenter(CreateRoomBasePresenter_Factory.create(getMyChatRoomListModel(), fragmentProvider.get()));
  }

  /**
   * Uses DayTaskPresenter_Factory.create; only injectDayTaskFragment calls it.
   */
  private DayTaskPresenter getDayTaskPresenter() {
    return injectDayTaskPresenter(DayTaskPresenter_Factory.create(getDayTaskModel(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter; only injectDiamondListFragment calls it.
   */
  private DiamondListPresenter getDiamondListPresenter() {
    return injectDiamondListPresenter(DiamondListPresenter_Factory.createPresenter(getDiamondListModel(), fragmentProvider.get()));
  }

  /**
   * Serves four fragment types: DiamondRecharge, DiamondRechargeHistory, DiamondRechargeRankList
   * and DiamondRechargeRanking. Each injection gets its own presenter and model.
   */
  private DiamondRechargePresenter getDiamondRechargePresenter() {
    // Uses newInstance. The same call serves all four fragment types, and nothing in it depends on
    // which one asked.
    return injectDiamondRechargePresenter(DiamondRechargePresenter_Factory.newInstance(getDiamondRechargeModel(), fragmentProvider.get()));
  }

  /**
   * Unlike most presenters here, this one wraps the cached DiscoverListModel rather than a new
   * model.
   */
  private DiscoverListPresenter getDiscoverListPresenter() {
    // The cached model's first get() reads repositoryManagerProvider. If that read throws,
    // DoubleCheck stores nothing, so the next discover-type visit tries to build the model again.
    return injectDiscoverListPresenter(DiscoverListPresenter_Factory.newInstance(discoverListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Only injectEliteTaskFragment calls this.
   */
  private EliteTaskPresenter getEliteTaskPresenter() {
    return injectEliteTaskPresenter(EliteTaskPresenter_Factory.newInstance(getEliteTaskModel(), fragmentProvider.get()));
  }

  /**
   * Only injectFanRanklistFragment calls this; the presenter receives an engine in its members
   * step.
   */
  private FanRanklistPresenter getFanRanklistPresenter() {
    return injectFanRanklistPresenter(FanRanklistPresenter_Factory.newInstance(getFanRanklistModel(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter; only injectFriendListFragment calls it.
   */
  private FriendListPresenter getFriendListPresenter() {
    return injectFriendListPresenter(FriendListPresenter_Factory.createPresenter(getFriendListModel(), fragmentProvider.get()));
  }

  /**
   * Serves both GiftListFragment and GiftListPagerFragment, with a new presenter and model for each
   * injection.
   */
  private GiftListPresenter getGiftListPresenter() {
    // Uses createPresenter. The two callers get presenters of one type that share nothing from
    // this component except the cached Fragment.
    return injectGiftListPresenter(GiftListPresenter_Factory.createPresenter(getGiftListModel(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter and, unlike most presenters built on a new model, gets no engine
   * afterwards.
   */
  private GiftListVipPresenter getGiftListVipPresenter() {
    return injectGiftListVipPresenter(GiftListVipPresenter_Factory.createPresenter(getGiftListVipModel(), fragmentProvider.get()));
  }

  /**
   * Only injectGiftMallListFragment calls this.
   */
  private GiftMallListPresenter getGiftMallListPresenter() {
    return injectGiftMallListPresenter(GiftMallListPresenter_Factory.newInstance(getGiftMallListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectGoldListFragment calls this.
   */
  private GoldListPresenter getGoldListPresenter() {
    return injectGoldListPresenter(GoldListPresenter_Factory.newInstance(getGoldListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectGroupChatListFragment calls this, and its model is new each time.
   */
  private GroupChatListPresenter getGroupChatListPresenter() {
    return injectGroupChatListPresenter(GroupChatListPresenter_Factory.newInstance(getGroupChatListModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached HotMusicSearchModel; only the presenter is new on each call.
   */
  private HotMusicSearchPresenter getHotMusicSearchPresenter() {
    // The cached model's first get() is where a null repositoryManager() would surface for this
    // screen; later searches never call repositoryManager() again.
    return injectHotMusicSearchPresenter(HotMusicSearchPresenter_Factory.provide(hotMusicSearchModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Only injectHuTaoGoldListFragment calls this.
   */
  private HuTaoGoldListPresenter getHuTaoGoldListPresenter() {
    return injectHuTaoGoldListPresenter(HuTaoGoldListPresenter_Factory.newInstance(getHuTaoGoldListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectInformationEditorFragment calls this, and that fragment then gets a further member
   * of its own.
   */
  private InformationEditorPresenter getInformationEditorPresenter() {
    return injectInformationEditorPresenter(InformationEditorPresenter_Factory.newInstance(getInformationEditorModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectKnighthoodFragment calls it.
   */
  private KnighthoodPresenter getKnighthoodPresenter() {
    return injectKnighthoodPresenter(KnighthoodPresenter_Factory.create(getKnighthoodModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached MainChatroomHBListModel; only the presenter is new on each call.
   */
  private MainChatroomHBListPresenter getMainChatroomHBListPresenter() {
    return injectMainChatroomHBListPresenter(MainChatroomHBListPresenter_Factory.provide(mainChatroomHBListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Called for three fragment types. Each call yields a new presenter, but all of them wrap the
   * one cached MainChatroomModel.
   */
  private MainChatroomPresenter getMainChatroomPresenter() {
    // With all three of its fragment types injected, this component holds three presenters and one
    // MainChatroomModel.
    return injectMainChatroomPresenter(MainChatroomPresenter_Factory.provide(mainChatroomModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached MainGroupChatListModel; only the presenter is new on each call.
   */
  private MainGroupChatListPresenter getMainGroupChatListPresenter() {
    return injectMainGroupChatListPresenter(MainGroupChatListPresenter_Factory.provide(mainGroupChatListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter; only injectMainMessageFragment calls it.
   */
  private MainMessagePresenter getMainMessagePresenter() {
    return injectMainMessagePresenter(MainMessagePresenter_Factory.createPresenter(getMainMessageModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectMainMineFragment calls it.
   */
  private MainMinePresenter getMainMinePresenter() {
    return injectMainMinePresenter(MainMinePresenter_Factory.create(getMainMineModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached MainNearbyListModel; only the presenter is new on each call.
   */
  private MainNearbyListPresenter getMainNearbyListPresenter() {
    return injectMainNearbyListPresenter(MainNearbyListPresenter_Factory.provide(mainNearbyListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Uses create with a new MainSkillListModel; only injectMainSkillListFragment calls it.
   */
  private MainSkillListPresenter getMainSkillListPresenter() {
    return injectMainSkillListPresenter(MainSkillListPresenter_Factory.create(getMainSkillListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectMeFanClubFragment calls this.
   */
  private MeFanClubPresenter getMeFanClubPresenter() {
    return injectMeFanClubPresenter(MeFanClubPresenter_Factory.newInstance(getMeFanClubModel(), fragmentProvider.get()));
  }

  /**
   * Only injectMessageListFragment calls this.
   */
  private MessageListPresenter getMessageListPresenter() {
    return injectMessageListPresenter(MessageListPresenter_Factory.newInstance(getMessageListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectMessageSettingFragment calls this.
   */
  private MessageSettingPresenter getMessageSettingPresenter() {
    return injectMessageSettingPresenter(MessageSettingPresenter_Factory.newInstance(getMessageSettingModel(), fragmentProvider.get()));
  }

  /**
   * Called for MyWalletFragment, DiamondFragment and the three reseller fragments. Each injection
   * gets a new presenter, a new MyWalletModel and a new engine.
   */
  private MyWalletPresenter getMyWalletPresenter() {
    // Uses create. Five inject methods call this getter, more than call any other getter in this
    // component.
    return injectMyWalletPresenter(MyWalletPresenter_Factory.create(getMyWalletModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the same cached DiscoverListModel as getDiscoverListPresenter and
   * getUserDiscoverListPresenter.
   */
  private MyfollowListPresenter getMyfollowListPresenter() {
    return injectMyfollowListPresenter(MyfollowListPresenter_Factory.newInstance(discoverListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectNameplateFragment calls it.
   */
  private NameplatePresenter getNameplatePresenter() {
    return injectNameplatePresenter(NameplatePresenter_Factory.create(getNameplateModel(), fragmentProvider.get()));
  }

  /**
   * Uses provide with a new NearbyListModel; only injectNearbyListFragment calls it.
   */
  private NearbyListPresenter getNearbyListPresenter() {
    return injectNearbyListPresenter(NearbyListPresenter_Factory.provide(getNearbyListModel(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter; only injectNewHandTaskFragment calls it.
   */
  private NewHandTaskPresenter getNewHandTaskPresenter() {
    return injectNewHandTaskPresenter(NewHandTaskPresenter_Factory.createPresenter(getNewHandTaskModel(), fragmentProvider.get()));
  }

  /**
   * Only injectOnlineUsersListFragment calls this.
   */
  private OnlineUsersListPresenter getOnlineUsersListPresenter() {
    return injectOnlineUsersListPresenter(OnlineUsersListPresenter_Factory.newInstance(getOnlineUsersListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectOrderMessageFragment calls this.
   */
  private OrderMessagePresenter getOrderMessagePresenter() {
    return injectOrderMessagePresenter(OrderMessagePresenter_Factory.newInstance(getOrderMessageModel(), fragmentProvider.get()));
  }

  /**
   * Only injectOrderRecordFragment calls this.
   */
  private OrderRecordPresenter getOrderRecordPresenter() {
    return injectOrderRecordPresenter(OrderRecordPresenter_Factory.newInstance(getOrderRecordModel(), fragmentProvider.get()));
  }

  /**
   * Uses provide; only injectPKRecordListFragment calls it.
   */
  private PKRecordListPresenter getPKRecordListPresenter() {
    return injectPKRecordListPresenter(PKRecordListPresenter_Factory.provide(getPKRecordListModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectPersonalGroomFragment calls it.
   */
  private PersonalGroomPresenter getPersonalGroomPresenter() {
    return injectPersonalGroomPresenter(PersonalGroomPresenter_Factory.create(getPersonalGroomModel(), fragmentProvider.get()));
  }

  /**
   * Uses createPresenter; only injectPictureFrameFragment calls it.
   */
  private PictureFramePresenter getPictureFramePresenter() {
    return injectPictureFramePresenter(PictureFramePresenter_Factory.createPresenter(getPictureFrameModel(), fragmentProvider.get()));
  }

  /**
   * Uses provide; only injectPopularitylistFragment calls it.
   */
  private PopularitylistPresenter getPopularitylistPresenter() {
    return injectPopularitylistPresenter(PopularitylistPresenter_Factory.provide(getPopularitylistModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached RankListModel; only the presenter is new on each call.
   */
  private RankListPresenter getRankListPresenter() {
    // Uses create. The cached RankListModel's first get() reads repositoryManager() once, and this
    // component never reads it again for this model.
    return injectRankListPresenter(RankListPresenter_Factory.create(rankListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Called for both RecentlyRoomListFragment and FollowingRoomListFragment, each getting its own
   * presenter and model.
   */
  private RecentlyRoomListPresenter getRecentlyRoomListPresenter() {
    return injectRecentlyRoomListPresenter(RecentlyRoomListPresenter_Factory.newInstance(getRecentlyRoomListModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectRecommendListFragment calls it.
   */
  private RecommendListPresenter getRecommendListPresenter() {
    return injectRecommendListPresenter(RecommendListPresenter_Factory.create(getRecommendListModel(), fragmentProvider.get()));
  }

  /**
   * Only injectRecommendVideoFragment calls this.
   */
  private RecommendVideoPresenter getRecommendVideoPresenter() {
    return injectRecommendVideoPresenter(RecommendVideoPresenter_Factory.newInstance(getRecommendVideoModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectSearchResultFragment calls it.
   */
  private SearchResultPresenter getSearchResultPresenter() {
    return injectSearchResultPresenter(SearchResultPresenter_Factory.create(getSearchResultModel(), fragmentProvider.get()));
  }

  /**
   * Uses provide; only injectSingChatroomListFragment calls it.
   */
  private SingChatroomListPresenter getSingChatroomListPresenter() {
    return injectSingChatroomListPresenter(SingChatroomListPresenter_Factory.provide(getSingChatroomListModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the cached SkillListModel. The presenter is named SklillListPresenter while its model
   * and fragment use SkillList; each name is referenced as it stands.
   */
  private SklillListPresenter getSklillListPresenter() {
    return injectSklillListPresenter(SklillListPresenter_Factory.create(skillListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Only injectTakeOrderRecordFragment calls this.
   */
  private TakeOrderRecordPresenter getTakeOrderRecordPresenter() {
    return injectTakeOrderRecordPresenter(TakeOrderRecordPresenter_Factory.newInstance(getTakeOrderRecordModel(), fragmentProvider.get()));
  }

  /**
   * Only injectTakeOrderSettingFragment calls this.
   */
  private TakeOrderSettingPresenter getTakeOrderSettingPresenter() {
    return injectTakeOrderSettingPresenter(TakeOrderSettingPresenter_Factory.newInstance(getTakeOrderSettingModel(), fragmentProvider.get()));
  }

  /**
   * Only injectTheCarFragment calls this.
   */
  private TheCarPresenter getTheCarPresenter() {
    return injectTheCarPresenter(TheCarPresenter_Factory.newInstance(getTheCarModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectTopicSquareListFragment calls it.
   */
  private TopicSquareListPresenter getTopicSquareListPresenter() {
    return injectTopicSquareListPresenter(TopicSquareListPresenter_Factory.create(getTopicSquareListModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectTrashCanMyMsgFragment calls it.
   */
  private TrashCanMyMsgPresenter getTrashCanMyMsgPresenter() {
    return injectTrashCanMyMsgPresenter(TrashCanMyMsgPresenter_Factory.create(getTrashCanMyMsgModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectTrashCanFragment calls it.
   */
  private TrashCanPresenter getTrashCanPresenter() {
    return injectTrashCanPresenter(TrashCanPresenter_Factory.create(getTrashCanModel(), fragmentProvider.get()));
  }

  /**
   * Wraps the same cached DiscoverListModel as getDiscoverListPresenter and
   * getMyfollowListPresenter.
   */
  private UserDiscoverListPresenter getUserDiscoverListPresenter() {
    // Uses createPresenter, while the other two presenters on the same cached model use
    // newInstance.
    return injectUserDiscoverListPresenter(UserDiscoverListPresenter_Factory.createPresenter(discoverListModelProvider.get(), fragmentProvider.get()));
  }

  /**
   * Uses provide; only injectVChatlistFragment calls it.
   */
  private VChatlistPresenter getVChatlistPresenter() {
    return injectVChatlistPresenter(VChatlistPresenter_Factory.provide(getVChatlistModel(), fragmentProvider.get()));
  }

  /**
   * Uses create; only injectVipFragment calls it.
   */
  private VipPresenter getVipPresenter() {
    return injectVipPresenter(VipPresenter_Factory.create(getVipModel(), fragmentProvider.get()));
  }

  /**
   * Serves both WealthListPageFragment and WealthListPageFragment2, with a new presenter and model
   * for each injection.
   */
  private WealthListPresenter getWealthListPresenter() {
    return injectWealthListPresenter(WealthListPresenter_Factory.newInstance(getWealthListModel(), fragmentProvider.get()));
  }

  /**
   * Uses provide with a new WeekRankistModel; only injectWeekRanklistFragment calls it.
   */
  private WeekRankPresenter getWeekRankPresenter() {
    return injectWeekRankPresenter(WeekRankPresenter_Factory.provide(getWeekRankistModel(), fragmentProvider.get()));
  }

  // Presenter member injection

  @CanIgnoreReturnValue
  private AddedFanClubPresenter injectAddedFanClubPresenter(AddedFanClubPresenter instance) {
    // The error handler is read from appComponent.rxErrorHandler() each time a presenter is built and must be
    // non-null. A null result throws NullPointerException with this message before the presenter
    // is returned.
    AddedFanClubPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    // Every presenter gets its own new PictureSelectorLoadEngine. Engines are never shared between
    // presenters, nor with the fragments that receive those presenters.
    AddedFanClubPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    // Returning the same instance lets each presenter getter wrap construction and injection in
    // one expression.
    return instance;
  }

  /**
   * In every two-step method here the error handler is set before the engine. If rxErrorHandler()
   * returns null, checkNotNull throws while the first call's argument is being evaluated, so the
   * presenter is left with neither member and no engine is created.
   */
  @CanIgnoreReturnValue
  private CashOutListPresenter injectCashOutListPresenter(CashOutListPresenter instance) {
    CashOutListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    CashOutListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    // The engine setter name varies from presenter to presenter: injectImageLoader,
    // injectPictureSelectorLoadEngine, injectLoadEngine or injectImageEngine. Each call follows
    // the name in that presenter's MembersInjector, while the object passed is always a new
    // PictureSelectorLoadEngine.
    ChatPresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Only the error handler is set; this presenter receives no load engine.
   */
  @CanIgnoreReturnValue
  private ChatroomListPresenter injectChatroomListPresenter(ChatroomListPresenter instance) {
    ChatroomListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * ChatroomPresentIncomePresenter gets an error handler, then an engine through
   * injectImageLoader.
   */
  @CanIgnoreReturnValue
  private ChatroomPresentIncomePresenter injectChatroomPresentIncomePresenter(ChatroomPresentIncomePresenter instance) {
    ChatroomPresentIncomePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    ChatroomPresentIncomePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * CouponsListPresenter takes its engine through injectPictureSelectorLoadEngine, after the error
   * handler.
   */
  @CanIgnoreReturnValue
  private CouponsListPresenter injectCouponsListPresenter(CouponsListPresenter instance) {
    CouponsListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    CouponsListPresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Both create-room fragments reach this step, so both of their presenters get an engine through
   * injectImageLoader.
   */
  @CanIgnoreReturnValue
  private CreateRoomBasePresenter injectCreateRoomBasePresenter(CreateRoomBasePresenter instance) {
    CreateRoomBasePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    CreateRoomBasePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * DayTaskPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private DayTaskPresenter injectDayTaskPresenter(DayTaskPresenter instance) {
    DayTaskPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    DayTaskPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * DiamondListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private DiamondListPresenter injectDiamondListPresenter(DiamondListPresenter instance) {
    DiamondListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    DiamondListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Runs for all four recharge fragment types, and each run creates its own engine.
   */
  @CanIgnoreReturnValue
  private DiamondRechargePresenter injectDiamondRechargePresenter(DiamondRechargePresenter instance) {
    DiamondRechargePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    DiamondRechargePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only. The other two presenters sharing its cached model, MyfollowListPresenter
   * and UserDiscoverListPresenter, likewise get no engine.
   */
  @CanIgnoreReturnValue
  private DiscoverListPresenter injectDiscoverListPresenter(DiscoverListPresenter instance) {
    DiscoverListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * EliteTaskPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private EliteTaskPresenter injectEliteTaskPresenter(EliteTaskPresenter instance) {
    EliteTaskPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    EliteTaskPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * FanRanklistPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private FanRanklistPresenter injectFanRanklistPresenter(FanRanklistPresenter instance) {
    FanRanklistPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    FanRanklistPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * FriendListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private FriendListPresenter injectFriendListPresenter(FriendListPresenter instance) {
    FriendListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    FriendListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; no load engine is set for GiftListPresenter.
   */
  @CanIgnoreReturnValue
  private GiftListPresenter injectGiftListPresenter(GiftListPresenter instance) {
    GiftListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * Error handler only; no load engine is set for GiftListVipPresenter.
   */
  @CanIgnoreReturnValue
  private GiftListVipPresenter injectGiftListVipPresenter(GiftListVipPresenter instance) {
    GiftListVipPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * GiftMallListPresenter gets an engine, unlike the two gift list presenters above.
   */
  @CanIgnoreReturnValue
  private GiftMallListPresenter injectGiftMallListPresenter(GiftMallListPresenter instance) {
    GiftMallListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    GiftMallListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * GoldListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private GoldListPresenter injectGoldListPresenter(GoldListPresenter instance) {
    GoldListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    GoldListPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; no load engine is set for GroupChatListPresenter.
   */
  @CanIgnoreReturnValue
  private GroupChatListPresenter injectGroupChatListPresenter(GroupChatListPresenter instance) {
    GroupChatListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * HotMusicSearchPresenter gets the error handler and nothing else.
   */
  @CanIgnoreReturnValue
  private HotMusicSearchPresenter injectHotMusicSearchPresenter(
      HotMusicSearchPresenter instance) {
    HotMusicSearchPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * HuTaoGoldListPresenter gets an error handler, then an engine through injectImageLoader, the
   * same as GoldListPresenter.
   */
  @CanIgnoreReturnValue
  private HuTaoGoldListPresenter injectHuTaoGoldListPresenter(HuTaoGoldListPresenter instance) {
    HuTaoGoldListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    HuTaoGoldListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * The engine set here through injectPictureSelectorLoadEngine belongs to the presenter alone.
   */
  @CanIgnoreReturnValue
  private InformationEditorPresenter injectInformationEditorPresenter(InformationEditorPresenter instance) {
    InformationEditorPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    InformationEditorPresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * KnighthoodPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private KnighthoodPresenter injectKnighthoodPresenter(KnighthoodPresenter instance) {
    KnighthoodPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    KnighthoodPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only. The model inside this presenter is the cached one, so only the error
   * handler and the presenter are new.
   */
  @CanIgnoreReturnValue
  private MainChatroomHBListPresenter injectMainChatroomHBListPresenter(MainChatroomHBListPresenter instance) {
    MainChatroomHBListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * Error handler only. This presenter is used by three fragment types, and none of them receive a
   * load engine through it.
   */
  @CanIgnoreReturnValue
  private MainChatroomPresenter injectMainChatroomPresenter(MainChatroomPresenter instance) {
    MainChatroomPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * Error handler only; the model inside this presenter is the cached MainGroupChatListModel.
   */
  @CanIgnoreReturnValue
  private MainGroupChatListPresenter injectMainGroupChatListPresenter(
      MainGroupChatListPresenter instance) {
    MainGroupChatListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * MainMessagePresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private MainMessagePresenter injectMainMessagePresenter(MainMessagePresenter instance) {
    MainMessagePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MainMessagePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * MainMinePresenter takes its engine through injectPictureSelectorLoadEngine.
   */
  @CanIgnoreReturnValue
  private MainMinePresenter injectMainMinePresenter(MainMinePresenter instance) {
    MainMinePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MainMinePresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; no load engine is set for MainNearbyListPresenter.
   */
  @CanIgnoreReturnValue
  private MainNearbyListPresenter injectMainNearbyListPresenter(MainNearbyListPresenter instance) {
    MainNearbyListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * Error handler only; no load engine is set for MainSkillListPresenter.
   */
  @CanIgnoreReturnValue
  private MainSkillListPresenter injectMainSkillListPresenter(MainSkillListPresenter instance) {
    MainSkillListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * MeFanClubPresenter gets an error handler, then an engine through injectImageLoader, the same
   * pair as AddedFanClubPresenter.
   */
  @CanIgnoreReturnValue
  private MeFanClubPresenter injectMeFanClubPresenter(MeFanClubPresenter instance) {
    MeFanClubPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MeFanClubPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * MessageListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private MessageListPresenter injectMessageListPresenter(MessageListPresenter instance) {
    MessageListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MessageListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * MessageSettingPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private MessageSettingPresenter injectMessageSettingPresenter(MessageSettingPresenter instance) {
    MessageSettingPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MessageSettingPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Runs for all five wallet and reseller fragment types, giving each presenter an engine through
   * injectImageLoader.
   */
  @CanIgnoreReturnValue
  private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
    MyWalletPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    MyWalletPresenter_MembersInjector.injectImageLoader(instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only, as for the other two presenters on the cached DiscoverListModel.
   */
  @CanIgnoreReturnValue
  private MyfollowListPresenter injectMyfollowListPresenter(MyfollowListPresenter instance) {
    MyfollowListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * NameplatePresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private NameplatePresenter injectNameplatePresenter(NameplatePresenter instance) {
    NameplatePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    NameplatePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * NearbyListPresenter gets only the error handler, like MainNearbyListPresenter.
   */
  @CanIgnoreReturnValue
  private NearbyListPresenter injectNearbyListPresenter(NearbyListPresenter instance) {
    NearbyListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * NewHandTaskPresenter gets an error handler, then an engine; the DayTask and EliteTask
   * presenters get the same two.
   */
  @CanIgnoreReturnValue
  private NewHandTaskPresenter injectNewHandTaskPresenter(NewHandTaskPresenter instance) {
    NewHandTaskPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    NewHandTaskPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * OnlineUsersListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private OnlineUsersListPresenter injectOnlineUsersListPresenter(OnlineUsersListPresenter instance) {
    OnlineUsersListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    OnlineUsersListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * OrderMessagePresenter takes its engine through injectPictureSelectorLoadEngine.
   */
  @CanIgnoreReturnValue
  private OrderMessagePresenter injectOrderMessagePresenter(OrderMessagePresenter instance) {
    OrderMessagePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    OrderMessagePresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * OrderRecordPresenter takes its engine through injectPictureSelectorLoadEngine, while
   * TakeOrderRecordPresenter uses injectImageLoader.
   */
  @CanIgnoreReturnValue
  private OrderRecordPresenter injectOrderRecordPresenter(OrderRecordPresenter instance) {
    OrderRecordPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    OrderRecordPresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * PKRecordListPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private PKRecordListPresenter injectPKRecordListPresenter(PKRecordListPresenter instance) {
    PKRecordListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    PKRecordListPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; no load engine is set for PersonalGroomPresenter.
   */
  @CanIgnoreReturnValue
  private PersonalGroomPresenter injectPersonalGroomPresenter(PersonalGroomPresenter instance) {
    PersonalGroomPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * PictureFramePresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private PictureFramePresenter injectPictureFramePresenter(PictureFramePresenter instance) {
    PictureFramePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    PictureFramePresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * PopularitylistPresenter gets an engine, as FanRanklistPresenter does, while WeekRankPresenter
   * gets none.
   */
  @CanIgnoreReturnValue
  private PopularitylistPresenter injectPopularitylistPresenter(PopularitylistPresenter instance) {
    PopularitylistPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    PopularitylistPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; no load engine is set for RankListPresenter.
   */
  @CanIgnoreReturnValue
  private RankListPresenter injectRankListPresenter(RankListPresenter instance) {
    RankListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * Error handler only. Both RecentlyRoomListFragment and FollowingRoomListFragment therefore get
   * a presenter without an engine.
   */
  @CanIgnoreReturnValue
  private RecentlyRoomListPresenter injectRecentlyRoomListPresenter(RecentlyRoomListPresenter instance) {
    RecentlyRoomListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * RecommendListPresenter gets only the error handler; RecommendVideoPresenter below also gets an
   * engine.
   */
  @CanIgnoreReturnValue
  private RecommendListPresenter injectRecommendListPresenter(RecommendListPresenter instance) {
    RecommendListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  @CanIgnoreReturnValue
  private RecommendVideoPresenter injectRecommendVideoPresenter(RecommendVideoPresenter instance) {
    RecommendVideoPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    // Here the engine setter is injectLoadEngine; the object passed is the same type as elsewhere.
    RecommendVideoPresenter_MembersInjector.injectLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * SearchResultPresenter takes its engine through injectImageEngine.
   */
  @CanIgnoreReturnValue
  private SearchResultPresenter injectSearchResultPresenter(SearchResultPresenter instance) {
    SearchResultPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    SearchResultPresenter_MembersInjector.injectImageEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * SingChatroomListPresenter gets only the error handler.
   */
  @CanIgnoreReturnValue
  private SingChatroomListPresenter injectSingChatroomListPresenter(
      SingChatroomListPresenter instance) {
    SingChatroomListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * SklillListPresenter gets only the error handler; its model is the cached SkillListModel.
   */
  @CanIgnoreReturnValue
  private SklillListPresenter injectSklillListPresenter(SklillListPresenter instance) {
    SklillListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * TakeOrderRecordPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private TakeOrderRecordPresenter injectTakeOrderRecordPresenter(TakeOrderRecordPresenter instance) {
    TakeOrderRecordPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    TakeOrderRecordPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * TakeOrderSettingPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private TakeOrderSettingPresenter injectTakeOrderSettingPresenter(TakeOrderSettingPresenter instance) {
    TakeOrderSettingPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    TakeOrderSettingPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * TheCarPresenter takes its engine through injectPictureSelectorLoadEngine.
   */
  @CanIgnoreReturnValue
  private TheCarPresenter injectTheCarPresenter(TheCarPresenter instance) {
    TheCarPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    TheCarPresenter_MembersInjector.injectPictureSelectorLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * TopicSquareListPresenter gets only the error handler.
   */
  @CanIgnoreReturnValue
  private TopicSquareListPresenter injectTopicSquareListPresenter(TopicSquareListPresenter instance) {
    TopicSquareListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * TrashCanMyMsgPresenter uses injectImageEngine, the same setter name as TrashCanPresenter.
   */
  @CanIgnoreReturnValue
  private TrashCanMyMsgPresenter injectTrashCanMyMsgPresenter(TrashCanMyMsgPresenter instance) {
    TrashCanMyMsgPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    TrashCanMyMsgPresenter_MembersInjector.injectImageEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  @CanIgnoreReturnValue
  private TrashCanPresenter injectTrashCanPresenter(TrashCanPresenter instance) {
    TrashCanPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    // Here the engine setter is injectImageEngine; the object passed is the same type as
    // elsewhere.
    TrashCanPresenter_MembersInjector.injectImageEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only; this is the third presenter built on the cached DiscoverListModel.
   */
  @CanIgnoreReturnValue
  private UserDiscoverListPresenter injectUserDiscoverListPresenter(UserDiscoverListPresenter instance) {
    UserDiscoverListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * VChatlistPresenter gets an error handler, then an engine through injectImageLoader.
   */
  @CanIgnoreReturnValue
  private VChatlistPresenter injectVChatlistPresenter(VChatlistPresenter instance) {
    VChatlistPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    VChatlistPresenter_MembersInjector.injectImageLoader(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * VipPresenter takes its engine through injectImageEngine.
   */
  @CanIgnoreReturnValue
  private VipPresenter injectVipPresenter(VipPresenter instance) {
    VipPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    VipPresenter_MembersInjector.injectImageEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Error handler only. Both wealth list page fragments therefore get a presenter without an
   * engine.
   */
  @CanIgnoreReturnValue
  private WealthListPresenter injectWealthListPresenter(WealthListPresenter instance) {
    WealthListPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  /**
   * WeekRankPresenter gets only the error handler.
   */
  @CanIgnoreReturnValue
  private WeekRankPresenter injectWeekRankPresenter(WeekRankPresenter instance) {
    WeekRankPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  // Fragment member injection

  @CanIgnoreReturnValue
  private AddedFanClubFragment injectAddedFanClubFragment(AddedFanClubFragment instance) {
    // Each fragment injector evaluates the presenter getter first and only then passes the
    // fragment and that presenter to BaseFragment_MembersInjector.injectMPresenter. A failure while building the presenter therefore
    // leaves the fragment untouched. Injecting the same fragment twice passes a second, different
    // presenter, except for MainOrderFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddedFanClubPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getCashOutListPresenter; nothing else on the fragment is
   * touched here.
   */
  @CanIgnoreReturnValue
  private CashOutListFragment injectCashOutListFragment(CashOutListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCashOutListPresenter());
    return instance;
  }

  /**
   * ChatFragment's presenter arrives with an error handler and an engine already in place.
   */
  @CanIgnoreReturnValue
  private ChatFragment injectChatFragment(ChatFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getChatPresenter());
    return instance;
  }

  /**
   * ChatRoomListFragment's presenter arrives with only an error handler set.
   */
  @CanIgnoreReturnValue
  private ChatRoomListFragment injectChatRoomListFragment(ChatRoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getChatroomListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatRoomListPKFragment injectChatRoomListPKFragment(ChatRoomListPKFragment instance) {
    // Takes the same presenter type as ChatRoomListFragment, but a separate instance with its own
    // model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getChatroomListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, which already holds an error handler and an engine.
   */
  @CanIgnoreReturnValue
  private ChatroomPresentIncomeFragment injectChatroomPresentIncomeFragment(ChatroomPresentIncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getChatroomPresentIncomePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getCouponsListPresenter.
   */
  @CanIgnoreReturnValue
  private CouponsListFragment injectCouponsListFragment(CouponsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCouponsListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateLiveRoomFragment injectCreateLiveRoomFragment(CreateLiveRoomFragment instance) {
    // The presenter step runs before the fragment-level error handler. CreateNormalRoomFragment
    // uses the same presenter type but gets no fragment-level error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCreateRoomBasePresenter());
    // This fragment receives appComponent.rxErrorHandler() directly, as well as through its presenter. If rxErrorHandler()
    // returns null, the exception is thrown here, after BaseFragment_MembersInjector.injectMPresenter has already been called with the
    // presenter.
    RxErrorHandlerInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
        )
    );
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateNormalRoomFragment injectCreateNormalRoomFragment(CreateNormalRoomFragment instance) {
    // Same presenter type as CreateLiveRoomFragment, without the extra fragment-level error
    // handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCreateRoomBasePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getDayTaskPresenter.
   */
  @CanIgnoreReturnValue
  private DayTaskFragment injectDayTaskFragment(DayTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDayTaskPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DiamondFragment injectDiamondFragment(DiamondFragment instance) {
    // DiamondFragment is given a MyWalletPresenter; no presenter is named after it.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * DiamondListFragment is the only fragment given a DiamondListPresenter.
   */
  @CanIgnoreReturnValue
  private DiamondListFragment injectDiamondListFragment(DiamondListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, a new DiamondRechargePresenter with its own model and engine.
   */
  @CanIgnoreReturnValue
  private DiamondRechargeFragment injectDiamondRechargeFragment(DiamondRechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondRechargePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DiamondRechargeHistoryFragment injectDiamondRechargeHistoryFragment(DiamondRechargeHistoryFragment instance) {
    // Shares the DiamondRechargePresenter type with three other fragments, each injection getting
    // its own instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondRechargePresenter());
    return instance;
  }

  /**
   * Same presenter type as the other three recharge fragments, built separately.
   */
  @CanIgnoreReturnValue
  private DiamondRechargeRankListFragment injectDiamondRechargeRankListFragment(DiamondRechargeRankListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondRechargePresenter());
    return instance;
  }

  /**
   * Same presenter type as the other three recharge fragments, built separately.
   */
  @CanIgnoreReturnValue
  private DiamondRechargeRankingFragment injectDiamondRechargeRankingFragment(DiamondRechargeRankingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiamondRechargePresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached DiscoverListModel.
   */
  @CanIgnoreReturnValue
  private DiscoverListFragment injectDiscoverListFragment(DiscoverListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDiscoverListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getEliteTaskPresenter.
   */
  @CanIgnoreReturnValue
  private EliteTaskFragment injectEliteTaskFragment(EliteTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getEliteTaskPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getFanRanklistPresenter.
   */
  @CanIgnoreReturnValue
  private FanRanklistFragment injectFanRanklistFragment(FanRanklistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFanRanklistPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FollowingRoomListFragment injectFollowingRoomListFragment(FollowingRoomListFragment instance) {
    // FollowingRoomListFragment is given RecentlyRoomListPresenter, the same type as
    // RecentlyRoomListFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRecentlyRoomListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getFriendListPresenter.
   */
  @CanIgnoreReturnValue
  private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFriendListPresenter());
    return instance;
  }

  /**
   * GiftListFragment's presenter holds only an error handler and a new GiftListModel.
   */
  @CanIgnoreReturnValue
  private GiftListFragment injectGiftListFragment(GiftListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGiftListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GiftListPagerFragment injectGiftListPagerFragment(GiftListPagerFragment instance) {
    // GiftListPagerFragment takes the same presenter type as GiftListFragment, as a separate
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getGiftListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getGiftListVipPresenter.
   */
  @CanIgnoreReturnValue
  private GiftListVipFragment injectGiftListVipFragment(GiftListVipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGiftListVipPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getGiftMallListPresenter.
   */
  @CanIgnoreReturnValue
  private GiftMallListFragment injectGiftMallListFragment(GiftMallListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGiftMallListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getGoldListPresenter.
   */
  @CanIgnoreReturnValue
  private GoldListFragment injectGoldListFragment(GoldListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoldListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, which holds a model that is not cached.
   */
  @CanIgnoreReturnValue
  private GroupChatListFragment injectGroupChatListFragment(GroupChatListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGroupChatListPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached HotMusicSearchModel.
   */
  @CanIgnoreReturnValue
  private HotMusicSearchFragment injectHotMusicSearchFragment(HotMusicSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHotMusicSearchPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getHuTaoGoldListPresenter.
   */
  @CanIgnoreReturnValue
  private HuTaoGoldListFragment injectHuTaoGoldListFragment(HuTaoGoldListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHuTaoGoldListPresenter());
    return instance;
  }

  /**
   * One of two fragment injectors that set a member besides the presenter;
   * injectCreateLiveRoomFragment is the other.
   */
  @CanIgnoreReturnValue
  private InformationEditorFragment injectInformationEditorFragment(InformationEditorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getInformationEditorPresenter());
    // The fragment gets its own new PictureSelectorLoadEngine. It is a separate object from the
    // engine injected into InformationEditorPresenter a step earlier.
    InformationEditorFragment_MembersInjector.setLoadEngine(
        instance, new PictureSelectorLoadEngine());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getKnighthoodPresenter.
   */
  @CanIgnoreReturnValue
  private KnighthoodFragment injectKnighthoodFragment(KnighthoodFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getKnighthoodPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached MainChatroomModel.
   */
  @CanIgnoreReturnValue
  private MainChatroomFragment injectMainChatroomFragment(MainChatroomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainChatroomPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainChatroomHomeFragment injectMainChatroomHomeFragment(MainChatroomHomeFragment instance) {
    // Same presenter type as MainChatroomFragment, wrapping the same cached model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainChatroomPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached MainChatroomHBListModel.
   */
  @CanIgnoreReturnValue
  private MainChatroomHBListFragment injectMainChatroomHBListFragment(MainChatroomHBListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainChatroomHBListPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached MainGroupChatListModel.
   */
  @CanIgnoreReturnValue
  private MainGroupChatListFragment injectMainGroupChatListFragment(MainGroupChatListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainGroupChatListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getMainMessagePresenter.
   */
  @CanIgnoreReturnValue
  private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainMessagePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getMainMinePresenter.
   */
  @CanIgnoreReturnValue
  private MainMineFragment injectMainMineFragment(MainMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainMinePresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached MainNearbyListModel.
   */
  @CanIgnoreReturnValue
  private MainNearbyListFragment injectMainNearbyListFragment(MainNearbyListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainNearbyListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainOrderFragment injectMainOrderFragment(MainOrderFragment instance) {
    // This is the only fragment that reads a cached presenter. Injecting a second
    // MainOrderFragment, or the same one again, hands over the presenter already in use rather
    // than building a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mainOrderPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainRecommendChatroomFragment injectMainRecommendChatroomFragment(MainRecommendChatroomFragment instance) {
    // Same presenter type as MainChatroomFragment, wrapping the same cached model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainChatroomPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, built on a MainSkillListModel that is not cached.
   */
  @CanIgnoreReturnValue
  private MainSkillListFragment injectMainSkillListFragment(MainSkillListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainSkillListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getMeFanClubPresenter.
   */
  @CanIgnoreReturnValue
  private MeFanClubFragment injectMeFanClubFragment(MeFanClubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMeFanClubPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getMessageListPresenter.
   */
  @CanIgnoreReturnValue
  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getMessageSettingPresenter.
   */
  @CanIgnoreReturnValue
  private MessageSettingFragment injectMessageSettingFragment(MessageSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessageSettingPresenter());
    return instance;
  }

  /**
   * MyWalletFragment is one of five fragment types given a MyWalletPresenter.
   */
  @CanIgnoreReturnValue
  private MyWalletFragment injectMyWalletFragment(MyWalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached DiscoverListModel.
   */
  @CanIgnoreReturnValue
  private MyfollowListFragment injectMyfollowListFragment(MyfollowListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyfollowListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getNameplatePresenter.
   */
  @CanIgnoreReturnValue
  private NameplateFragment injectNameplateFragment(NameplateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNameplatePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, built on a NearbyListModel that is not cached.
   */
  @CanIgnoreReturnValue
  private NearbyListFragment injectNearbyListFragment(NearbyListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNearbyListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getNewHandTaskPresenter.
   */
  @CanIgnoreReturnValue
  private NewHandTaskFragment injectNewHandTaskFragment(NewHandTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewHandTaskPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getOnlineUsersListPresenter.
   */
  @CanIgnoreReturnValue
  private OnlineUsersListFragment injectOnlineUsersListFragment(OnlineUsersListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOnlineUsersListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getOrderMessagePresenter.
   */
  @CanIgnoreReturnValue
  private OrderMessageFragment injectOrderMessageFragment(OrderMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderMessagePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getOrderRecordPresenter.
   */
  @CanIgnoreReturnValue
  private OrderRecordFragment injectOrderRecordFragment(OrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderRecordPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getPKRecordListPresenter.
   */
  @CanIgnoreReturnValue
  private PKRecordListFragment injectPKRecordListFragment(PKRecordListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPKRecordListPresenter());
    return instance;
  }

  /**
   * PersonalGroomFragment's presenter holds only an error handler, with no engine.
   */
  @CanIgnoreReturnValue
  private PersonalGroomFragment injectPersonalGroomFragment(PersonalGroomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPersonalGroomPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getPictureFramePresenter.
   */
  @CanIgnoreReturnValue
  private PictureFrameFragment injectPictureFrameFragment(PictureFrameFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPictureFramePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getPopularitylistPresenter.
   */
  @CanIgnoreReturnValue
  private PopularitylistFragment injectPopularitylistFragment(PopularitylistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPopularitylistPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached RankListModel.
   */
  @CanIgnoreReturnValue
  private RankListFragment injectRankListFragment(RankListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRankListPresenter());
    return instance;
  }

  /**
   * Same presenter type as FollowingRoomListFragment, built separately.
   */
  @CanIgnoreReturnValue
  private RecentlyRoomListFragment injectRecentlyRoomListFragment(RecentlyRoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRecentlyRoomListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getRecommendListPresenter.
   */
  @CanIgnoreReturnValue
  private RecommendListFragment injectRecommendListFragment(RecommendListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRecommendListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getRecommendVideoPresenter.
   */
  @CanIgnoreReturnValue
  private RecommendVideoFragment injectRecommendVideoFragment(RecommendVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRecommendVideoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ResellerChooseAmountFragment injectResellerChooseAmountFragment(ResellerChooseAmountFragment instance) {
    // The three reseller fragments all take MyWalletPresenter, each injection with its own
    // presenter and model.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Another reseller fragment on MyWalletPresenter, with its own instance.
   */
  @CanIgnoreReturnValue
  private ResellerChooseResellerFragment injectResellerChooseResellerFragment(ResellerChooseResellerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Another reseller fragment on MyWalletPresenter, with its own instance.
   */
  @CanIgnoreReturnValue
  private ResellerRechargeOrderFragment injectResellerRechargeOrderFragment(ResellerRechargeOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getSearchResultPresenter.
   */
  @CanIgnoreReturnValue
  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSearchResultPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getSingChatroomListPresenter.
   */
  @CanIgnoreReturnValue
  private SingChatroomListFragment injectSingChatroomListFragment(SingChatroomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSingChatroomListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SkillListFragment injectSkillListFragment(SkillListFragment instance) {
    // SkillListFragment takes SklillListPresenter, which wraps the cached SkillListModel.
    BaseFragment_MembersInjector.injectMPresenter(instance, getSklillListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTakeOrderRecordPresenter.
   */
  @CanIgnoreReturnValue
  private TakeOrderRecordFragment injectTakeOrderRecordFragment(TakeOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTakeOrderRecordPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTakeOrderSettingPresenter.
   */
  @CanIgnoreReturnValue
  private TakeOrderSettingFragment injectTakeOrderSettingFragment(TakeOrderSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTakeOrderSettingPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTheCarPresenter.
   */
  @CanIgnoreReturnValue
  private TheCarFragment injectTheCarFragment(TheCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTheCarPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTopicSquareListPresenter.
   */
  @CanIgnoreReturnValue
  private TopicSquareListFragment injectTopicSquareListFragment(TopicSquareListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTopicSquareListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTrashCanPresenter.
   */
  @CanIgnoreReturnValue
  private TrashCanFragment injectTrashCanFragment(TrashCanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTrashCanPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getTrashCanMyMsgPresenter.
   */
  @CanIgnoreReturnValue
  private TrashCanMyMsgFragment injectTrashCanMyMsgFragment(TrashCanMyMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTrashCanMyMsgPresenter());
    return instance;
  }

  /**
   * The presenter handed over here holds the cached DiscoverListModel, as do those of
   * DiscoverListFragment and MyfollowListFragment.
   */
  @CanIgnoreReturnValue
  private UserDiscoverListFragment injectUserDiscoverListFragment(UserDiscoverListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getUserDiscoverListPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getVChatlistPresenter.
   */
  @CanIgnoreReturnValue
  private VChatlistFragment injectVChatlistFragment(VChatlistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVChatlistPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, taken from getVipPresenter.
   */
  @CanIgnoreReturnValue
  private VipFragment injectVipFragment(VipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVipPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, which holds only an error handler.
   */
  @CanIgnoreReturnValue
  private WealthListPageFragment injectWealthListPageFragment(WealthListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWealthListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WealthListPageFragment2 injectWealthListPageFragment2(WealthListPageFragment2 instance) {
    // Same presenter type as WealthListPageFragment, as a separate instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWealthListPresenter());
    return instance;
  }

  /**
   * WeekRanklistFragment is given a WeekRankPresenter built on a WeekRankistModel.
   */
  @CanIgnoreReturnValue
  private WeekRanklistFragment injectWeekRanklistFragment(WeekRanklistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWeekRankPresenter());
    return instance;
  }

  // FragmentComponent

  @Override
  public void visitInformationEditor(InformationEditorFragment fragment) {
    // Each visit method fills the given fragment in place. The returned value, the same fragment,
    // is dropped, which @CanIgnoreReturnValue on the inject methods allows.
    injectInformationEditorFragment(fragment);
  }

  /**
   * Each visit costs one MyWalletModel, one MyWalletPresenter and one engine, and reads
   * repositoryManager() and rxErrorHandler() once each.
   */
  @Override
  public void visitResellerChooseAmount(ResellerChooseAmountFragment fragment) {
    // Goes through MyWalletPresenter, like the other reseller and wallet fragments.
    injectResellerChooseAmountFragment(fragment);
  }

  /**
   * Same chain and cost as the other reseller visits; three reseller visits in a row leave three
   * unrelated presenters and models.
   */
  @Override
  public void visitResellerRechargeOrder(ResellerRechargeOrderFragment fragment) {
    injectResellerRechargeOrderFragment(fragment);
  }

  /**
   * One visit creates a MainSkillListModel and a presenter, with no engine, and reads each
   * AppComponent getter once.
   */
  @Override
  public void visitMainSkillList(MainSkillListFragment fragment) {
    injectMainSkillListFragment(fragment);
  }

  /**
   * One visit creates a model, a presenter and an engine; a second visit builds all three again
   * rather than reusing them.
   */
  @Override
  public void visitCouponsList(CouponsListFragment fragment) {
    injectCouponsListFragment(fragment);
  }

  /**
   * Creates a FriendListModel, a presenter and an engine on every call; nothing from an earlier
   * call is reused.
   */
  @Override
  public void visitFriendList(FriendListFragment fragment) {
    injectFriendListFragment(fragment);
  }

  /**
   * Creates a MainMineModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMainMine(MainMineFragment fragment) {
    injectMainMineFragment(fragment);
  }

  /**
   * After the first discover-type visit on this component, this visit reads only rxErrorHandler():
   * the model already exists and repositoryManager() is not called again.
   */
  @Override
  public void visitMyfollowList(MyfollowListFragment fragment) {
    injectMyfollowListFragment(fragment);
  }

  /**
   * Creates an OrderMessageModel, a presenter and an engine; none of them involves the cached
   * MainOrderPresenter.
   */
  @Override
  public void visitOrderMessage(OrderMessageFragment fragment) {
    injectOrderMessageFragment(fragment);
  }

  /**
   * Creates a GoldListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitGoldList(GoldListFragment fragment) {
    injectGoldListFragment(fragment);
  }

  /**
   * Creates a HuTaoGoldListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitHuTaoGoldList(HuTaoGoldListFragment fragment) {
    injectHuTaoGoldListFragment(fragment);
  }

  /**
   * Creates a ChatroomListModel and a presenter, with no engine, sharing nothing with a
   * ChatRoomListFragment visit except the cached Fragment.
   */
  @Override
  public void visitChatRoomListPK(ChatRoomListPKFragment fragment) {
    injectChatRoomListPKFragment(fragment);
  }

  /**
   * Creates a RecommendListModel and a presenter, with no engine.
   */
  @Override
  public void visitRecommendList(RecommendListFragment fragment) {
    injectRecommendListFragment(fragment);
  }

  /**
   * Creates a NameplateModel, a presenter and an engine on every call.
   */
  @Override
  public void visitNameplate(NameplateFragment fragment) {
    injectNameplateFragment(fragment);
  }

  /**
   * Creates a VipModel, a presenter and an engine on every call.
   */
  @Override
  public void visitVip(VipFragment fragment) {
    injectVipFragment(fragment);
  }

  /**
   * Creates a GiftListModel and a presenter, with no engine; a GiftListFragment visit makes its
   * own pair.
   */
  @Override
  public void visitGiftListPager(GiftListPagerFragment fragment) {
    injectGiftListPagerFragment(fragment);
  }

  /**
   * Creates a TrashCanModel, a presenter and an engine on every call.
   */
  @Override
  public void visitTrashCan(TrashCanFragment fragment) {
    injectTrashCanFragment(fragment);
  }

  /**
   * Creates a SingChatroomListModel and a presenter, with no engine.
   */
  @Override
  public void visitSingChatroomList(SingChatroomListFragment fragment) {
    injectSingChatroomListFragment(fragment);
  }

  /**
   * Creates a MessageSettingModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMessageSetting(MessageSettingFragment fragment) {
    injectMessageSettingFragment(fragment);
  }

  /**
   * Creates a TakeOrderSettingModel, a presenter and an engine on every call.
   */
  @Override
  public void visitTakeOrderSetting(TakeOrderSettingFragment fragment) {
    injectTakeOrderSettingFragment(fragment);
  }

  /**
   * Creates a FanRanklistModel, a presenter and an engine on every call.
   */
  @Override
  public void visitFanRanklist(FanRanklistFragment fragment) {
    injectFanRanklistFragment(fragment);
  }

  /**
   * Creates an OnlineUsersListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitOnlineUsersList(OnlineUsersListFragment fragment) {
    injectOnlineUsersListFragment(fragment);
  }

  /**
   * Creates a TopicSquareListModel and a presenter, with no engine.
   */
  @Override
  public void visitTopicSquareList(TopicSquareListFragment fragment) {
    injectTopicSquareListFragment(fragment);
  }

  /**
   * Same wallet chain as the other reseller visits, with one new model, presenter and engine each
   * time.
   */
  @Override
  public void visitResellerChooseReseller(ResellerChooseResellerFragment fragment) {
    injectResellerChooseResellerFragment(fragment);
  }

  /**
   * Creates a NearbyListModel and a presenter, with no engine.
   */
  @Override
  public void visitNearbyList(NearbyListFragment fragment) {
    injectNearbyListFragment(fragment);
  }

  /**
   * Only the first visit on a component builds the MainChatroomHBListModel; every visit builds a
   * presenter and reads rxErrorHandler() once.
   */
  @Override
  public void visitMainChatroomHBList(MainChatroomHBListFragment fragment) {
    injectMainChatroomHBListFragment(fragment);
  }

  /**
   * Creates a WealthListModel and a presenter, with no engine, separate from any
   * WealthListPageFragment visit.
   */
  @Override
  public void visitWealthListPage2(WealthListPageFragment2 fragment) {
    injectWealthListPageFragment2(fragment);
  }

  /**
   * Creates a DayTaskModel, a presenter and an engine on every call.
   */
  @Override
  public void visitDayTask(DayTaskFragment fragment) {
    injectDayTaskFragment(fragment);
  }

  /**
   * The first SkillListFragment visit on a component builds the cached SkillListModel; later
   * visits build only a presenter.
   */
  @Override
  public void visitSkillList(SkillListFragment fragment) {
    injectSkillListFragment(fragment);
  }

  /**
   * Creates a PopularitylistModel, a presenter and an engine on every call.
   */
  @Override
  public void visitPopularityList(PopularitylistFragment fragment) {
    injectPopularitylistFragment(fragment);
  }

  /**
   * A third entry point onto the cached DiscoverListModel; once the model exists, it builds only a
   * presenter.
   */
  @Override
  public void visitUserDiscoverList(UserDiscoverListFragment fragment) {
    injectUserDiscoverListFragment(fragment);
  }

  /**
   * Creates a GiftListVipModel and a presenter, with no engine.
   */
  @Override
  public void visitGiftListVip(GiftListVipFragment fragment) {
    injectGiftListVipFragment(fragment);
  }

  /**
   * Creates a MainMessageModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMainMessage(MainMessageFragment fragment) {
    injectMainMessageFragment(fragment);
  }

  /**
   * Creates an EliteTaskModel, a presenter and an engine on every call.
   */
  @Override
  public void visitEliteTask(EliteTaskFragment fragment) {
    injectEliteTaskFragment(fragment);
  }

  /**
   * Creates a PersonalGroomModel and a presenter, with no engine.
   */
  @Override
  public void visitPersonalGroom(PersonalGroomFragment fragment) {
    injectPersonalGroomFragment(fragment);
  }

  /**
   * Creates a DiamondRechargeModel, a presenter and an engine, like the other three recharge
   * visits.
   */
  @Override
  public void visitDiamondRechargeRanking(DiamondRechargeRankingFragment fragment) {
    injectDiamondRechargeRankingFragment(fragment);
  }

  /**
   * Creates a DiamondRechargeModel, a presenter and an engine on every call.
   */
  @Override
  public void visitDiamondRecharge(DiamondRechargeFragment fragment) {
    injectDiamondRechargeFragment(fragment);
  }

  /**
   * Creates an AddedFanClubModel, a presenter and an engine on every call.
   */
  @Override
  public void visitAddedFanClub(AddedFanClubFragment fragment) {
    injectAddedFanClubFragment(fragment);
  }

  /**
   * Builds a presenter around the cached MainChatroomModel; only the first of the three
   * MainChatroomPresenter visits on a component builds that model.
   */
  @Override
  public void visitMainRecommendChatroom(MainRecommendChatroomFragment fragment) {
    injectMainRecommendChatroomFragment(fragment);
  }

  /**
   * Creates a DiamondRechargeModel, a presenter and an engine on every call.
   */
  @Override
  public void visitDiamondRechargeHistory(DiamondRechargeHistoryFragment fragment) {
    injectDiamondRechargeHistoryFragment(fragment);
  }

  /**
   * Creates a KnighthoodModel, a presenter and an engine on every call.
   */
  @Override
  public void visitKnighthood(KnighthoodFragment fragment) {
    injectKnighthoodFragment(fragment);
  }

  /**
   * Creates a CashOutListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitCashOutList(CashOutListFragment fragment) {
    injectCashOutListFragment(fragment);
  }

  /**
   * Creates a ChatroomListModel and a presenter, with no engine.
   */
  @Override
  public void visitChatRoomList(ChatRoomListFragment fragment) {
    injectChatRoomListFragment(fragment);
  }

  /**
   * Creates a SearchResultModel, a presenter and an engine on every call.
   */
  @Override
  public void visitSearchResult(SearchResultFragment fragment) {
    injectSearchResultFragment(fragment);
  }

  /**
   * Creates a PKRecordListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitPKRecordList(PKRecordListFragment fragment) {
    injectPKRecordListFragment(fragment);
  }

  /**
   * Creates a WealthListModel and a presenter, with no engine.
   */
  @Override
  public void visitWealthListPage(WealthListPageFragment fragment) {
    injectWealthListPageFragment(fragment);
  }

  /**
   * Creates a RecommendVideoModel, a presenter and an engine on every call.
   */
  @Override
  public void visitRecommendVideo(RecommendVideoFragment fragment) {
    injectRecommendVideoFragment(fragment);
  }

  /**
   * Creates a GroupChatListModel and a presenter, with no engine.
   */
  @Override
  public void visitGroupChatList(GroupChatListFragment fragment) {
    injectGroupChatListFragment(fragment);
  }

  /**
   * The first of the three discover-type visits builds the shared model; after that, this one adds
   * only a presenter.
   */
  @Override
  public void visitDiscoverList(DiscoverListFragment fragment) {
    injectDiscoverListFragment(fragment);
  }

  /**
   * Creates a TakeOrderRecordModel, a presenter and an engine on every call.
   */
  @Override
  public void visitTakeOrderRecord(TakeOrderRecordFragment fragment) {
    injectTakeOrderRecordFragment(fragment);
  }

  /**
   * Creates a RecentlyRoomListModel and a presenter, with no engine.
   */
  @Override
  public void visitRecentlyRoomList(RecentlyRoomListFragment fragment) {
    injectRecentlyRoomListFragment(fragment);
  }

  /**
   * A successful call reads rxErrorHandler() twice, once for the presenter and once for the
   * fragment, and creates one MyChatRoomListModel and one engine.
   */
  @Override
  public void visitCreateLiveRoom(CreateLiveRoomFragment fragment) {
    // If appComponent.rxErrorHandler() returns null, the exception surfaces here after the fragment has already
    // been given its presenter.
    injectCreateLiveRoomFragment(fragment);
  }

  /**
   * Goes through RecentlyRoomListPresenter, not a presenter named after this fragment.
   */
  @Override
  public void visitFollowingRoomList(FollowingRoomListFragment fragment) {
    // Creates a RecentlyRoomListModel and a presenter, with no engine, the same cost as a
    // RecentlyRoomListFragment visit.
    injectFollowingRoomListFragment(fragment);
  }

  /**
   * Creates a VChatlistModel, a presenter and an engine on every call.
   */
  @Override
  public void visitVChatlist(VChatlistFragment fragment) {
    injectVChatlistFragment(fragment);
  }

  /**
   * Only the first visit on a component builds the MainNearbyListModel; later visits build just a
   * presenter.
   */
  @Override
  public void visitMainNearbyList(MainNearbyListFragment fragment) {
    injectMainNearbyListFragment(fragment);
  }

  /**
   * Builds a presenter around the cached MainChatroomModel.
   */
  @Override
  public void visitMainChatroom(MainChatroomFragment fragment) {
    injectMainChatroomFragment(fragment);
  }

  /**
   * Creates a WeekRankistModel and a WeekRankPresenter, with no engine.
   */
  @Override
  public void visitWeekRanklist(WeekRanklistFragment fragment) {
    injectWeekRanklistFragment(fragment);
  }

  /**
   * Creates a TheCarModel, a presenter and an engine on every call.
   */
  @Override
  public void visitTheCar(TheCarFragment fragment) {
    injectTheCarFragment(fragment);
  }

  /**
   * After the first visit, builds only a presenter around the cached RankListModel.
   */
  @Override
  public void visitRankList(RankListFragment fragment) {
    injectRankListFragment(fragment);
  }

  /**
   * After the first visit, builds only a presenter around the cached HotMusicSearchModel.
   */
  @Override
  public void visitHotMusicSearch(HotMusicSearchFragment fragment) {
    injectHotMusicSearchFragment(fragment);
  }

  /**
   * Creates a DiamondRechargeModel, a presenter and an engine on every call.
   */
  @Override
  public void visitDiamondRechargeRankList(DiamondRechargeRankListFragment fragment) {
    injectDiamondRechargeRankListFragment(fragment);
  }

  /**
   * Creates a MeFanClubModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMeFanClub(MeFanClubFragment fragment) {
    injectMeFanClubFragment(fragment);
  }

  /**
   * Creates a MyWalletModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMyWallet(MyWalletFragment fragment) {
    injectMyWalletFragment(fragment);
  }

  /**
   * Creates a MessageListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitMessageList(MessageListFragment fragment) {
    injectMessageListFragment(fragment);
  }

  /**
   * Creates a ChatroomPresentIncomeModel, a presenter and an engine on every call.
   */
  @Override
  public void visitChatroomPresentIncome(ChatroomPresentIncomeFragment fragment) {
    injectChatroomPresentIncomeFragment(fragment);
  }

  /**
   * Creates a DiamondListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitDiamondList(DiamondListFragment fragment) {
    injectDiamondListFragment(fragment);
  }

  /**
   * Creates a TrashCanMyMsgModel, a presenter and an engine on every call.
   */
  @Override
  public void visitTrashCanMyMsg(TrashCanMyMsgFragment fragment) {
    injectTrashCanMyMsgFragment(fragment);
  }

  /**
   * Costs one MyWalletModel, one presenter and one engine per call.
   */
  @Override
  public void visitDiamond(DiamondFragment fragment) {
    // Goes through MyWalletPresenter, not a presenter named after this fragment.
    injectDiamondFragment(fragment);
  }

  /**
   * The first call on a component builds MainOrderModel and MainOrderPresenter and reads
   * repositoryManager() and rxErrorHandler() once each; later calls create nothing.
   */
  @Override
  public void visitMainOrder(MainOrderFragment fragment) {
    // Repeated calls with any MainOrderFragment hand over the same cached presenter.
    injectMainOrderFragment(fragment);
  }

  /**
   * Creates a ChatModel, a presenter and an engine on every call.
   */
  @Override
  public void visitChat(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  /**
   * After the first visit, builds only a presenter around the cached MainGroupChatListModel.
   */
  @Override
  public void visitMainGroupChatList(MainGroupChatListFragment fragment) {
    injectMainGroupChatListFragment(fragment);
  }

  /**
   * Creates an OrderRecordModel, a presenter and an engine on every call.
   */
  @Override
  public void visitOrderRecord(OrderRecordFragment fragment) {
    injectOrderRecordFragment(fragment);
  }

  /**
   * Builds a presenter around the cached MainChatroomModel, like the other two
   * MainChatroomPresenter visits.
   */
  @Override
  public void visitMainChatroomHome(MainChatroomHomeFragment fragment) {
    injectMainChatroomHomeFragment(fragment);
  }

  /**
   * Creates a MyChatRoomListModel, a presenter and an engine, and reads rxErrorHandler() once, one
   * read fewer than the live room visit.
   */
  @Override
  public void visitCreateNormalRoom(CreateNormalRoomFragment fragment) {
    injectCreateNormalRoomFragment(fragment);
  }

  /**
   * Creates a GiftListModel and a presenter, with no engine.
   */
  @Override
  public void visitGiftList(GiftListFragment fragment) {
    injectGiftListFragment(fragment);
  }

  /**
   * Creates a GiftMallListModel, a presenter and an engine on every call.
   */
  @Override
  public void visitGiftMallList(GiftMallListFragment fragment) {
    injectGiftMallListFragment(fragment);
  }

  /**
   * Creates a PictureFrameModel, a presenter and an engine on every call.
   */
  @Override
  public void visitPictureFrame(PictureFrameFragment fragment) {
    injectPictureFrameFragment(fragment);
  }

  /**
   * Creates a NewHandTaskModel, a presenter and an engine on every call.
   */
  @Override
  public void visitNewHandTask(NewHandTaskFragment fragment) {
    injectNewHandTaskFragment(fragment);
  }

  /**
   * Both setters must be called before build(). They can be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Both fields stay null until their setters run; build() checks them, not the constructor.
     */
    private FragmentModule fragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // Null is rejected at once with NullPointerException. An unset field at build() therefore
      // always means this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      // Returns this for chaining, as in builder().fragmentModule(m).appComponent(a).build().
      return this;
    }

    public FragmentComponent build() {
      // A missing module or app component throws IllegalStateException naming the missing class.
      // fragmentModule is checked first, so when both are missing that is the one reported.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() call creates a new component with its own cached Fragment, cached models and
      // cached MainOrderPresenter. Two components built from the same app component share none of
      // these.
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }

    public Builder fragmentModule(FragmentModule fragmentModuleParam) {
      // Same null rule as appComponent(): null throws at once instead of failing later in build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    /**
     * Alias of fragmentModule(...), with the same null check and the same field, so when both are
     * called the one that ran last wins.
     */
    public Builder module(FragmentModule fragmentModuleParam) {
      return fragmentModule(fragmentModuleParam);
    }
  }

  /**
   * Adapter that reads appComponent.repositoryManager() on every get(), with no caching of its own. Where a single
   * shared model is wanted, the caching comes from the DoubleCheck wrappers in initialize().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * A static nested class, so it holds only the AppComponent and no reference to the outer
     * component.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Created once in initialize() from the same AppComponent the outer class keeps in its field.
     */
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException when a cached model is first built, during a
      // visit, not when the component itself is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter that reads appComponent.rxErrorHandler() on every get(), with no caching of its own.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    /**
     * Also static, so it holds only the AppComponent.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Created once in initialize(), where it is handed only to the MainOrderPresenter factory.
     */
    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // As above, a null result throws only when a value is actually requested. Here that happens
      // when the cached MainOrderPresenter is first created.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
