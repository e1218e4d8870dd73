/*
 * Handles the cash-out screen's three server calls: loading the current cash-out info, fetching a
 * quote for an entered amount, and submitting the request. Each call subscribes on an io thread,
 * observes on the main thread and is bound to the view's lifecycle, so its reply is handled on the
 * main thread and its stream ends with the view. Info and quote replies go to two different view
 * methods, and a failed one is shown as a toast with the reply's error message. Only a successful
 * submission closes the activity.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.CashoutModel;
import net.mitetec.live.contract.CashoutView;
import net.mitetec.live.entity.user.UserCashoutResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.CashOutMoneyModel;
import net.mitetec.live.ui.mine.CashOutMoneyActivity;

public class CashOutMoneyPresenter extends BasePresenter<CashoutModel, CashoutView> {
    /**
     * Handed to every ErrorHandleSubscriber in this class.
     */
    RxErrorHandler rxErrorHandler;
    private Activity activity;

    public CashOutMoneyPresenter(CashOutMoneyModel model, Activity activity) {
        // The activity passed in must be a CashOutMoneyActivity, or this cast throws
        // ClassCastException.
        super(model, (CashOutMoneyActivity) activity);
        this.activity = activity;
    }

    /**
     * diamond, amount and accountType are sent as given, with no checks here. On success the screen
     * closes; otherwise the reply's error message is shown.
     */
    public void submitCashout(double diamond, double amount, int accountType) {
        mModel.submitCashout(diamond, amount, accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> resp) {
                        if (null != resp && resp.getSuccess()) {
                            AppLogger.logInfo("userGoldExchange==>"+resp);
                            ToastUtils.showToast(activity, R.string.cashout_where_request_created_successfully);
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * The info reply goes to showCashoutResult, while quotes from loadCashoutPreview go to
     * showCashout.
     */
    public void loadCashoutInfo() {
        mModel.loadCashout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> resp) {
                        if (null == resp || !resp.getSuccess()) {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                            return;
                        }
                        mRootView.showCashoutResult(resp.getData());
                    }
                });
    }

    /**
     * amount and fromGroup are passed straight to the quote request with no checks here; a
     * successful quote is shown with showCashout.
     */
    public void loadCashoutPreview(double amount, double fromGroup) {
        mModel.loadCashoutQuote(amount, fromGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserCashoutResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserCashoutResp> resp) {
                        if (null == resp || !resp.getSuccess()) {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                            return;
                        }
                        mRootView.showCashout(resp.getData());
                    }
                });
    }
}
