/*
 * Runs a screen that checks a phone number with an SMS code. initData sets the title and formats
 * the number from the phone extra into a label. The get-code view asks the presenter to send an
 * SMS, and the go button passes the trimmed code to the presenter's changeMobileVerify. The
 * presenter calls setSendCodeEnabled to lock or unlock the get-code view, and every edit of the
 * code input recomputes whether the go button is enabled.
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

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.SubmitView;
import net.mitetec.live.presenter.PhoneVerificationPresenter;
import net.mitetec.live.util.ToastUtils;

public class PhoneVerificationActivity extends BaseActivity<PhoneVerificationPresenter> implements SubmitView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edt_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_go)
    Button mBtnGo;


    /**
     * Copies every extra of the given intent into a new intent that targets this screen. A null
     * intent starts it with no extras. The enter animation runs after startActivity.
     */
    public static void startPage(Activity activity, Intent intent) {
        Intent mIntent = new Intent(activity, PhoneVerificationActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        activity.startActivity(mIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492993;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(2131821147));
        // Starts in the selected look. setSendCodeEnabled later switches it together with clickability.
        mTvGetCode.setSelected(true);
        Intent mIntent = getIntent();
        // When the intent carries no phone extra, getStringExtra returns null and that null is
        // what goes into the format.
        if (mIntent != null) {
            String phone = mIntent.getStringExtra("phone");
            mTvPhone.setText(String.format(getString(2131821148), phone));
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitPhoneVerification(this);
    }


    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.btn_go})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_get_code:
                // The view itself is passed to the presenter, so the presenter can change it
                // directly.
                mPresenter.sendVerifySms(mTvGetCode);
                break;
            case R.id.btn_go:
                // The code is trimmed before the empty check, so a code of only spaces shows the
                // toast and never reaches the presenter.
                String verifyCode = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToastText(this, getString(2131821176));
                    return;
                }
                mPresenter.changeMobileVerify(verifyCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // The null check lets the presenter call this after unbinding has cleared the field.
        // Enabling restores the get-code label, while disabling leaves the current text as it is.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(enabled);
            mTvGetCode.setSelected(enabled);
            if (enabled) {
                mTvGetCode.setText(getString(2131821340));
            }
        }
    }

    @OnTextChanged(value = {R.id.edt_verify_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable editable) {
        updateSubmitButton();
    }

    /**
     * Clickable and selected always change together, so the button looks enabled exactly when a
     * click gets through. For example, " 12 " enables it, and deleting back to " " disables it
     * again.
     */
    private void updateSubmitButton() {
        String verifyCode = mEdtVerifyCode.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(verifyCode);
        mBtnGo.setClickable(enable);
        mBtnGo.setSelected(enable);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
