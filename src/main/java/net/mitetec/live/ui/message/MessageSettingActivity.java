/*
 * Settings screen with two tabbed pages: a MessageSettingFragment and a TakeOrderSettingFragment,
 * shown in a ViewPager under a sliding tab bar. Other screens open it through startSettings, which
 * copies optional extras and plays the entry animation. initData styles the status bar and loads
 * the tab titles from a string-array resource. It then connects the adapter, pager and tab layout
 * in that order. The back view finishes the activity.
 */
package net.mitetec.live.ui.message;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class MessageSettingActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    BaseSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private TitledFragmentAdapter pagerAdapter;


    /**
     * putExtras copies every extra from the given intent, and null means no extras. The transition
     * animation is applied after startActivity, on the calling activity.
     */
    public static void startSettings(Activity context, Intent intent) {
        Intent t = new Intent(context, MessageSettingActivity.class);
        if (intent != null) {
            t.putExtras(intent);
        }
        context.startActivity(t);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492976;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(2131298879)
                .init();
        // The titles are passed to the adapter together with the fragment list, in the same order.
        titles = getResources().getStringArray(2130903096);
        // Clearing the list first stops a repeated initData on the same instance from adding
        // duplicate pages.
        fragments.clear();

        fragments.add(new MessageSettingFragment());
        fragments.add(new TakeOrderSettingFragment());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter is set on the
        // pager first.
        tabLayout.setViewPager(viewPager);
        tabLayout.setSelectTextSize(20);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, 2, so both pages stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Both callbacks are empty, so tab selection only moves the pager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
    }


    @OnClick(2131296401)
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131296401:
                finish();
                break;
        }
    }
}
