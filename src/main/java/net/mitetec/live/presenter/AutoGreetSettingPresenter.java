/*
 * Fetches the user's bank information and statistics for the auto-greet settings screen and
 * forwards each to the view. The two requests are independent; each runs on the IO scheduler, is
 * delivered on the main thread and is bound to the view's lifecycle. Only successful, non-null
 * responses reach the view.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.BankInfoModel;
import net.mitetec.live.contract.MyStatisticBankView;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.AutoGreetSettingModel;
import net.mitetec.live.ui.message.AutoGreetSettingActivity;

public class AutoGreetSettingPresenter extends BasePresenter<BankInfoModel, MyStatisticBankView> {
    RxErrorHandler errorHandler;

    /**
     * activity must be an AutoGreetSettingActivity, which serves as the view.
     */
    public AutoGreetSettingPresenter(AutoGreetSettingModel model, Activity activity) {
        super(model, (AutoGreetSettingActivity) activity);
    }

    /**
     * Makes one attempt only. Errors go to errorHandler, and an unsuccessful reply shows nothing.
     */
    public void loadBankInfo(){
        mModel.getUserBankInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserBankInfoResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserBankInfoResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("getMyBankInfo==>" + wrapper);
                            mRootView.showBankInfo(wrapper.getData());
                        }
                    }
                });
    }

    public void loadUserInfo(){
        // Unlike loadBankInfo, errors here trigger up to three delayed retries before the
        // subscriber sees them.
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
                            mRootView.showStatistic(wrapper.getData());
                        }
                    }
                });
    }
}
