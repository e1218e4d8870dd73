/*
 * Shows the teen-mode setting as a checkbox, starting from the cached current user's teen flag.
 * Tapping the row asks the presenter to switch the mode to the opposite of the checkbox's current
 * state. The presenter reports the new state back through setTeenModeChecked, the view callback
 * that updates the checkbox.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.TeenModeView;
import net.mitetec.live.presenter.TeenModeSettngPresenter;

/**
 * 青少年模式
 */
public class TeenModeSettngActivity extends BaseActivity<TeenModeSettngPresenter>
        implements TeenModeView {
    @BindView(R.id.titleBar_txtv_title)
    TextView tvTitle;
    @BindView(R.id.cb_teen_mode)
    CheckBox mCbTeenMode;
    @BindView(R.id.rl_teen_mode)
    RelativeLayout mRlTeenMode;

    /**
     * Copies any extras from the given Intent onto an explicit intent, starts this screen, then
     * plays the entrance animation.
     */
    public static void open(Activity activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, TeenModeSettngActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);

        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teen_mode_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.teen_mode_setting));

        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        // With no cached user, the checkbox keeps its layout default until the presenter calls
        // back.
        if (currentUser != null) {
            setTeenModeChecked(currentUser.isTeenType());
        }
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitTeenModeSettng(this);
    }

    /**
     * Callback from the presenter through TeenModeView. initData also uses it to show the cached
     * state.
     */
    @Override
    public void setTeenModeChecked(boolean enabled) {
        mCbTeenMode.setChecked(enabled);
    }


    @OnClick({R.id.titleBar_imgv_back, R.id.rl_teen_mode})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.titleBar_imgv_back) {
            finish();
        } else if (id == R.id.rl_teen_mode) {
            // Sends the opposite of the current check state. The checkbox is not flipped here and
            // changes only through setTeenModeChecked.
            mPresenter.switchTeenType(!mCbTeenMode.isChecked());
        }
    }

}
