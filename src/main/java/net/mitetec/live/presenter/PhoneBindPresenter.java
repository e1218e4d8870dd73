/*
 * Serves several account screens: anchor identity verification, mobile binding, contact
 * verification, and sending email or SMS codes. The constructor attaches the model, with the
 * hosting activity as the view, when that activity is one of three known screens. The code-sending
 * methods disable the send button, start a 60-second countdown registered with addDispose and fire
 * the request at once; the countdown's doFinally re-enables the button. The submission methods
 * toast the outcome and finish the activity on success. On failure they fall back to a fixed
 * string when the server's error message is empty.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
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
import net.mitetec.live.contract.AnchorVerificationModel;
import net.mitetec.live.contract.AnchorVerificationView;
import net.mitetec.live.entity.user.AnchorVerificationResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.PhoneBindModel;
import net.mitetec.live.ui.mine.IDVerificationActivity_1;
import net.mitetec.live.ui.mine.PhoneBindActivity;
import net.mitetec.live.ui.mine.PhoneBindActivity_1;

public class PhoneBindPresenter extends BasePresenter<AnchorVerificationModel, AnchorVerificationView> {
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Supplies the strings for countdown text and toasts, and is finished after a successful
     * submission.
     */
    private Activity activity;
    @Inject
    public PhoneBindPresenter(PhoneBindModel model, Activity activity) {
        // attach model and view according to the screen hosting this presenter
        if (activity instanceof PhoneBindActivity) {
            attach(model, (PhoneBindActivity) activity);
        } else if (activity instanceof IDVerificationActivity_1) {
            attach(model, (IDVerificationActivity_1) activity);
        } else if (activity instanceof PhoneBindActivity_1) {
            attach(model, (PhoneBindActivity_1) activity);
        }
        // Stored for every activity type, even one that matches none of the three branches, where
        // attach is not called.
        this.activity = activity;
    }

    /**
     * enableSendCodeButton and enableResendButton both set setSendCodeEnabled(true), undoing the
     * setSendCodeEnabled(false) made when a code is requested.
     */
    private void enableSendCodeButton() throws Exception {
        mRootView.setSendCodeEnabled(true);
    }

    /**
     * With TotalS 60, tick 0 shows 60 and the final tick, 59, shows 1.
     */
    private void showBindCountdown(final TextView mSendCaptcha, final int TotalS, long mCounts) throws Exception {
        mSendCaptcha.setText(activity.getString(R.string.app_seconds, TotalS - mCounts));
    }

    private void enableResendButton() throws Exception {
        mRootView.setSendCodeEnabled(true);
    }

    /**
     * Produces the same text as showBindCountdown and is the tick callback for sendUnbindCode.
     */
    private void showUnbindCountdown(final TextView mSendCaptcha, final int TotalS, long mCounts) throws Exception {
        mSendCaptcha.setText(activity.getString(R.string.app_seconds, TotalS - mCounts));
    }

    /**
     * 认证
     */
    public void verifyIdentity(int accountType,String idCardNo, String realName,int sex,String birthday,String address,String frontImage,String backImage,String handheldImage,String reason) {
        // Sends all ten fields as given. On success the activity finishes; otherwise the server's
        // error message is shown, or the server_error string when that message is null or empty.
        mModel.submitAnchorVerification(accountType,idCardNo,realName,sex,birthday,address,frontImage,backImage,handheldImage,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if(response.getSuccess()) {
                            ToastUtils.showToastText(activity,activity.getString(R.string.request_success));
                            activity.finish();
                        }else{
                            if(TextUtils.isEmpty(response.getErrorMessage())) {
                                ToastUtils.showToastText(activity, activity.getString(R.string.server_error));
                            }else{
                                ToastUtils.showToastText(activity, response.getErrorMessage());
                            }
                        }
                    }
                });
    }

    public void bindMobile(String mobile, String code, String access_token) {
        // Handles the outcome like verifyIdentity, except that the success and empty-message texts
        // are bind_success and bind_fail and a successful reply is logged.
        mModel.bindMobile(mobile,code,access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if(response.getSuccess()) {
                            AppLogger.logInfo("bindMobile==>"+response);
                            ToastUtils.showToastText(activity,activity.getString(R.string.bind_success));
                            activity.finish();
                        }else{
                            if(TextUtils.isEmpty(response.getErrorMessage())) {
                                ToastUtils.showToastText(activity, activity.getString(R.string.bind_fail));
                            }else{
                                ToastUtils.showToastText(activity, response.getErrorMessage());
                            }
                        }
                    }
                });
    }

    public void submitContactVerification(String mobile, String phonePrefix, String email, String code, String address) {
        // Handled exactly like verifyIdentity: the activity finishes on success; otherwise the
        // server's message is shown, or server_error when that message is empty.
        mModel.submitContactVerification(mobile,phonePrefix,email,code,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if(response.getSuccess()) {
                            ToastUtils.showToastText(activity,activity.getString(R.string.request_success));
                            activity.finish();
                        }else{
                            if(TextUtils.isEmpty(response.getErrorMessage())) {
                                ToastUtils.showToastText(activity, activity.getString(R.string.server_error));
                            }else{
                                ToastUtils.showToastText(activity, response.getErrorMessage());
                            }
                        }
                    }
                });
    }

    public void sendEmailCode(String email, final TextView mSendCaptcha) {
        mRootView.setSendCodeEnabled(false);

        // Tied to the presenter through addDispose rather than to the view lifecycle, so the
        // presenter's own disposal ends it and doFinally then re-enables the button. Ticks 0 to 59
        // show 60 down to 1.
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::enableSendCodeButton)
                .subscribe(i -> showBindCountdown(mSendCaptcha, 60, i)
                        ,throwable -> AppLogger.logInfo(throwable.toString())));

        // Starts at the same moment as the countdown. Only the success flag is logged, so neither
        // outcome changes the button or the countdown.
        mModel.sendEmailCode(email)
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

    public void sendUnbindCode(String mobileNo, final TextView mSendCaptcha) {
        mRootView.setSendCodeEnabled(false);

        // Same as sendEmailCode, but using enableResendButton and showUnbindCountdown.
        addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::enableResendButton)
                .subscribe(i -> showUnbindCountdown(mSendCaptcha, 60, i)
                        ,throwable -> AppLogger.logInfo(throwable.toString())));

        // Unlike sendEmailCode, this request passes 3 along with the number. The reply is only
        // logged.
        mModel.sendSms(mobileNo,3)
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

    /**
     * 获取认证状态
     */
    public void loadAnchorVerification() {
        // Only a successful reply that carries data reaches the view; any other reply shows
        // nothing.
        mModel.getVerificationResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AnchorVerificationResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AnchorVerificationResp> response) {
                        if(response.getSuccess() && response.getData() != null){
                            mRootView.showVerificationResult(response.getData());
                        }
                    }
                });
    }
}
