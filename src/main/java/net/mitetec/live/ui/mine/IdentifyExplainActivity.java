/*
 * Shows a checklist of three prerequisites (real-name verification, phone binding and profile
 * completion) and lets the user go on to skill certification only when all three are done. The
 * three states arrive as boolean intent extras, and a missing extra counts as not done. initData
 * reads the extras once into the three fields and styles each row through its update method.
 * onViewClick then checks the same fields to decide whether a tapped row opens its setup screen
 * and finishes this one.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.IdCertificationResp;
import net.mitetec.live.contract.IdCertificationView;
import net.mitetec.live.presenter.IdentifyExplainPresenter;
import net.mitetec.live.util.ToastUtils;

public class IdentifyExplainActivity extends BaseActivity<IdentifyExplainPresenter> implements IdCertificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go_real_name_attestation)
    TextView tvGoRealNameAttestation;
    @BindView(R.id.ll_real_name_attestation)
    LinearLayout llRealNameAttestation;
    @BindView(R.id.tv_go_bing_phone)
    TextView tvGoBingPhone;
    @BindView(R.id.ll_bing_phone)
    LinearLayout llBingPhone;
    @BindView(R.id.tv_go_information)
    TextView tvGoInformation;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.m_btn_go)
    Button mBtnGo;

    /**
     * Completion flags copied from the launching intent. They drive both the row styling and the
     * click gating, and are set only in initData, so a step finished elsewhere shows as done only
     * after this screen is started again with new extras.
     */
    private boolean realNameState,phoneBindState,profileCompleted;

    public static void start(Activity activity, Intent intent) {
        // Copies the caller's intent so its extras, including the three state flags, carry over
        // without changing the caller's object. A null intent gives a launch with no extras, so
        // every step shows as not done.
        Intent target = intent != null ? new Intent(intent) : new Intent();
        target.setClass(activity, IdentifyExplainActivity.class);
        activity.startActivity(target);
    }

    /**
     * A done step removes the row background (resource id 0 clears it) and shows the finished
     * label in the gradient colour. A pending step shows the item background with the go label in
     * the theme colour. The other two update methods follow the same pattern for their own rows.
     */
    private void updatePhoneBindView(boolean state){
        if(state){
            llBingPhone.setBackgroundResource(00);
            tvGoBingPhone.setText(getString(R.string.finished));
            tvGoBingPhone.setTextColor(getResources().getColor(R.color.appgradientStart));
        }else{
            llBingPhone.setBackground(getResources().getDrawable(R.drawable.item_bg));
            tvGoBingPhone.setText(getString(R.string.go));
            tvGoBingPhone.setTextColor(getResources().getColor(R.color.live_theme));
        }
    }

    private void updateInformationView(boolean state){
        if(state){
            llInformation.setBackgroundResource(00);
            tvGoInformation.setText(getString(R.string.finished));
            tvGoInformation.setTextColor(getResources().getColor(R.color.appgradientStart));
        }else{
            llInformation.setBackground(getResources().getDrawable(R.drawable.item_bg));
            tvGoInformation.setText(getString(R.string.go));
            tvGoInformation.setTextColor(getResources().getColor(R.color.live_theme));
        }
    }

    private void updateRealNameView(boolean state){
        if(state){
            llRealNameAttestation.setBackgroundResource(00);
            tvGoRealNameAttestation.setText(getString(R.string.finished));
            tvGoRealNameAttestation.setTextColor(getResources().getColor(R.color.appgradientStart));
        }else{
            llRealNameAttestation.setBackground(getResources().getDrawable(R.drawable.item_bg));
            tvGoRealNameAttestation.setText(getString(R.string.go));
            tvGoRealNameAttestation.setTextColor(getResources().getColor(R.color.live_theme));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(R.id.top);
        mImmersionBar.init();

        // Rows are styled only when an intent is present; otherwise the views keep their layout
        // defaults.
        Intent intent = getIntent();
        if (intent != null) {
            realNameState=intent.getBooleanExtra("real_name_state",false);
            phoneBindState=intent.getBooleanExtra("phone_bind_state",false);
            profileCompleted=intent.getBooleanExtra("profile_completed",false);

            updateRealNameView(realNameState);
            updatePhoneBindView(phoneBindState);
            updateInformationView(profileCompleted);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_explain_layout;
    }

    @Override
    public void showIdCertification(IdCertificationResp idCertificationResp) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitIdentifyExplain(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_board, R.id.tv_go_real_name_attestation, R.id.tv_go_bing_phone, R.id.tv_go_information, R.id.m_btn_go})
    void onViewClick(View view) {
        // Each setup link acts only while its step is pending, and tapping a finished row does
        // nothing. After launching a setup screen this activity finishes, so the checklist with
        // its old flags is not left on the back stack.
        switch (view.getId()) {
            case R.id.iv_board:
                finish();
                break;
            case R.id.tv_go_real_name_attestation://1.实名制认证
                if (!realNameState) {
                    RealNameAttestationActivity.openIdVerification(this, null);
                    finish();
                }
                break;
            case R.id.tv_go_bing_phone:
                if (!phoneBindState) {
                    PhoneBindActivity.start(this, null);
                    finish();
                }
                break;
            case R.id.tv_go_information:
                if(!profileCompleted){
                    EditorAndGroomActivity.launch(this, null,0);
                    finish();
                }
                break;
            case R.id.m_btn_go:
                // All three flags must be true. For example, verified and bound but profile
                // incomplete (true, true, false) shows the describe_fully toast and stays on this
                // screen.
                if(realNameState&&phoneBindState&&profileCompleted){
                    SkillCertificationListActivity.open(this, null);
                    finish();
                }else{
                    ToastUtils.showToast(this,R.string.describe_fully);
                }

                break;
        }
    }
}
