/*
 * Shows two room lists, from FollowingRoomListFragment and RecentlyRoomListFragment, as swipeable
 * pages under a tab strip. launch starts the screen with any extras of the given intent and plays
 * the page-in animation. initData then styles the status bar and reads the tab titles from a
 * string array. It wires the fragments, the TitledFragmentAdapter, the ViewPager and the tab
 * layout together in that order. The back row ends the activity.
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

public class ChannelsRoomListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * from may be null; when it is given, only its extras are copied, not its component or action.
     */
    public static void launch(Activity activity, Intent from) {
        Intent intent = new Intent(activity, ChannelsRoomListActivity.class);
        if (from != null) intent.putExtras(from);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    public ChannelsRoomListActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channels_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar becomes transparent with dark text, and the view with the given resource
        // id is treated as the title bar; init applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();

        tabTitles = getResources().getStringArray(R.array.channels_room_tab_title);

        //添加分页页面
        fragments.clear();
        // The list is cleared first, so it does not grow if initData runs again on the same instance.
        fragments.add(FollowingRoomListFragment.newInstance());
        fragments.add(RecentlyRoomListFragment.newInstance());

        // The adapter is built after both pages are added, and setViewPager follows setAdapter so
        // the tab layout finds an adapter already in place.
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // The limit equals the page count, 2 here, so neither page is torn down while the other is
        // shown.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick({R.id.rl_back})
    void onViewClick(View view) {
        // Only rl_back is bound to this method, so this id check is the only case.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
