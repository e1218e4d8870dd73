/*
 * Declares a set of void callbacks keyed by fragment type, one per fragment class imported from
 * the chatroom, discover, message, mine, plaza and video packages and their subpackages. No two
 * methods share a name, so there is no overload resolution inside this interface: the caller picks
 * the method by name, and the compiler only checks that the argument is assignable to that
 * method's parameter type. The declarations are not grouped by package or kept in import order, so
 * search by parameter type. The interface holds no state and requires no order between calls.
 */
package net.mitetec.live.di.component;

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
 * One callback per listed Fragment class, each with its own method name. As with ActivityComponent,
 * the methods are abstract and return void, so a new entry must be implemented by every
 * implementing class. Names mostly drop the Fragment suffix.
 */
public interface FragmentComponent {
    void visitInformationEditor(InformationEditorFragment fragment);

    /**
     * Takes ResellerChooseAmountFragment. ResellerChooseResellerFragment and
     * ResellerRechargeOrderFragment have their own methods, visitResellerChooseReseller and
     * visitResellerRechargeOrder, so a class handling all three implements each of them
     * separately.
     */
    void visitResellerChooseAmount(ResellerChooseAmountFragment fragment);

    void visitResellerRechargeOrder(ResellerRechargeOrderFragment fragment);

    /**
     * Takes MainSkillListFragment from the plaza package. It is separate from SkillListFragment,
     * which visitSkillList takes further down.
     */
    void visitMainSkillList(MainSkillListFragment fragment);

    void visitCouponsList(CouponsListFragment fragment);

    void visitFriendList(FriendListFragment fragment);

    void visitMainMine(MainMineFragment fragment);

    void visitMyfollowList(MyfollowListFragment fragment);

    void visitOrderMessage(OrderMessageFragment fragment);

    /**
     * Takes GoldListFragment. HuTaoGoldListFragment goes through visitHuTaoGoldList instead, so
     * the two are chosen by method name rather than by argument type.
     */
    void visitGoldList(GoldListFragment fragment);

    void visitHuTaoGoldList(HuTaoGoldListFragment fragment);

    /**
     * Takes ChatRoomListPKFragment. The plain ChatRoomListFragment uses visitChatRoomList, and
     * PKRecordListFragment uses visitPKRecordList.
     */
    void visitChatRoomListPK(ChatRoomListPKFragment fragment);

    /**
     * Takes the plaza package's RecommendListFragment. It is not the chatroom
     * MainRecommendChatroomFragment or the video RecommendVideoFragment, each of which has its own
     * method.
     */
    void visitRecommendList(RecommendListFragment fragment);

    void visitNameplate(NameplateFragment fragment);

    void visitVip(VipFragment fragment);

    /**
     * Takes GiftListPagerFragment, which is separate from GiftListFragment (visitGiftList) and
     * GiftListVipFragment (visitGiftListVip).
     */
    void visitGiftListPager(GiftListPagerFragment fragment);

    /**
     * Takes TrashCanFragment. TrashCanMyMsgFragment is a separate type handled by
     * visitTrashCanMyMsg near the end of the interface.
     */
    void visitTrashCan(TrashCanFragment fragment);

    void visitSingChatroomList(SingChatroomListFragment fragment);

    void visitMessageSetting(MessageSettingFragment fragment);

    void visitTakeOrderSetting(TakeOrderSettingFragment fragment);

    /**
     * The lower-case "list" in visitFanRanklist follows the class name FanRanklistFragment, as it
     * does for visitWeekRanklist. The plaza RankListFragment uses a capital L in visitRankList.
     */
    void visitFanRanklist(FanRanklistFragment fragment);

    void visitOnlineUsersList(OnlineUsersListFragment fragment);

    void visitTopicSquareList(TopicSquareListFragment fragment);

    void visitResellerChooseReseller(ResellerChooseResellerFragment fragment);

    /**
     * Takes NearbyListFragment. MainNearbyListFragment is a distinct type with its own method,
     * visitMainNearbyList.
     */
    void visitNearbyList(NearbyListFragment fragment);

    /**
     * Takes MainChatroomHBListFragment, which is distinct from both MainChatroomFragment and
     * MainChatroomHomeFragment.
     */
    void visitMainChatroomHBList(MainChatroomHBListFragment fragment);

    /**
     * Takes WealthListPageFragment2, which is separate from WealthListPageFragment handled by
     * visitWealthListPage.
     */
    void visitWealthListPage2(WealthListPageFragment2 fragment);

    /**
     * ActivityComponent has a method of the same name taking DayTaskActivity. A class implementing
     * both gets two overloads, and the argument's static type chooses between them.
     */
    void visitDayTask(DayTaskFragment fragment);

