/*
 * A full-screen pager with two rankings, popularity at page 0 and fans at page 1, switched by
 * tapping two title text views or by swiping. currentIndex starts from the intent's "type" extra
 * and is the shared position. Clicks set it and move the pager, and onPageSelected copies swipes
 * back into it, so the title styling and the rule link follow the visible page. updateTabStyle
 * enlarges the active title, dims the other and tells the two pages which one may show its loading
 * view. The tip view opens the current page's rule in a web view.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.mian.WebViewActivity;

@Deprecated
public class FanAndPopularityActivity extends BaseActivity {

    @BindView(2131299661)
    TextView tvTip;
    @BindView(2131299161)
    TextView tvFan;
    @BindView(2131299447)
    TextView tvPopular;
    @BindView(2131299825)
    ViewPager viewPager;

    ImmersionBar immersionBar;

    private TitledFragmentAdapter pagerAdapter;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentIndex;  // 0 Popularity, 1 Fan


    @OnClick({2131296401, 2131299661, 2131299161, 2131299447})
    void onViewClick(View v) {
        int id = v.getId();
        if (id == 2131296401) {
            finish();
        } else if (id == 2131299661) {

            // The rule URL is used only when a setting exists and the rule is non-empty and starts
            // with "http". Otherwise an empty string is passed, e.g. a rule of "rules.html"
            // becomes "".
            if (currentIndex == 0) {
                StartSetting setting = LitePalUtil.getStartSetting();
                WebViewActivity.startWebViewActivity(this,
                        setting == null || TextUtils.isEmpty(setting.getPopularityRule()) || !setting.getPopularityRule().startsWith("http")
                                ? "" : setting.getPopularityRule(), null);

            } else {
                StartSetting setting = LitePalUtil.getStartSetting();
                WebViewActivity.startWebViewActivity(this,
                        setting == null || TextUtils.isEmpty(setting.getFansRuleUrl()) || !setting.getFansRuleUrl().startsWith("http")
                                ? "" : setting.getFansRuleUrl(), null);

            }
        } else if (id == 2131299161) {
            // Only currentIndex and the pager move here; the title styling follows through
            // onPageSelected once the page changes.
            currentIndex = 1;
            viewPager.setCurrentItem(currentIndex);
        } else if (id == 2131299447) {
            currentIndex = 0;
            viewPager.setCurrentItem(currentIndex);
        }
    }

    /**
     * Any pos other than 0 gets the fan styling.
     */
    private void updateTabStyle(int pos) {
        if (pos == 0) {  //Popularity
            tvFan.setTextSize(12);
            tvFan.setAlpha(0.6f);
            tvPopular.setTextSize(18);
            tvPopular.setAlpha(1);
        } else { //Fan
            tvFan.setTextSize(18);
            tvFan.setAlpha(1);
            tvPopular.setTextSize(12);
            tvPopular.setAlpha(0.6f);
        }

        // The casts depend on initData adding PopularitylistFragment at index 0 and
        // FanRanklistFragment at index 1; reordering that list would throw ClassCastException
        // here.
        if (pos == 0) {  //Popularity
            ((PopularitylistFragment) fragments.get(0)).setLoadingVisible(true);
            ((FanRanklistFragment) fragments.get(1)).setLoadingVisible(false);
        } else { //Fan
            ((PopularitylistFragment) fragments.get(0)).setLoadingVisible(false);
            ((FanRanklistFragment) fragments.get(1)).setLoadingVisible(true);
        }
    }

    /**
     * No dependency injection is set up for this activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle bundle) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(2131298094);
        immersionBar.init();

        // Defaults to 0, the popularity page, when the extra is absent.
        currentIndex = getIntent().getIntExtra("type", 0);
        tabTitles = getResources().getStringArray(2130903101);
        fragments.clear();
        fragments.add(PopularitylistFragment.newInstance(3));
        fragments.add(FanRanklistFragment.newInstance());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        // With only two pages, a limit of 2 keeps both alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called directly because the listener below is added only after setCurrentItem, so it
        // misses the starting page.
        updateTabStyle(currentIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                updateTabStyle(currentIndex);

                // Repeats the status bar setup from initData on every page change.
                immersionBar.reset();
                immersionBar.transparentStatusBar();
                immersionBar.titleBar(2131298094);
                immersionBar.init();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }

    @Override
    public int initView(Bundle bundle) {
        return 2131492940;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handlers through
        // FanAndPopularityActivity_ViewBinding.
        ButterKnife.bind(this);
    }


}
