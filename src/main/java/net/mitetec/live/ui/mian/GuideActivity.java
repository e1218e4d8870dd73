/*
 * A four-page onboarding pager, with an IndicatorHelper keeping the page indicator in step with
 * the ViewPager. initData(Bundle) styles the status bar, fills three parallel lists with images,
 * titles and descriptions, sets up the adapter and page listener, and shows page 0's text. On each
 * page change the enter button appears and the indicator hides only on the last page, and the
 * texts follow the current page. Tapping enter records that the first start is over, opens
 * MainActivity with this activity's intent, and finishes.
 */
package net.mitetec.live.ui.mian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.mob.tools.utils.SharePrefrenceHelper;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.ui.adapter.ImagePagerAdapter;
import net.mitetec.live.widget.indicator.FixedIndicatorView;
import net.mitetec.live.widget.indicator.IndicatorHelper;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity {
    /**
     * Views bound by the generated binding; fields are package-private so it can assign them.
     */
    @BindView(2131296824)
    ViewPager mGuideViewPager; //引导页图片
    @BindView(2131296823)
    FixedIndicatorView mGuideIndicator; //引导页指示器
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131299339)
    TextView tvMsg;
    @BindView(2131296475)
    TextView mBtnGo; //引导页进入按钮

    /**
     * Created in initData(Bundle) from the bound indicator and pager, then given the adapter and
     * the page listener.
     */
    private IndicatorHelper indicatorHelper;
    private ImagePagerAdapter guideAdapter; // 引导页适配器

    // 这里放图片资源
    private List<Integer> imageIds = new ArrayList<>();
    /**
     * Index i of titles and descriptions describes page i, so both lists must stay the same
     * length.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();

    /**
     * Only titles is bounds-checked, so a position at or past its size (for example 4 with four
     * titles) leaves the texts unchanged.
     */
    private void showPage(int pos) {
        if (titles.size() > pos) {
            tvTitle.setText(titles.get(pos));
            tvMsg.setText(descriptions.get(pos));
        }
    }

    /**
     * Adds four images (all the same resource id) with four matching title and description pairs,
     * one per pager page.
     */
    private void initData() {
        imageIds.add(2131230967);
        imageIds.add(2131230967);
        imageIds.add(2131230967);
        imageIds.add(2131230967);
        titles.add("找人一起打游戏");
        descriptions.add("LiveAPP!");
        titles.add("欢迎来到匿名世界");
        descriptions.add("自由分享心情");
        titles.add("超500万玩家");
        descriptions.add("在这玩");
        titles.add("语音互动交友");
        descriptions.add("倾心交谈");
    }

    private void onPageChanged(int oldPos, int currentPos) {
        // With four images the last index is 3, so only page 3 shows the enter button and hides
        // the indicator.
        if (currentPos == imageIds.size() - 1) {
            setGoButtonVisible(true);
            mGuideIndicator.setVisibility(View.GONE);
        } else {
            setGoButtonVisible(false);
            mGuideIndicator.setVisibility(View.VISIBLE);
        }
        showPage(currentPos);
    }

    private void setGoButtonVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        mBtnGo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({2131296475})
    void onViewClick(View view) {
        int vId = view.getId();
        if (vId == 2131296475) {
            // IS_FIRST_START is stored as false in the "mitetec" preferences before leaving, and the
            // incoming intent is passed on to MainActivity.
            SharePrefrenceHelper spUtils = new SharePrefrenceHelper(this);
            spUtils.open("mitetec");
            spUtils.putBoolean("IS_FIRST_START", false);
            // 跳转到主页
            MainActivity.launch(GuideActivity.this, getIntent());
            // Finishing removes the guide from the back stack, so Back from the main screen does
            // not return here.
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(2131100400);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        indicatorHelper = new IndicatorHelper(mGuideIndicator, mGuideViewPager);
        // Calls the no-argument overload, which fills imageIds before the adapter is built from
        // that list.
        initData();

        guideAdapter = new ImagePagerAdapter(this, imageIds);
        indicatorHelper.setAdapter(guideAdapter);
        indicatorHelper.setOnPageChangeListener((oldPos, currentPos) -> {
            onPageChanged(oldPos, currentPos);
        });
        // Sets page 0's texts directly; the enter button's visibility here is whatever the layout
        // declares until the first page change.
        showPage(0);

    }

    /**
     * Left empty, so no dependency injection runs for this screen.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed back to the base activity for this screen's content.
        return 2131492952;
    }
}
