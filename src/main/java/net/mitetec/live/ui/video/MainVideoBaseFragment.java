/*
 * Hosts two RecommendVideoFragment pages, titled video and recommend, in a ViewPager driven by a
 * sliding tab bar. It passes the parent's visibility down so that only the child on the current
 * page is told it is visible. initData builds the tabs once the views are bound. setLoadingVisible
 * stores the flag in userVisible, and both the tab listener and the page-change listener re-apply
 * it whenever the page changes. Hiding this fragment is forwarded to the current child's
 * onHiddenChanged.
 */
package net.mitetec.live.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainVideoBaseFragment extends BaseFragment implements ContentView {

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private AdapterViewPager pagerAdapter;
    private String[] titles;
    /**
     * The order is significant: index 0 is type 2 and index 1 is type 1, matching the two titles,
     * and setLoadingVisible compares these indices with the pager's current item.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The last visibility given by the parent, replayed on each page change.
     */
    private boolean userVisible;

    private void setupTabs() {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.video));
        names.add(getString(R.string.recommend));

        fragments.clear();
        // The number becomes the child's "type" argument, which the child sends to its presenter
        // as the page type.
        fragments.add(RecommendVideoFragment.newInstance(2));
        fragments.add(RecommendVideoFragment.newInstance(1));

        titles = names.toArray(new String[0]);

        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // A limit equal to the page count, here 2, keeps both children attached, so switching tabs
        // does not destroy the other child's view.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // re-apply visibility so only the page now shown plays
                setLoadingVisible(userVisible);
            }
        });

        // Opens on the second page, the recommend tab. Because the page listener is added only
        // after this call, this first selection does not fire it.
        viewPager.setCurrentItem(1);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // swiping does not go through the tab listener, so re-apply visibility here too
                setLoadingVisible(userVisible);
            }
        });

    }

    public static Fragment newInstance() {
        return new MainVideoBaseFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupTabs();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_video, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewPager != null) {
            // The current item picks the child that receives the hidden flag.
            int current = viewPager.getCurrentItem();
            ((RecommendVideoFragment)fragments.get(current)).onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.search})
    void onViewClick(View view) {
        if (view.getId() == R.id.search) {
            SearchActivity.start(getActivity(), null);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        userVisible = visible;
        if (fragments == null) {
            return;
        }
        // only the child on the current page is treated as visible
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // For example, with a visible parent and current item 1, child 1 gets true and child 0
            // gets false; with a hidden parent, both get false.
            if (fragment instanceof ContentView) {
                ((ContentView)fragment).setLoadingVisible( visible && i == viewPager.getCurrentItem() );
            }
        }
    }
}
