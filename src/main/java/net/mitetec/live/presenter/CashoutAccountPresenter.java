/*
 * Fetches the user's withdrawal bank details and account statistics from the model and hands each
 * successful result to the view. Both requests subscribe on the IO scheduler, deliver on the
 * Android main thread, and are bound to the view's lifecycle so results stop arriving once the
 * view ends. A null or unsuccessful response is dropped without telling the view, and stream
 * errors go to the error-handling subscriber.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.UserWalletModel;
import net.mitetec.live.contract.UserBankView;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.CashoutAccountModel;
import net.mitetec.live.ui.mine.CashoutAccountActivity;

public class CashoutAccountPresenter extends BasePresenter<UserWalletModel, UserBankView> {
    RxErrorHandler rxErrorHandler;

    public CashoutAccountPresenter(CashoutAccountModel model, Activity activity) {
        // The activity is cast to CashoutAccountActivity, so passing any other Activity throws
        // ClassCastException at construction.
        super(model, (CashoutAccountActivity) activity);
    }

    public void loadBankInfo() {
        mModel.fetchBankInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserBankInfoResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserBankInfoResp> data) {
                        // Only a non-null response whose success flag is set reaches the view, so
                        // a failed lookup leaves the bank info display unchanged.
                        if (data != null && data.getSuccess()) {
                            AppLogger.logInfo("getMyBankInfo==>" + data);
                            mRootView.showBankInfo(data.getData());
                        }
                    }
                });
    }

    // 加载用户详情
    public void loadUserInfoDetail() {
        mModel.fetchStatistics()
                .retryWhen(new RetryWithDelay(3, 2 * 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> data) {
                        if (data != null && data.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + data);
                            mRootView.showStatistics(data.getData());
                        }
                    }
                });
    }
}
