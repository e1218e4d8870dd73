/*
 * Builds the chatroom home screen: a header list with a banner and an optional weekly top-3 block,
 * above a tabbed pager of room lists. initData sets up the header adapters and asks the presenter
 * for header data and chatroom tabs. showChatroomTabs then builds one page for all rooms plus one
 * page per tab. Pull-to-refresh reloads the header data and either refetches tabs or refreshes the
 * visible page. Load-more is passed to the visible page. Refreshes of the visible page share
 * lastLoadTime, which throttles them to once per minute unless reloadContent resets it.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.AppManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.contract.ChatroomTabView;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter;
import net.mitetec.live.ui.adapter.BannerAdapter;
import net.mitetec.live.ui.adapter.WealthTop3Adapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.mian.MainActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's ChatroomTabView and passes refresh, load-more and error events on to
 * the page that is currently showing.
 */
public class MainChatroomHomeFragment extends BaseFragment<MainChatroomPresenter> implements ChatroomTabView, ContentView {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Index 0 is always the all-rooms page once showChatroomTabs has run; each index matches the
     * ViewPager position, so code reads the visible page with
     * fragments.get(viewPager.getCurrentItem()).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AdapterViewPager pagerAdapter;
    private String[] titles;

    private DelegateAdapter delegateAdapter;
    /**
     * Holds the banner adapter first, then the rank adapter when it exists; notifyAdapters walks
     * this list.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Stays null when the start setting hides the rank block, so showTop3LastWeek then drops the
     * data.
     */
    private WealthTop3Adapter rankAdapter;

    /**
     * Repeats the mPresenter.refreshData(true) call made in initData, then lets reloadContent choose between
     * refetching tabs and refreshing the visible page.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        mPresenter.refreshData(true);
        reloadContent();
    }

    /**
     * Time of the last refresh of the visible page; refreshCurrentFragment skips any call within
     * 60000 ms of it, and reloadContent sets it to 0 to force the next refresh.
     */
    private long lastLoadTime;

