/*
 * Screen with a back button and three swipeable tabs: a gold list, a diamond list opened with
 * argument 3, and a cash-out list. initData builds the page fragments and gives them, with the tab
 * titles, to a TitledFragmentAdapter. It then links the ViewPager to the tab strip. start opens
 * the screen with any extras the caller supplies.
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
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;

import io.rong.callkit.R;

import java.util.ArrayList;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class GoldAndDiamondActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Page fragments in tab order; initData refills this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_diamond;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The titles come from the all_gold_tabs array and are handed to the adapter together with
        // the fragments, matched by index.
        String[] mTabTitles = getResources().getStringArray(R.array.all_gold_tabs);
        // Clearing first keeps a repeated initData call from adding the pages twice.
        fragments.clear();
        fragments.add(GoldListFragment.newInstance());
        fragments.add(DiamondListFragment.newInstance(3));
        fragments.add(CashOutListFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mTabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is attached only after the pager has its adapter, since the strip reads
        // the page count and titles from it.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps all three pages alive while switching tabs, so
        // their views are not torn down and rebuilt.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int index) {

            }

            @Override
            public void onTabSelect(int index) {

            }
        });
    }


    @OnClick({R.id.back_img})
    void onViewClick(View view) {
        int viewId = view.getId();
        // The back image is the only id routed here, and it closes the screen.
        if (viewId == R.id.back_img) {
            this.finish();
        }
    }

    /**
     * intent may be null; otherwise its extras are copied into the new intent. The transition
     * animation is applied to the calling activity right after startActivity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent in = new Intent(activity, GoldAndDiamondActivity.class);
        if (intent != null) {
            in.putExtras(intent);
        }
        activity.startActivity(in);
        ChangePageUtils.changeViewInAnim(activity);
    }

}
