/*
 * Shows a nearby-users screen made of a refresh layout over a two-section list and a pager holding
 * a single nearby page. The list has a share section followed by an avatar section. initData wires
 * the list, starts the presenter's refresh and builds the pager through showTabs(null). Later
 * calls to showTabs only tell the existing page to show its empty state. The view callbacks fill
 * the avatar section through showAvatar and end the refresh through setAvatarLoading, while
 * loading and error states are passed down to the current page.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.discover.AvatarResp;
import net.mitetec.live.contract.AvatarView;
import net.mitetec.live.presenter.chatroom.MainNearbyListPresenter;
import net.mitetec.live.ui.adapter.OnlineAvatarAdapter;
import net.mitetec.live.ui.adapter.ShareAdapter;
import net.mitetec.live.ui.base.ContentView;

public class MainNearbyListFragment extends BaseFragment<MainNearbyListPresenter> implements AvatarView, ContentView {

    /**
     * Combines the sections in adapters for recyclerView; it is created in initData.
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

    private AdapterViewPager pagerAdapter;
    /**
     * This list outlives a view rebuild. Because showTabs adds the nearby page only when the list
     * is empty, the same page object is reused.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    /**
     * Sections in display order: share first, then nearby avatars.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Kept so that showAvatar can hand avatar data to this section.
     */
    private OnlineAvatarAdapter nearbyUserAdapter;

    /**
     * Reloads presenter data. The pager already exists by then, so showTabs only resets the
     * current page to its empty state.
     */
    private void onPullRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        mPresenter.refresh(true);
        showTabs(null);
    }

    public static Fragment newInstance() {
        return new MainNearbyListFragment();
    }


    /**
     * Gives each tab a custom tab_indicate_group view with its title and marks the first one
     * selected. It needs at least one title and the tabs already created by setupWithViewPager.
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


    public void showTabs(List<ChatroomTab> data) {
        // Once the pages exist, only the current page is refreshed
        if (fragments != null && !fragments.isEmpty() && viewPager.getAdapter() != null) {
            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).showEmptyView();
            }
            return;
        }
        // This path runs on the first call and whenever a new view has a pager without an adapter.
        List<String> tabTitles = new ArrayList<>();
        // Only one title is added, so the tab list always has exactly one entry on this path.
        tabTitles.add(getString(R.string.nearby));
        if (fragments.isEmpty()) {
            fragments.add(NearbyListFragment.newInstance());
        }
        titles = tabTitles.toArray(new String[0]);
        // A new adapter is bound to the pager, but fragments still holds the existing page object,
        // so the same page appears in the new view.
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        setTabViews(tabTitles);
        viewPager.setCurrentItem(0);
        // With a single page the limit is 1.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    @Override
    public void initData(Bundle bundle) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        // Load-more is switched off, but pull refresh stays on and reaches onPullRefresh.
        refreshLayout.setEnableLoadMore(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // Each section gets its own layout helper.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        ShareAdapter shareAdapter = new ShareAdapter(getActivity(), layoutHelper);
        adapters.add(shareAdapter);
        layoutHelper = new LinearLayoutHelper();
        // The avatar section is built with 22 as its second argument and kept in nearbyUserAdapter
        // for showAvatar.
        nearbyUserAdapter = new OnlineAvatarAdapter(getActivity(), 22, layoutHelper);
        adapters.add(nearbyUserAdapter);

        delegateAdapter.setAdapters(adapters);
        // The data request starts before the pager is built; showTabs(null) then creates the
        // single nearby page.
        mPresenter.refresh(true);
        showTabs(null);
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_nearby_list, container, false);
    }

    @Override
    public void setAvatarLoading(boolean success) {
        // The layout is skipped once views are unbound. The sections are notified whatever value
        // success holds.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        notifyAllAdapters();
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainNearbyList(this);
    }

    /**
     * Redraws each section, then the combining adapter, so positions follow any change in size.
     */
    public void notifyAllAdapters() {
        for (DelegateAdapter.Adapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
        delegateAdapter.notifyDataSetChanged();
    }


    /**
     * Valid only after initData has run, because nearbyUserAdapter is null before that.
     */
    @Override
    public void showAvatar(AvatarResp avatars) {
        nearbyUserAdapter.setAvatarInfo(avatars);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Only the page at the current position can show loading, and every other page gets false.
        // With the single page at position 0, that page receives visible unchanged.
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).setLoadingVisible(visible && i == viewPager.getCurrentItem());
            }
        }
    }


    @Override
    public void showErrorView() {
        // Forwards the error state to the page at the pager's current position.
        if (fragments == null) {
            return;
        }
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof ContentView) {
            ((ContentView) fragment).showErrorView();
        }
    }

}
