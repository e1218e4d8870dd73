/*
 * Hosts two pages of PK records for one room in a ViewPager under a sliding tab bar. The room id
 * comes from the starting intent and goes to each page, which gets type 0 or 1. The page titles
 * come from a string array resource and are handed to TitledFragmentAdapter together with the
 * pages. setupActivityComponent builds nothing, so no presenter is injected, and the back view
 * simply finishes the activity.
 */
package net.mitetec.live.ui.chatroom;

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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class PKRecordListActivity extends BaseActivity {
    @BindView(2131298827)
    CustomSlidingTabLayout mTabLayout;
    @BindView(2131299825)
    ViewPager mViewPager;

    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;

    /**
     * roomId is put after the caller's extras, so it replaces any room_id that the extras already
     * carried.
     */
    public static void start(Activity activity, Intent extras, int roomId) {
        Intent intent = new Intent(activity, PKRecordListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("room_id", roomId);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492994;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons, and offsets the given title view so
        // that it sits below the status bar.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(2131298879);
        mImmersionBar.init();

        // If the extra is missing, room 0 is used.
        int roomId = getIntent().getIntExtra("room_id", 0);
        titles = getResources().getStringArray(2130903103);
        // Cleared first so that a second call to initData does not add the two pages again.
        fragments.clear();
        fragments.add(PKRecordListFragment.newInstance(roomId, 0));
        fragments.add(PKRecordListFragment.newInstance(roomId, 1));
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // The limit equals the page count, which is 2, so both pages stay alive and switching tabs
        // neither recreates a fragment nor reloads its list.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call sets mTabLayout and mViewPager and attaches the back click handler.
        ButterKnife.bind(this);
    }

    @OnClick({2131296401})
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131296401:
                finish();
                break;
        }
    }
}
