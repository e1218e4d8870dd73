/*
 * Hosts a two-page pager with a sliding tab strip. Page 0 is the filterable list in
 * TrashCanFragment and page 1 is TrashCanMyMsgFragment. Tab titles come from a string-array
 * resource. The offscreen page limit equals the page count, so both fragments stay alive while the
 * user switches tabs. showUnreadDot puts an unread count on the second tab or hides it.
 */
package net.mitetec.live.ui.plaza;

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

import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.ui.base.TitledFragmentAdapter;

public class TrashCanMainActivity extends BaseActivity {
    @BindView(R.id.tabLayout) CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    private String[] titles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.init();

        titles = getResources().getStringArray(2130903104);
        // Clearing first keeps the list at two fragments if initData runs again.
        fragments.clear();
        fragments.add(new TrashCanFragment());
        fragments.add(new TrashCanMyMsgFragment());
        pagerAdapter = new TitledFragmentAdapter(this.getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With two pages the limit is 2, so neither page is destroyed when it goes off screen.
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
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({ R.id.img_back, R.id.img_add })
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_add:
                // Opens the send screen with a null second argument.
                TrashCanAnonyMousSendActivity.start(this, null);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493023;
    }

    /**
     * Index 1 is the second tab. A count of 0 or below hides its indicator; any positive count is
     * shown as given.
     */
    public void showUnreadDot(int unreadCount) {
        if(unreadCount > 0) {
            tabLayout.showDot(1, unreadCount);
        }
        else {
            tabLayout.hideMsg(1);
        }
    }
}
