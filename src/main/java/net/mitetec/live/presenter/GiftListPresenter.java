/*
 * Drives a gift picker that shows either gifts or gift boxes in one of two views: a RecyclerView
 * list for GiftListFragment, or a ViewPager of grid pages for GiftListPagerFragment, with one page
 * per eight items. The list type set through setListType decides which model call loadGifts makes
 * and whether gifts or boxes are shown. Results are copied into the gifts or giftBoxes list, then
 * pushed to the recycler adapter if one exists and to setupPager. Item clicks in either view mark
 * a selection, post the chosen item on the EventBus and open a tips bubble anchored to the tapped
 * cell, and the selection is read back through getSelectedGift or getSelectedGiftBox.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.model_contract.model.GiftListModel;
import net.mitetec.live.contract.GiftModel;
import net.mitetec.live.contract.GiftListView;
import net.mitetec.live.ui.adapter.GiftBoxPriceAdapter;
import net.mitetec.live.ui.adapter.GiftCountdownAdapter;
import net.mitetec.live.ui.adapter.PagedGiftAdapter;
import net.mitetec.live.ui.adapter.PagedGiftBoxAdapter;
import net.mitetec.live.ui.chatroom.GiftListFragment;
import net.mitetec.live.ui.chatroom.GiftListPagerFragment;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.OrientationUtils;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * <p>礼物列表列表Presenter</p>
 */
public class GiftListPresenter extends BasePresenter<GiftModel, GiftListView> {

    /**
     * Host activity of the fragment, used as the context for the inflater, adapters, tips bubble
     * and toasts.
     */
    private Activity activity;

    /**
     * Handed to every ErrorHandleSubscriber created here, and cleared in onDestroy after the base
     * teardown.
     */
    RxErrorHandler errorHandler;
    /**
     * Recycler adapter for every list type except 3, created lazily by getRecyclerAdapter; it
     * stays null until then, which is why loadGifts and getSelectedGift check it.
     */
    private GiftCountdownAdapter giftAdapter;
    /**
     * Recycler adapter for list type 3, created lazily by getRecyclerAdapter in the same way as
     * giftAdapter.
     */
    private GiftBoxPriceAdapter boxAdapter;
    /**
     * The one tips bubble that may be open; showTipsBubble dismisses it before replacing it, so at
     * most one stays on screen.
     */
    private BubbleDialog tipsDialog;

    /**
     * Cleared and refilled in place by loadGifts rather than reassigned, so the same list object
     * stays in use for the presenter's lifetime.
     */
    private List<SysChatGift> gifts = new ArrayList<>();
    private List<SysGiftBoxPriceResp> giftBoxes = new ArrayList<>();
    /**
     * 1, 2 and 4 load gifts from different model calls, and 3 loads gift boxes instead; any other
     * value loads nothing.
     */
    private int listType;//礼物列表类型
    /**
     * Only kept for list type 4, where it lets rebuilt page adapters restore the last tapped
     * position; -1 means nothing is selected.
     */
    private int selectedPosition = -1;//选中项位置
    private LayoutInflater inflater;
    /**
     * One adapter per ViewPager page. While non-empty and matching the page count, setupPager only
     * refreshes these instead of building pages again.
     */
    private List<BaseAdapter> pageAdapters = new ArrayList<>();

    /**
     * A fragment that is neither GiftListPagerFragment nor GiftListFragment is not passed to
     * attach, but the activity and inflater are still taken from it.
     */
    public GiftListPresenter(GiftListModel model, Fragment fragment) {

        if(fragment instanceof GiftListPagerFragment){
            attach(model, (GiftListPagerFragment)fragment);
        }else if(fragment instanceof GiftListFragment){
            attach(model, (GiftListFragment) fragment);
        }
        activity = fragment.getActivity();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * The position here is local to the tapped page's adapter, and the item is read through that
     * same adapter, so index 2 on the second page stays 2 rather than becoming 10.
     */
    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        int pagePosition = position;
        if (adapter instanceof PagedGiftAdapter) {
            PagedGiftAdapter curAdapter = (PagedGiftAdapter) adapter;
            curAdapter.setSelectPosition(pagePosition);
            SysChatGift default_obj = curAdapter.getItem(pagePosition);
            EventBus.getDefault().post(default_obj, "tag_gift_normal_tips");
            showTipsBubble(view, default_obj.getTips());
        } else if (adapter instanceof PagedGiftBoxAdapter) {
            PagedGiftBoxAdapter curAdapter = (PagedGiftBoxAdapter) adapter;
            curAdapter.setSelectPosition(pagePosition);
            SysGiftBoxPriceResp obj = curAdapter.getItem(pagePosition);
            EventBus.getDefault().post(obj, "tag_gift_box_tips");
            showTipsBubble(view, obj.getTips());
        }
        // Only list type 4 remembers the tap, so setupPager can mark it again when it builds new
        // adapters.
        if (listType == 4) {
            selectedPosition = position;
        }
    }

