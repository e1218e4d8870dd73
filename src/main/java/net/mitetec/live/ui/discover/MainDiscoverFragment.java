/*
 * Hosts a swipeable pager with two DiscoverListFragment pages, linked to a sliding tab strip whose
 * titles come from a string array resource. The first page uses page type 0 and the second page
 * type 4, and both use user id 0. A create button opens the compose screen.
 */
package net.mitetec.live.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;

import io.rong.callkit.R;

import java.util.ArrayList;

import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainDiscoverFragment extends BaseFragment {

    @BindView(R.id.vp_top)
    ViewPager viewPager;

    @BindView(R.id.tab_layout_top)
    CustomSlidingTabLayout tabLayout;

    private String[] titles;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TitledFragmentAdapter pagerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        titles = getResources().getStringArray(R.array.discover_titles);

        // Clearing first keeps the list at two pages if initData runs again.
        fragments.clear();
        fragments.add(DiscoverListFragment.newInstance(0, 0));
        fragments.add(DiscoverListFragment.newInstance(4, 0));

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // An offscreen limit equal to the page count keeps both pages alive, so switching tabs
        // does not reload them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {

            }
        });
    }

    @OnClick({R.id.iv_create_dynamic})
    void onViewClic(View view) {
        switch (view.getId()) {
            case R.id.iv_create_dynamic:
                // Opens the compose screen with no extra intent data.
                SendDynamicActivity.start(getActivity(), null);
                break;
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_discover, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
