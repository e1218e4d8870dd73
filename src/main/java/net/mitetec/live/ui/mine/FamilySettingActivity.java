/*
 * Settings screen for one family, picked by an integer code carried in the launching intent. start
 * copies any given extras, adds the code and opens the screen with a transition animation.
 * initData reads the code back, and onResume asks the presenter to load that family's info. The
 * presenter answers through showFamilyInfo, which fills in the applicant count, the join type and
 * the notification switch. Clicks go through onViewClick to other pages, to presenter calls, or to
 * a dissolve confirmation dialog.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.contract.FamilyDetailView;
import net.mitetec.live.presenter.FamilyDetailPresenter;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FamilySettingActivity extends BaseActivity<FamilyDetailPresenter> implements FamilyDetailView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_applicants)
    TextView tvApplicants;
    @BindView(R.id.tv_free_join)
    TextView tvJoinType;
    @BindView(R.id.switch_notification)
    SwitchCompat switchNotification;

    /**
     * Family code read from the "familyCode" extra, 0 when absent; used both for loading and when
     * opening the profile and applicant pages.
     */
    private int familyCode;
    /**
     * 进入家族设置界面入口
     */
    public static void start(Activity from, Intent intent,int familyCode) {
        Intent it = new Intent(from, FamilySettingActivity.class);
        if (intent != null) {
            it.putExtras(intent);
        }
        // Added after putExtras, so this value replaces any "familyCode" already in the copied
        // intent.
        it.putExtra("familyCode",familyCode);
        from.startActivity(it);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.init();
        mTvTitle.setText(R.string.family_settings);
        // getIntExtra returns the default 0 when the extra is missing, and that 0 is then sent to
        // the presenter and the sub-pages.
        familyCode = getIntent().getIntExtra("familyCode",0);
    }

    @Override
    public void setEmptyVisible(boolean refreshing) {

    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // Builds the component with this activity's module and lets visitFamilySetting supply the
        // activity's dependencies, including the presenter used by the click and resume handlers.
        builder.build().visitFamilySetting(this);
    }

    @OnClick(value = {R.id.btn_back,R.id.rl_family_profile,R.id.rl_applicants,R.id.rl_clear,R.id.switch_notification,R.id.rl_extra,R.id.btn_dissolve})
    void onViewClick(View v){
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_family_profile:
                FamilyProfileSettingActivity.startFamilyProfileSettingPage(this,null,familyCode);
                break;
            case R.id.rl_applicants:
                FamilyApplicantsListActivity.start(this, null,familyCode);
                break;
            case R.id.rl_clear:
                mPresenter.showFreeJoinDialog();
                break;
            // SwitchCompat toggles itself before the click listener runs, so isChecked here is
            // already the new state the user chose.
            case R.id.switch_notification:
                mPresenter.updateNotification(switchNotification.isChecked());
                break;
            // Dissolving only happens when the user confirms the dialog; cancel leaves everything
            // unchanged.
            case R.id.btn_dissolve:
                DialogUtils.showConfirmMessageDialog(this,null,getString(R.string.disband_tip),getString(R.string.cancel),getString(R.string.dissolve), new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogCancel() {

                    }

                    @Override
                    public void onDialogConfirm(View clickedDialogButton) {
                        mPresenter.quitFamily();
                    }
                });
                break;
        }
    }

    @Override
    public void showFamilyInfo(FamilyBasicInfo familyBasicInfo) {
        // The empty-string concatenation turns the count into text, so setText shows the number
        // instead of reading an int as a string resource id; for example 3 becomes "3".
        tvApplicants.setText(familyBasicInfo.getApplyNumber()+"");
        // True selects the anyone-can-join string, false the password-needed one.
        tvJoinType.setText(familyBasicInfo.isFreeJoin()?R.string.anyoneCanJoin:R.string.needPasswdJoin);
        switchNotification.setChecked(familyBasicInfo.isNotification());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just once, so changes made in the profile or applicant
        // pages opened from here show up when the user comes back.
        mPresenter.loadFamilyInfo(familyCode);
    }
}
