/*
 * Dialog shown at the bottom of the screen for choosing a gift and a send count, with gifts shown
 * as pages of grids in a ViewPager. On create it fetches the gift list and the wallet through the
 * SharingModel passed to setGiftModel. The gift response is turned into one GridView per page,
 * each with its own GiftGridViewAdapter, and these are shown through GiftPagerAdapter with a dot
 * indicator. A tap marks an item in its grid's adapter, and a page change clears every mark. Send
 * reads the marked gift and passes it, with the chosen count, to the OnGiftSendListener. The
 * model, lifecycle provider and error handler must be set before the first show, because onCreate
 * starts both requests.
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

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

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
import net.mitetec.live.contract.SharingModel;
import net.mitetec.live.contract.ArtistMusicView;
import net.mitetec.live.entity.GiftCountType;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.dialog.adapter.GiftGridViewAdapter;
import net.mitetec.live.widget.navigation.ScaleCircleNavigator;
import net.mitetec.live.widget.popup.GiftCountPopup;

public class DynamicTipGiftDialog extends Dialog {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.tv_coins)
    TextView tvCoin;

    @BindView(R.id.tv_send_count)
    TextView tvSendCount;

    @BindView(R.id.tv_gift)
    TextView tvGift;

    private int highlightColor;

    private List<SysChatGift> gifts = new ArrayList<>();

    /**
     * One GridView per page, built in initPages and handed by reference to GiftPagerAdapter, which
     * displays them.
     */
    private List<GridView> gridViews = new ArrayList<>();

    private Activity activity;

    /**
     * Number of gifts per send. It starts at 1 and is replaced by the count chosen in
     * GiftCountPopup.
     */
    private int sendCount = 1;

    /**
     * getCurrentGridViews yields the gift grids only while this is 0, and onSend receives whether
     * it is 0.
     */
    private int selectedTab;
    private OnGiftSendListener listener;

    private SharingModel giftModel;
    private UserEWallet wallet;
    private IView lifecycleProvider;
    private RxErrorHandler errorHandler;

    private LayoutInflater inflater;
    private GiftPagerAdapter pagerAdapter;
    private int pageCount;

    public DynamicTipGiftDialog(Activity context) {
        super(context, 2131886843);
        activity = context;
        activity.getResources().getColor(2131099689);
        highlightColor = activity.getResources().getColor(2131099832);

    }

    /**
     * Returns null for any tab other than 0, which makes getSelectedGift return null and
     * clearSelection do nothing.
     */
    private List<GridView> getCurrentGridViews() {
        return selectedTab == 0 ? gridViews : null;
    }

    /**
     * Scans the pages in order and returns the item from the first adapter that has a selection
     * (-1 means none). A page change clears every page and taps only reach the visible page, so at
     * most one page holds a selection.
     */
    private SysChatGift getSelectedGift() {
        List<GridView> gvList = getCurrentGridViews();
        if (gvList != null)
            for (GridView gv : gvList) {
                if (gv.getAdapter() instanceof  GiftGridViewAdapter) {
                    GiftGridViewAdapter pageAdapter = (GiftGridViewAdapter) gv.getAdapter();
                    int selIndex = pageAdapter.getSelectPosition();
                    if (selIndex != -1) {
                        return pageAdapter.getItem(selIndex);
                    }
                }
            }
        return null;
    }

    /**
     * Runs on every page change, so a gift picked on one page does not stay selected after a
     * swipe.
     */
    private void clearSelection() {
        List<GridView> gvList = getCurrentGridViews();
        if (gvList != null)
            for (GridView gv : gvList) {
                if (gv.getAdapter() instanceof GiftGridViewAdapter) {
                    GiftGridViewAdapter pageAdapter = (GiftGridViewAdapter) gv.getAdapter();
                    pageAdapter.setSelectPosition(-1);
                }
            }
    }

    /**
     * Reuses the adapter built in initPages and rebuilds the indicator for pageCount pages. With
     * show false nothing happens.
     */
    private void showGiftPages(boolean show) {
        if (show) {
            if (pagerAdapter == null)
                pagerAdapter = new GiftPagerAdapter(gridViews, activity);
            viewPager.setAdapter(pagerAdapter);
            initIndicator(pageCount);
            selectedTab = 0;
        }
    }

    // 显示礼物标签的 指示点
    private void initIndicator(int count) {
        // The navigator gets one circle per page, and tapping a circle moves the pager to that
        // page. ViewPagerHelper.bind then keeps the highlighted circle in step with swipes.
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(activity);
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(activity.getResources().getColor(2131099693));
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

    private void collectActiveSeats() {
        List<ChatRoomSeatInfo> activeSeats = new ArrayList<ChatRoomSeatInfo>();
        for (ChatRoomSeatInfo seat : ChatroomService.getSeats()) {
            if (seat.mStatus == 1) {
                activeSeats.add(seat);
            }
        }
    }

    /**
     * Called back by GiftCountPopup. The chosen count is kept for the next send and shown on
     * tvSendCount.
     */
    private void setSendCount(GiftCountType countType) {
        sendCount = countType.getCount();
        tvSendCount.setText(String.valueOf(sendCount));
    }

    /**
     * On success the gifts are appended and the pages are built and shown. A failed response
     * toasts the server's message, and request errors go to errorHandler through
     * ErrorHandleSubscriber.
     */
    private void loadGifts() {
        giftModel.getGifts()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            // initPages must come after addAll because it computes the page count
                            // from the list size.
                            gifts.addAll(listBaseMessageWrapper.getData());
                            initPages();
                            showGiftPages(true);
                        } else {
                            ToastUtils.showToastText(activity, listBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Shows the gold balance in tvCoin. A successful response with no data leaves the text
     * unchanged.
     */
    private void loadWallet() {
        giftModel.getWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> msgWrapper) {
                        if (msgWrapper.getSuccess()) {
                            wallet = msgWrapper.getData();
                            if (wallet != null) {
                                tvCoin.setText(String.valueOf(wallet.getGold()));
                            }
                        } else {
                            ToastUtils.showToastText(activity, msgWrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, 2131493167, null);
        setContentView(root);
        // Views are bound before either request starts, since both responses write to bound views.
        ButterKnife.bind(this, root);
        inflater = LayoutInflater.from(activity);

        loadGifts();

        loadWallet();

        collectActiveSeats();
        // Clearing on each page change keeps the single-selection rule that getSelectedGift relies
        // on.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                clearSelection();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.tv_recharge, R.id.tv_send_count, R.id.tv_send, R.id.tv_gift})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                InvestMoneyNewActivity.start(activity, null);
                dismiss();
                break;

            case R.id.tv_send_count:
                GiftCountPopup countPopup = new GiftCountPopup(activity);
                // The popup reports the chosen GiftCountType through setSendCount.
                countPopup.setListener(this::setSendCount);
                countPopup.showAbove(view);
                break;

            case R.id.tv_send:
                // Without a listener the dialog just closes. With one, a missing selection shows a
                // toast and returns early, so the dialog stays open for another pick.
                if (listener != null) {
                    SysChatGift gift = getSelectedGift();
                    if (gift == null) {
                        ToastUtils.showToast(activity, 2131821164);
                        return;
                    }

                    listener.onSend(selectedTab == 0, gift, sendCount);
                }
                dismiss();
                break;

            case R.id.tv_gift:
                // Highlights the gift label and shows the pages again. If gifts have not loaded
                // yet, the pager gets an adapter with no pages.
                tvGift.setTextColor(highlightColor);

                showGiftPages(true);
                break;
        }
    }

    private void initPages() {
        // Eight gifts per page, rounded up: 17 gifts give ceil(2.125) = 3 pages, and an empty list
        // gives 0.
        pageCount = (int) Math.ceil(gifts.size() * 1.0 / 8);
        for (int i = 0; i < pageCount; i++) {
            // Inflated with the pager as parent only for layout params and not attached, because
            // GiftPagerAdapter adds each grid to the container itself.
            GridView gridView = (GridView) inflater.inflate(2131493045, viewPager, false);
            // Every page adapter receives the whole gift list together with its page index i.
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(activity, gifts, i);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logDebug("点击位置position：" + position + "，id:" + id);
                    // The tap only marks a position in this page's adapter. The gift is read from
                    // it when Send is pressed.
                    adapter.setSelectPosition(position);
                }
            });
            gridViews.add(gridView);
        }
        // The next showGiftPages sets this adapter on the pager, since it only builds one when
        // pagerAdapter is null.
        pagerAdapter = new GiftPagerAdapter(gridViews, activity);
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void show() {
        // The window is configured before super.show, which on its first call creates the dialog
        // and so runs onCreate.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    public void setLifecycleProvider(IView lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setOnGiftSendListener(OnGiftSendListener listener) {
        this.listener = listener;
    }

    public void setGiftModel(SharingModel giftModel) {
        this.giftModel = giftModel;
    }

    public interface OnGiftSendListener {
        /**
         * @param fromGiftTab whether the gift was picked on the gift tab.
         * @param gift the selected gift.
         * @param count number of gift to send.
         */
        void onSend(boolean fromGiftTab, SysChatGift gift, int count);
    }

    /**
     * Serves the prebuilt grids as pages. Each page object is the GridView itself, added to the
     * container when instantiated and removed when destroyed.
     */
    public class GiftPagerAdapter extends PagerAdapter {

        private List<GridView> pages;

        public GiftPagerAdapter(List<GridView> views, Context context) {
            pages = views;
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default PagerAdapter result reports positions as unchanged, so
            // notifyDataSetChanged does not recreate existing pages.
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // An identity check is enough because instantiateItem returns the view itself as the
            // key.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }
    }
}
