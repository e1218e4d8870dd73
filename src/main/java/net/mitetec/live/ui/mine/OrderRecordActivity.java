/*
 * Shows two order-record pages in a ViewPager under a sliding tab strip and lets the user filter
 * the visible page. initData builds one OrderRecordFragment for each tab, at indexes 0 and 1, and
 * passes them with the tab titles to TitledFragmentAdapter. The tab strip follows the pager. A tap
 * on the filter icon reads the pager's current page into currentIndex and opens a three-option
 * dialog for page 0 or a two-option dialog otherwise. The confirm callback then passes the chosen
 * filter type to the fragment at currentIndex, so the order of the fragments list must match the
 * tab positions.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.BaseSlidingTabLayout;
import net.mitetec.live.widget.dialog.DialogUtils;

public class OrderRecordActivity extends BaseActivity {
    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * A fragment's position in this list is the tab and page index that the filter callbacks use.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The tab listener and a tap on the filter icon set this to the page shown. It decides which
     * filter dialog opens and which fragment gets the filter. It starts at 0 to match
     * setCurrentItem(0).
     */
    private int currentIndex = 0;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.tab_layout)
    BaseSlidingTabLayout mTabLayout;
    @BindView(R.id.img_order_record)
    ImageView mImgOrderRecord;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Every extra of data is copied into the new intent, so callers pass arguments as an Intent,
     * and null means none. The transition animation runs on the calling activity after the start.
     */
    public static void launch(Activity from, Intent data) {
        Intent target = new Intent(from, OrderRecordActivity.class);
        if (data != null) {
            target.putExtras(data);
        }
        from.startActivity(target);
        ChangePageUtils.changeViewInAnim(from);
    }

    /**
     * Performs no injection.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle bundle) {
        return 2131493682;
    }

    @Override
    public void initData(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();

        tabTitles = getResources().getStringArray(2130903098);
        // The list is emptied first so that running initData again does not leave four fragments
        // behind two tabs.
        fragments.clear();
        fragments.add(OrderRecordFragment.newInstance(0));
        fragments.add(OrderRecordFragment.newInstance(1));

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setSelectTextSize(20);
        mViewPager.setCurrentItem(0);
        // Only a tab tap updates currentIndex here, and a reselect changes nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the bound views and connects back_img and img_order_record to onViewClick through
        // OrderRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img, R.id.img_order_record})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.img_order_record:
                // Tab 0 gets the three-option dialog, and any other index gets the two-option one.
                // A swipe does not reach the tab listener, so the page shown is read here.
                currentIndex = mViewPager.getCurrentItem();
                if (currentIndex == 0) {
                    showFirstTabFilter();
                } else {
                    showSecondTabFilter();
                }
                break;
        }
    }

    /**
     * Confirm applies the filter to the page at currentIndex, and cancel does nothing.
     */
    private void showSecondTabFilter() {
        DialogUtils.showBottomActionDialog(this, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View v) {
                // Map the chosen option to the filter type of the visible page
                int filterType = 0;
                // tv_clickedOnlyPaid gives 1, tvUnpaid gives 2, and any other view id keeps 0.
                if (v.getId() == R.id.tv_clickedOnlyPaid) {
                    filterType = 1;
                } else if (v.getId() == R.id.tvUnpaid) {
                    filterType = 2;
                }
                ((OrderRecordFragment) fragments.get(currentIndex)).applyFilter(filterType);

            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    private void showFirstTabFilter() {
        DialogUtils.showThreeActionDialog(this, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View v) {
                // tv_all maps to 0, tv_goldReward to 1 and tv_frameRecharge to 2, and any other
                // view id also keeps 0.
                int filterType = 0;
                if (v.getId() == R.id.tv_all) {
                } else if (v.getId() == R.id.tv_goldReward) {
                    filterType = 1;
                } else if (v.getId() == R.id.tv_frameRecharge) {
                    filterType = 2;
                }

                ((OrderRecordFragment) fragments.get(currentIndex)).applyFilter(filterType);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }
}
