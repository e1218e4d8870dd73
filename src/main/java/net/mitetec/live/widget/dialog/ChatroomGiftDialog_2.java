/*
 * Shows a bottom-anchored dialog where the user picks chat-room recipients and sends a gift, a
 * gift box or a VIP card to them. The host sets room, user and listener through the setters before
 * showing. onActivityCreated then loads the wallet and exchange setting, builds the seat strip and
 * gift pages, and configures the countdown circle. A tap on a send control is checked in
 * onViewClick for selection, balance and stock, then passed to sendGiftBox, sendGift, sendSeatGift
 * or sendVipCard. Each of these runs an Rx request whose result handler posts an IM message, and
 * resetSendState reloads the wallet and starts the combo countdown. Event-bus subscribers refresh
 * the tips line, the seat strip and the VIP card cover while the dialog is registered.
 */
package net.mitetec.live.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.GiftCountType;
import net.mitetec.live.entity.chatroom.BagExchangeSetting;
import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;
import net.mitetec.live.entity.chatroom.OpenBoxResp;
import net.mitetec.live.entity.chatroom.RankListUrl;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.im.message.ChatroomBoxAppMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.GiftListVipModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.chatroom.GiftListPagerFragment;
import net.mitetec.live.ui.chatroom.GiftListVipFragment;
import net.mitetec.live.ui.chatroom.NamingListActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.OrientationUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.CircleTextProgressbar;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.dialog.adapter.SeatSelectAdapter;
import net.mitetec.live.widget.livegiftview.GiftAnimator;
import net.mitetec.live.widget.popup.GiftCountPopup;
import net.mitetec.live.widget.popup.ImageTipPopup;

import org.simple.eventbus.Subscriber;

/**
 * Fragment-based dialog that owns the seat selection, the send state and every pending request
 * through one CompositeDisposable.
 */
public class ChatroomGiftDialog_2 extends DialogFragment {
    @BindView(2131296576)
    ConstraintLayout clGiftCol;
    @BindView(R.id.ll_root)
    LinearLayout layoutRoot;
    @BindView(2131296955)
    ImageView ivCoinType;
    @BindView(2131297479)
    MyHorizontalScrollView lvUsers;
    @BindView(2131298229)
    RelativeLayout rlViewPager;
    @BindView(2131298827)
    CustomSlidingTabLayout tabLayout;
    @BindView(2131298954)
    TextView tvAllmic;
    @BindView(2131299034)
    TextView tvCardCount;
    @BindView(2131299035)
    TextView tvCardUse;
    /**
     * Doubles as the combo button shown after a send; its tag holds the running combo count, or
     * null when no combo is active.
     */
    @BindView(io.rong.callkit.R.id.tv_progress)
    CircleTextProgressbar tvCircleProgress;
    @BindView(2131299067)
    TextView tvCoin;
    @BindView(2131299196)
    TextView tvGiftExchange;
    @BindView(2131299377)
    TextView tvNaming;
    @BindView(2131299564)
    TextView tvSendCount;
    @BindView(2131299566)
    TextView tvSendGift;
    @BindView(2131299663)
    TextView tvTips;
    @BindView(2131299844)
    ViewPager viewPager;

    /**
     * Created in initPresenter from the app component's repository manager; every request except
     * the VIP card send goes through it.
     */
    private ChatroomDialogApi model;
    private String[] tabTitles;
    /**
     * Pages of the gift ViewPager, rebuilt by initData; page positions are the tab indexes that
     * onViewClick and the send methods use as supportId.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private GiftDialogListener listener;

    /**
     * Sent with every gift, box and card request; must be set through setRoomInfo before the
     * dialog is shown.
     */
    private int roomId;
    /**
     * Used as the IM conversation id (as a string) for the broadcast messages sent after a
     * successful send.
     */
    private int targetId;
    /**
     * Multiplier for each send, 1 until the count popup reports another choice through
     * updateSendCount.
     */
    private int giftCount = 1;
    private BagExchangeSetting exchangeSetting;
    private ImageTipPopup coverPopup;
    /**
     * 1 when the seat strip lists occupied room seats, 2 after initSelfSeat switches to a single
     * fixed recipient; it picks the per-user send path and blocks VIP cards in mode 2.
     */
    private int seatState = 1;
    /**
     * When positive, refreshSeatList pre-selects the seat of this user code after rebuilding.
     */
    private int selectedUserCode;
    /**
     * When set before initSeatList runs, the dialog targets only this user instead of the room
     * seats.
     */
    private AppUserInfoBasic userInfo;

    private TitledFragmentAdapter pagerAdapter;
    private FragmentActivity activity;

    /**
     * Read once in initData and passed to the gift box tip data to derive the jump URL stored on
     * tvTips.
     */
    private RankListUrl rankListUrl;

    /**
     * Configures the circle as a 3-second count progress and routes its progress callback to
     * onCountdownProgress, which turns the circle back into the send button.
     */
    private void initCircleProgress() {
        tvCircleProgress.setOutLineWidth(0);
        tvCircleProgress.setOutLineColor(0);
        tvCircleProgress.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        tvCircleProgress.setProgressColor(Color.parseColor("#FFC0A6"));
        tvCircleProgress.setTimeMillis(3000L);
        tvCircleProgress.setProgressLineWidth(8);
        tvCircleProgress.setInCircleColor(Color.parseColor("#FF856D"));
        tvCircleProgress.setTextColor(Color.WHITE);
        tvCircleProgress.setCountdownProgressListener(0, (progress, maxTime) -> this.onCountdownProgress(progress, maxTime));
    }

