/*
 * Hosts five GiftMallListFragment pages in a ViewPager with a sliding tab strip. The pages are
 * built with the arguments 6, 1, 4, 2 and 3, in that order, and their titles come from a string
 * array. The "type" extra is used as the index of the page to open first. Activity results are
 * passed on to the fragment of the page that is showing, and nothing is injected, because
 * setupActivityComponent is empty.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class GiftMallListActivity extends BaseActivity {

    @BindView(R.id.tabLayout) CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    /**
     * Filled from resources in initData and passed to the adapter together with fragments.
     */
    private String[] titles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Set on tab selection, and set again from the pager in onActivityResult before it is used.
     */
    private Fragment currentFragment;

    public static void startPage(Activity context, Intent intent, int type) {
        Intent page = new Intent(context, GiftMallListActivity.class);
        // "type" is put before the caller's extras are copied, so a "type" in those extras
        // replaces the argument. For example, startPage(a, intentWithType2, 0) opens page 2.
        page.putExtra("type", type);
        if (intent != null) {
            page.putExtras(intent);
        }
        context.startActivity(page);
        ChangePageUtils.changeViewInAnim(context);
    }

    /**
     * Left empty, so this activity gets no Dagger injection.
     */
    @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    // Layout of the page
    @Override public int initView(Bundle savedInstanceState) {
        return 2131492948;
    }

    @Override public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons. titleBar offsets the rl_top view so it
        // does not sit under the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(R.id.rl_top)
                .init();
        // A missing extra gives 0, which is the first page.
        int type = getIntent().getIntExtra("type", 0);
        titles = getResources().getStringArray(2130903086);
        // fragments is a field, so clearing it stops a repeated initData from adding a second set
        // of five pages.
        fragments.clear();
        fragments.add(GiftMallListFragment.newInstance(6));
        fragments.add(GiftMallListFragment.newInstance(1));
        fragments.add(GiftMallListFragment.newInstance(4));
        fragments.add(GiftMallListFragment.newInstance(2));
        fragments.add(GiftMallListFragment.newInstance(3));
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // With the limit equal to the page count, all five pages stay created, and switching tabs
        // does not destroy any of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // false switches without animation. ViewPager clamps an out-of-range index, so a type of 9
        // opens the last page, index 4.
        viewPager.setCurrentItem(type, false);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            // Remembers the fragment of the selected tab
            @Override
            public void onTabSelect(int position) {
                currentFragment = fragments.get(position);
            }

            // Reselecting a tab does nothing
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the result goes to the page the pager shows.
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the fragment of the page currently shown, not to the other
        // pages.
        currentFragment = fragments.get(viewPager.getCurrentItem());
        // Only the visible page receives requestCode, resultCode and data.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_bar_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
        }
    }
}
