/*
 * Topic detail screen. It fills a header with a fixed title, image, description and post count,
 * and puts a DiscoverListFragment into a container below the header. start copies any caller
 * extras into the launch intent and plays the entry transition. onCreate binds the header views
 * with ButterKnife, and the back control finishes the activity.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.ui.discover.DiscoverListFragment;
import net.mitetec.live.util.FrescoUtils;

public class TopicSquareDetailActivity extends BaseActivity {

    @BindView(2131296611)
    TextView tvTitle;
    @BindView(2131298738)
    SimpleDraweeView svHead;
    @BindView(2131299678)
    TextView tvTopicContent;
    @BindView(2131299139)
    TextView tvDynamicCount;

    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity, Intent params) {
        Intent intent = new Intent(activity, TopicSquareDetailActivity.class);
        // With null params the screen starts with no extras; nothing in this class reads extras.
        if (params != null) {
            intent.putExtras(params);
        }
        activity.startActivity(intent);
        // The transition helper runs after startActivity, so it applies to the screen that was
        // just launched.
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and uses titleBar so the given title
        // view is not drawn beneath the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(2131298879).init();

        tvTitle.setText("王者荣耀最新版本");
        // The image request is sized to 800 by 800 rather than the full image size.
        FrescoUtils.loadSizedAvatar(svHead, ImageUrlConfig.getGlobalUrl(""), 800, 800);
        tvTopicContent.setText("新版本明日开启，又飒又A的夏洛特姐姐即将来到峡谷~许多召唤师肯定在苦恼如何玩好新英雄[晕]");
        tvDynamicCount.setText("共178856条动态");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace instead of add means a repeat run does not stack a second list fragment into the
        // container. commit applies the change asynchronously.
        transaction.replace(2131296804, DiscoverListFragment.newInstance(22, 0));
        transaction.commit();
    }

    /**
     * Left empty because this activity has no presenter or other dependencies to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493018;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back control's id is handled; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({2131296401})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296401:
                finish();
                break;
        }
    }
}