    /**
     * Builds a one-entry seat list for userInfo, marked as ROOM_USER_SEAT and already selected, so
     * the send path has exactly one recipient. userInfo must be non-null here; initSeatList only
     * calls this in that case.
     */
    private void initSelfSeat() {
        if(lvUsers==null || activity==null){
            return;
        }

        ChatRoomUser user = new ChatRoomUser();
        user.userID = String.valueOf(userInfo.getUserCode());
        user.userName = userInfo.getNickname();

        List<ChatRoomSeatInfo> seatArray = new ArrayList<>();
        ChatRoomSeatInfo item = new ChatRoomSeatInfo();
        item.mUser = user;
        item.setCurrentSeat(ChatRoomSeatInfo.ROOM_USER_SEAT);
        item.setUserInfo(userInfo);
        seatArray.add(item);

        seatAdapter = new SeatSelectAdapter(activity, seatArray);
        seatAdapter.selectByUserId(userInfo.getUserCode());
        lvUsers.initDatas(seatAdapter);

        // Switching to mode 2 routes gifts to sendSeatGift and hides the select-all toggle, since
        // there is nothing else to select.
        seatState = 2;
        tvAllmic.setVisibility(View.GONE);
    }

    /**
     * The click listener is attached before either branch fills the strip, so taps work in both
     * room-seat mode and single-user mode.
     */
    private void initSeatList() {
        lvUsers.setOnItemClickListener((view, position) -> this.onUserItemClick(view, position));

        if(userInfo==null){
            refreshSeatList();
        }else{
            initSelfSeat();
        }
    }

