/*
 * Each login method shows the loading dialog, blocks the triggering button, and runs a model
 * request that is bound to the view's lifecycle; doFinally restores the button. Facebook and
 * Twitter first fetch a state string and chain the login request on it. Google takes two calls:
 * requestGoogleToken stores a state string and starts the Google sign-in, and loginWithGoogle
 * later sends the returned token together with the stored string. The agreed flag, set from
 * outside, decides where handleLoginResult navigates. sendSmsCode runs a separate 60-step
 * countdown on a text view alongside its request.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.api.google.GoogleLoginManager;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.LoginView;
import net.mitetec.live.contract.AccountLoginModel;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.LoginModel;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.LoginPhoneActivity;
import net.mitetec.live.ui.mian.LoginPswActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

/**
 * Drives every login path: code, password, Facebook, Google and Twitter. All successful responses end
 * in handleLoginResult.
 */
public class LoginActivityPresenter extends BasePresenter<AccountLoginModel, LoginView> {

    /**
     * Handed to every ErrorHandleSubscriber below and cleared in onDestroy.
     */
    RxErrorHandler rxErrorHandler;
    /**
     * The constructor's timer uses a local variable of the same name, which goes to addDispose
     * rather than into this field.
     */
    private Disposable disposable;
    private Activity activity;
    /**
     * Holds the data string from loadGoogleState, not a token from Google; loginWithGoogle sends
     * it as its second argument, so requestGoogleToken must have succeeded first or null is sent.
     */
    private String googleIdToken;
    /**
     * False makes handleLoginResult close the login screens and launch MainActivity only if it is
     * not already running; true makes it launch MainActivity directly.
     */
    private boolean agreed;

