/*
 * Screen that takes a phone number, a verification code and a password, asks the presenter to send
 * a code for that phone, then submits all three to bind the number. Injection supplies mPresenter,
 * ButterKnife wires the views and callbacks, and onViewClick routes taps. Three text watchers
 * share one method that selects the submit button once all three fields are non-blank, while the
 * password format rule is checked only on submit.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.contract.AnchorVerificationView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.AnchorVerificationResp;
import net.mitetec.live.presenter.PhoneBindPresenter;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * 绑定手机号页面
 */
public class PhoneBindActivity_1 extends BaseActivity<PhoneBindPresenter> implements AnchorVerificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edt_phoneinput)
    EditText mEdtPhone;
    @BindView(R.id.edt_getcode)
    EditText mEdtVerifyCode;
    @BindView(R.id.edt_getpw)
    EditText mEdtPw;

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_quick_setting_next)
    Button mBtnBind;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects through visitPhoneBind1, a separate entry from the one the other bind screen
        // uses.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitPhoneBind1(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_application_phone_binding1;
    }

    /**
     * The get-code view starts selected; setSendCodeEnabled changes that later.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText(R.string.reset_pay_pw_title);

        mTvGetCode.setSelected(true);

    }

    @OnClick({R.id.iv_fanhui, R.id.btn_quick_setting_next, R.id.tv_get_code})
    void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_fanhui://返回上一级
                onBackPressed();
                DeviceUtils.hideSoftInput(this);
                break;
            // Checks run phone, code, then password rule; the first failure shows a toast and
            // stops, so bindMobile only gets a non-empty phone and code and a password that
            // isValidPassword accepts.
            case R.id.btn_quick_setting_next://绑定手机号码
                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(PhoneBindActivity_1.this, R.string.input_phone_hint);
                    return;
                }

                String code = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(PhoneBindActivity_1.this, R.string.input_code);
                    return;
                }
                String password = mEdtPw.getText().toString().trim();
                // The button state only needs a non-blank password, but this applies the format
                // rule; a rejected password shows the rule message and nothing is sent.
                if (!NumberFormatUtils.isValidPassword(password)) {
                    ToastUtils.showToast(PhoneBindActivity_1.this, R.string.string_eight_bi_two_number);
                    return;
                }
                // Argument order is phone, password, code, not the order of the fields on screen.
                mPresenter.bindMobile(phone, password,code);
                break;
            case R.id.tv_get_code://获取验证码
                // Reuses the phone variable declared in the submit case; switch cases share one
                // scope in Java, so it is assigned without a new declaration.
                phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(PhoneBindActivity_1.this, R.string.input_phone_hint);
                    return;
                }
                // Only the phone is needed to request a code; the code view is handed to the
                // presenter as well.
                mPresenter.sendUnbindCode(phone,mTvGetCode);
                break;
        }
    }

    @Override
    public void showVerificationResult(AnchorVerificationResp result) {

    }

    @OnTextChanged(value = R.id.edt_getpw,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPassword(Editable s){
        updateBindButtonState();
    }

    @OnTextChanged(value = R.id.edt_getcode,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s){//监听验证码改变
        updateBindButtonState();
    }

    @OnTextChanged(value = R.id.edt_phoneinput,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s){//监听手机号改变
        updateBindButtonState();
    }

    /**
     * Needs all three trimmed fields to be non-blank, e.g. phone and code filled but a password of
     * only spaces leaves the button unselected.
     */
    private void updateBindButtonState(){
        String phone = mEdtPhone.getText().toString().trim();
        String code =  mEdtVerifyCode.getText().toString().trim();
        String pwd = mEdtPw.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd);
        mBtnBind.setClickable(enable);
        mBtnBind.setSelected(enable);
    }

    @Override
    public void setSendCodeEnabled(boolean show) {
        // After unbind has nulled mTvGetCode, this check turns a late call into a no-op.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(show);
            mTvGetCode.setSelected(show);
            // Only enabling sets the retry label; disabling leaves the current text.
            if (show) {
                mTvGetCode.setText(R.string.string_get_code_again);
            }
        }
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showLoading() {
    }


    @Override
    public void onBackPressed() {
        DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
