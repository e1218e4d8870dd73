/*
 * Loads data for the income screen, which must be a MyIncomeActivity. loadWithdrawEnabled reads a
 * base value and loadWallet reads the user's e-wallet. Each call is bound to the view lifecycle,
 * sends errors to the error handler and passes its result to the view. The two calls share no
 * state and can run in any order.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.IncomeModel;
import net.mitetec.live.contract.MyIncomeView;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.MyIncomeModel;
import net.mitetec.live.ui.mine.MyIncomeActivity;

public class MyIncomePresenter extends BasePresenter<IncomeModel, MyIncomeView> {

    RxErrorHandler errorHandler;
    private Activity activity;

    public MyIncomePresenter(MyIncomeModel messageListModel, Activity fragment) {
        super(messageListModel, (MyIncomeActivity) fragment);
        this.activity = fragment;
    }

    /**
     * setEmptyVisible receives true only when the result code is 1, and false for any other code.
     * A failed reply or missing data leaves the view unchanged.
     */
    public void loadWithdrawEnabled() {

        mModel.fetchBaseValue()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess() && baseMessageWrapper.getData() != null){
                            mRootView.setEmptyVisible(baseMessageWrapper.getData().getResultCode() == 1);
                        }
                    }
                });
    }

    public void loadWallet() {
        mModel.fetchWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> userEWalletBaseMessageWrapper) {
                        AppLogger.logInfo("myWallet数据回调:" + userEWalletBaseMessageWrapper);
                        // A successful reply shows the wallet; otherwise the server's error
                        // message is toasted on the activity.
                        if (userEWalletBaseMessageWrapper != null && userEWalletBaseMessageWrapper.getSuccess()) {
                            mRootView.showWallet(userEWalletBaseMessageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity,  userEWalletBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

}