    /**
     * Declared to throw so it can be used in the doFinally action; it runs after loading succeeds
     * or fails.
     */
    private void updateEmptyState() throws Exception {
        mRootView.setEmptyVisible(gifts.isEmpty());
    }

    /**
     * Only PagedGiftAdapter pages are released; box pages need no release here.
     */
    private void releaseAdapters() {
        if(pageAdapters == null) return;
        for (BaseAdapter ad : pageAdapters) {
            if (ad instanceof PagedGiftAdapter) {
                ((PagedGiftAdapter) ad).release();
            }
        }
    }

    /**
     * The old bubble is dismissed before the empty check, so tapping an item without tips still
     * closes the previous one.
     */
    private void showTipsBubble(View view, String tips) {
        if (tipsDialog != null) tipsDialog.dismiss();
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        TextView tw_dialog = new TextView(activity);
        tw_dialog.setText(tips);
        tw_dialog.setTextColor(Color.WHITE);
        tw_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        final BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#FF6433"));
        bubbleLayout.setShadowColor(Color.TRANSPARENT);
        bubbleLayout.setBubbleRadius(ScreenUtils.dp2px(activity, 16f));
        // A negative offset shifts the bubble's pointer 20dp to one side.
        bubbleLayout.setLookPosition(-ScreenUtils.dp2px(activity, 20f));//左右偏移
        bubbleLayout.setLookLength(ScreenUtils.dp2px(activity, 8f));
        bubbleLayout.setLookWidth(ScreenUtils.dp2px(activity, 12f));
        final BubbleDialog bubbleDialog = new BubbleDialog(activity);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.addContentView(tw_dialog);
        bubbleDialog.setTransParentBackground();
        // Passes false and true to the bubble's touch pass-through setting.
        bubbleDialog.setThroughEvent(false, true);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        // The bubble opens below the tapped view but may flip up when there is no room.
        bubbleDialog.autoPosition(Auto.UP_AND_DOWN);
        // Stored before showing so that dismissTips and the scroll listeners can close this bubble
        // later.
        tipsDialog = bubbleDialog;
        bubbleDialog.setClickedView(view);
        tipsDialog.getWindow().setWindowAnimations(R.style.window_dialog_anim);
        tipsDialog.show();
    }

    /**
     * Applies only to GiftListPagerFragment with a ViewPager. In any other view this returns without
     * effect.
     */
    private void setupPager() {
        GiftListPagerFragment pagerFragment = null;
        if(mRootView instanceof GiftListPagerFragment){
            pagerFragment = (GiftListPagerFragment)mRootView;
        }
        if (pagerFragment == null) return;
        ViewPager pager = pagerFragment.getViewPager();
        if(pager == null) return;

        List<GridView> pages = new ArrayList<>();
        // Eight items per page, rounded up: 17 gifts give ceil(2.125) = 3 pages, 16 give 2, and an
        // empty list gives 0.
        int pageCount = (int) Math.ceil(listType == 3 ?
                giftBoxes.size() * 1.0 / 8 :
                gifts.size() * 1.0 / 8);
        // When the page count is unchanged, the existing grids are only refreshed and the dots are
        // reset; a count of 0 never takes this path because the list must be non-empty.
        if(pageAdapters != null && !pageAdapters.isEmpty() && pageAdapters.size() == pageCount){
            for(BaseAdapter ad : pageAdapters){
                ad.notifyDataSetChanged();
            }
            pagerFragment.setupDots(pageCount);
            return;
        }
        // Old adapters are released before the list is cleared, so their countdowns do not outlive
        // the pages they belong to.
        releaseAdapters();
        pageAdapters.clear();
        for (int p = 0; p < pageCount; p++) {
            GridView grid = (GridView) inflater.inflate(R.layout.pageview_giftlist, pager, false);
            BaseAdapter ruleAdapter;
            if (listType == 3) {
                // Each page adapter gets the full list plus its page index p.
                ruleAdapter = new PagedGiftBoxAdapter(activity, giftBoxes, p, listType);
            } else {
                ruleAdapter = new PagedGiftAdapter(activity, gifts, p, listType);
            }
            if (listType == 4) {
                //重建Fragment时，ListAdapter重新创建，设置默认选中
                if (selectedPosition != -1 && ruleAdapter instanceof PagedGiftAdapter) {
                    ((PagedGiftAdapter) (ruleAdapter)).setSelectPosition(selectedPosition);
                }
            }
            pageAdapters.add(ruleAdapter);
            // Landscape overrides the layout's column count with 8.
            if (!OrientationUtils.isPortrait(activity)) {
                grid.setNumColumns(8); // 横屏列数
            }
            grid.setAdapter(ruleAdapter);
            // Any scroll state change in a grid closes the tips bubble, so it does not float away
            // from its cell.
            grid.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    dismissTips(false);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            grid.setOnItemClickListener((parent, view, position, id) -> onGridItemClick(parent, view, position, id));
            // Countdown is started for each new gift page; box pages have none.
            if(ruleAdapter instanceof PagedGiftAdapter){
                ((PagedGiftAdapter)ruleAdapter).startCountDown();
            }
            pages.add(grid);
        }
        // A new pager adapter replaces the old one only when pages were rebuilt.
        pager.setAdapter(new GridPagerAdapter(pages));
        pagerFragment.setupDots(pageCount);
    }

