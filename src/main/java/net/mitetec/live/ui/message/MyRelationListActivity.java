/*
 * Single-page relation list. startRelationList passes a type through the "type" extra. initData
 * builds one FriendListFragment for that type, with a single tab title chosen by the type. The
 * page sits in a ViewPager under a sliding tab bar. The status bar is styled first, and the back
 * view finishes the activity.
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
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int type;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;

    /**
     * The type is put before the given extras are copied, so a "type" extra inside the passed
     * intent overrides the argument.
     */
    public static void startRelationList(Activity context, Intent intent, int type) {
        Intent t = new Intent(context, MyRelationListActivity.class);
        t.putExtra("type", type);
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
        return 2131492980;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(2131298879)
                .init();
        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type", 0);
        // For a type outside 0 to 2, no case matches, so titles stays a one-element array holding
        // null.
        String[] titles = new String[1];
        // Each of types 0, 1 and 2 reads its own string resource for the single tab title.
        switch (type) {
            case 0:
                titles = new String[]{getString(2131820848)};
                break;
            case 1:
                titles = new String[]{getString(2131820831)};
                break;
            case 2:
                titles = new String[]{getString(2131820815)};
                break;
        }
        fragments.clear();
        // The fragment gets the same type as the title, so the list and its tab agree.
        fragments.add(FriendListFragment.newInstance(type));
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // ViewPager clamps the index to the pages it has. With one page, type 1 or 2 still shows
        // page 0.
        viewPager.setCurrentItem(type);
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

    @OnClick(2131296401)
    void onViewClic(View v) {
        switch (v.getId()) {
            case 2131296401:
                finish();
                break;
        }
    }
}
