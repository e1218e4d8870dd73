/*
 * A full-screen page with a transparent status bar. Its title bar is pushed down by the status bar
 * height, and its body is a WealthListPageFragment2 placed into a container. start copies any
 * extras from a given intent into the launch intent and plays an entry animation. The back button,
 * bound by id, finishes the activity.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.util.StatusBarUtil;

public class GoldenWalletActivity extends BaseActivity {
    @BindView(2131298879)
    RelativeLayout layoutTitle;
    @BindView(2131296611)
    TextView tvTitle;

    /**
     * Only the extras of the given intent are copied, not its action or target; a null intent
     * launches with no extras.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, GoldenWalletActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }

        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.tvTitle.setText(2131820888);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.layoutTitle.getLayoutParams();
        // The top margin equals the status bar height, so the title starts below the transparent
        // status bar set up in initView. The params object is edited in place.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        Fragment fragment = WealthListPageFragment2.newInstance(0, 3, 2, 0);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // replace rather than add removes whatever the container already holds, so running this
        // again swaps the fragment instead of stacking a second one.
        transaction.replace(2131296804, fragment);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar transparent and registers the view with the same id as layoutTitle
        // as the title bar before init applies the settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        return 2131492950;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({2131296401})
    void onViewClick(View view) {
        if (view.getId() == 2131296401) {
            this.finish();
        }

    }
}
