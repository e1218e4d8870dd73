/*
 * Backs the Alipay binding screen. loadUserInfo fetches the user's statistics and hands them to
 * the view, and bindAccount submits an account, then either closes the activity or shows an error
 * toast. Both requests run on the IO scheduler, deliver on the main thread and are bound to the
 * view's lifecycle, and stream errors go to the error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.StatisticView;
import net.mitetec.live.contract.VerifyModel;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.AlipayBindModel;
import net.mitetec.live.ui.mine.AlipayBindActivity;

public class AlipayBindPresenter extends BasePresenter<VerifyModel, StatisticView> {
    RxErrorHandler errorHandler;
    private Activity activity;

    /**
     * activity must be an AlipayBindActivity for the cast to the view; it is also kept so toasts
     * can be shown and the screen finished.
     */
    public AlipayBindPresenter(AlipayBindModel model, Activity activity) {
        super(model, (AlipayBindActivity) activity);
        this.activity = activity;
    }

    public void loadUserInfo(){
        // Errors are retried up to three times with a delay before they reach the subscriber. A
        // null or unsuccessful response leaves the view unchanged.
        mModel.getMyStatistic()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + wrapper);
                            mRootView.showMyStatistic(wrapper.getData());
                        }
                    }
                });
    }

    public void bindAccount(String account){
        mModel.bindAccount(account).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // On success the method shows a toast and finishes the activity. On
                        // failure it shows the server's error message, or a generic failure text
                        // when that message is null or empty.
                        if(wrapper.getSuccess()) {
                            AppLogger.logInfo("iccardBind==>" + wrapper);
                            ToastUtils.showToast(activity, R.string.notice_opt_success);
                            activity.finish();
                        } else {
                            if(TextUtils.isEmpty(wrapper.getErrorMessage())) {
                                ToastUtils.showToast(activity, R.string.err_opt_fail);
                            }else{
                                ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            }
                        }
                    }
                });
    }
}
