/*
 * Drives a password reset screen. sendCode starts a 60-second on-screen countdown and requests a
 * captcha at the same moment; resetPassword submits the code together with the new password.
 * Network errors in both flows go to the injected RxErrorHandler. The send-code button stays
 * disabled from sendCode until the countdown completes or is disposed with the view. A successful
 * reset shows a toast and finishes the activity, and any other reply shows a failure toast.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.PasswordModel;
import net.mitetec.live.contract.PasswordResetView;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.PasswordResetModel;
import net.mitetec.live.ui.mine.PasswordResetActivity;

public class PasswordResetPresenter extends BasePresenter<PasswordModel, PasswordResetView> {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    @Inject
    public PasswordResetPresenter(PasswordResetModel model, Activity activity) {
        super(model, (PasswordResetActivity) activity);
        this.activity = activity;
    }

    public void sendCode(final TextView mSendCaptcha){
        // The view gets setSendCodeEnabled(false) before the countdown starts; enableSendCodeButton
        // sets it back to true.
        mRootView.setSendCodeEnabled(false);

        // interval emits 0, 1, ... 59 one second apart, and take(60) stops there; showCountdown
        // renders 60 minus the tick, so the text reads 60, 59, ... 1. doFinally comes after the
        // lifecycle binding, so the button is re-enabled both when the countdown completes and
        // when the view's lifecycle disposes it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::enableSendCodeButton)
                .subscribe(i -> showCountdown(mSendCaptcha, 60, i)
                        ,throwable -> AppLogger.logInfo(throwable.toString()));

        // Runs in parallel with the countdown. Only the reply's success flag is logged, so a
        // failed send neither stops the countdown nor re-enables the button early.
        mModel.fetchCaptcha()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if(response != null){
                            AppLogger.logInfo("发送状态:"+response.getSuccess());
                        }
                    }
                });
    }

    private void enableSendCodeButton() throws Exception {
        mRootView.setSendCodeEnabled(true);
    }

    private void showCountdown(final TextView mSendCaptcha, final int TotalS, long mCounts) throws Exception {
        // Tick 0 shows 60 and tick 59 shows 1 when TotalS is 60.
        mSendCaptcha.setText(activity.getString(R.string.app_seconds, TotalS - mCounts));
    }

    /**
     * A null reply and a reply whose success flag is false both lead to the failure toast and
     * leave the screen open.
     */
    public void resetPassword(String code,String pwd) {
        mModel.resetPassword(code,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper != null && baseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("resetPwd==>"+baseMessageWrapper);
                            ToastUtils.showToastText(activity,activity.getString(R.string.password_reset_success));
                            activity.finish();
                        }else{
                            ToastUtils.showToastText(activity,activity.getString(R.string.password_reset_fail));
                        }
                    }
                });
    }
}
