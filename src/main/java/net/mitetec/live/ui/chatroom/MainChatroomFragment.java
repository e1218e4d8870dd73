/*
 * Chat room list page whose tabs come from ChatroomTab records: the fixed "收藏" and "热门" pages come
 * first, followed by one page per tab. initData shows the tabs cached in LitePal at once and asks
 * the presenter to load them. showChatroomTabs, part of ChatroomTabView, and the
 * "tag_chatroom_tab" event both rebuild the whole pager from a new list, replacing the fragments,
 * titles and adapter and selecting the second page. Error display is passed on to the child on the
 * current page.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.contract.ChatroomTabView;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.TopSearchView;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

public class MainChatroomFragment extends BaseFragment<MainChatroomPresenter> implements ChatroomTabView, ContentView {

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindViews({R.id.sv_wealth_1, R.id.sv_wealth_2, R.id.sv_wealth_3})
    List<SimpleDraweeView> wealths;
    @BindViews({R.id.sv_charm_1, R.id.sv_charm_2, R.id.sv_charm_3})
    List<SimpleDraweeView> charms;
    @BindView(R.id.sv_charm)
    SimpleDraweeView svCharm;
    @BindView(R.id.sv_wealth)
    SimpleDraweeView svWealth;
    @BindView(R.id.top_search)
    TopSearchView topSearch;

    /**
     * Order matches titles and pager pages; positions 0 and 1 always hold the two fixed pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private TitledFragmentAdapter pagerAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_chatroom, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The search bar in this layout is hidden from the start.
        topSearch.setVisibility(View.GONE);
        mPresenter.loadChatroomTabs();
        FrescoUtils.loadPlaceholder(svWealth, R.drawable.placeholder_wealth_level);
        FrescoUtils.loadPlaceholder(svCharm, R.drawable.placeholder_charm_level);

        // Cached tabs are shown straight away without waiting for the presenter's load; an empty
        // table still yields the two fixed pages.
        List<ChatroomTab> tabs = LitePal.findAll(ChatroomTab.class);
        showChatroomTabs(tabs);
    }

    @Override
    public void showChatroomTabs(List<ChatroomTab> tabList) {
        List<String> titleList = new ArrayList<>();
        titleList.add("收藏");
        titleList.add("热门");
        fragments.clear();
        // The fixed pages pass 0 and 4 with -1 in the tab-id slot; each loaded tab passes 8 with
        // its own tab id.
        fragments.add(ChatRoomListFragment.newInstance(0, -1));
        fragments.add(ChatRoomListFragment.newInstance(4, -1));
        // A null list is treated like an empty one, so only the two fixed pages are built.
        if (tabList != null) {
            for (ChatroomTab tab : tabList) {
                titleList.add(tab.getTab());
                fragments.add(ChatRoomListFragment.newInstance(8, tab.getTabId()));
            }
        }
        titles = titleList.toArray(new String[0]);
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // 先设置去第二个Tab，即"热门"
        viewPager.setCurrentItem(1);
        // Keeps every page alive; for example, three loaded tabs give five pages and a limit of 5.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Rebuilds from the posted list, so a null payload leaves just the two fixed pages.
     */
    @Subscriber(tag = "tag_chatroom_tab")
    public void onEventChangeTab(List<ChatroomTab> tabList) {
        showChatroomTabs(tabList);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitMainChatroom(this);
    }

    /**
     * This container shows no refresh or load-more state of its own.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {
    }

    @Override
    public void showErrorView() {
        if (fragments == null) {
            return;
        }
        // Looks up the child on the pager's current page, which is page 1 right after a rebuild.
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof ContentView) {
            ((ContentView) fragment).showErrorView();
        }
    }

    @OnClick({R.id.sv_wealth, R.id.sv_charm, R.id.tv_rank})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sv_charm:
                break;
            case R.id.sv_wealth:
                break;
            case R.id.tv_rank:
                break;
        }
    }

    @Override
    public void showTop3LastWeek(AllListTop3OfLastWeekResp data) {
    }

}
