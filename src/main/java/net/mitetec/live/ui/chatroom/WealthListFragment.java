/*
 * Builds a nested pager of three WealthListPageFragment2 children. The children share from, type
 * and roomId from the arguments and differ only in their third value: 4, 1 and 2, in tab order.
 * initData reads the arguments, sets up a child-fragment pager with a tab bar labelled from a
 * string array, and routes tab selections to the children. setLoadingVisible calls from the host
 * are also forwarded to every child that implements ContentView.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class WealthListFragment extends BaseFragment implements ContentView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tab_layout)
    BaseSlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private int from;
    private int type;
    private String[] titles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Child pages in tab order. The adapter reads this list directly, so it must be filled before
     * the adapter is set.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Packs the three values into the fragment's arguments, so they survive fragment recreation.
     * initData reads them back.
     */
    public static Fragment newInstance(int from, int type, int roomId) {
        Fragment fragment = new WealthListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("type", type);
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getPageTitle indexes this array by position, so it needs at least three entries, one per
        // child page.
        titles = getResources().getStringArray(2130903107);
        from = getArguments().getInt("from");
        type = getArguments().getInt("type");
        int roomId = getArguments().getInt("roomId", 0);
        // Only type 3 moves the tab bar down, by 55 dp plus the status bar height. The activity
        // shown creates only types 1 and 2.
        if (type == 3) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            params.topMargin = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 55) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getActivity());
        }

        tabLayout.setSelectTextSize(12);
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
        }
        fragments.add(WealthListPageFragment2.newInstance(from, type, 4, roomId));
        fragments.add(WealthListPageFragment2.newInstance(from, type, 1, roomId));
        fragments.add(WealthListPageFragment2.newInstance(from, type, 2, roomId));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);
        // Keeps one page on each side of the current page in memory.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Empties the SvgaLoader queue on each selection. The loop then sets the loading
                // flag to true only for the selected child.
                SvgaLoader.getInstance().clearQueue();
                // Tell each page whether it is the selected one
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof ContentView) {
                        ((ContentView) fragment).setLoadingVisible(i == position);
                    }
                }
            }
        });



        // Opens on the first tab, which is the child built with 4.
        viewPager.setCurrentItem(0);
    }

    @Override
    public View initView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493294, container, false);
    }


    /**
     * Passes the same flag to every child, unlike the tab listener, which marks only the selected
     * child. When the activity hides this outer page, all its children are cleared; when it shows
     * the page, all of them are set.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).setLoadingVisible(visible);
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }


    @Override
    public void showEmptyView() {
        // Neither showEmptyView nor showErrorView touches a view here; both delegate to
        // ViewStateHelper.
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }

    /**
     * getCount and getItem read the enclosing fragments list, so the pager's size follows that
     * list.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter{

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles != null ? titles[position] : "";
        }

        /**
         * Left with no body, so the base class never detaches a page that leaves the offscreen
         * limit. Each page, once created, keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