    /**
     * The position indexes giftBoxes directly, since the recycler adapter was built over that
     * list.
     */
    private void onBoxItemClick(View view, Object obj, int position) {
        boxAdapter.setSelectedPosition(position);
        SysGiftBoxPriceResp default_obj = giftBoxes.get(position);
        EventBus.getDefault().post(default_obj, "tag_gift_box_tips");
        showTipsBubble(view, default_obj.getTips());
    }

    /**
     * The position indexes gifts directly, since the recycler adapter was built over that list.
     */
    private void onGiftItemClick(View view, Object obj, int position) {
        giftAdapter.setSelectedPosition(position);
        SysChatGift default_obj = gifts.get(position);
        EventBus.getDefault().post(default_obj, "tag_gift_normal_tips");
        showTipsBubble(view, default_obj.getTips());
    }

    /**
     * Declared to throw so it can be used in doFinally after box loading ends.
     */
    private void updateBoxEmptyState() throws Exception {
        mRootView.setEmptyVisible(giftBoxes.isEmpty());
    }

    /**
     * 加载礼物
     */
    public void loadGifts() {
        // Stays null for type 3 and for unknown types; a null value skips the subscription below.
        Observable<BaseMessageWrapper<List<SysChatGift>>> getGiftObs = null;
        if (listType == 1) {
            getGiftObs = mModel.getSysGifts();
        } else if (listType == 2) {
            getGiftObs = mModel.getHutaoCoinGifts();
        } else if (listType == 3) {
            // The box request runs its own subscription, so nothing more is done here for type 3.
            loadGiftBoxes();
            getGiftObs = null;
        } else if (listType == 4) {
            getGiftObs = mModel.getBagAndTicketGifts();
        }
        if (getGiftObs != null) {
            // doFinally runs updateEmptyState once the stream ends, whether it succeeds or errors,
            // and the lifecycle binding drops the result if the view goes away first.
            getGiftObs.compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> updateEmptyState())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<List<SysChatGift>> obj) {
                            // On success, null data still clears the list, so the view shows empty
                            // rather than stale gifts; on failure the old list is left as it was.
                            if (obj.getSuccess()) {
                                gifts.clear();
                                if (obj.getData() != null) {
                                    gifts.addAll(obj.getData());
                                }
                                if (giftAdapter != null) {
                                    giftAdapter.startCountdown();//初始化开启倒计时
                                    giftAdapter.notifyDataSetChanged();
                                }
                                // The pager is updated as well, so whichever view is active gets
                                // the new data.
                                setupPager();
                            } else {
                                ToastUtils.showToastText(activity, obj.getErrorMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 重置数据列表默认Tips变动
     */
    public void resetSelection(boolean isDismissTips) {
        // In list mode only the adapter matching the current type is reset.
        if (mRootView instanceof GiftListFragment) {
            if (listType == 3) {
                boxAdapter.setSelectedPosition(-1);
            } else {
                //删除掉礼包单选
                giftAdapter.setSelectedPosition(-1);
            }
        }else if(mRootView instanceof GiftListPagerFragment){
            if (pageAdapters != null) {
                for (BaseAdapter ad : pageAdapters) {
                    if (ad instanceof PagedGiftAdapter) {
                        ((PagedGiftAdapter) ad).setSelectPosition(-1);
                    }else if(ad instanceof PagedGiftBoxAdapter){
                        ((PagedGiftBoxAdapter) ad).setSelectPosition(-1);
                    }
                }
            }
            // In pager mode the bubble is closed and the type 4 remembered position is dropped
            // only when isDismissTips is true.
            if (isDismissTips) {
                dismissTips(false);
                if(listType == 4){
                    selectedPosition = -1;
                }
            }
        }
        // For type 4, a reset that keeps tips also reloads the list from the model.
        if (listType == 4 && !isDismissTips) {
            loadGifts();
        }
    }

    /**
     * The animated flag is not read; the bubble is dismissed only if it is showing.
     */
    public void dismissTips(boolean animated) {
        if (tipsDialog != null && tipsDialog.isShowing())
            tipsDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Countdowns stop and the bubble closes before the base teardown runs.
        if (giftAdapter != null)
            giftAdapter.cancelCountdown();
        if (tipsDialog != null)
            tipsDialog.dismiss();
        releaseAdapters();
        tipsDialog = null;
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Each call adds one more scroll listener that closes the bubble, while the adapter is created
     * once and then reused on later calls.
     */
    public SuperBaseAdapter getRecyclerAdapter(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //关闭Tip
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }
        });
        // Type 3 returns the box adapter; every other type returns the gift adapter, which is
        // built with the current listType.
        if (listType == 3) {
            if (boxAdapter == null) {
                boxAdapter = new GiftBoxPriceAdapter(activity, giftBoxes);
                boxAdapter.setOnItemClickListener((view, obj, position) -> onBoxItemClick(view, obj, position));
            }
            return boxAdapter;
        } else {
            if (giftAdapter == null) {
                giftAdapter = new GiftCountdownAdapter(activity, listType, gifts);
                giftAdapter.setOnItemClickListener((view, obj, position) -> onGiftItemClick(view, obj, position));
            }
            return giftAdapter;
        }
    }

    /**
     * 加载礼物箱
     */
    public void loadGiftBoxes() {
        // Same flow as loadGifts: on success giftBoxes is cleared and refilled (null data leaves
        // it empty), then the recycler adapter and pager are refreshed, while an error response
        // shows a toast.
        mModel.getGiftBoxPrices()
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateBoxEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysGiftBoxPriceResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysGiftBoxPriceResp>> obj) {
                        if (obj.getSuccess()) {
                            giftBoxes.clear();
                            if (obj.getData() != null) {
                                giftBoxes.addAll(obj.getData());
                            }
                            if (boxAdapter != null) {
                                boxAdapter.notifyDataSetChanged();
                            }
                            setupPager();
                        } else {
                            ToastUtils.showToastText(activity, obj.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * List mode bounds-checks the adapter's position against gifts; pager mode returns the item
     * from the first gift page that holds a selection, read with that page's local index.
     */
    public SysChatGift getSelectedGift() {
        if (mRootView instanceof GiftListFragment) {
            if (giftAdapter != null) {
                int p_select = giftAdapter.getSelectedPosition();
                if (p_select == -1) {
                    return null;
                }
                if (p_select >= gifts.size()) {
                    return null;
                }
                return gifts.get(p_select);
            } else {
                return null;
            }
        }else if(mRootView instanceof GiftListPagerFragment){
            if (pageAdapters != null) {
                for (BaseAdapter ad : pageAdapters) {
                    if (ad instanceof PagedGiftAdapter) {
                        PagedGiftAdapter item = (PagedGiftAdapter) ad;
                        int p_select = item.getSelectPosition();
                        if (p_select != -1) {
                            return item.getItem(p_select);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Mirrors getSelectedGift, but for box adapters and the giftBoxes list.
     */
    public SysGiftBoxPriceResp getSelectedGiftBox() {
        if (mRootView instanceof GiftListFragment) {
            if (boxAdapter != null) {
                int p_select = boxAdapter.getSelectedPosition();
                if (p_select == -1) {
                    return null;
                }
                if (p_select >= giftBoxes.size()) {
                    return null;
                }
                return giftBoxes.get(p_select);
            } else {
                return null;
            }
        }else if(mRootView instanceof GiftListPagerFragment){
            if (pageAdapters != null) {
                for (BaseAdapter ad : pageAdapters) {
                    if (ad instanceof PagedGiftBoxAdapter) {
                        PagedGiftBoxAdapter curAdapter = (PagedGiftBoxAdapter) ad;
                        int p_select = curAdapter.getSelectPosition();
                        if (p_select != -1) {
                            return curAdapter.getItem(p_select);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the first argument is stored.
     */
    public void setListType(int type, int reType) {
        listType = type;
    }

    /**
     * Serves grid views built in advance by setupPager instead of creating pages on demand; each
     * view is attached on instantiation and detached on destroy.
     */
    private static class GridPagerAdapter extends PagerAdapter {
        private List<GridView> pages;

        public GridPagerAdapter(List<GridView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView grid = pages.get(position);
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }
    }

}