    void visitSkillList(SkillListFragment fragment);

    /**
     * Takes PopularitylistFragment. The method name capitalises List, so search by parameter type.
     */
    void visitPopularityList(PopularitylistFragment fragment);

    void visitUserDiscoverList(UserDiscoverListFragment fragment);

    void visitGiftListVip(GiftListVipFragment fragment);

    void visitMainMessage(MainMessageFragment fragment);

    void visitEliteTask(EliteTaskFragment fragment);

    void visitPersonalGroom(PersonalGroomFragment fragment);

    /**
     * Takes DiamondRechargeRankingFragment. DiamondRechargeRankListFragment, a different class,
     * uses visitDiamondRechargeRankList.
     */
    void visitDiamondRechargeRanking(DiamondRechargeRankingFragment fragment);

    void visitDiamondRecharge(DiamondRechargeFragment fragment);

    void visitAddedFanClub(AddedFanClubFragment fragment);

    void visitMainRecommendChatroom(MainRecommendChatroomFragment fragment);

    void visitDiamondRechargeHistory(DiamondRechargeHistoryFragment fragment);

    void visitKnighthood(KnighthoodFragment fragment);

    void visitCashOutList(CashOutListFragment fragment);

    void visitChatRoomList(ChatRoomListFragment fragment);

    /**
     * SearchResultFragment is imported from the plaza.fragment subpackage rather than plaza
     * itself, so check the import when moving or renaming it.
     */
    void visitSearchResult(SearchResultFragment fragment);

    void visitPKRecordList(PKRecordListFragment fragment);

    void visitWealthListPage(WealthListPageFragment fragment);

    void visitRecommendVideo(RecommendVideoFragment fragment);

    /**
     * Takes GroupChatListFragment. MainGroupChatListFragment goes to visitMainGroupChatList.
     */
    void visitGroupChatList(GroupChatListFragment fragment);

    void visitDiscoverList(DiscoverListFragment fragment);

    void visitTakeOrderRecord(TakeOrderRecordFragment fragment);

    void visitRecentlyRoomList(RecentlyRoomListFragment fragment);

    /**
     * Takes CreateLiveRoomFragment from the chatroom.create subpackage. Its sibling
     * CreateNormalRoomFragment is handled by visitCreateNormalRoom.
     */
    void visitCreateLiveRoom(CreateLiveRoomFragment fragment);

    void visitFollowingRoomList(FollowingRoomListFragment fragment);

    /**
     * The lower-case "list" matches the class name VChatlistFragment.
     */
    void visitVChatlist(VChatlistFragment fragment);

    void visitMainNearbyList(MainNearbyListFragment fragment);

    void visitMainChatroom(MainChatroomFragment fragment);

    void visitWeekRanklist(WeekRanklistFragment fragment);

    void visitTheCar(TheCarFragment fragment);

    void visitRankList(RankListFragment fragment);

    void visitHotMusicSearch(HotMusicSearchFragment fragment);

    void visitDiamondRechargeRankList(DiamondRechargeRankListFragment fragment);

    void visitMeFanClub(MeFanClubFragment fragment);

    void visitMyWallet(MyWalletFragment fragment);

    void visitMessageList(MessageListFragment fragment);

    void visitChatroomPresentIncome(ChatroomPresentIncomeFragment fragment);

    /**
     * Takes DiamondListFragment from the mine package. DiamondFragment uses visitDiamond, and the
     * chatroom DiamondRecharge fragments each have their own methods.
     */
    void visitDiamondList(DiamondListFragment fragment);

    void visitTrashCanMyMsg(TrashCanMyMsgFragment fragment);

    void visitDiamond(DiamondFragment fragment);

    void visitMainOrder(MainOrderFragment fragment);

    /**
     * Takes ChatFragment from the message package. It is unrelated by type to the chatroom package
     * fragments whose method names also contain "Chat".
     */
    void visitChat(ChatFragment fragment);

    void visitMainGroupChatList(MainGroupChatListFragment fragment);

    void visitOrderRecord(OrderRecordFragment fragment);

    /**
     * Takes MainChatroomHomeFragment.
     * It is separate from MainChatroomFragment, which visitMainChatroom handles.
     */
    void visitMainChatroomHome(MainChatroomHomeFragment fragment);

    void visitCreateNormalRoom(CreateNormalRoomFragment fragment);

    void visitGiftList(GiftListFragment fragment);

    void visitGiftMallList(GiftMallListFragment fragment);

    void visitPictureFrame(PictureFrameFragment fragment);

    /**
     * Takes NewHandTaskFragment. DayTaskFragment and EliteTaskFragment are separate types, handled
     * by visitDayTask and visitEliteTask.
     */
    void visitNewHandTask(NewHandTaskFragment fragment);
}