    public LoginActivityPresenter(LoginModel model, Activity activity) {
        // The checks run in this order and the first match is attached as the view.
        if (activity instanceof LoginBaseActivity) {
            attach(model, (LoginBaseActivity) activity);
        } else if (activity instanceof LoginPhoneActivity) {
            attach(model, (LoginPhoneActivity) activity);
        } else if (activity instanceof LoginPswActivity) {
            attach(model, (LoginPswActivity) activity);
        }
        // Requires the activity to be a FragmentActivity; the created instance is not kept.
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) activity);
        this.activity = activity;

        // A one-shot timer: after one second, onCountdownTick runs on the main thread and calls
        // checkActivityAlive.
        Disposable disposable = io.reactivex.Observable.just(1).delay(1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onCountdownTick, throwable -> {
                    AppLogger.logInfo("throwable==>" + throwable.getMessage());
                });

        addDispose(disposable);
    }

    public void handleIntent(Intent intent) {

    }

    //登录
    private ObservableSource loginByTwitterObservable(String token, String secret, BaseMessageWrapper state) throws Exception {
        // The state data must be a CharSequence. An empty source completes with no item, so
        // handleLoginResult never runs, which is why loading is dismissed here.
        if (TextUtils.isEmpty((CharSequence) state.getData())) {
            ToastUtils.showToast(activity , R.string.internet_error);
            DialogUtils.getInstance().dismissLoading();
            return io.reactivex.Observable.empty();
        } else
            return mModel.loginByTwitter(token, secret, (String) state.getData());
    }

    /**
     * A successful response stores the user in CacheCenter, initialises LiveDataCenter and posts
     * tag_login_success before any navigation; a null response only dismisses loading.
     */
    private void handleLoginResult(BaseMessageWrapper<MyUserInfo> resp) {
        DialogUtils.getInstance().dismissLoading();
        MyUserInfo userInfo = null;
        if (resp != null) {
            if (resp.getSuccess()) {
                // Both names refer to the same user object.
                MyUserInfo data = userInfo = resp.getData();
                CacheCenter.login(data);
                LiveDataCenter.initData(data, activity);
                EventBus.getDefault().post(userInfo, "tag_login_success");
                // With sex 0 the registration page opens with the avatar and nickname, and the
                // method returns without closing the login screen.
                if (data.getSex() == 0) { //性别未设置
                    RegistAndCodeActivity.start(activity, null, userInfo.getAvatar(), userInfo.getNickname());
                    return;
                } else if (!this.agreed) {
                    // The result code is set on the view's activity, which need not be the same
                    // object as this.activity.
                    Activity currentActivity = mRootView.getActivity();
                    currentActivity.setResult(Activity.RESULT_OK);
                    // A LoginBaseActivity finishes itself; any other screen is backed out, and
                    // then every LoginBaseActivity in AppManager's list is finished.
                    if (activity instanceof LoginBaseActivity)
                        ((LoginBaseActivity) activity).finishWithAnimation();
                    else {
                        activity.onBackPressed();
                        List<Activity> activities = AppManager.getAppManager().getActivityList();
                        if (activities != null && !activities.isEmpty()) {
                            for (Activity act : activities) {
                                if (act instanceof LoginBaseActivity) {
                                    ((LoginBaseActivity) act).finishWithAnimation();
                                }
                            }
                        }
                    }
                    // The list is scanned after those finish calls, and MainActivity is launched
                    // only if none is present, so a second one is not started.
                    boolean mainFound = false;
                    for (Activity act : AppManager.getAppManager().getActivityList()) {
                        if (act instanceof MainActivity) {
                            mainFound = true;
                            break;
                        }
                    }
                    if (!mainFound)
                        MainActivity.launch(activity, null);
                    return;
                }
                // Reached only when agreed is true; MainActivity is launched without checking for
                // an existing one.
                MainActivity.launch(activity, null);
                return;
            } else
                ToastUtils.showToastText(activity, resp.getErrorMessage());
        }
    }

    private void checkActivityAlive() {
        if (activity != null && activity.isFinishing()) {
        }
    }

    private void enableResend() throws Exception {
        mRootView.setSendCodeEnabled(true);
    }

    private void updateCountdown(TextView tv, int totalDuration, Long aLong) throws Exception {
        // Shows totalDuration minus the tick: with 60, tick 0 shows 60 and tick 59 shows 1.
        tv.setText(activity.getString(R.string.resend_with_duration, totalDuration - aLong));
    }

    private void onCountdownTick(Integer integer) throws Exception {
        checkActivityAlive();
    }

    /**
     * Calls loginByFacebook with the code and the state's data. An
     * empty state toasts, dismisses loading and returns an empty source.
     */
    private ObservableSource loginByFacebookObservable(String code, BaseMessageWrapper state) throws Exception {
        if (TextUtils.isEmpty((CharSequence) state.getData())) {
            ToastUtils.showToast(activity , R.string.internet_error);
            DialogUtils.getInstance().dismissLoading();
            return io.reactivex.Observable.empty();
        } else
            return mModel.loginByFacebook(code, (String) state.getData());
    }

    /**
     * Calls loginByCode. The button stays unclickable and unselected until
     * the lambda passed to x restores both. Success dismisses loading through handleLoginResult,
     * and errors dismiss it directly.
     */
    public void loginWithCode(View btn, String phone, String code) {
        DialogUtils.getInstance().showLoading(activity);
        DialogUtils.getInstance().setLoadingText(activity.getResources().getString(R.string.loading));
        btn.setClickable(false);
        btn.setSelected(false);
        mModel.loginByCode(phone, code)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    btn.setClickable(true);
                    btn.setSelected(true);
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyUserInfo>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to rxErrorHandler before the dialog is
                        // dismissed.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyUserInfo> resp) {
                        handleLoginResult(resp);
                    }
                });
    }

    /**
     * Sends loginByPassword. Button and loading handling follow loginWithCode.
     */
    public void loginWithPassword(View btn, String phone, String password) {
        DialogUtils.getInstance().showLoading(activity);
        DialogUtils.getInstance().setLoadingText(activity.getResources().getString(R.string.loading));
        btn.setClickable(false);
        btn.setSelected(false);
        mModel.loginByPassword(phone, password)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    btn.setClickable(true);
                    btn.setSelected(true);
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyUserInfo>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyUserInfo> resp) {
                        handleLoginResult(resp);
                    }
                });
    }

    /**
     * The send-code button is disabled while the 60-step countdown runs, and enableResend enables it
     * again from x. The countdown starts before the send request, whatever its outcome.
     */
    public void sendSmsCode(String phone, TextView tv) {
        mRootView.setSendCodeEnabled(false);
        // interval(0, 1s).take(60) emits 0 through 59, the first at once, so the text counts 60
        // down to 1, and doFinally then re-enables the button; this timer is disposed through
        // addDispose, not the view lifecycle.
        Disposable disposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::enableResend)
                .subscribe((Long aLong) -> updateCountdown(tv, 60, aLong),
                        (Throwable e) -> {
                            AppLogger.logInfo(e.toString());
                        });
        addDispose(disposable);

        mModel.sendCode(phone)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        // The server's message text is toasted whether or not the send succeeded.
                        AppLogger.logInfo("发送短信状态:" + resp.getSuccess());
                        ToastUtils.showLongToastText(activity, resp.getErrorMessage());
                    }
                });
    }

    public void requestGoogleToken(View btn, final int rc_gsucess_login) {
        DialogUtils.getInstance().showLoading(activity);
        DialogUtils.getInstance().setLoadingText(activity.getResources().getString(R.string.loading));
        btn.setClickable(false);
        mModel.loadGoogleState()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> btn.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<String> resp) {
                        // A null or empty state shows the network-error toast and does not start
                        // Google sign-in; loading is dismissed in both branches.
                        if (resp == null || TextUtils.isEmpty(resp.getData())) {
                            ToastUtils.showToast(activity , R.string.internet_error);
                        } else {
                            googleIdToken = resp.getData();
                            // The sign-in result comes back to the activity under the request code
                            // rc_gsucess_login.
                            GoogleLoginManager.getGoogleIdToken(activity, rc_gsucess_login);
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    /**
     * Loads a state, then logs in through loginByFacebookObservable. No loading text is set
     * here, unlike the other flows.
     */
    public void loginWithFacebook(View btn, String code) {
        DialogUtils.getInstance().showLoading(activity);
        btn.setClickable(false);
        mModel.loadFacebookState()
                .flatMap((BaseMessageWrapper state) -> {
                    return loginByFacebookObservable(code, state);
                })
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> btn.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyUserInfo>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyUserInfo> resp) {
                        handleLoginResult(resp);
                    }
                });
    }

    public void loginWithGoogle(String idToken) {
        DialogUtils.getInstance().showLoading(activity);
        DialogUtils.getInstance().setLoadingText(activity.getResources().getString(R.string.loading));
        // This flow blocks no button; loading is dismissed by handleLoginResult or by onError.
        mModel.loginByGoogle(idToken, googleIdToken)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyUserInfo>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyUserInfo> resp) {
                        handleLoginResult(resp);
                    }
                });
    }

    /**
     * Loads a state, then logs in through loginByTwitterObservable.
     */
    public void loginWithTwitter(View btn, String token, String secret) {
        DialogUtils.getInstance().showLoading(activity);
        btn.setClickable(false);
        mModel.loadTwitterState()
                .flatMap((BaseMessageWrapper state) -> loginByTwitterObservable(token, secret, state))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> btn.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyUserInfo>>(rxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyUserInfo> resp) {
                        handleLoginResult(resp);
                    }
                });
    }

    public boolean isAgreed() {
        return agreed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Cleared after super.onDestroy has run.
        this.rxErrorHandler = null;
    }
}
