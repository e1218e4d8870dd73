/*
 * Shows two pages, an information-editor fragment and a personal-groom fragment, in a ViewPager
 * under a sliding tab bar, opening on the page the caller chose. launch passes that page index as
 * the "type" extra; initData reads it, builds the adapter and selects the page. currentFragment
 * tracks the page on screen so that onActivityResult can hand activity results on to it.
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

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class EditorAndGroomActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * type is stored under "type" before the caller's extras are copied in, so an extra named
     * "type" in bundle replaces it. The entry animation runs after startActivity.
     */
    public static void launch(Activity mActivity, Intent bundle, int type) {
        Intent intent = new Intent(mActivity, EditorAndGroomActivity.class);
        intent.putExtra("type", type);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(mActivity);
    }

    private int pageType;
    private Fragment currentFragment;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(R.id.ll_title)
                .init();

        // Defaults to 0, the first page. It indexes fragments below, so only 0 or 1 are valid with
        // the two pages added here.
        pageType = getIntent().getIntExtra("type", 0);

        tabTitles = getResources().getStringArray(R.array.editor_and_groom_array);

        // Cleared first so the list holds just the two pages in tab order: index 0 is the editor
        // page and index 1 the groom page.
        fragments.clear();
        fragments.add(InformationEditorFragment.newInstance());
        fragments.add(PersonalGroomFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(pageType);
        // A limit equal to the page count keeps every page's fragment alive while it is off screen
        // rather than destroying its view.
        viewPager.setOffscreenPageLimit(fragments.size());
        currentFragment = fragments.get(pageType);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentFragment = fragments.get(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read from the pager's current item at the moment of the result, so it matches the page
        // on screen whatever last set currentFragment.
        currentFragment = fragments.get(viewPager.getCurrentItem());
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the back control is bound here; it closes the screen.
     */
    @OnClick({R.id.back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.editor_and_groom_activity_layout;
    }

}
