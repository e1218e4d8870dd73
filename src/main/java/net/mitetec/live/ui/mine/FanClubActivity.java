/*
 * Fan club screen made of two swipeable tab pages, MeFanClubFragment and AddedFanClubFragment,
 * titled from the fan_titles string array. initData builds the fragment list and wraps it with the
 * titles in a TitledFragmentAdapter. It then links the tab layout to the pager and opens the first
 * page. The back view is the only click handled. setupActivityComponent does nothing, so this
 * screen gets no injected dependencies.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class FanClubActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Page list owned by this activity and handed to the adapter; its order decides tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TitledFragmentAdapter pagerAdapter;

    private String[] titles;

    /**
     * 进入粉丝团界面入口
     */
    public static void start(Activity from, Intent intent) {
        Intent it = new Intent(from, FanClubActivity.class);
        if (intent != null) {
            it.putExtras(intent);
        }
        from.startActivity(it);
        ChangePageUtils.changeViewInAnim(from);
    }

    @OnClick(value = {R.id.btn_back})
    void onViewClick(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fan_club;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        titles = getResources().getStringArray(R.array.fan_titles);
        // Cleared first so a repeated initData call does not add the two pages again.
        fragments.clear();
        fragments.add(new MeFanClubFragment());
        fragments.add(AddedFanClubFragment. newInstance());
        // Titles and fragments are passed in the same order, so each title matches the fragment at
        // the same index.
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the pager already has its pages when the tabs are
        // built.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // The limit equals the page count (2), so both fragments stay alive and switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
