/*
 * Shows two pages in a swipeable pager, an OrderMessageFragment and a TakeOrderRecordFragment,
 * with a tab strip above them. Tab titles come from a string array resource, and the tab layout
 * follows the pager once it is linked. The static start method copies any caller extras, launches
 * the activity and plays the page-in animation. The back view finishes it.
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
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class OrderMessageActivity extends BaseActivity {

    @BindView(2131298827)
    BaseSlidingTabLayout tabLayout;
    @BindView(2131299825)
    ViewPager viewPager;

    public static void start(Activity context, Intent intent){
        // A null intent adds no extras; otherwise all of its extras are copied.
        Intent intent1 = new Intent(context,OrderMessageActivity.class);
        if(intent != null){
            intent1.putExtras(intent);
        }
        context.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(context);
    }

    /**
     * 子fragment的适配器
     */
    private TitledFragmentAdapter pagerAdapter;
    /**
     * 子fragment列表
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //adapter列表的内容
    private String[] titles;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492989;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar with= ImmersionBar.with(this);
        with.transparentStatusBar();
        with.statusBarDarkFont(true);
        with.init();

        // Titles are read again each time initData runs and are passed to the adapter along with
        // the fragments.
        titles = getResources().getStringArray(2130903101);
        // Cleared so that running initData again does not add the pages a second time.
        fragments.clear();
        fragments.add(new OrderMessageFragment());
        fragments.add(new TakeOrderRecordFragment());
        // Uses the activity's fragment manager, so the pages belong to the activity.
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The pager has its adapter before it is linked, since the tab layout builds its tabs from
        // the pager's pages.
        tabLayout.setViewPager(viewPager);

        tabLayout.setSelectTextSize(20);
        // Opens on the first page, OrderMessageFragment.
        viewPager.setCurrentItem(0);
        //预加载全部item
        viewPager.setOffscreenPageLimit(fragments.size());

        // Both callbacks are empty; switching pages is handled through the pager link alone.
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
    void onViewClick(View view){
        int id = view.getId();
        // Only the bound back view reaches finish.
        if(id == 2131296401){
            finish();
        }
    }

}
