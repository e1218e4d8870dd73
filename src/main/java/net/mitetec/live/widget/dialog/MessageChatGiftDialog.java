/*
 * Shows a gift picker at the bottom of the screen with two tabs, all gifts and the user's bag,
 * each paged eight gifts per GridView inside one ViewPager, plus the user's coin balance. Callers
 * set the chat API, error handler, lifecycle provider, target id and listeners before the first
 * show, because onCreate uses them to start the gift, bag and wallet requests and, for targets
 * prefixed FM_, the family member request. Each response fills its list and builds or refreshes
 * views on the main thread. Selection lives in the page adapters; the send button reads it from
 * the shown tab and hands gift, count and, in group chats, ticked member codes to the matching
 * listener.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.GiftCountType;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.contract.ChatApiModel;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.GiftGridViewAdapter;
import net.mitetec.live.widget.navigation.ScaleCircleNavigator;
import net.mitetec.live.widget.popup.GiftCountPopup;

public class MessageChatGiftDialog extends Dialog {
    private Activity activity;
    @BindView(2131299844)
    ViewPager viewPager;
    @BindView(2131297486)
    MagicIndicator magicIndicator;
    @BindView(2131299067)
    TextView tvCoin;
    @BindView(2131299564)
    TextView tvSendCount;
    @BindView(2131299189)
    TextView tvGift;
    @BindView(2131298992)
    TextView tvBag;
    @BindView(2131297326)
    LinearLayout llFamilyMember;
    @BindView(2131297994)
    SuperRecyclerView rcyViewMember;
    @BindView(2131297061)
    ImageView ivMoreMember;
    /**
     * Server lists are only ever appended to; each page adapter receives the whole list together
     * with its own page index.
     */
    private List<SysChatGift> giftList = new ArrayList();
    private List<SysChatGift> bagGiftList = new ArrayList();
    private List<GridView> giftPages = new ArrayList();
    private List<GridView> bagPages = new ArrayList();
    /**
     * Count passed to the listeners; starts at 1 and changes only through the count popup.
     */
    private int sendCount = 1;
    /**
     * Page counts are ceil(size / 8), set when the matching list arrives, and zero until then.
     */
    private int giftPageCount;
    private int bagPageCount;
    private RxErrorHandler errorHandler;
    private String targetId;
    private String conversationType;
    private ChatApiModel chatApi;
    private FamilyMemberAdapter familyMemberAdapter;
    private List<FamilyMemberResp> displayedFamilyMembers;
    private List<FamilyMemberResp> allFamilyMembers;
    private com.jess.arms.mvp.IView lifecycleProvider;
    private LayoutInflater layoutInflater;
    private MessageChatGiftDialog.GiftSelectListener giftSelectListener;
    private MessageChatGiftDialog.GiftSendListener groupGiftListener;
    /**
     * 0 while the gift tab shows and 1 for the bag tab; currentPages and the first listener
     * argument both follow it.
     */
    private int currentTab = 0;
    private UserEWallet wallet;
    private int selectedColor;
    private int normalColor;
    /**
     * Replaced by an adapter over the built pages when each list loads; switchCategory creates one
     * only when none exists yet.
     */
    private MessageChatGiftDialog.GridPagerAdapter allGiftPagerAdapter;
    private MessageChatGiftDialog.GridPagerAdapter bagPagerAdapter;


    /**
     * Defaults to a private conversation until setConversationType changes it; the member lists
     * start empty so the send path and adapters can read them before any response.
     */
    public MessageChatGiftDialog(Activity context) {
        super(context, 2131886843);
        this.conversationType = Conversation.ConversationType.PRIVATE.getName();
        this.displayedFamilyMembers = new ArrayList();
        this.allFamilyMembers = new ArrayList();
        this.activity = context;
        this.selectedColor = context.getResources().getColor(2131099689);
        this.normalColor = context.getResources().getColor(2131099832);
    }

    /**
     * One handler for all six clickable views, dispatched by view id.
     */
    @OnClick({2131299478, 2131299564, 2131299566, 2131299189, 2131298992, 2131299559})
    void onViewClick(View v) {
        switch(v.getId()) {
            // Recolours both tab labels and shows the bag pages through switchCategory(false).
            case 2131298992:
                this.tvGift.setTextColor(this.selectedColor);
                this.tvBag.setTextColor(this.normalColor);
                switchCategory(false);
                break;
            // Opens the top-up screen and closes this dialog.
            case 2131299478:
                InvestMoneyNewActivity.start(this.activity, null);
                this.dismiss();
                break;
            // Recolours both tab labels and shows the gift pages through switchCategory(true).
            case 2131299189:
                this.tvGift.setTextColor(this.normalColor);
                this.tvBag.setTextColor(this.selectedColor);
                switchCategory(true);
                break;
            // Send. With nothing selected on the shown tab it toasts and returns, leaving the
            // dialog open; otherwise the dialog is dismissed, also when the matching listener is
            // null and nothing is sent.
            case 2131299566:
                // Group conversations use the send listener with member codes; every other
                // conversation type uses the select listener.
                if (this.conversationType.equals(Conversation.ConversationType.GROUP.getName())) {
                    if (this.groupGiftListener != null) {
                        SysChatGift selectedSysGift = getSelectedSysGift();
                        if (selectedSysGift == null) {
                            ToastUtils.showToast(this.activity, 2131821164);
                            return;
                        }

                        // The user codes of the family members ticked in the row or in the select
                        // dialog; both tick the same member objects.
                        List<Integer> chooseMembers = new ArrayList();
                        for (FamilyMemberResp member : this.allFamilyMembers) {
                            if (member.isSelect()) {
                                chooseMembers.add(member.getUserCode());
                            }
                        }
                        // The first argument is true when the gift tab (currentTab 0) is showing.
                        this.groupGiftListener.onGiftSend(this.currentTab == 0, selectedSysGift, this.sendCount, chooseMembers);
                    }
                } else if (this.giftSelectListener != null) {
                        SysChatGift selectedSysGift = getSelectedSysGift();
                        if (selectedSysGift == null) {
                            ToastUtils.showToast(this.activity, 2131821164);
                            return;
                        }

                        this.giftSelectListener.onGiftSelect(this.currentTab == 0, selectedSysGift, this.sendCount);
                    }
                this.dismiss();
                break;
            // Count popup shown above the count label; the picked GiftCountType becomes sendCount.
            case 2131299564:

                GiftCountPopup popup = new GiftCountPopup(this.activity);
                popup.setListener((lt) -> {
                    this.onCountSelected(lt);
                });
                popup.showAbove(v);
                break;
            // Opens the member picker with the full fetched list rather than only the members
            // shown in the row.
            case 2131299559:
                FamilyMemberSelectDialog fmDialog = new FamilyMemberSelectDialog(this.activity, this.allFamilyMembers);
                fmDialog.setOnDismissListener((dl) -> {
                });
                fmDialog.show();
        }

    }

    /**
     * Fetches the gift list on IO and handles it on the main thread, bound to the lifecycle
     * provider. On success it appends, builds the gift pages and switches to the gift tab, so the
     * gift tab is what shows after loading; on failure the server message is toasted. Errors
     * raised by the stream go to errorHandler.
     */
    private void loadGifts() {
        this.chatApi.fetchGiftList()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.lifecycleProvider))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(this.errorHandler) {
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> ret) {
                        if (ret.getSuccess()) {
                            MessageChatGiftDialog.this.giftList.addAll(ret.getData());
                            MessageChatGiftDialog.this.buildGiftPages();
                            MessageChatGiftDialog.this.switchCategory(true);
                        } else {
                            ToastUtils.showToastText(MessageChatGiftDialog.this.activity, ret.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * Same flow for bag gifts, except the shown tab is left alone: the new bag adapter is attached
     * the next time switchCategory(false) runs.
     */
    private void loadBagGifts() {
        this.chatApi.fetchBagGifts()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.lifecycleProvider))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(this.errorHandler) {
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> ret) {
                        if (ret.getSuccess()) {
                            MessageChatGiftDialog.this.bagGiftList.addAll(ret.getData());
                            MessageChatGiftDialog.this.buildBagPages();
                        } else {
                            ToastUtils.showToastText(MessageChatGiftDialog.this.activity, ret.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * Shows the wallet's gold in tvCoin; a successful response without data leaves the label
     * unchanged.
     */
    private void loadWallet() {
        this.chatApi.fetchUserWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.lifecycleProvider))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(this.errorHandler) {
                    public void onNext(BaseMessageWrapper<UserEWallet> ret) {
                        if (ret.getSuccess()) {
                            MessageChatGiftDialog.this.wallet = ret.getData();
                            if (MessageChatGiftDialog.this.wallet != null) {
                                MessageChatGiftDialog.this.tvCoin.setText(String.valueOf(MessageChatGiftDialog.this.wallet.getGold()));
                            }
                        } else {
                            ToastUtils.showToastText(MessageChatGiftDialog.this.activity, ret.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * Resets every page of the shown tab to no selection (-1). It runs on each page change, so a
     * gift picked on one page is dropped once the user swipes to another; the other tab's
     * selection is left as it was.
     */
    private void clearSelections() {
        List<GridView> pages = this.currentPages();
        if (pages != null) {
            Iterator iterator = pages.iterator();

            while(iterator.hasNext()) {
                GridView page = (GridView)iterator.next();
                if (page.getAdapter() instanceof GiftGridViewAdapter) {
                    ((GiftGridViewAdapter)page.getAdapter()).setSelectPosition(-1);
                }
            }
        }

    }

    /**
     * Attaches the chosen tab's pager adapter, rebuilds the dot indicator for that tab's page
     * count and records the tab. Before the bag list arrives the bag adapter wraps null, whose
     * getCount is 0, so the pager shows no pages.
     */
    private void switchCategory(boolean showGift) {
        if (showGift) {
            if (this.allGiftPagerAdapter == null) {
                this.allGiftPagerAdapter = new MessageChatGiftDialog.GridPagerAdapter(this.giftPages, this.activity);
            }

            this.viewPager.setAdapter(this.allGiftPagerAdapter);
            this.setupIndicator(this.giftPageCount);
            this.currentTab = 0;
        } else {
            if (this.bagPagerAdapter == null) {
                this.bagPagerAdapter = new MessageChatGiftDialog.GridPagerAdapter((List)null, this.activity);
            }

            this.viewPager.setAdapter(this.bagPagerAdapter);
            this.setupIndicator(this.bagPageCount);
            this.currentTab = 1;
        }

    }

    /**
     * Maps currentTab to its page list; any value other than 0 or 1 gives null, which callers
     * treat as no pages.
     */
    private List<GridView> currentPages() {
        if (this.currentTab == 0) {
            return this.giftPages;
        } else {
            return this.currentTab == 1 ? this.bagPages : null;
        }
    }

    /**
     * Scans the shown tab's pages in order and returns the first adapter item whose selection
     * isn't -1, or null when nothing is selected. Because clearSelections runs on each page
     * change, the current page is normally the only one holding a selection.
     */
    private SysChatGift getSelectedSysGift() {
        List<GridView> pages = this.currentPages();
        if (pages != null) {
            Iterator iterator = pages.iterator();

            while(iterator.hasNext()) {
                GridView page = (GridView)iterator.next();
                if (page.getAdapter() instanceof GiftGridViewAdapter) {
                    int pos = ((GiftGridViewAdapter)page.getAdapter()).getSelectPosition();
                    if (pos != -1) {

                        return ((GiftGridViewAdapter)page.getAdapter()).getItem(pos);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds a fresh circle navigator with one dot per page; tapping a dot moves the pager to that
     * page, and ViewPagerHelper keeps the dots in step with swipes. Called on each tab switch
     * because the two tabs have different page counts.
     */
    private void setupIndicator(int count) {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(this.activity);
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(this.activity.getResources().getColor(2131099693));
        navigator.setSelectedCircleColor(this.activity.getResources().getColor(2131099832));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            public void onClick(int index) {
                MessageChatGiftDialog.this.viewPager.setCurrentItem(index);
            }
        });
        this.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    /**
     * Splits the gift list into pages of eight: 19 gifts give ceil(19 / 8.0) = 3 pages, 16 give 2,
     * and 0 give none. Each page inflates its own GridView without attaching it, since
     * GridPagerAdapter adds it later, and its click listener marks the tapped cell in that page's
     * adapter. Needs layoutInflater, which onCreate sets before any request starts.
     */
    private void buildGiftPages() {
        double size = this.giftList.size();
        this.giftPageCount = (int) Math.ceil(size * 1.0D / 8.0D);

        for(int pageIndex = 0; pageIndex < this.giftPageCount; ++pageIndex) {
            GridView gridView = (GridView) this.layoutInflater.inflate(2131493045, this.viewPager, false);
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(this.activity, this.giftList, pageIndex);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logInfo("点击位置position：" + position + "，id:" + id);
                    adapter.setSelectPosition(position);
                }
            });
            this.giftPages.add(gridView);
        }

        // Replaces any earlier adapter so the pager sees the new page list when loadGifts then
        // calls switchCategory(true).
        this.allGiftPagerAdapter = new MessageChatGiftDialog.GridPagerAdapter(this.giftPages, this.activity);
    }

    /**
     * Same paging as buildGiftPages for the bag list; each adapter is also flagged with
     * setMyBag(true).
     */
    private void buildBagPages() {
        double size = this.bagGiftList.size();
        this.bagPageCount = (int) Math.ceil(size * 1.0D / 8.0D);

        for(int pageIndex = 0; pageIndex < this.bagPageCount; ++pageIndex) {
            GridView gridView = (GridView) this.layoutInflater.inflate(2131493045, this.viewPager, false);
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(this.activity, this.bagGiftList, pageIndex);
            gridView.setAdapter(adapter);
            adapter.setMyBag(true);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppLogger.logInfo("点击位置position：" + position + "，id:" + id);
                    adapter.setSelectPosition(position);
                }
            });
            this.bagPages.add(gridView);
        }

        this.bagPagerAdapter = new MessageChatGiftDialog.GridPagerAdapter(this.bagPages, this.activity);
    }

    // Collects the seats whose status is 1; the list is not used further.
    private void loadOnlineSeats() {

        List<ChatRoomSeatInfo> validList = new ArrayList();
        for (ChatRoomSeatInfo seat: ChatroomService.getSeats()) {
            if (seat.mStatus == 1) {
                validList.add(seat);
            }
        }

    }

    /**
     * Toggles the tapped row member. The row list holds the same objects as allFamilyMembers, so
     * the send path sees the change; notifyDataSetChanged redraws the selection backgrounds.
     */
    private void onFamilyMemberClick(View v, Object obj, int pos) {
        FamilyMemberResp user = this.displayedFamilyMembers.get(pos);
        user.setSelect(!user.isSelect());
        this.familyMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Stores and shows the popup's count; it applies to every later send until changed again.
     */
    private void onCountSelected(GiftCountType t) {
        this.sendCount = t.getCount();
        this.tvSendCount.setText(String.valueOf(this.sendCount));
    }

    /**
     * Compared with the group type name at send time to choose which listener is called.
     */
    public void setConversationType(String type) {
        this.conversationType = type;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setGroupGiftListener(MessageChatGiftDialog.GiftSendListener listener) {
        this.groupGiftListener = listener;
    }

    public void setLifecycleProvider(com.jess.arms.mvp.IView lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setGiftSelectListener(MessageChatGiftDialog.GiftSelectListener listener) {
        this.giftSelectListener = listener;
    }

    public void setChatApi(ChatApiModel chatApi) {
        this.chatApi = chatApi;
    }

    /**
     * Read in onCreate, where an id starting with FM_ turns on the family member row, so it must
     * be set before the first show.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Runs on the first show. Binds views and sets the inflater the page builders need, then
     * starts the gift, bag and wallet requests; their responses arrive later on the main thread,
     * after the rest of this method has wired the page listener and the member row.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this.activity, 2131493198, (ViewGroup)null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        this.layoutInflater = LayoutInflater.from(this.activity);
        this.loadGifts();
        this.loadBagGifts();
        this.loadWallet();
        this.loadOnlineSeats();
        // Any page change clears the selections of the shown tab.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                MessageChatGiftDialog.this.clearSelections();
            }
        });
        // Family targets only: shows a five-column member grid backed by displayedFamilyMembers,
        // then requests the members.
        if (!TextUtils.isEmpty(this.targetId) && this.targetId.startsWith("FM_")) {
            this.llFamilyMember.setVisibility(View.VISIBLE);
            RecyclerSetup.setupGridDefault(this.rcyViewMember, this.activity, 5, false);
            this.familyMemberAdapter = new FamilyMemberAdapter(this.activity, this.displayedFamilyMembers);
            this.familyMemberAdapter.setOnItemClickListener((v, obj, pos) -> {
                this.onFamilyMemberClick(v, obj, pos);
            });
            this.rcyViewMember.setAdapter(this.familyMemberAdapter);
            this.loadFamilyMembers();
        }

    }

    @Override
    public void show() {
        // The window is set up before super.show().
        DialogUtils.configureDialogWindow(this, 2131886303, 
                Gravity.BOTTOM, true);
        super.show();
    }

    /**
     * Takes the id after the FM_ prefix: FM_42 splits into "" and "42", and family 42 is
     * requested. The suffix must parse as an int.
     */
    public void loadFamilyMembers() {
        String fmId = this.targetId.split("FM_")[1];
        this.chatApi.fetchFamilyMembers(Integer.parseInt(fmId), 1, 1, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<FamilyMemberResp>>>(this.errorHandler) {
                    public void onNext(BaseMessageWrapper<PageInfo<FamilyMemberResp>> ret) {
                        AppLogger.logInfo("listFamilyMembers:" + ret);
                        // Keeps the full list for sending and the picker, and shows at most five
                        // in the row: 8 members give 8 stored and 5 shown, 3 give 3 and 3. The
                        // adapter refresh below runs even when the response carries no list.
                        if (ret != null && ret.getData() != null && ret.getData().getList() != null) {
                            List<FamilyMemberResp> members = ret.getData().getList();
                            MessageChatGiftDialog.this.allFamilyMembers.addAll(members);
                            MessageChatGiftDialog.this.displayedFamilyMembers.addAll(members.subList(0, Math.min(members.size(), 5)));
                        }

                        MessageChatGiftDialog.this.familyMemberAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Pages the prebuilt GridViews: instantiateItem adds the stored view to the pager and
     * destroyItem removes it, so pages are reused rather than recreated. It keeps the caller's
     * list itself, and a null list counts as zero pages.
     */
    public class GridPagerAdapter extends PagerAdapter {
        private List<GridView> pages;

        // 定义一个GridPagerAdapter
        public GridPagerAdapter(List<GridView> gridPages, Context mContext) {
            this.pages = gridPages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            if (this.pages == null) return 0;
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view.
            return view == object;
        }
    }
    /**
     * Group send callback: true for the gift tab, then the gift, sendCount and the user codes of
     * ticked members, empty when none is ticked.
     */
    public interface GiftSendListener {
        void onGiftSend(boolean isFree, SysChatGift gift, int count, List<Integer> chooseMembers);
    }
    /**
     * Non-group callback with the same first three arguments.
     */
    public interface GiftSelectListener {
        void onGiftSelect(boolean isFree, SysChatGift gift, int count);
    }




    /**
     * Row of family member avatars; each cell's background shows whether that member is selected.
     */
    class FamilyMemberAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<FamilyMemberResp> {
        private Activity activity;

        public FamilyMemberAdapter(Activity a, List<FamilyMemberResp> data) {
            super(a, data);
            this.activity = a;
        }

        @Override
        protected void convert(BaseViewHolder holder, FamilyMemberResp user, int position) {
            SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(2131297001);
            // Avatar requested at 300 x 300.
            FrescoUtils.loadSizedAvatar(imageView, user.getAvatar(), 300, 300);
            holder.itemView.setBackground(user.isSelect() ? this.activity.getResources().getDrawable(2131231162) : this.activity.getResources().getDrawable(2131231129));
        }

        @Override
        protected int getItemViewLayoutId(int position, FamilyMemberResp item) {
            return 2131493460;
        }

        @Override
        protected void convertChangeItem(BaseViewHolder holder, FamilyMemberResp item, int position) {

        }
    }
}
