/*
 * Handles the first step of changing a phone number on PhoneVerificationActivity. sendVerifySms
 * disables the send button, runs a 60-second countdown and requests an SMS. changeMobileVerify
 * submits phoneNo to verifyChangeMobile. After a successful check it shows a toast, opens
 * PhoneBindActivity and finishes the current screen; any other reply shows an SMS failure toast.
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
import net.mitetec.live.contract.ChangeMobileModel;
import net.mitetec.live.contract.SubmitView;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.PhoneVerificationModel;
import net.mitetec.live.ui.mine.PhoneBindActivity;
import net.mitetec.live.ui.mine.PhoneVerificationActivity;

public class PhoneVerificationPresenter extends BasePresenter<ChangeMobileModel, SubmitView> {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    @Inject
    public PhoneVerificationPresenter(PhoneVerificationModel model, Activity activity) {
        super(model, (PhoneVerificationActivity) activity);
        this.activity = activity;
    }

    /**
     * The countdown's doFinally target, so the button comes back whether the countdown completes
     * or is disposed.
     */
    private void enableSendCodeButton() throws Exception {
        mRootView.setSendCodeEnabled(true);
    }

    /**
     * With TotalS 60, tick 0 shows 60 and the last tick, 59, shows 1.
     */
    private void showCountdown(final TextView mSendCaptcha, final int TotalS, long mCounts) throws Exception {
        mSendCaptcha.setText(activity.getString(R.string.app_seconds, TotalS - mCounts));
    }

    /**
     * 更换手机验证
     */
    public void changeMobileVerify(String phoneNo) {
        // A null reply and a false success flag both give the sms_failed toast and keep this
        // screen open.
        mModel.verifyChangeMobile(phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper != null && baseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("changeMobileVerifySms==>"+baseMessageWrapper);
                            ToastUtils.showToastText(activity,activity.getString(R.string.sms_success));
                            // PhoneBindActivity is started with no extras before finish(), so the
                            // flow moves on to it.
                            PhoneBindActivity.start(activity,null);
                            activity.finish();
                        }else{
                            ToastUtils.showToastText(activity,activity.getString(R.string.sms_failed));
                        }
                    }
                });
    }

    public void sendVerifySms(final TextView mSendCaptcha) {
        mRootView.setSendCodeEnabled(false);

        // Registered with addDispose, so it is bound to the presenter rather than to the view
        // lifecycle.
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::enableSendCodeButton)
                .subscribe(i -> showCountdown(mSendCaptcha, 60, i)
                        ,throwable -> AppLogger.logInfo(throwable.toString())));

        // Takes no arguments. Only the reply's success flag is logged, and the reply never stops
        // the countdown.
        mModel.sendChangeMobileSms()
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

}
