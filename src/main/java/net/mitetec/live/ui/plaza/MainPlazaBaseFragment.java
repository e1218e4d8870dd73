/*
 * Builds the plaza screen: a three-page ViewPager driven by a sliding tab strip, plus header
 * buttons that open other activities. initData calls initTabs, which creates the titles and child
 * fragments in matching order, hands both to one adapter and links the tab strip to the pager. The
 * fragments list is shared state. The tab listener, showErrorView and setLoadingVisible all walk
 * it or index it by the current tab, and pass loading and error state only to pages that implement
 * ContentView.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.chatroom.WealthListActivity;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.ui.discover.DiscoverListFragment;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.video.MainVideoBaseFragment;
import net.mitetec.live.widget.CustomSlidingTabLayout;

/**
 * 广场模块--发现/视频/全部
 */
public class MainPlazaBaseFragment extends BaseFragment implements ContentView {
    @BindView(R.id.ptsl_tabs)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.iv_goto_dynamic)
    ImageView ivGotoDynamic;
    private AdapterViewPager pagerAdapter;
    private String[] tabTitles;
    /**
     * Holds the pages in tab order. The adapter, the tab listener and both ContentView methods
     * index it by tab position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    private void initTabs() {
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.discover));
        titles.add(getResources().getString(R.string.live_title2));
        titles.add(getResources().getString(R.string.skill_all));
        // Cleared before refilling, so a second call to initTabs does not leave six pages against
        // three titles.
        fragments.clear();
        // 发现
        fragments.add(DiscoverListFragment.newInstance(50, 0));
        // 视频
        fragments.add(MainVideoBaseFragment.newInstance());
        // 全部
        fragments.add(DiscoverListFragment.newInstance(4, 0));
        // Titles and fragments were added in the same order, so adapter position i pairs
        // fragments[i] with tabTitles[i].
        tabTitles = titles.toArray(new String[0]);
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // 预先加载所有页
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                if (fragments == null)
                    return;
                // Only the newly selected page gets loading on. Selecting position 2 passes false
                // to pages 0 and 1 and true to page 2.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof ContentView) {
                        ((ContentView) fragment).setLoadingVisible(i == position);
                    }
                }
                // The post button is hidden only on the video tab at position 1.
                ivGotoDynamic.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }
        });
        tabLayout.onPageSelected(0);
    }


    /**
     * Nothing is injected, and this class never reads mPresenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_find_base, parent, false);
    }

    public static Fragment newInstance() {
        return new MainPlazaBaseFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabs();
    }


    /**
     * One handler serves all four header views, telling them apart by view id, and each branch
     * starts a different activity.
     */
    @OnClick({R.id.iv_to_create, R.id.btn_search, R.id.btn_wealth, R.id.iv_goto_dynamic})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_to_create) {
            // 创建房间
            CreateRoomBaseActivity.launch(getActivity(), null, R.string.skill);
        } else if (view.getId() == R.id.btn_search) {
            // 进入搜索
            SearchActivity.start(getActivity(), null);
        } else if (view.getId() == R.id.btn_wealth) {
            WealthListActivity.start(getActivity(), null, 0, -1);
        } else if (view.getId() == R.id.iv_goto_dynamic) {
            SendDynamicActivity.start(getActivity(), null);
        }
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showErrorView() {
        if (fragments == null) return;
        // The tab strip's current tab picks the page that gets the error view. A page that is not
        // a ContentView is left alone.
        int current = tabLayout.getCurrentTab();
        if (fragments.get(current) instanceof ContentView) {
            ((ContentView) fragments.get(current)).showErrorView();
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        if (fragments == null)
            return;
        // A page shows loading only when isVisible is true and it is the pager's current item, so
        // passing false hides loading on every ContentView page.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).setLoadingVisible(isVisible && i == viewPager.getCurrentItem());
            }
        }
    }
}
