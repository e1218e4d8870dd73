/*
 * Runs a phone-binding flow: the user enters a phone number, requests an SMS code, then sends the
 * number and code to PhoneBindModel, and the dialog closes once the server reports success.
 * initModels fills errorHandler and phoneBindModel during onCreate, so sendVerifyCode and
 * bindPhone depend on the dialog having been created first. Requesting a code starts a 60-second
 * countdown on the code button while the SMS request runs alongside it. Text watchers keep the
 * bind button's clickable and selected flags in step with both inputs. The logout and feedback
 * buttons leave the flow for other screens.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.PhoneBindModel;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mine.FeedbackActivity;

public class BindPhoneDialog extends Dialog {
    private Activity activity;
    /**
     * Applied in show(), both to the window setup and to setCancelable, so it decides whether a
     * back press can close the dialog.
     */
    private boolean cancelable;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Both are set lazily in initModels and stay null until onCreate has run.
     */
    private RxErrorHandler errorHandler;
    private PhoneBindModel phoneBindModel;


    public BindPhoneDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.cancelable = cancelable;
    }

    /**
     * Runs from onCreate after ButterKnife.bind because it touches mTvGetCode. The null checks
     * keep an existing handler and model if it runs again. Marking the code button selected starts
     * it in the same state that setCodeButtonEnabled(true) gives.
     */
    private void initModels() {
        mTvGetCode.setSelected(true);
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        if (errorHandler == null) {
            errorHandler = appComponent.rxErrorHandler();
        }
        if (phoneBindModel == null) {
            phoneBindModel = new PhoneBindModel(appComponent.repositoryManager());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_bind_mobile, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initModels();
        dismiss();
    }

    /**
     * The request runs on the IO scheduler and the result arrives on the main thread, where toasts
     * and dismiss can run. Stream errors go to errorHandler through ErrorHandleSubscriber. A reply
     * with success false shows its error message, or a default failure toast when that message is
     * empty. Only a successful reply closes the dialog.
     */
    public void bindPhone(String phone, String verifyCode) {
        PhoneBindModel phoneBindModel = this.phoneBindModel;
        phoneBindModel.bindContactMobile(phone, verifyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseFrameResult) {
                        if (baseFrameResult == null || !baseFrameResult.getSuccess()) {
                            if (TextUtils.isEmpty(baseFrameResult.getErrorMessage())) {
                                ToastUtils.showToastText(activity, "绑定失败");
                            } else {
                                ToastUtils.showToastText(activity, baseFrameResult.getErrorMessage());
                            }

                            return;
                        }
                        AppLogger.logInfo("bindMobile==>" + baseFrameResult);
                        ToastUtils.showToastText(activity, "绑定成功");
                        dismiss();
                    }
                });
    }


    /**
     * One handler serves four buttons and tells them apart by view id.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_bind, R.id.tv_logout, R.id.tv_feedback})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String phone = mEdtPhone.getText().toString().trim();
                // Getting a code needs exactly 11 characters after trimming. For example,
                // "13800000000" passes, while "1380000" shows the invalid-number toast.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    sendVerifyCode(phone, mTvGetCode);
                } else {
                    ToastUtils.showToastText(activity, "请输入正确的手机号");

                }
                break;
            case R.id.tv_bind:
                phone = mEdtPhone.getText().toString().trim();
                // Binding only checks that both fields are non-empty; the 11-character rule
                // applies when the code is requested, not here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastText(activity, "请输入正确的手机号");
                    return;
                }
                String code = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastText(activity, "请输入正确的验证码");
                    return;
                }
                bindPhone(phone, code);
                break;
            case R.id.tv_logout:
                // The cached session is cleared before the login screen opens with the jumptomain
                // extra set to true, and then this dialog closes.
                CacheCenter.logout();
                Intent intent = new Intent();
                intent.putExtra("jumptomain", true);
                LoginBaseActivity.start(activity, intent);
                dismiss();
                break;
            case R.id.tv_feedback:
                // Feedback opens without dismissing, so the dialog is still there when the user
                // comes back.
                FeedbackActivity.start(activity,null);
                break;

        }
    }

    /**
     * 设置获取验证码按钮是否可点击
     */
    public void setCodeButtonEnabled(boolean enabled) {
        // Clickable and selected always change together. The label is restored only when enabling,
        // so while the button is disabled the countdown text from updateCountdown stays.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(enabled);
            mTvGetCode.setSelected(enabled);
             if (enabled) {
                mTvGetCode.setText("获取验证码");
            }
        }
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone, TextView view) {
        // The button is made unclickable before either request, so taps during the countdown are
        // not handled.
        setCodeButtonEnabled(false);
        int count = 60;
        // interval(0, 1 s) emits 0, 1, 2 … at once and then once a second, and take(60) stops
        // after 60 ticks, 0 through 59. The label therefore reads 60 down to 1, and doFinally
        // re-enables the button after the last tick.
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> resetCodeButton())
                .subscribe(increase -> updateCountdown(view, count, increase),
                        throwable -> AppLogger.logInfo(throwable.toString()));
        // The SMS request runs apart from the countdown. Its result only decides which toast
        // appears, and the countdown keeps going either way.
        phoneBindModel.sendSms(phone, 8)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseFrameResult) {
                        if (baseFrameResult.getSuccess()) {
                            ToastUtils.showToastText(activity, "验证码已发送");
                        } else {
                            ToastUtils.showToastText(activity, baseFrameResult.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 恢复（重置）状态
     */
    private void resetCodeButton() throws Exception {
        // Called from doFinally, so it runs when the countdown completes, fails or is disposed.
        setCodeButtonEnabled(true);
    }

    private void updateCountdown(TextView textView, int count, Long increase) throws Exception {
        // increase counts up from 0, so with count 60, tick 0 shows 60 and tick 59 shows 1. The
        // value fills the retry_seconds format string.
        long countdown = count - increase;
        /* 将计时显示到按钮上 */
        String countdownText = activity.getString(R.string.retry_seconds, countdown);
        textView.setText(countdownText);
    }

    @OnTextChanged(value = R.id.edt_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        updateBindButton();
    }

    @OnTextChanged(value = R.id.edt_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable editable) {
        updateBindButton();
    }

    private void updateBindButton() {
        // Both watchers call this after every edit, so the bind button follows the trimmed
        // contents of both fields. For example, a code made only of spaces leaves the button
        // unclickable.
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtVerifyCode.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code);
        tvBind.setClickable(enable);
        tvBind.setSelected(enable);
    }


    @Override
    public void show() {
        // Window setup happens here rather than in onCreate, so it is applied again on every show.
        DialogUtils.configureDialogWindow(this, R.style.AnimateDlgSlideBottomToTop, Gravity.CENTER, cancelable);
        // 20 dp of horizontal padding on each side of the decor view keeps the content away from
        // the screen edges.
        int margin = ScreenUtils.dp2px(activity, 20);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        setCancelable(cancelable);
        super.show();
    }
}
