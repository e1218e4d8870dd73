/*
 * Resets the account password using a verification code, with the phone number shown on screen.
 * PasswordResetPresenter, injected in setupActivityComponent, sends the code when tv_getCode is
 * tapped and receives the new password and code when btn_go is tapped. setSendCodeEnabled, part of
 * PasswordResetView, locks and unlocks the code button. Each edit to either field refreshes
 * whether the submit button is active.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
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
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.PasswordResetView;
import net.mitetec.live.presenter.PasswordResetPresenter;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

public class PasswordResetActivity extends BaseActivity<PasswordResetPresenter> implements PasswordResetView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code_title)
    TextView mTvCodeTitle;
    @BindView(R.id.edt_verifyCode)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_getCode)
    TextView mTvGetCode;
    @BindView(R.id.tv_pw_title)
    TextView mTvPwTitle;
    @BindView(R.id.edt_pw)
    EditText mEdtPw;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Extras of data are copied into the new intent, and initData reads the "phone" extra from
     * them.
     */
    public static void launch(Activity from, Intent data) {
        Intent target = new Intent(from, PasswordResetActivity.class);
        if (data != null) {
            target.putExtras(data);
        }
        from.startActivity(target);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // Injection must fill mPresenter before onViewClick can use it.
        builder.build().visitPasswordReset(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return 2131492990;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText(getString(2131821307));
        // The selected state marks the code button as active until setSendCodeEnabled(false)
        // clears it.
        mTvGetCode.setSelected(true);

        Intent i = getIntent();
        if (i != null) {
            String phone = i.getStringExtra("phone");
            mTvPhone.setText(String.format(getString(2131821308), phone));
        }
    }

    @OnClick({R.id.back_img, R.id.tv_getCode, R.id.btn_go})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_getCode:
                mPresenter.sendCode(mTvGetCode);
                break;
            case R.id.btn_go:
                // Both values are trimmed, so surrounding spaces are neither checked nor sent.
                // resetPassword takes the password first and the code second.
                String vc = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(vc)) {
                    ToastUtils.showToastText(this, getString(2131821176));
                }
                String pw = mEdtPw.getText().toString().trim();
                // NumberFormatUtils.isValidPassword decides which password form is accepted. A
                // rejected password shows the toast and sends nothing.
                if (!NumberFormatUtils.isValidPassword(pw)) {
                    ToastUtils.showToast(this, 2131821176);
                } else {
                    mPresenter.resetPassword(pw, vc);
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // The field is null after unbind, so a late call does nothing. Disabling leaves the text
        // unchanged, and enabling also restores the label.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(enabled);
            mTvGetCode.setSelected(enabled);
            if (enabled) {
                mTvGetCode.setText(getString(2131821340));
            }
        }
    }

    @OnTextChanged(value = R.id.edt_verifyCode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        updateSubmitState();
    }

    @OnTextChanged(value = R.id.edt_pw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPassword(Editable s) {
        updateSubmitState();
    }

    /**
     * The submit button is clickable and selected only when both trimmed fields are non-empty; for
     * example, a code of three spaces keeps it off. Each change to either field runs this again.
     */
    private void updateSubmitState() {
        String vc = mEdtVerifyCode.getText().toString().trim();
        String pw = mEdtPw.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(vc) && !TextUtils.isEmpty(pw);
        mBtnGo.setClickable(enable);
        mBtnGo.setSelected(enable);
    }
}
