/*
 * Shows the bottom sheet for sending chatroom gifts. onCreate binds the views, then starts three
 * separate requests for the gift list, the bag gifts and the wallet. Their main-thread callbacks
 * fill the lists, build one GridView per eight items and attach the pages of the current tab.
 * Seats come from ChatroomService and are re-read on the seat-change event, which reaches the
 * dialog only between show() and dismiss(). currentTabIndex decides which page list resetSelect
 * and getSelectedGift scan, and which tab a send is reported from. handleSendGift needs a selected
 * seat and, when a listener is set, a selected gift, before it hands them with giftNum to the
 * listener and closes.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.GiftCountType;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.dialog.adapter.GiftGridViewAdapter;
import net.mitetec.live.widget.dialog.adapter.SeatSelectAdapter;
import net.mitetec.live.widget.navigation.ScaleCircleNavigator;
import net.mitetec.live.widget.popup.GiftCountPopup;

import org.simple.eventbus.Subscriber;

/**
 * 聊天室礼物发送弹窗。
 *
 * <p>礼物 / 背包两个 tab 分页展示，中间麦位多选，底部选择发送数量并发送。
 */
public class ChatroomGiftDialog extends Dialog {

    /**
     * Host activity, used for inflation, resources and toasts, and as the context for the seat and
     * grid adapters.
     */
    private Activity activity;
    @BindView(R.id.vp_page)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.lv_users)
    MyHorizontalScrollView lvUsers;
    @BindView(R.id.tv_coin)
    TextView tvCoin;

    /**
     * Both lists only grow: each successful response is appended, and the page builders read the
     * whole accumulated list.
     */
    private List<SysChatGift> giftsList = new ArrayList<>();
    private List<SysChatGift> bagList = new ArrayList<>();
    /**
     * Tab-title text colours, resolved once in the constructor; onViewClick paints the chosen tab
     * with selectColorId and the other tab with normalColorId.
     */
    private int normalColorId;
    private int selectColorId;

    private ChatroomDialogApi giftApi;

    // 当前选中 tab：0=礼物 / 1=背包
    private int currentTabIndex = 0;
    /**
     * Pager adapters for the two tabs; switchTab puts one of them into the single shared
     * viewPager.
     */
    private GiftPageAdapter giftAdapter;
    private GiftPageAdapter bagAdapter;
    // 礼物 / 背包的分页数，每页 8 个
    private int giftCount;
    private int bagCount;
    /**
     * Prebuilt grid pages for each tab. GiftPageAdapter attaches and removes these same views
     * rather than creating new ones, and resetSelect and getSelectedGift walk them through their
     * adapters.
     */
    private List<GridView> bagPagers = new ArrayList<>();
    private List<GridView> giftPagers = new ArrayList<>();

    /**
     * mView ties each request to the view's lifecycle through RxLifecycleUtils; mErrorHandler is
     * handed request errors through ErrorHandleSubscriber.
     */
    private IView mView;
    private RxErrorHandler mErrorHandler;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_bag)
    TextView tvBag;
    @BindView(R.id.tv_sendCount)
    TextView tvSendCount;
    /**
     * 当前选中的发送数量。
     */
    private int giftNum = 1;
    @BindView(R.id.tv_allmic)
    TextView tvAllmic;
    /**
     * Set by refreshSeats, which onCreate reaches through initPositions before any click can
     * arrive; each seat refresh replaces it with a new adapter.
     */
    private SeatSelectAdapter dataAdapter;
    /**
     * 当前钱包。
     */
    private UserEWallet wallet;

    // 送礼回调
    private GiftSendListener giftSendListener;

    private LayoutInflater inflater;

    /**
     * Only the two tab colours are resolved here; the views don't exist until onCreate inflates
     * and binds the layout.
     */
    protected ChatroomGiftDialog(Activity activity, ChatroomDialogApi giftApi, IView view, RxErrorHandler errorHandler) {
        super(activity);
        this.activity = activity;
        this.giftApi = giftApi;
        this.mView = view;
        this.mErrorHandler = errorHandler;
        this.normalColorId = activity.getResources().getColor(2131100451);
        this.selectColorId = activity.getResources().getColor(2131099832);
    }

    /**
     * Unregisters from the event bus that show() registered with, so seat-change events stop
     * reaching refreshSeats once the dialog is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(activity, R.layout.dialog_chatroom_gift, null);
        setContentView(rootView);
        // ButterKnife.bind fills the @BindView fields and routes the @OnClick ids to onViewClick;
        // every step below reads those fields.
        ButterKnife.bind(this, rootView);
        this.inflater = LayoutInflater.from(activity);
        // Each of the three requests delivers its result later on the main thread; until the gift
        // list arrives, the pager has no adapter.
        loadGiftList();
        loadBagGifts();
        loadWallet();
        initPositions();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any page change, by swipe or by indicator tap, clears the selection on every
                // page of the current tab, so a gift picked on a page that was swiped away is not
                // sent.
                resetSelect();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 数据加载

    /**
     * 拉取礼物列表，成功后生成礼物分页并切到礼物 tab。
     */
    private void loadGiftList() {
        giftApi.getGiftList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> resultWrapper) {
                        // The gift tab is attached and made current when a successful
                        // response arrives while the gift tab is selected.
                        if (resultWrapper.getSuccess()) {
                            // Pages are built from the accumulated list; for 17 gifts,
                            // initGiftsPager makes ceil(17 / 8.0) = 3 grids.
                            giftsList.addAll(resultWrapper.getData());
                            initGiftsPager();
                            if (currentTabIndex == 0) {
                                switchTab(true);
                            }
                        } else {
                            // On a failed response no pages are built, so the gift tab stays empty
                            // and the server message is shown as a toast.
                            ToastUtils.showToastText(activity, resultWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 拉取背包礼物并生成背包分页。
     */
    private void loadBagGifts() {
        giftApi.getBagGifts()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> resultWrapper) {
                        if (resultWrapper.getSuccess()) {
                            bagList.addAll(resultWrapper.getData());
                            // The new bagAdapter reaches the pager now if the bag tab is shown,
                            // otherwise on the next switchTab(false).
                            initBagPager();
                            if (currentTabIndex == 1) {
                                switchTab(false);
                            }
                        } else {
                            ToastUtils.showToastText(activity, resultWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 拉当前用户钱包，刷新金币余额。
     */
    private void loadWallet() {
        giftApi.getWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> resultWrapper) {
                        if (resultWrapper.getSuccess()) {
                            wallet = resultWrapper.getData();
                            // A successful response with no wallet leaves the balance text as it
                            // was.
                            if (null != wallet) {
                                tvCoin.setText(String.valueOf(wallet.getGold()));
                            }
                        } else {
                            ToastUtils.showToastText(activity, resultWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 按每页 8 个生成礼物 tab 的网格分页。
     */
    private void initGiftsPager() {
        double size = giftsList.size();
        // The division is done in doubles so that ceil rounds a partial last page up: 17 items
        // give 3 pages, 16 give 2, and an empty list gives 0 pages and no grids.
        giftCount = (int) Math.ceil(size * 1.0 / 8.0);
        for (int page = 0; page < giftCount; page++) {
            // The grid is inflated with the pager as parent for its layout params but is not
            // attached; GiftPageAdapter attaches it when the page is instantiated.
            GridView gridView = (GridView) inflater.inflate(2131493045, viewPager, false);
            // Every page's adapter receives the whole list together with its own page index.
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(activity, giftsList, page);
            adapter.setRoomPage(true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logDebug("点击位置position：" + position + "，id:" + id);
                    // position is the index inside this page's grid. It is stored on this page's
                    // adapter only, and getSelectedGift reads it back through getSelectPosition.
                    adapter.setSelectPosition(position);
                }
            });
            giftPagers.add(gridView);
        }
        // giftAdapter is created here over giftPagers, and switchTab reuses it instead of building
        // its own.
        giftAdapter = new GiftPageAdapter(giftPagers, activity);
    }

    /**
     * 按每页 8 个生成背包 tab 的网格分页。
     */
    private void initBagPager() {
        double size = bagList.size();
        // Same paging as initGiftsPager, with each page adapter also flagged by setMyBag(true).
        bagCount = (int) Math.ceil(size * 1.0 / 8.0);
        for (int page = 0; page < bagCount; page++) {
            GridView gridView = (GridView) inflater.inflate(2131493045, viewPager, false);
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(activity, bagList, page);
            adapter.setRoomPage(true);
            adapter.setMyBag(true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logDebug("点击位置position：" + position + "，id:" + id);
                    adapter.setSelectPosition(position);
                }
            });
            bagPagers.add(gridView);
        }
        // Replaces any bagAdapter that switchTab created over a null list while the bag was still
        // loading.
        bagAdapter = new GiftPageAdapter(bagPagers, activity);
    }

    private void setupIndicator(int count) {
        // A new dot navigator is built on each tab switch, with one circle per page of the shown
        // tab. Tapping a dot moves the pager, and ViewPagerHelper.bind feeds pager scrolls back to
        // the dots.
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(activity);
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(activity.getResources().getColor(2131100453));
        navigator.setSelectedCircleColor(activity.getResources().getColor(2131099832));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initPositions() {
        // Seat taps go through onSeatClick; refreshSeats then loads the first seat list into the
        // strip.
        lvUsers.setOnItemClickListener((view, position) -> onSeatClick(view, position));
        refreshSeats();
    }

    private void onSeatClick(View view, int position) {
        // initDatas is called again after every toggle so the strip redraws from the adapter, and
        // the all-mic button follows whether every seat is now selected.
        dataAdapter.toggleByPosition(position);
        lvUsers.initDatas(dataAdapter);
        tvAllmic.setSelected(dataAdapter.isAllSelected());
    }

    private void onGiftCountSelected(GiftCountType type) {
        // The number shown on the button is the same value handleSendGift passes to the listener;
        // it starts at 1.
        giftNum = type.getCount();
        tvSendCount.setText(String.valueOf(giftNum));
    }

    /**
     * 从 ChatroomService 重读麦位，只保留 mStatus == 1 的麦位。
     */
    private void refreshSeats() {
        // The guard makes a seat-change event do nothing while the views are not yet bound. show()
        // registers for events before super.show() runs onCreate on first display.
        if (lvUsers != null && activity != null) {
            List<ChatRoomSeatInfo> seats = new ArrayList<>();
            for (ChatRoomSeatInfo info : ChatroomService.getSeats()) {
                // Only seats whose mStatus equals 1 are offered; for example, seats with statuses
                // 1, 0, 1 give a list of two.
                if (info.mStatus == 1) {
                    seats.add(info);
                }
            }
            // Each refresh installs a new adapter; tvAllmic is not updated here, so it keeps its
            // state until the next seat tap or all-mic tap.
            dataAdapter = new SeatSelectAdapter(activity, seats);
            lvUsers.initDatas(dataAdapter);
        }
    }

    /**
     * 清除当前 tab 所有分页的选中礼物。
     */
    private void resetSelect() {
        List<GridView> currentPages = getCurrentTabPages();
        // A null page list comes only from a tab index other than 0 or 1, and switchTab never sets
        // one.
        if (null == currentPages) return;
        for (GridView g : currentPages) {
            if (g.getAdapter() instanceof GiftGridViewAdapter) {
                ((GiftGridViewAdapter) g.getAdapter()).setSelectPosition(-1);
            }
        }
    }

    private List<GridView> getCurrentTabPages() {
        // Maps currentTabIndex to the page list to scan: 0 gives giftPagers, 1 gives bagPagers,
        // and any other value gives null.
        if (currentTabIndex == 0) {
            return giftPagers;
        }
        return currentTabIndex == 1 ? bagPagers : null;
    }

    /**
     * 切换礼物 / 背包 tab 并刷新分页与指示器。
     */
    private void switchTab(boolean showGiftTab) {
        if (showGiftTab) {
            // Normally initGiftsPager has already set giftAdapter. This fallback covers a tap on
            // the gift tab before the list has loaded, and gives an adapter over the still-empty
            // giftPagers.
            if (null == giftAdapter) {
                giftAdapter = new GiftPageAdapter(giftPagers, activity);
            }
            viewPager.setAdapter(giftAdapter);
            // giftCount stays 0 until the gift list arrives, so the indicator then has no dots.
            setupIndicator(giftCount);
            currentTabIndex = 0;
        } else {
            if (null == bagAdapter) {
                // Before the bag has loaded, an adapter over a null list is used; its getCount
                // reports 0, and initBagPager later replaces it.
                bagAdapter = new GiftPageAdapter(null, activity);
            }
            viewPager.setAdapter(bagAdapter);
            setupIndicator(bagCount);
            // Later sends and selection resets follow this index, so it must match the adapter
            // just set.
            currentTabIndex = 1;
        }
    }

    @OnClick({R.id.rl_recharge, R.id.tv_allmic, R.id.tv_sendCount,
            R.id.tv_send_gift, R.id.tv_gift, R.id.tv_bag})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recharge:
                // The recharge screen opens first, then the dialog closes, which also unregisters
                // it from the event bus.
                InvestMoneyNewActivity.start(activity, null);
                this.dismiss();
                break;
            case R.id.tv_allmic:
                // 全选 / 全不选
                boolean nowSelect = !dataAdapter.isAllSelected();
                tvAllmic.setSelected(nowSelect);
                dataAdapter.selectAll(nowSelect);
                lvUsers.initDatas(dataAdapter);
                break;
            case R.id.tv_sendCount: {
                // A new popup is made for each tap, and its choice comes back through
                // onGiftCountSelected.
                GiftCountPopup popup = new GiftCountPopup(activity);
                popup.setListener(type -> onGiftCountSelected(type));
                popup.showAbove(v);
                break;
            }
            case R.id.tv_send_gift:
                handleSendGift();
                break;
            case R.id.tv_gift:
                tvGift.setTextColor(selectColorId);
                tvBag.setTextColor(normalColorId);
                // Tapping the tab that is already shown still sets its adapter again and rebuilds
                // the indicator.
                switchTab(true);
                break;
            case R.id.tv_bag:
                tvGift.setTextColor(normalColorId);
                tvBag.setTextColor(selectColorId);
                switchTab(false);
                break;
            default:
                break;
        }
    }

    /**
     * 校验已选麦位和选中礼物后交给调用方发送，然后关闭弹窗。
     */
    private void handleSendGift() {
        List<ChatRoomSeatInfo> selected = dataAdapter.getSelectedSeats();
        // The seat check comes first, so with no seat chosen the toast shows and the dialog stays
        // open, whether or not a gift is picked.
        if (selected.isEmpty()) {
            ToastUtils.showToast(activity, R.string.send_target_chusi);
            return;
        }
        // Without a listener the gift check is skipped and the dialog just closes, sending
        // nothing.
        if (null != giftSendListener) {
            SysChatGift gift = getSelectedGift();
            if (null == gift) {
                ToastUtils.showToast(activity, R.string.pls_select_a_gift);
                return;
            }
            // currentTabIndex: 0=礼物, 1=背包
            boolean isGiftTab = (currentTabIndex == 0);
            giftSendListener.onSend(isGiftTab, gift, giftNum, selected);
        }
        dismiss();
    }

    /**
     * 在当前 tab 的分页中查找选中的礼物，没有选中时返回 null。
     */
    private SysChatGift getSelectedGift() {
        List<GridView> currentPages = getCurrentTabPages();
        if (null == currentPages) return null;
        // Returns the first selected gift found in page order within the current tab; a selection
        // on the other tab is ignored.
        for (GridView g : currentPages) {
            if (g.getAdapter() instanceof GiftGridViewAdapter) {
                int selectGift = ((GiftGridViewAdapter) g.getAdapter()).getSelectPosition();
                if (selectGift != -1) {
                    // getSelectPosition is an index inside this grid, and the page's own adapter
                    // turns it into a gift through getItem.
                    return ((GiftGridViewAdapter) g.getAdapter()).getItem(selectGift);
                }
            }
        }
        return null;
    }

    @Override
    public void show() {
        // The window is styled and pinned to the bottom before showing; the registration here
        // pairs with the unregister in dismiss.
        DialogUtils.configureDialogWindow(this, R.style.transparentFrameWindowStyle, Gravity.BOTTOM, true);
        EventBusManager.getInstance().register(this);
        super.show();
    }

    /**
     * 麦位变化时重读麦位。
     */
    @Subscriber(tag = "tag_chatroom_take_seat_change")
    public void onSeatChange(boolean isRefresh) {
        // isRefresh is ignored; any event with this tag re-reads the seats.
        refreshSeats();
    }

    /**
     * 礼物网格分页适配器。
     */
    public class GiftPageAdapter extends PagerAdapter {

        private List<GridView> list;

        public GiftPageAdapter(List<GridView> list, Context context) {
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same prebuilt grid that instantiateItem added, found by its position in
            // list.
            container.removeView(list.get(position));
        }

        @Override
        public int getCount() {
            // A null list, which switchTab uses for the bag before it loads, counts as zero pages.
            return null == list ? 0 : list.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the base behaviour, which reports every page as unchanged, so the pager does
            // not re-query its pages after a data change.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // No view is created here: the grid built by initGiftsPager or initBagPager is
            // attached and used as the page key.
            View view = list.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }

    /**
     * 礼物发送回调。
     */
    public interface GiftSendListener {
        /**
         * @param isGiftTab  是否从礼物 tab 发送；false 表示从背包发送
         * @param giftToSend 被送出去的礼物实体
         * @param giftCount  当前选中的发送数量
         * @param positions  选中的麦位列表
         */
        void onSend(boolean isGiftTab, SysChatGift giftToSend, int giftCount, List<ChatRoomSeatInfo> positions);
    }
}
