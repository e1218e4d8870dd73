/*
 * Builds a tabbed screen from intent extras. start packs the launch values, and initData reads
 * them to decide which pages exist, wraps those pages in a TitledFragmentAdapter and binds the
 * ViewPager to the sliding tab bar. The tab bar's indicator colour and background are set for the
 * opening page and again on every tab selection. Each selection also empties the SvgaLoader queue
 * and tells every ContentView page whether it is the one now shown.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.util.StatusBarUtil;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class WealthListActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_while_share)
    ImageView imgWhileShare;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private TitledFragmentAdapter pagerAdapter;
    /**
     * Pages in tab order. titles holds the matching labels at the same indexes, and the tab
     * listener walks this list by position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    /**
     * The extras of intent are copied after showIndex and from, so a caller's intent carrying
     * either key overrides the explicit arguments. roomId reaches the screen only this way, and a
     * null intent adds nothing.
     */
    public static void start(Activity activity, Intent intent, int from, int index) {
        Intent intent1 = new Intent(activity, WealthListActivity.class);
        intent1.putExtra("showIndex", index);
        intent1.putExtra("from", from);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.layout_title);
        immersionBar.init();
        return 2131493035;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131821263);
        imgWhileShare.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        // Offsets the title bar below the status bar, using the height reported by StatusBarUtil.
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        int from = getIntent().getIntExtra("from", 0);
        int index = getIntent().getIntExtra("showIndex", 0);
        // roomId stays 0 unless the launch intent carried it, and it is passed on to both
        // WealthListFragment pages.
        int roomId = 0;
        if (getIntent().hasExtra("roomId")) {
            roomId = getIntent().getIntExtra("roomId", 0);
        }
        this.fragments.clear();
        List<String> titleList = new ArrayList<>();
        titleList.add(this.getString(2131820655));
        // The first page is always present and is built with type 1.
        this.fragments.add(WealthListFragment.newInstance(from, 1, roomId));
        // When from is 4, only the first page exists. Otherwise the week page is inserted second
        // only if a StartSetting is stored and getWeekRankShow returns 1. For example, with from 0
        // and the week page shown, the pages are type 1, week, type 2; with it hidden, they are
        // type 1, type 2.
        if (from != 4) {
            StartSetting startSetting = LitePalUtil.getStartSetting();
            if (startSetting != null && startSetting.getWeekRankShow() == 1) {
                titleList.add(this.getString(2131821510));
                this.fragments.add(WeekRanklistFragment.newInstance());
            }
        }

        if (from != 4) {
            titleList.add(this.getString(2131821235));
            this.fragments.add(WealthListFragment.newInstance(from, 2, roomId));
        }
        titles = titleList.toArray(new String[0]);
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Clamps the requested index to the last page. With from 4 there is one page, so a
        // showIndex of 2 becomes 0.
        index = Math.min(index, fragments.size() - 1);
        // The style is chosen by position, not by page kind. When the week page is hidden, the
        // type 2 page sits at index 1 and gets the index 1 style.
        if (index == 0) {
            tabLayout.setIndicatorColor(Color.parseColor("#805AC6"));
            tabLayout.setBackground(getResources().getDrawable(2131230891));
        } else if (index == 1) {
            tabLayout.setIndicatorColor(Color.parseColor("#FD43A6"));
            tabLayout.setBackground(getResources().getDrawable(2131231026));
        } else if (index == 2) {
            tabLayout.setIndicatorColor(Color.parseColor("#FFCA28"));
            tabLayout.setBackground(getResources().getDrawable(2131230998));
        }
        // The tab bar is bound only after the adapter is set. The initial page is selected
        // afterwards, so the bound tab bar sees the change.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(index);
        // The limit equals the page count, so every page stays alive off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Uses the same position-to-style mapping as the initial setup above, so the two
                // must be kept in step when colours change.
                if (position == 0) {
                    tabLayout.setIndicatorColor(Color.parseColor("#805AC6"));
                    tabLayout.setBackground(getResources().getDrawable(2131230891));
                } else if (position == 1) {
                    tabLayout.setIndicatorColor(Color.parseColor("#FD43A6"));
                    tabLayout.setBackground(getResources().getDrawable(2131231026));
                } else if (position == 2) {
                    tabLayout.setIndicatorColor(Color.parseColor("#FFCA28"));
                    tabLayout.setBackground(getResources().getDrawable(2131230998));
                }
                // Empties the shared SvgaLoader queue on every selection, before the loading flags
                // are updated.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches by view id for the two clicks wired in the ButterKnife binding: back finishes,
     * and the share image opens WealthExplainActivity.
     */
    @OnClick({R.id.btn_back, R.id.img_while_share})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_while_share:
                WealthExplainActivity.start(this, null);
                break;
        }
    }

    /**
     * Calls hideNavigationBar on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideNavigationBar();
    }


}
