/*
 * Logs in with a phone number and an SMS code. initData clears cached login data, creates the
 * CodeTimerHandler and starts the phone-number hint picker and SMS retrieval. A number picked from
 * the hint is split into country prefix and local number. An incoming code arrives either through
 * the SMS_RETRIEVED broadcast or through the consent dialog result, and both paths fill etCode
 * through fillSmsCode. Text changes in either field re-run updateLoginButtons, which enables login
 * and starts or stops a repeating pulse on the get-code button. Both updateLoginButtons and the
 * receiver registration use codeTimerHandler, which initData creates.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.jess.arms.base.BaseActivity;

import java.lang.ref.WeakReference;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.contract.LoginView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.LoginActivityPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

public class LoginPhoneActivity extends BaseActivity<LoginActivityPresenter> implements LoginView {
    /**
     * Created in initData and cleared in onDestroy. It drives the pulse loop and is also the
     * Handler on which smsReceiver's onReceive runs.
     */
    private CodeTimerHandler codeTimerHandler;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.t_phone_prefix)
    TextView tPhonePrefix;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Copies the caller's extras into the new intent. CLEAR_TOP with SINGLE_TOP reuses an existing
     * instance instead of stacking a second login screen. The screen is started for a result, and
     * then the bottom-in transition is applied.
     */
    public static void start(Activity activity, Intent intent, int requestCode) {
        Intent starter = new Intent(activity, LoginPhoneActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(starter, requestCode);
        ChangePageUtils.changeViewInAnimBottom(activity);
    }

    //Handler异步消息处理
    private static class CodeTimerHandler extends Handler {
        /**
         * Held weakly so that delayed messages still queued after the activity finishes do not
         * keep the activity alive.
         */
        private WeakReference<LoginPhoneActivity> activityRef;

        public CodeTimerHandler(LoginPhoneActivity activity) {
            activityRef = new WeakReference<LoginPhoneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When the activity has been collected, the method returns without rescheduling, which
            // also ends the pulse loop.
            if (activityRef.get() == null) {
                return;
            }
            // Keeps drawing attention to the "get code" button until a code is entered
            if (msg.what == 101) {
                ViewAnimations.pulse(activityRef.get().tvGetCode, 1500);
                // Reschedules itself, so the button pulses every 2000 ms until message 101 is
                // removed.
                sendEmptyMessageDelayed(101, 2000);
            }
        }
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        updateLoginButtons();
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {
        updateLoginButtons();
    }

    /**
     * Login is enabled only when both trimmed fields are non-empty. For example, a phone field of
     * "  " trims to "" and keeps the button unclickable. The phone check runs before the code
     * check, so when both fields are filled the method ends with no pulse pending.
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
        if (!TextUtils.isEmpty(phone)) {
            // Removing before sending keeps at most one message 101 queued, so each keystroke in
            // the phone field restarts the 2-second wait.
            codeTimerHandler.removeMessages(101);
            codeTimerHandler.sendEmptyMessageDelayed(101, 2000);
        }
        if (!TextUtils.isEmpty(code)) {
            // Once a code is present there is no more need to point at the get-code button.
            codeTimerHandler.removeMessages(101);
        }
    }

    /**
     * All four clickable views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.btn_login, R.id.txt_select_psw_login})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_select_psw_login:
                Intent intent = new Intent();
                // Carries the presenter's agreement state forward under "jumptomain", which
                // LoginPswActivity reads back into its own presenter in initData. This screen is
                // then finished, so only the password screen remains.
                intent.putExtra("jumptomain", mPresenter.isAgreed());
                LoginPswActivity.start(LoginPhoneActivity.this, intent, 100);
                onBackPressed();
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, 2131821171);
                    return;
                }
                // The presenter receives the trimmed phone number along with the get-code view.
                // Focus then moves to the code field with the cursor at the end, and the pulse
                // stops because a code has been requested.
                mPresenter.sendSmsCode(phone, tvGetCode);
                etCode.requestFocus();
                etCode.setSelection(etCode.getText().length());
                codeTimerHandler.removeMessages(101);
                break;
            case R.id.btn_login:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, 2131821171);
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, 2131821189);
                    return;
                }
                // Both fields have already been checked as non-empty, so the presenter gets
                // trimmed, non-blank values.
                mPresenter.loginWithCode(view, phone, code);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492971;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component for this activity; visitLoginPhone injects mPresenter, which
        // every method below uses.
        DaggerAppComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitLoginPhone(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131822036);
        // The get-code button starts out selected; setSendCodeEnabled changes its clickable and
        // selected state later.
        tvGetCode.setSelected(true);
        Intent intent = getIntent();
        if (intent != null) {
            boolean agree = intent.getBooleanExtra("jumptomain", false);
            mPresenter.setAgreed(agree);
        }
        //之前登录的数据删除掉
        CacheCenter.logout();
        // Must exist before startSmsRetrieval, because the receiver is registered with this
        // handler as its scheduler.
        codeTimerHandler = new CodeTimerHandler(this);
        startSmsRetrieval();
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // After unbind the binding sets tvGetCode to null, so a late call is ignored instead of
        // throwing.
        if (tvGetCode != null) {
            tvGetCode.setClickable(enabled);
            tvGetCode.setSelected(enabled);
            if (enabled) {
                // The label is reset only when the button is enabled. When it is disabled, the
                // text is left as the caller set it.
                tvGetCode.setText(2131821340);
            }
        }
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

    /**
     * Handles two request codes: 1002 comes from the hint picker started in startSmsRetrieval, and
     * 1003 comes from the consent intent started by smsReceiver. Any exception here, such as one
     * from a missing extra, is printed and leaves the fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Result of the phone number hint picker
            if (requestCode == 1002) {
                if (resultCode == RESULT_OK) {
                    // Get the User's credential
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    String phoneNumber = credential.getId();
                    AppLogger.logInfoWithTag(TAG, "phone==>" + phoneNumber);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        if (phoneNumber.startsWith("+")) {
                            // The country code becomes the prefix. Codes never begin one another:
                            // 1 and 7 have one digit, those listed two, all others three. "+441234"
                            // gives "+44" and "1234", "+12025550134" gives "+1" and "2025550134".
                            // A number without "+" goes whole into the phone field and leaves the
                            // prefix as it was.
                            int prefixLength = phoneNumber.startsWith("+1") || phoneNumber.startsWith("+7") ? 2
                                    : ("20 27 30 31 32 33 34 36 39 40 41 43 44 45 46 47 48 49 51 52 53 54 55 56 57 58"
                                    + " 60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94 95 98")
                                    .contains(phoneNumber.substring(1, 3)) ? 3 : 4;
                            String prefix = phoneNumber.substring(0, prefixLength);
                            String phone = phoneNumber.substring(prefixLength);
                            tPhonePrefix.setText(prefix);
                            etPhone.setText(phone);
                            // The pulse is shown once to point at the next step; the repeating
                            // loop is started by the phone field's text watcher.
                            ViewAnimations.pulse(tvGetCode, 1500);
                            AppLogger.logInfoWithTag(TAG, "prefix==>" + prefix);
                            AppLogger.logInfoWithTag(TAG, "number==>" + phone);
                        } else {
                            etPhone.setText(phoneNumber);
                        }
                    }
                }
            // Result of the SMS user consent dialog
            } else if (requestCode == 1003) {
                if (resultCode == RESULT_OK) {
                    // The extra holds the whole SMS text, and fillSmsCode extracts the code from
                    // it.
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    fillSmsCode(message);
                    AppLogger.logInfo("consentIntent==>" + message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If no number is extracted, the field keeps whatever the user typed. Setting the text
     * triggers afterTextChangedCode, which enables login when a phone is present and stops the
     * pulse.
     */
    private void fillSmsCode(String message) {
        String code = NumberFormatUtils.extractFirstNumber(message, "#");
        if (!TextUtils.isEmpty(code)) {
            etCode.setText(code);
            etCode.requestFocus();
            etCode.setSelection(etCode.getText().length());
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before finishing, and the bottom-out transition matches the
        // bottom-in transition used by start.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        finish();
        ChangePageUtils.changeViewOutAnimBottom(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (codeTimerHandler != null) {
                // Passing null removes every pending message and callback, ending the pulse loop.
                codeTimerHandler.removeCallbacksAndMessages(null);
            }
            codeTimerHandler = null;
            // unregisterReceiver throws if registration never happened, for example when
            // startSmsRetrieval failed before registerReceiver; the catch absorbs that.
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All steps share one try block, so a failure in the hint picker also skips receiver
     * registration and both SMS listeners.
     */
    private void startSmsRetrieval() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        try {
            HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
            //获取手机号码
            GoogleApiClient apiClient = new GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build();
            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(apiClient, hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), 1002, null, 0, 0, 0);
            //获取验证码
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The permission argument limits delivery to senders that hold
            // SmsRetriever.SEND_PERMISSION. The handler argument makes onReceive run on that
            // handler's looper.
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, codeTimerHandler);
            SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
            client.startSmsRetriever();
            // Both the retriever API and the user-consent API are started; the null argument
            // places no restriction on the SMS sender.
            client.startSmsUserConsent(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the SUCCESS status is acted on, and other statuses fall through without effect. On
     * success the code is filled at once, and the consent intent is then launched with request
     * code 1003, whose result goes through fillSmsCode again.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                            fillSmsCode(message);
                            AppLogger.logInfo("smsVerificationReceiver==>" + message);
                            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                            //show message dialog
                            startActivityForResult(consentIntent, 1003);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
