/*
 * launch starts the screen with the extras of the given intent and plays the page-in animation.
 * initData colors the status bar and reads the tab titles. It then creates the pages with types 2
 * and 1, so type 2 is the first tab, and hands them to a TitledFragmentAdapter shared by the
 * ViewPager and the tab layout. onViewClick handles the back row and the toggle.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

/**
 * Two coupon-list pages. The toggle button switches delete mode on the page currently shown by the
 * pager.
 */
public class CouponsAndPopularityActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Written by the tab listener set in initData; it starts at 0 to match the first page, which
     * initData makes current.
     */
    private int currentTab = 0;

    public static void launch(Activity activity, Intent from) {
        Intent intent = new Intent(activity, CouponsAndPopularityActivity.class);
        if (from != null) intent.putExtras(from);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    public CouponsAndPopularityActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupons_and_popularity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar takes the froly color resource before the pager is set up.
        setStatusBar(getResources().getColor(R.color.froly));

        tabTitles = getResources().getStringArray(R.array.coupons_popularity);

        //添加分页页面
        fragments.clear();
        // The order of these calls sets the page order: index 0 holds the type 2 list and index 1
        // the type 1 list.
        fragments.add(CouponsListFragment.newInstance(2));
        fragments.add(CouponsListFragment.newInstance(1));

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // With a limit of 2, both pages, and their delete state, stay alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // The b callback records the selected tab position. The a callback does
        // nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate, so it looks up views in whatever content is in place
        // by then; a missing required view throws.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_toggle})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_toggle:
                // The cast holds because every page added in initData is a CouponsListFragment. Adding
                // another page type would fail here.
                CouponsListFragment currentFragment = (CouponsListFragment)fragments.get(mViewPager.getCurrentItem());
                // Only the shown page changes mode. For example, on the second tab, index 1, only
                // the type 1 list toggles and the type 2 page keeps its state.
                currentFragment.toggleDelete();
                break;
            default:
                break;
        }
    }
}
