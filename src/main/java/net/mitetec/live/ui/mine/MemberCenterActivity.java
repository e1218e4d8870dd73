/*
 * Two-tab membership screen. A ViewPager holds a VipFragment page and a KnighthoodFragment page,
 * titled from a string array resource and linked to a sliding tab strip. The starting tab comes
 * from the int extra "type" that start writes.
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

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.rong.callkit.R;

import java.util.ArrayList;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MemberCenterActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private int initialTab;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;

    /**
     * The tab is written before the extras are merged, so a "type" key inside extras replaces the
     * tab argument. When the extra is missing, initData opens tab 0.
     */
    public static void start(Activity activity, Intent extras, int tab) {
        Intent intent = new Intent(activity, MemberCenterActivity.class);
        intent.putExtra("type", tab);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnClick({R.id.back})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493633;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is made transparent with dark icons, and ll_bar is registered with
        // ImmersionBar as the title bar.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(R.id.ll_bar);
        mImmersionBar.init();

        initialTab = getIntent().getIntExtra("type", 0);

        // Titles are paired with fragments by position, so the array's order must match the order
        // in which the fragments are added below.
        tabTitles = getResources().getStringArray(2130903095);

        // Clearing first keeps the list at exactly two pages even if initData runs again on this
        // instance.
        fragments.clear();
        fragments.add(VipFragment.newInstance());
        fragments.add(KnighthoodFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is linked after the adapter is set, because it reads its tabs from the
        // pager. The initial tab is applied after that.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(initialTab);
        // With two pages, a limit equal to the page count keeps both fragments alive, so switching
        // tabs does not rebuild either one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Both callbacks are empty; page switching comes from the pager link set up above.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {

            }
        });
    }

    /**
     * Injects nothing, and no member of this activity is filled by a component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
