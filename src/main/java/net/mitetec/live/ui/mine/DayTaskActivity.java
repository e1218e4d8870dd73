/*
 * Shows task pages under a tab strip, with the number of pages decided by data the presenter
 * loads. initData sets the tab gradient and asks DayTaskMainPresenter to load. The pager has no
 * adapter until showHideTask receives a HideTaskResp. That method builds one or two pages, picks
 * the matching title array and wires the adapter, pager and tab layout. setupActivityComponent
 * must have set mPresenter before initData runs.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.HideTaskResp;
import net.mitetec.live.contract.HideTaskView;
import net.mitetec.live.presenter.DayTaskMainPresenter;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DayTaskActivity extends BaseActivity<DayTaskMainPresenter> implements HideTaskView {
    @BindView(R.id.tablayout)
    CustomSlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;

    public static void launch(Activity activity, Intent from) {
        Intent intent = new Intent(activity, DayTaskActivity.class);
        if (from != null) intent.putExtras(from);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    public DayTaskActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both ends of the gradient are the same gray, so the tabs are drawn in one flat color.
        int[] gradientColor = {Color.parseColor("#5B5B5B"), Color.parseColor("#5B5B5B")};
        mTabLayout.setGradientColor(gradientColor);

        // This call only starts the load; the pages are built later, in showHideTask.
        mPresenter.loadHideTasks();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitDayTask(this);
    }

    @Override
    public void showHideTask(HideTaskResp data) {
        // Clearing first means a repeated callback rebuilds the list instead of adding pages; the
        // daily task page always comes first.
        fragments.clear();
        fragments.add(DayTaskFragment.newInstance());

        // For example, a getHideNoviceTask() of 0 gives [DayTaskFragment, NewHandTaskFragment]
        // with day_task_tab_title. Any other value, such as 1, leaves only DayTaskFragment with
        // day_task_one_tab_title.
        if (data.getHideNoviceTask() == 0) {
            fragments.add(NewHandTaskFragment.newInstance());
            tabTitles = getResources().getStringArray(R.array.day_task_tab_title);
        } else {
            tabTitles = getResources().getStringArray(R.array.day_task_one_tab_title);
        }

        // Each call makes a fresh adapter, so the pager and the tab layout match the list just
        // built.
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // The limit equals the page count, 1 or 2, so every page stays alive.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Both callbacks are empty, so selecting a tab triggers nothing beyond the pager's own
        // page change.
        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @OnClick({R.id.rl_back})
    void onViewClick(View view) {
        // Only rl_back is bound to this method, and it closes the screen.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_day_task;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