    /**
     * A transport-level success with a nonzero resultCode still resets the send state, so the
     * combo circle starts either way; only a failed wrapper leaves the send button in place.
     */
    private void onOpenBoxResult(List<ChatRoomSeatInfo> sendSeats, BaseMessageWrapper<OpenBoxResp> res) throws Exception {
        if(res.getSuccess()){
            if(res.getData().getResultCode()==0){
                ToastUtils.showToast(activity, 2131821111);
                // Presents come from the server response, and the recipients are the filtered list
                // from sendGiftBox, so anonymised seats can be masked before broadcasting.
                sendOpenBoxPresents(res.getData().getPresentList(), sendSeats);
            }else{
                ToastUtils.showToastText(activity, res.getData().getResultMsg());
            }
            resetSendState();
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    /**
     * Network or parsing failures go to the shared RxErrorHandler; nothing is shown if it or its
     * factory is missing.
     */
    private void onOpenBoxError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    /**
     * Handles the batch send from sendGift. supportId is the tab index that picked the endpoint,
     * and size is the per-recipient count passed into the IM message.
     */
    private void onGiftSent(List<ChatRoomSeatInfo> sendSeats, int size, SysChatGift gift, int supportId, BaseMessageWrapper res) throws Exception{
        if(res.getSuccess()){
            ToastUtils.showToast(activity, 2131821240);
            // Returning here skips the IM broadcast and resetSendState; the success toast has
            // already been shown.
            if(sendSeats.isEmpty()){
                return;
            }
            // Passes true as the last argument, where onGiftSilentlySent passes false; the rest of
            // the two handlers match.
            ChatroomGiftMessage msg = ChatroomGiftMessage.obtain(sendSeats, size, gift, true);
            ImManager.getInstance().sendChatroomGift(String.valueOf(targetId), msg);
            resetSendState();

            // For the first tab, gifts with getType 2 are blocked by the senders while their
            // interval is positive, so after a send the service records the gift and the first
            // page reloads its gifts.
            if(supportId==0 && gift.getGetType()==2){
                ChatroomService.getInstance().setGiveGiftInTime(gift.getId());
                // Only the first page is reloaded, and only when it is a GiftListPagerFragment.
                if(fragments.get(0) instanceof GiftListPagerFragment){
                    ((GiftListPagerFragment) fragments.get(0)).reloadGifts();
                }
            }
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    private void onGiftSendError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    private void onSeatGiftError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    /**
     * Handles the single-recipient send from sendSeatGift in mode 2; it follows onGiftSent step
     * for step except for the false flag given to ChatroomGiftMessage.obtain.
     */
    private void onGiftSilentlySent(List<ChatRoomSeatInfo> sendSeats, int size, SysChatGift gift, int supportId, BaseMessageWrapper res) throws Exception{
        if(res.getSuccess()){
            ToastUtils.showToast(activity, 2131821240);
            if(sendSeats.isEmpty()){
                return;
            }
            ChatroomGiftMessage msg = ChatroomGiftMessage.obtain(sendSeats, size, gift, false);
            ImManager.getInstance().sendChatroomGift(String.valueOf(targetId), msg);
            resetSendState();

            if(supportId==0 && gift.getGetType()==2){
                ChatroomService.getInstance().setGiveGiftInTime(gift.getId());
                if(fragments.get(0) instanceof GiftListPagerFragment){
                    ((GiftListPagerFragment) fragments.get(0)).reloadGifts();
                }
            }
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    /**
     * A VIP card send closes the dialog instead of starting the combo countdown; the listener is
     * told of the completion before dismiss runs.
     */
    private void onVipCardSent(List<ChatRoomSeatInfo> sendSeats, VipCardInfoResp vipCard, BaseMessageWrapper res) throws Exception{
        if(res.getSuccess()){
            ToastUtils.showToast(activity, 2131821472);
            ChatroomVipCardMessage msg = ChatroomVipCardMessage.obtain(sendSeats, vipCard);
            ImManager.getInstance().sendVipCard(String.valueOf(targetId), msg);
            if(listener!=null){ listener.onSendCompleted(); }
            dismiss();
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    private void onVipCardError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    /**
     * Once the second argument reaches 100, the combo ends: the tag count is cleared, the circle
     * hides, and the send button comes back.
     */
    private void onCountdownProgress(int progress, int maxTime) {
        if(maxTime>=100){
            tvCircleProgress.setTag(null);
            tvCircleProgress.setText(2131820680);
            tvSendGift.setVisibility(View.VISIBLE);
            tvCircleProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles one seat from the strip, re-renders it, keeps the select-all toggle in sync, and
     * reports the new selection to the host.
     */
    private void onUserItemClick(View view, int position) {
        seatAdapter.toggleByPosition(position);
        lvUsers.initDatas(seatAdapter);
        tvAllmic.setSelected(seatAdapter.isAllSelected());
        if(listener!=null){ listener.onSeatsChanged(seatAdapter.getSelectedSeats()); }
    }

    /**
     * Callback from GiftCountPopup; the count stored here multiplies every balance, stock and
     * request calculation in onViewClick.
     */
    private void updateSendCount(GiftCountType type) {
        this.giftCount = type.getCount();
        tvSendCount.setText(String.valueOf(giftCount));
    }

    /**
     * Shows the exchange entry only when the setting allows exchange; the stored setting is handed
     * to GiftExchangeDialog when that entry is tapped.
     */
    private void onExchangeSettingLoaded(BaseMessageWrapper<BagExchangeSetting> res) throws Exception {
        if(res.getSuccess() && res.getData()!=null){
            exchangeSetting = res.getData();
            tvGiftExchange.setVisibility(exchangeSetting.isCanExchanged() ? View.VISIBLE : View.GONE);
            String text = activity.getString(2131820866);
            tvGiftExchange.setText(text + " >");
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    private void onExchangeSettingError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    /**
     * Null until the first wallet response arrives; while null, onViewClick skips its balance
     * checks and updateCoinDisplay shows nothing.
     */
    private UserEWallet wallet;
    /**
     * Called after the first load and again from resetSendState after each send. Passing false
     * keeps the current page's paging and tips intact.
     */
    private void onWalletLoaded(BaseMessageWrapper<UserEWallet> res) throws Exception {
        if(res.getSuccess()){
            wallet = res.getData();
            if(viewPager!=null){
                updateCoinDisplay(viewPager.getCurrentItem(), false);
            }
        }else{
            ToastUtils.showToastText(activity, res.getErrorMessage());
        }
    }

    private SeatSelectAdapter seatAdapter;

    /**
     * Must run after the views are bound, because it touches the pager, tabs and seat strip right
     * away; onActivityCreated calls it after onCreateView.
     */
    private void initData() {
        loadWallet();
        loadExchangeSetting();
        initSeatList();
        tabTitles = activity.getResources().getStringArray(2130903046);

        fragments.clear();
        // Positions 1 and 4 are skipped, so the pages are type 1, 3 and 4 in that order, and each
        // gets a GiftListPagerFragment because type 5 is never reached.
        for(int i=0; i<5; i++){
            if(i == 1 || i == 4){ continue; }

            int type = 0;
            switch (i){
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                case 3:
                    type = 4;
                    break;
                case 4:
                    type = 5;
                    break;
            }
            if(type == 5){
                fragments.add(GiftListVipFragment.newInstance(type, roomId));
            }else{
                fragments.add(GiftListPagerFragment.newInstance(type, roomId));
            }
        }
        // Titles come from a string array resource and are paired with the three fragments; the
        // adapter uses the child fragment manager so the pages live inside this dialog.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);
        // Two-stop gradient used for the tab indicator.
        int gradientColors[] = new int[2];
        gradientColors[0] = Color.parseColor("#72E8D2");
        //线性渐变结束色
        gradientColors[1] = Color.parseColor("#33BDEB");
        tabLayout.setGradientColor(gradientColors);
        viewPager.setCurrentItem(0);
        // Keeps every page alive, so selections and loaded lists survive tab switches and can be
        // read back in onViewClick.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // A user-driven page change resets the new page's paging and clears the gift box
                // tip before the coin display updates.
                updateCoinDisplay(position, true);
                if(fragments == null){ return; }
                for(int i=0; i<fragments.size(); i++){
                    Fragment fg = fragments.get(i);
                    // Only the selected page may show its loading view, so hidden pages don't
                    // flash loaders.
                    if(fg instanceof ContentView){
                        ((ContentView) fg).setLoadingVisible(position==i);
                    }
                }
                // Pushes the combo circle to full progress on every page switch.
                tvCircleProgress.setProgress(100);
                // Position 4 swaps the gift controls for the card count and card use controls;
                // every other position shows the gift controls.
                clGiftCol.setVisibility(position !=4 ? View.VISIBLE : View.GONE);
                tvCardCount.setVisibility(position ==4 ? View.VISIBLE : View.GONE);
                tvCardUse.setVisibility(position ==4 ? View.VISIBLE : View.GONE);
                tvNaming.setVisibility(View.GONE);
            }
        });

        rankListUrl = LitePalUtil.getRankListUrl();
    }

    private void onWalletError(Throwable throwable) throws Exception {
        if(errorHandler!=null && errorHandler.getHandlerFactory()!=null){
            errorHandler.getHandlerFactory().handleError(throwable);
        }
    }

    /**
     * Picks the currency shown beside the balance. Index 10 shows the HuTaoCoin balance with its
     * icon, and every other index shows gold. fragments.get(tabIndex) needs tabIndex to be a valid
     * page index when isUserChange is true.
     */
    private void updateCoinDisplay(int tabIndex, boolean isUserChange) {
        if(isUserChange) {
            Fragment fg = fragments.get(tabIndex);
            if(fg instanceof GiftListPagerFragment){
                ((GiftListPagerFragment) fg).resetPaging();
            }
            tvTips.setText("");
            tvTips.setVisibility(View.GONE);
        }
        // The balance part waits for the wallet, so page changes before the first wallet response
        // only reset paging and tips.
        if(wallet==null || tabLayout==null){ return; }
        if(tabIndex==10){
            tvCoin.setText(String.valueOf(wallet.getHuTaoCoin()));
            ivCoinType.setImageDrawable(activity.getResources().getDrawable(2131231749));
        }else{
            tvCoin.setText(String.valueOf(wallet.getGold()));
            ivCoinType.setImageDrawable(activity.getResources().getDrawable(2131232528));
        }
    }

    /**
     * Subscribes on IO and observes on the main thread; the disposable is kept so onDestroy can
     * cancel it.
     */
    private void loadExchangeSetting() {
        this.addDisposable(model.getBagExchangeSetting()
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(res -> onExchangeSettingLoaded(res),
                        throwable -> onExchangeSettingError(throwable))
        );
    }

    private void loadWallet() {
        this.addDisposable(model.getUserEWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(res -> onWalletLoaded(res),
                        throwable -> onWalletError(throwable))
        );
    }

    /**
     * Rebuilds the strip from the service's seat list, keeping only seats whose mStatus is 1, and
     * carries the previous selection over to the new adapter.
     */
    private void refreshSeatList() {
        if(lvUsers==null || activity==null){
            return;
        }
        List<ChatRoomSeatInfo> seats = new ArrayList<>();
        List<ChatRoomSeatInfo> originSeats = ChatroomService.getSeats();
        for(ChatRoomSeatInfo seat : originSeats){
            // The same mStatus rule applies in onSeatSelected, so only these seats can ever be
            // selected.
            if(seat.mStatus!=1){
                continue;
            }
            seats.add(seat);
        }

        List<ChatRoomSeatInfo> oldSeats = null;
        if(seatAdapter!=null){
            oldSeats = seatAdapter.getSelectedSeats();
        }
        seatAdapter = new SeatSelectAdapter(activity, seats);
        if(oldSeats!=null && !oldSeats.isEmpty()){
            // Each previously selected seat is toggled once on the fresh adapter to restore the
            // earlier selection.
            for(ChatRoomSeatInfo seatInfo: oldSeats){
                seatAdapter.toggleSeat(seatInfo);
            }
        }
        // A preset user code is applied after the restore, and the select-all state is recomputed
        // because the selection may now cover every seat.
        if(selectedUserCode>0){
            seatAdapter.selectByUserId(selectedUserCode);
            tvAllmic.setSelected(seatAdapter.isAllSelected());
        }
        lvUsers.initDatas(seatAdapter);
        // Always reports the rebuilt selection, even when unchanged, so the host stays in step
        // after a seat change event.
        if(listener!=null){ listener.onSeatsChanged(seatAdapter.getSelectedSeats()); }
    }

    /**
     * Runs after a successful gift or box send. It refreshes the third page's stock when that page
     * is shown, reloads the wallet, tells the host, and starts the combo countdown.
     */
    private void resetSendState() {
        if(viewPager==null || fragments==null){ return;}
        Fragment fg;
        // Only the page at index 2 is reloaded here, because it shows the counted items whose
        // quantity the send just reduced.
        if(viewPager.getCurrentItem()==2){
            if(fragments.size()>2){
                fg = fragments.get(2);
                if(fg instanceof GiftListPagerFragment){
                    ((GiftListPagerFragment) fg).reloadGifts();
                }
            }
        }
        loadWallet();

        if(listener!=null){ listener.onSendCompleted(); }
        // INVISIBLE instead of GONE keeps the button's space, so the circle appears in the same
        // place without a layout shift.
        tvSendGift.setVisibility(View.INVISIBLE);
        tvCircleProgress.setVisibility(View.VISIBLE);
        tvCircleProgress.reStart();
    }

    /**
     * Asks the user to top up. Tab 1 (gift box) and other tabs use different currency labels in
     * the message, and confirming closes this dialog before opening RechargeDialog.
     */
    private void showRechargeDialog(int tabIndex) {
        boolean isCoinTag = tabIndex == 1;
        String title = CommonUtils.getStringRes(activity, 2131821503);
        String gold = CommonUtils.getStringRes(activity, isCoinTag ? 2131821422 : 2131820677);
        String content = CommonUtils.getFormattedStringRes(activity, 2131820932, gold);
        String btnConfirm = CommonUtils.getStringRes(activity, 2131820641);
        String btnCancel = CommonUtils.getStringRes(activity, 2131821270);
        DialogUtils.showConfirmMessageDialog(activity,
                title,
                content,
                btnConfirm,
                btnCancel,
                new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View view) {
                        ChatroomGiftDialog_2.this.dismiss();
                        new RechargeDialog().show(activity.getSupportFragmentManager(), null);
                    }
                });
    }

    /**
     * Sends a gift box to the selected seats; seats without a user are dropped first, and nothing
     * is sent when every seat is empty.
     */
    private void sendGiftBox(View view, SysGiftBoxPriceResp data, int giftCount, List<ChatRoomSeatInfo> sendSeats) {
        if(sendSeats==null || sendSeats.isEmpty()){
            return;
        }
        List<ChatRoomSeatInfo> list = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : sendSeats){
            if(seatInfo.mUser==null){
                continue;
            }
            list.add(seatInfo);
        }

        ArrayList<Integer> userIds = new ArrayList<>();
        ArrayList<Integer> seatIds = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : list){
            ChatRoomUser user = seatInfo.mUser;
            if(user==null){ continue; }
            userIds.add(CommonUtils.parseIntSafe(user.userID));
            // Seat ids go only for real seats: the self entry (ROOM_USER_SEAT) and -1 are left
            // out, and the index is shifted up by one, so seat index 0 is sent as 1.
            if(seatInfo.getCurrentSeat()!=ChatRoomSeatInfo.ROOM_USER_SEAT
                    && seatInfo.getCurrentSeat()!=-1){
                seatIds.add(seatInfo.getCurrentSeat()+1);
            }
        }
        // Can only be empty when no kept seat has a user, which the filter above makes rare; the
        // toast explains why nothing was sent.
        if(userIds.isEmpty()){
            ToastUtils.showToast(activity, 2131823174);
            return;
        }

        // The tapped view stays unclickable until doFinally runs on success or error, which stops
        // double submission of the same request.
        view.setClickable(false);
        // The argument after the box type is fixed at 1, and seatState tells the server which
        // recipient mode is in use.
        this.addDisposable(model.openGiftBox(
                roomId,
                data.getType(),
                1,
                giftCount,
                seatState,
                userIds,
                seatIds)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()-> view.setClickable(true))
                .subscribe(res -> onOpenBoxResult(list, res),
                        throwable -> onOpenBoxError(throwable))
        );
    }

    /**
     * Mode 2 path: sends to the single user in the first kept seat, using a per-user endpoint
     * picked by supportId (the tab index).
     */
    private void sendSeatGift(View view, int supportId, SysChatGift data, int giftCount, List<ChatRoomSeatInfo> sendSeats) {
        if(sendSeats==null || sendSeats.isEmpty()){
            return;
        }
        List<ChatRoomSeatInfo> list = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : sendSeats){
            if(seatInfo.mUser==null){
                continue;
            }
            list.add(seatInfo);
        }
        if(list.isEmpty() || list.get(0).mUser==null){ return;}
        int userId = CommonUtils.parseIntSafe(list.get(0).mUser.userID);
        Observable<? extends BaseMessageWrapper> obs = null;
        if(supportId==0){
            // Gifts with getType 2 are sent only while their interval is not positive; otherwise
            // the method returns without a request or a message.
            if(data.getGetType()==2 && data.getGetInterval()>0){
                return;
            }
            obs = model.sendGiftToUser(
                    roomId,
                    1,
                    data.getId(),
                    data.getGold(),
                    giftCount,
                    userId
            );
        }else if(supportId==10){
            obs = model.sendCoinGiftToUser(
                    roomId,
                    1,
                    data.getId(),
                    data.getGold(),
                    giftCount,
                    userId
            );
        }else if(supportId==2){
            // Items with giftType 4 are used on the target through useBagItem instead of being
            // sent as a bag gift; the target list holds the one user.
            if(data.getGiftType()==4){
                ArrayList<Integer> targetIds = new ArrayList<>();
                targetIds.add(userId);
                obs = model.useBagItem(
                        roomId,
                        data.getId(),
                        giftCount,
                        targetIds
                );
            }else{
                obs = model.sendBagGiftToUser(
                        roomId,
                        1,
                        data.getId(),
                        data.getGold(),
                        giftCount,
                        userId
                );
            }
        }
        // Any supportId other than 0, 2 or 10 leaves obs null, so no request is made.
        if(obs == null){ return; }

        view.setClickable(false);
        this.addDisposable(obs
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()-> view.setClickable(true))
                .subscribe(res -> onGiftSilentlySent(list, giftCount, data, supportId, res),
                        throwable -> onSeatGiftError(throwable))
        );
    }

    /**
     * Sends the selected VIP card to the chosen seats through a separate GiftListVipModel built
     * for each call. Recipients without a user are dropped, and an empty selection still sends
     * empty id lists.
     */
    private void sendVipCard(View view, VipCardInfoResp data, List<ChatRoomSeatInfo> sendSeats) {
        if(data==null){ return; }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        // The error handler may still be missing if initPresenter returned early, so it is filled
        // in here before the request can fail.
        if(errorHandler==null){
            errorHandler = appComponent.rxErrorHandler();
        }

        GiftListVipModel vipModel = new GiftListVipModel(appComponent.repositoryManager());
        List<ChatRoomSeatInfo> list = new ArrayList<>();
        if(sendSeats!=null && !sendSeats.isEmpty()){
            for(ChatRoomSeatInfo seatInfo : sendSeats){
                if(seatInfo.mUser==null){
                    continue;
                }
                list.add(seatInfo);
            }
        }

        ArrayList<Integer> userIds = new ArrayList<>();
        ArrayList<Integer> seatIds = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : list) {
            ChatRoomUser user = seatInfo.mUser;
            if (user == null) {
                continue;
            }
            userIds.add(CommonUtils.parseIntSafe(user.userID));
            // Unlike sendGiftBox, every kept seat adds its index plus one, with no special case
            // for the self entry or -1.
            seatIds.add(seatInfo.getCurrentSeat() + 1);
        }

        view.setClickable(false);
        this.addDisposable(vipModel.brushVipCard(roomId, data.getCardId(), seatIds, userIds)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()-> view.setClickable(true))
                .subscribe(res -> onVipCardSent(list, data, res),
                        throwable -> onVipCardError(throwable))
        );
    }

