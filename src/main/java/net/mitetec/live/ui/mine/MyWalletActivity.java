/*
 * Hosts two wallet pages in a swipeable pager with a tab strip above it. initData styles the
 * status bar, reads the tab titles, builds the page list, wraps titles and pages in a
 * TitledFragmentAdapter, connects the tab strip to the pager and keeps every page alive offscreen.
 * Taps either close the screen or open GoldAndDiamondActivity.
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

/*****
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    /**
     * Pages in tab order: index 0 is MyWalletFragment and index 1 is DiamondFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;

    /**
     * Stays null until initData reads it from a string array, then goes to the adapter with the
     * pages.
     */
    private String[] tabTitles = null;
    private TitledFragmentAdapter pagerAdapter;

    /**
     * Copies any extras onto a new intent, starts this screen and plays the entry animation on the
     * caller; null extras start it with none.
     */
    public static void start(Activity context, Intent extras) {
        Intent intent = new Intent(context, MyWalletActivity.class);

        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492981;

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(2131298879)
                .init();

        tabTitles = getResources().getStringArray(2130903087);
        // Clearing first means a repeated initData rebuilds the two pages instead of appending
        // another pair.
        fragments.clear();
        fragments.add(MyWalletFragment.newInstance());
        fragments.add(DiamondFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // The first tab, the wallet page, is selected on entry.
        viewPager.setCurrentItem(0);
        // The limit equals the page count, two, so neither page's view is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick({R.id.iv_back, R.id.iv_new_user_alms})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_new_user_alms:
                // Opens the gold and diamond screen with no extras.
                GoldAndDiamondActivity.start(MyWalletActivity.this, null);
                break;
        }
    }
}