    /**
     * The footer is always finished as a success, even when the visible page is not a
     * ChatRoomListFragment; an exception such as an index out of range on an empty list is caught
     * and printed.
     */
    private void loadMoreContent(RefreshLayout refreshLayout) {
        try {
            if (fragments == null) return;
            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof ChatRoomListFragment) {
                ((ChatRoomListFragment) fragment).onLoadMore();
            }
            refreshLayout.finishLoadMore(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static Fragment newInstance() {
        return new MainChatroomHomeFragment();
    }

    // 刷新内容
    private void refreshCurrentFragment() {
        try {
            if (fragments == null || fragments.isEmpty()) return;

            List<Activity> activities = AppManager.getAppManager().getActivityList();
            for (Activity activity : activities) {
                if (activity instanceof MainActivity && !((MainActivity) activity).isResumed()) {
                    return;
                }
            }

            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof ContentView) {
                if ((System.currentTimeMillis() - lastLoadTime) < 60000) return;

                lastLoadTime = System.currentTimeMillis();
                ((ContentView) fragment).showEmptyView();
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Needs at least as many tabs as titles, so it must run after setupWithViewPager has created
     * them; the first tab's title is marked selected to match viewPager.setCurrentItem(0).
     */
    private void setupTabTitles(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.app_layout_tab_chatroom, null);
            ((TextView) customView.findViewById(R.id.tv_title)).setText(titles.get(i));
            tabLayout.getTabAt(i).setCustomView(customView);
        }

        View customView = tabLayout.getTabAt(0).getCustomView();

        ((TextView) customView.findViewById(R.id.tv_title)).setSelected(true);
    }

    /**
     * Rebuilds the pages on every call. Tabs are added only when more than one arrives, so a
     * single tab gives only the all-rooms page. Three tabs give four pages and a visible tab
     * strip.
     */
    @Override
    public void showChatroomTabs(List<ChatroomTab> tabs) {
        if (fragments == null) fragments = new ArrayList<>();

        List<String> titles = new ArrayList<>();
        titles.add("#" + getString(R.string.chatroom_fragment_all));

        fragments.clear();
        fragments.add(ChatRoomListFragment.newInstance(4, -1));

        if (tabs != null && tabs.size() > 1) {
            for (ChatroomTab tab : tabs) {
                titles.add(tab.getTab());
                fragments.add(ChatRoomListFragment.newInstance(8, tab.getTabId()));
            }
        }

        // Pages number either 1 or tabs.size()+1 with at least 2 tabs, so the strip shows exactly
        // when tab pages were added.
        tabLayout.setVisibility(fragments.size() > 2 ? View.VISIBLE : View.GONE);

        this.titles = titles.toArray(new String[titles.size()]);

        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, this.titles);
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates the tabs from the new adapter, so custom title views can only
        // be attached after it.
        tabLayout.setupWithViewPager(viewPager);
        setupTabTitles(titles);
        viewPager.setCurrentItem(0);

        // 缓存Fragment
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Refresh runs refreshList and load-more runs loadMoreContent; both are enabled explicitly
        // here.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreContent(refreshLayout));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);


        // ---------- vlayout扩展:设置Banner ----------
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // The same value serves as the side margin of both header blocks and as the height of the
        // banner row's invisible placeholder; the banner's own height follows its width.
        int margins = com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 6.0F);

        // Typed as MarginLayoutHelper so the same setMargin call shapes both header blocks.
        com.alibaba.android.vlayout.layout.MarginLayoutHelper bannerLayoutHelper = new LinearLayoutHelper();
        bannerLayoutHelper.setMargin(margins, 0, margins, 0);

        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), bannerLayoutHelper, 1, mPresenter.getAdvList());
        bannerAdapter.setRadiusDp(10);
        bannerAdapter.setFixedHeight(margins);
        bannerAdapter.setClickListener((bean) -> {
            // A password is asked for only when the room has one and the current user is not its
            // owner; the join request is posted on the "tag_join_room" event tag.
            boolean hasPwd = bean.isHasPwd() && LiveDataCenter.getMyUserCode() != bean.getOwnerCode();
            JoinRoomMsg msg = new JoinRoomMsg(bean.getParamRoomId(), hasPwd, null, false);
            EventBus.getDefault().post(msg, "tag_join_room");
        });

        adapters.add(bannerAdapter);

        StartSetting setting = LitePalUtil.getStartSetting();
        // The rank block is added only when a start setting is stored and its isShowRank is 1;
        // otherwise only the banner is shown.
        if (setting != null && setting.getIsShowRank() == 1) {
            com.alibaba.android.vlayout.layout.MarginLayoutHelper top3LayoutHelper = new LinearLayoutHelper();
            top3LayoutHelper.setMargin(margins, 0, margins, 0);

            rankAdapter = new WealthTop3Adapter(getActivity(), top3LayoutHelper, mPresenter.getTop3());
            adapters.add(rankAdapter);
        }

        // Set once after the list is complete; later data changes reach the screen through
        // notifyAdapters.
        delegateAdapter.setAdapters(adapters);
        // ---------- vlayout扩展:设置Banner end----------

        mPresenter.refreshData(true);
        mPresenter.loadChatroomTabs();

        // Starting the throttle now means an onResume within a minute of this does not refresh the
        // page that has just loaded.
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_chatroom_2_1, container, false);
    }

    /**
     * The value is not used; every call stops both spinners and notifies the adapters. Notifying
     * while RecyclerView is computing a layout throws, so in that case the notify is posted to run
     * afterwards.
     */
    @Override
    public void setRefreshing(boolean value) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (recyclerView.isComputingLayout()) {
            recyclerView.post(this::notifyAdapters);
        } else {
            notifyAdapters();
        }
    }

    /**
     * Only the no-more-data case changes the footer; passing true does not re-enable it.
     */
    @Override
    public void setLoadingMore(boolean hasMore) {
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The data is passed on only when the rank block exists.
     */
    @Override
    public void showTop3LastWeek(AllListTop3OfLastWeekResp resp) {
        if (rankAdapter != null) rankAdapter.updateData(resp);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainChatroomHome(this);
    }

    /**
     * A single page means only the all-rooms page exists, so tabs are fetched again instead. With
     * more pages, lastLoadTime is set to 0 so the one-minute throttle cannot block this refresh.
     * Before any tabs arrive the list is empty, and refreshCurrentFragment returns at once.
     */
    public void reloadContent() {
        try {
            if (fragments.size() == 1) {
                if (mPresenter != null) {
                    mPresenter.loadChatroomTabs();
                }
                return;
            }

            lastLoadTime = 0;
            refreshCurrentFragment();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Subject to the one-minute throttle and the MainActivity resumed check in
     * refreshCurrentFragment.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshCurrentFragment();
    }

    /**
     * Only true starts a throttled refresh of the visible page; false does nothing.
     */
    @Override
    public void setLoadingVisible(boolean value) {
        if (value) {
            refreshCurrentFragment();
        }
    }

    /**
     * Each child adapter is notified first, then the DelegateAdapter that combines them.
     */
    public void notifyAdapters() {
        for (DelegateAdapter.Adapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }

        delegateAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "tag_chatroom_tab")
    public void onEventChangeTab(List<ChatroomTab> tabs) {
    }

    /**
     * Passed to the visible page, which decides what an error looks like.
     */
    @Override
    public void showErrorView() {
        try {
            if (fragments == null) return;
            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).showErrorView();
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Resets this fragment's own state through ViewStateHelper; the pages are not touched.
     */
    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    /**
     * Loading state is handled through setRefreshing and setLoadingVisible, so this and
     * showLoading are empty.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