    /**
     * Passing the activity lets initPresenter build the model and register on the event bus at
     * once.
     */
    public ChatroomGiftDialog_2(FragmentActivity activity) {
        this.activity = activity;
        initPresenter();
    }

    /**
     * getActivity() is still null when the fragment is constructed, so initPresenter returns early
     * here and onCreate calls it again.
     */
    public ChatroomGiftDialog_2() {
        this.initPresenter();
    }

    private RxErrorHandler errorHandler;

    /**
     * Falls back to getActivity() when no activity was passed in, and registers with the event
     * bus. dismiss() and onDestroy unregister.
     */
    private void initPresenter() {
        // Both constructors and onCreate may call this, so the model and error handler are only
        // created when missing.
        if(activity==null){
            activity = getActivity();
        }
        if(activity==null){
            return;
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        if(errorHandler==null){
            this.errorHandler = appComponent.rxErrorHandler();
        }
        if(model==null){
            model = new ChatroomModel(appComponent.repositoryManager());
        }
        // Registration is paired with unregister calls in dismiss and onDestroy; the Subscriber
        // methods only receive events while registered.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.getInstance().unregister(this);
    }

    private CompositeDisposable disposables;

    /**
     * Lazily creates the container, so requests can be added before any other setup has run.
     */
    public void addDisposable(Disposable disposable){
        if(disposables==null){ disposables = new CompositeDisposable(); }
        disposables.add(disposable);
    }

    /**
     * Public entry for outside seat taps. Seats whose mStatus is not 1 are ignored, and in
     * single-user mode a toast refuses the change because the recipient is fixed.
     */
    public void onSeatSelected(ChatRoomSeatInfo seat) {
        if(seat.mStatus != 1){
            return;
        }
        if(userInfo!=null){
            ToastUtils.showToast(activity, 2131822800);
            return;
        }
        seatAdapter.toggleSeat(seat);
        lvUsers.initDatas(seatAdapter);
        tvAllmic.setSelected(seatAdapter.isAllSelected());
        if(listener!=null){ listener.onSeatsChanged(seatAdapter.getSelectedSeats()); }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // In landscape the gift pager is limited to 130 dp tall so the dialog fits the shorter
        // screen.
        if(!OrientationUtils.isPortrait(activity)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlViewPager.getLayoutParams();
            params.height = DeviceUtils.dpToPixel(getContext(), 130f);
            rlViewPager.setLayoutParams(params);
        }

        // initData must come first, since it builds the pager whose page listener resets
        // tvCircleProgress, and both need the views bound in onCreateView.
        initData();
        initCircleProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the no-argument constructor path, where the model could not be built before an
        // activity was attached.
        if(model==null){
            initPresenter();
        }
        int style = 2131886843;
        // No-frame style, so the layout and the window settings in onStart decide the dialog's
        // look.
        setStyle(STYLE_NO_FRAME, style);
    }
    /**
     * Captured once when the dialog is created; the send checks use this snapshot, not a fresh
     * lookup.
     */
    private final MyUserInfo currentUser = CacheCenter.getCurrentUser();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(2131493121, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stops the countdown and tells the host the selection is gone by passing null. It also
     * disposes every pending request and closes the card cover popup, so no callback touches views
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        tvCircleProgress.stop();
        if(listener!=null){ listener.onSeatsChanged(null); }
        disposeAll();
        // Dropping the container means a later addDisposable starts a new one instead of adding to
        // the cleared one.
        disposables = null;
        if(coverPopup !=null){
            coverPopup.dismiss();
        }
        this.coverPopup = null;
    }

    @Subscriber(tag = "tag_gift_box_tips")
    @SuppressWarnings("unused")
    public void onGiftBoxTips(SysGiftBoxPriceResp data){
        if(tvTips==null){ return; }
        if(data==null){
            tvTips.setVisibility(View.GONE);
        }else{
            tvTips.setVisibility(View.VISIBLE);
            // The tag is written before it is read back, so the branch below depends on whether
            // getTypeJumpUrl returned null.
            tvTips.setTag(data.getTypeJumpUrl(rankListUrl));
            if(tvTips.getTag()==null){
                tvTips.setText(data.getNotice());
            }else{
                String message = data.getNotice()+data.getTypeMsg();
                SpannableStringBuilder textSpan = new SpannableStringBuilder(message);

                int grayColor = activity.getResources().getColor(2131100451);
                int blueColor = Color.parseColor("#2490E7");
                // The gray span ends where the type message first appears, and the blue span runs
                // from there to the end; for a notice of 12 characters, that is 0 to 12 and 12 to
                // the end.
                textSpan.setSpan(new ForegroundColorSpan(grayColor), 0,
                        message.indexOf(data.getTypeMsg()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textSpan.setSpan(new ForegroundColorSpan(blueColor), message.indexOf(data.getTypeMsg()),
                        message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTips.setText(textSpan);
            }
        }
    }

    @Subscriber(tag = "tag_gift_normal_tips")
    public void onGiftNormalTips(SysChatGift data){
        if(tvCircleProgress!=null){
            tvCircleProgress.setProgress(100);
        }

        if(data!=null && tvNaming==null){
        }
    }

    @Subscriber(tag = "tag_chatroom_take_seat_change")
    public void onSeatChange(boolean isOnSeat){
        if(userInfo==null){
            refreshSeatList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Assigning instead of OR-ing replaces all existing window flags, and the dialog
            // window will not take key focus.
            lp.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            // The dialog spans the screen width at the bottom and is only as tall as its content.
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(2131886303);
            //设置透明背景
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            // Pans the window instead of resizing it if a soft keyboard appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @OnClick({
            2131299478, 2131299663,
            2131298954, 2131299564,
            2131299566, 2131299467,
            2131299377, 2131299035,
            2131299196
    })
    @SuppressWarnings("unused")
    void onViewClick(View view){
        switch (view.getId()){
            case 2131299478:{
                InvestMoneyNewActivity.start(activity, null);
                dismiss();
                break;
            }case 2131298954:{
                // Inverts the current all-selected state, so with one seat of three selected, the
                // first tap selects all and the next clears all.
                boolean isSelected = !seatAdapter.isAllSelected();
                tvAllmic.setSelected(isSelected);
                seatAdapter.selectAll(isSelected);
                lvUsers.initDatas(seatAdapter);
                if(listener!=null){ listener.onSeatsChanged(seatAdapter.getSelectedSeats()); }
                break;
            }case 2131299564:{
                GiftCountPopup popup = new GiftCountPopup(activity);
                popup.setListener(this::updateSendCount);
                popup.showAbove(view);
                break;
            }case io.rong.callkit.R.id.tv_progress:
            case 2131299566:
            case 2131299035:{
                // Teen accounts cannot send anything from this dialog; the check uses the user
                // captured at creation.
                MyUserInfo currentUser = this.currentUser;
                if (currentUser!=null && currentUser.isTeenType()){
                    ToastUtils.showToast(activity, 2131821057);
                    return;
                }
                // Fast repeated taps are dropped before any validation or request.
                if(ClickUtils.isFastClick()){ return; }
                if(seatAdapter.getSelectedSeats().isEmpty()){
                    ToastUtils.showToast(activity, 2131821217);
                    return;
                }
                // The tab layout's current tab is used as the page index and passed on as
                // supportId, so tab order must match fragment order.
                int tabIndex = tabLayout.getCurrentTab();
                Fragment fg = fragments.get(tabIndex);
                if(view.getId()==2131299035){
                    // VIP cards need room seats, so single-user mode refuses them before the card
                    // is read.
                    if(seatState==2){
                        ToastUtils.showToast(activity, 2131821246);
                        return;
                    }
                    if(fg instanceof GiftListVipFragment){
                        VipCardInfoResp cardInfo = ((GiftListVipFragment) fg).getVipCardInfo();
                        if(cardInfo==null){
                            ToastUtils.showToast(activity, 2131823172);
                            return;
                        }
                        sendVipCard(view, cardInfo, seatAdapter.getSelectedSeats());
                    }
                    break;
                }
                if(!(fg instanceof GiftListPagerFragment)){
                    return;
                }
                // Tab 1 is the gift box path and uses the box price instead of a gift price.
                if(tabIndex==1){
                    SysGiftBoxPriceResp data = ((GiftListPagerFragment) fg).getGiftBoxPrice();
                    if(data==null){
                        ToastUtils.showToast(activity, 2131821164);
                        return;
                    }

                    if(wallet!=null){
                        // Cost covers every selected seat: 3 boxes to 2 seats at a price of 10
                        // cost 60 gold, and less than 60 gold opens the recharge prompt.
                        double total = giftCount * seatAdapter.getSelectedSeats().size() * data.getPrice();
                        if(wallet.getGold() < total){
                            showRechargeDialog(tabIndex);
                            return;
                        }
                    }

                    sendGiftBox(view, data, giftCount, seatAdapter.getSelectedSeats());
                }else{
                    SysChatGift data = ((GiftListPagerFragment) fg).getChatGift();
                    if(data==null){
                        ToastUtils.showToast(activity, 2131821164);
                        return;
                    }

                    // Tab 2 is checked against item stock instead of the wallet; other tabs
                    // compare the gift price, times count, times seats, with gold, or with
                    // HuTaoCoin on tab 10.
                    if(wallet!=null && tabIndex!=2){
                        double total = giftCount * seatAdapter.getSelectedSeats().size() * data.getGold();
                        double balance = tabIndex==10 ? wallet.getHuTaoCoin() : wallet.getGold();
                        if(balance < total){
                            showRechargeDialog(tabIndex);
                            return;
                        }
                    }
                    if(tabIndex==2){
                        // Stock check: a count of 5 to 3 seats needs 15 items, so a quantity of 10
                        // shows a toast and nothing is sent.
                        int selectCount = giftCount * seatAdapter.getSelectedSeats().size();
                        if(selectCount > data.getQuantity()){
                            ToastUtils.showToast(activity, 2131820930);
                            return;
                        }
                    }
                    // Mode 2 sends to one user through the per-user endpoints; mode 1 sends to all
                    // selected seats in one batch.
                    if(seatState==2){
                        sendSeatGift(view, tabIndex, data, giftCount, seatAdapter.getSelectedSeats());
                    }else{
                        sendGift(view, tabIndex, data, giftCount, seatAdapter.getSelectedSeats());
                    }
                }
                // Combo taps on the circle raise the shown multiplier: the first shows X 2, later
                // taps add one, and each tap restarts the countdown with a short scale pulse.
                if(view.getId()==io.rong.callkit.R.id.tv_progress){
                    if(view.getTag()==null){
                        tvCircleProgress.setText("X " + 2);
                        view.setTag(2);
                    }else{
                        int count = (int) view.getTag() + 1;
                        tvCircleProgress.setText("X " + count);
                        view.setTag(count);
                    }
                    tvCircleProgress.reStart();
                    GiftAnimator.createScaleAnimator(tvCircleProgress, 200L).start();
                }
                break;
            }case 2131299196:{
                // The exchange dialog reuses this dialog's model and error handler, and it opens
                // after this one closes.
                dismiss();
                GiftExchangeDialog dialog = new GiftExchangeDialog(activity, exchangeSetting);
                dialog.setModel(model, errorHandler);
                dialog.show();
                break;
            }case 2131299663:{
                // The tag is the jump URL set by onGiftBoxTips; without one the tap does nothing.
                if(view.getTag()==null){ return; }
                String url = (String) view.getTag();
                if(TextUtils.isEmpty(url)){ return; }
                WebViewActivity.startWebViewActivity(activity, url, null);
                break;
            }case 2131299377:{
                NamingListActivity.launch(activity, null);
                break;
            }
            default:
                break;
        }
    }

    @Subscriber(tag = "tag_vip_card_change")
    public void onVipCardChange(VipCardInfoResp data){
        String imageUrl = null;
        if(data!=null && !TextUtils.isEmpty(data.getCardCover())){
            imageUrl = data.getCardCover();
        }
        if(TextUtils.isEmpty(imageUrl)){
            if(coverPopup !=null){
                coverPopup.dismiss();
            }
            coverPopup = null;
        }else{
            if(coverPopup ==null){
                coverPopup = new ImageTipPopup(activity);
            }
            coverPopup.setMessage(imageUrl);
            coverPopup.showCentered(layoutRoot);
        }
        // The popup is cleared even for null data, but the count label keeps its last state in
        // that case.
        if(data==null){ return; }

        tvCardCount.setVisibility(data.getCardId()>0 ? View.VISIBLE : View.GONE);
        if(data.getCardId()>0){
            String cardCount = String.valueOf(data.getLeftCount());
            // The remaining count is formatted into a string resource and colored where its text
            // first appears; a count of 7 colors the single character at the first 7 in the label.
            String value = String.format(activity.getResources().getString(2131821074), cardCount);
            SpannableStringBuilder textSpan = new SpannableStringBuilder(value);

            int endIndex = value.indexOf(cardCount);
            int color = Color.parseColor("#73CBFF");
            textSpan.setSpan(new ForegroundColorSpan(color), endIndex, endIndex+cardCount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCardCount.setText(textSpan);
        }
    }

    /**
     * Receives seat selection changes and send completions; may be null, and every call site
     * checks for that.
     */
    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before showing, since initData starts the requests and fragments that use
     * roomId.
     */
    public void setRoomInfo(int roomId, int targetId) {
        this.roomId = roomId;
        this.targetId = targetId;
    }

    /**
     * Read when the seat list is rebuilt; a value of zero or less selects nobody.
     */
    public void setSelectedUserCode(int userCode){
        this.selectedUserCode = userCode;
    }

    /**
     * Must be set before onActivityCreated to take effect, because initSeatList reads it once to
     * choose the mode.
     */
    public void setUserInfo(AppUserInfoBasic userInfo){
        this.userInfo = userInfo;
    }

    /**
     * Broadcasts the presents won from a box to the room. A present's anchor name is masked when
     * its position matches a hidden-identity seat, so seat index 3 matches position 4.
     */
    public void sendOpenBoxPresents(List<OpenBoxPresentResp> presents, List<ChatRoomSeatInfo> sendSeats) {
        if(presents==null || presents.isEmpty()){
            return;
        }
        for(OpenBoxPresentResp present : presents){
            for(ChatRoomSeatInfo seatInfo : sendSeats){
                if(seatInfo.getCurrentSeat()+1==present.getPosition() && seatInfo.isHideIdentity()){
                    present.setAnchorNickname(CommonUtils.getStringRes(activity, 2131820894));
                }
            }
        }
        ChatroomBoxAppMessage msg = ChatroomBoxAppMessage.obtain(presents);
        ImManager.getInstance().sendBoxMessage(String.valueOf(targetId), msg);
    }

    /**
     * Mode 1 batch path: collects user ids and one-based seat ids for every seat with a user, then
     * picks the endpoint from supportId (the tab index).
     */
    public void sendGift(View view, int supportId, SysChatGift data, int giftCount, List<ChatRoomSeatInfo> sendSeats) {
        if(sendSeats==null || sendSeats.isEmpty()){
            return;
        }
        List<ChatRoomSeatInfo> list = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : sendSeats){
            if(seatInfo.mUser==null){
                continue;
            }
            list.add(seatInfo);
        }

        ArrayList<Integer> userIds = new ArrayList<>();
        ArrayList<Integer> seatIds = new ArrayList<>();
        for(ChatRoomSeatInfo seatInfo : list){
            ChatRoomUser user = seatInfo.mUser;
            if(user==null){ continue; }
            userIds.add(CommonUtils.parseIntSafe(user.userID));
            // Every kept seat adds its index plus one here, including the self entry, unlike
            // sendGiftBox.
            seatIds.add(seatInfo.getCurrentSeat()+1);
        }
        Observable<? extends BaseMessageWrapper> obs = null;
        if(userIds.isEmpty()){
            ToastUtils.showToast(activity, 2131823174);
            return;
        }
        if(supportId==0){
            if(data.getGetType()==2 && data.getGetInterval()>0){
                return;
            }
            obs = model.sendGift(
                    roomId,
                    1,
                    data.getId(),
                    data.getGold(),
                    giftCount,
                    userIds,
                    seatIds
            );
        }else if(supportId==10){
            obs = model.sendCoinGift(
                    roomId,
                    1,
                    data.getId(),
                    data.getGold(),
                    giftCount,
                    userIds,
                    seatIds
            );
        }else if(supportId==2){
            // Items with giftType 4 are used on all recipients through useBagItem, which takes no
            // seat ids; other bag items go through sendBagGift.
            if(data.getGiftType()==4){
                obs = model.useBagItem(
                        roomId,
                        data.getId(),
                        giftCount,
                        userIds
                );
            }else{
                obs = model.sendBagGift(
                        roomId,
                        1,
                        data.getId(),
                        data.getGold(),
                        giftCount,
                        userIds,
                        seatIds
                );
            }
        }
        if(obs == null){ return; }

        // Blocks repeat taps on the tapped view until the request finishes, matching the other
        // send paths.
        view.setClickable(false);
        this.addDisposable(obs
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()-> view.setClickable(true))
                .subscribe(res -> onGiftSent(list, giftCount, data, supportId, res),
                        throwable -> onGiftSendError(throwable))
        );
    }

    /**
     * Disposes every tracked request and leaves the container usable; onDestroy also drops the
     * reference afterwards.
     */
    public void disposeAll() {
        if(disposables!=null){
            disposables.clear();
        }
    }

    /**
     * onSeatsChanged receives the current selection, or null when the dialog is destroyed;
     * onSendCompleted follows each successful send.
     */
    public interface GiftDialogListener{
        void onSeatsChanged(List<ChatRoomSeatInfo> seats);
        void onSendCompleted();
    }

    /**
     * Re-renders the strip from the current adapter without re-reading seats, and does nothing
     * before the strip and adapter exist.
     */
    public void refreshSeats() {
        if(lvUsers==null || seatAdapter==null){
            return;
        }
        lvUsers.initDatas(seatAdapter);
    }
}
