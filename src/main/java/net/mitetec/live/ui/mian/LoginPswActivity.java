/*
 * Logs in with a phone number and a password. Both fields must be non-blank after trimming before
 * the login button becomes clickable, and the presenter performs the login. img_back reopens
 * LoginBaseActivity with "jumptomain" set to true, and txt_select_phone_login hands the agreement
 * flag to LoginPhoneActivity; both then finish this screen. initData restores the agreement flag
 * from the intent, focuses the phone field and opens the keyboard after a short delay.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.LoginView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.LoginActivityPresenter;
import net.mitetec.live.util.ToastUtils;

public class LoginPswActivity extends BaseActivity<LoginActivityPresenter> implements LoginView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * The field named etCode is bound to et_password and holds the password text.
     */
    @BindView(R.id.et_password)
    EditText etCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Copies the caller's extras and starts this screen for a result; CLEAR_TOP with SINGLE_TOP
     * reuses an existing instance on top of the stack.
     */
    public static void start(Activity activity, Intent intent, int requestCode) {
        Intent starter = new Intent(activity, LoginPswActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(starter, requestCode);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        updateLoginButtons();
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        updateLoginButtons();
    }

    /**
     * Login is clickable only when both the phone and the password are non-blank after trimming.
     */
    private void updateLoginButtons() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        boolean loginClickable = false;
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            loginClickable = true;
        }
        btnLogin.setClickable(loginClickable);
        btnLogin.setSelected(loginClickable);
    }

    @OnClick({R.id.img_back, R.id.txt_select_phone_login, R.id.btn_login})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                Intent backIntent = new Intent();
                // img_back always sends true here, whatever the presenter's agreement state is.
                // The system back key reaches onBackPressed directly and opens nothing.
                backIntent.putExtra("jumptomain", true);
                LoginBaseActivity.start(this, backIntent);
                onBackPressed();
                break;
            case R.id.txt_select_phone_login:
                Intent intent = new Intent();
                // Carries the agreement state under "jumptomain", which LoginPhoneActivity reads
                // into its presenter in initData.
                intent.putExtra("jumptomain", mPresenter.isAgreed());
                LoginPhoneActivity.start(LoginPswActivity.this, intent, 100);
                onBackPressed();
                break;
            case R.id.btn_login:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, 2131821171);
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, 2131821833);
                    return;
                }
                // The password is trimmed like the phone number, so leading and trailing spaces
                // are not sent.
                mPresenter.loginWithPassword(view, phone, code);
                break;
            default:
                break;
        }
    }

    /**
     * This screen has no send-code control, so the LoginView callback has no effect here.
     */
    @Override
    public void setSendCodeEnabled(boolean enabled) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492972;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component; visitLoginPsw injects mPresenter, which initData and
        // onViewClick both use.
        DaggerAppComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitLoginPsw(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131821909);
        Intent intent = getIntent();
        if (intent != null) {
            boolean agree = intent.getBooleanExtra("jumptomain", false);
            mPresenter.setAgreed(agree);
        }
        // ADJUST_PAN shifts the window so the focused field stays visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        etPhone.setFocusable(true);
        etPhone.setFocusableInTouchMode(true);
        etPhone.requestFocus();
        // Posted on etPhone, so it runs on the main thread 300 ms after initData returns.
        etPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                com.jess.arms.utils.DeviceUtils.showSoftInput(getActivity(), etPhone);
            }
        }, 300);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before finishing, so it does not stay open over the previous
        // screen.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // No handler or receiver is created on this screen, so there is nothing more to release.
        super.onDestroy();
    }

}
