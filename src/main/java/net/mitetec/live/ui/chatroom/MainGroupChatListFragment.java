/*
 * Builds the group-chat home screen from a refresh layout over a multi-section list and a tabbed
 * pager of group-chat list pages. The list currently holds one section, a banner of the
 * presenter's ads. initData wires the list and starts the presenter's refresh. The view callbacks
 * then do the rest: showTabs rebuilds the pager with one page per tab, and finishRefreshing stops
 * the refresh indicators and redraws the banner. Error and empty states go to whichever pager page
 * is current, and the header buttons open the rules page, the user's own groups, or a random room.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.contract.ChatroomHomeView;
import net.mitetec.live.presenter.chatroom.MainGroupChatListPresenter;
import net.mitetec.live.ui.adapter.BannerAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.mian.WebViewActivity;

import org.simple.eventbus.EventBus;

public class MainGroupChatListFragment extends BaseFragment<MainGroupChatListPresenter> implements ChatroomHomeView, ContentView {

    /**
     * Combines the section adapters kept in adapters into the single adapter set on recyclerView;
     * it is created in initData.
     */
    private DelegateAdapter delegateAdapter;

    @BindView(R.id.refresh_Layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * The pager adapter, page list and titles are replaced together on each showTabs call, so
     * fragments index i always matches tab i and pager position i.
     */
    private AdapterViewPager pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    /**
     * Sections in display order; notifyAllAdapters walks this list.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();


    /**
     * Asks the presenter for a full refresh and tells the current page to show its empty state.
     * Pull refresh is switched off in initData, so a user pull does not start this.
     */
    private void onPullRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        mPresenter.refresh(true);
        refreshCurrentFragment();
    }

    /**
     * Replaces each tab's default view with a tab_indicate_group view showing its title, then
     * marks the first label selected so the opening page looks active. It needs at least one
     * title, and the tab layout must already hold one tab per title, which setupWithViewPager
     * provides when it runs first.
     */
    private void setTabViews(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_indicate_group, null);
            ((TextView) view.findViewById(R.id.tv_indicate)).setText(titles.get(i));
            tabLayout.getTabAt(i).setCustomView(view);
        }
        View tabView = tabLayout.getTabAt(0).getCustomView();
        TextView tvIndicate = tabView.findViewById(R.id.tv_indicate);
        tvIndicate.setSelected(true);
    }


    @Override
    public void showTabs(List<ChatroomTab> data) {
        List<String> tabTitles = new ArrayList<>();
        // The all-group-chat page always comes first, built with arguments 4 and -1, so the pager
        // never has zero pages.
        tabTitles.add("#" + getString(R.string.all_group_chat));
        fragments.clear();
        fragments.add(GroupChatListFragment.newInstance(4, -1));
        // Tab pages are added only when the list has two or more entries, so a null or one-entry
        // list leaves only the first page. Each added page gets 8 and its tab id.
        if (data != null && data.size() > 1) {
            for (ChatroomTab tab : data) {
                tabTitles.add(tab.getTab());
                fragments.add(GroupChatListFragment.newInstance(8, tab.getTabId()));
            }
        }
        // The tab bar shows only with three or more pages. For example, two server tabs give 3
        // pages and a visible bar, while no tabs give 1 page and a hidden bar.
        tabLayout.setVisibility(fragments.size() > 2 ? View.VISIBLE : View.GONE);
        titles = tabTitles.toArray(new String[tabTitles.size()]);
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // This must follow setAdapter so the tab layout creates one tab per page before
        // setTabViews reaches them by index.
        tabLayout.setupWithViewPager(viewPager);

        setTabViews(tabTitles);
        viewPager.setCurrentItem(0);
        // Keeps every page alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    @Override
    public void initData(Bundle bundle) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        refreshLayout.setEnableLoadMore(false);
        // Both load-more and pull refresh are switched off for this layout.
        refreshLayout.setEnableRefresh(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 12.0F);

        // The banner shares the presenter's ad list, which finishRefreshing redraws after loadAdvs.
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), new LinearLayoutHelper(), 1, mPresenter.getAdvList());
        bannerAdapter.setRadiusDp(10);
        bannerAdapter.setClickListener(bean -> {
            boolean onInput = bean.isHasPwd() && LiveDataCenter.getMyUserCode() != bean.getOwnerCode();
            EventBus.getDefault().post(new JoinRoomMsg(bean.getParamRoomId(), onInput, null, false), "tag_join_room");
        });
        adapters.add(bannerAdapter);

        delegateAdapter.setAdapters(adapters);
        // The first load starts only after the list and banner exist, so the callbacks find them
        // in place.
        mPresenter.refresh(true);
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_chatroom_list, container, false);
    }

    /**
     * Redraws each section, then the combining adapter, so item counts and positions follow any
     * change in size.
     */
    public void notifyAllAdapters() {
        for (DelegateAdapter.Adapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefreshing(boolean refresh) {
        // The view fields are null after unbind, so a late callback skips the layout but still
        // notifies the adapters.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        notifyAllAdapters();
    }

    /**
     * Does nothing before showTabs has filled fragments. A page that does not implement
     * ContentView is skipped.
     */
    public void refreshCurrentFragment() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof ContentView) {
            ((ContentView) fragment).showEmptyView();
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection component with this fragment passed to the module, then injects the
        // fragment.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainGroupChatList(this);
    }

    /**
     * Each of the three ids reaches this method through a debounced click listener set by the view
     * binding.
     */
    @OnClick({
            R.id.rl_help,
            R.id.rl_myGroup,
            R.id.rl_rule
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_rule:
                // The rules URL from the stored start settings is used only when it is present and
                // starts with http. Otherwise the web page opens with an empty URL.
                StartSetting setting = LitePalUtil.getStartSetting();
                String url = "";
                if (setting != null && !TextUtils.isEmpty(setting.getGroupRuleUrl()) && setting.getGroupRuleUrl().startsWith("http")) {
                    url = setting.getGroupRuleUrl();
                }
                WebViewActivity.startWebViewActivity(mContext, url, null);
                break;
            case R.id.rl_myGroup:
                MyGroupChatListActivity.launch(getActivity(), null);
                break;
            case R.id.rl_help:
                // The clicked view is handed to the presenter's random-room join.
                mPresenter.joinRandomRoom(view);
                break;
        }
    }

    @Override
    public void showErrorView() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof ContentView) {
            ((ContentView) fragment).showErrorView();
        }
    }

}
