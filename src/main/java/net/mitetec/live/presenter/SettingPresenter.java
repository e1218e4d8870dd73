/*
 * Backs a settings screen that loads the user's statistics, logs out, and closes the account.
 * showCloseAccountDialog gives a CloseAccountDialog this presenter's model, view and error
 * handler. When the user confirms with a verification code, it dismisses the dialog and calls
 * applyCloseAccount, which sends the code and shows a notice chosen by the server's result code.
 * logout clears the local session through CacheCenter only after the server reports success, then
 * opens the login screen. Each request is bound to the view's lifecycle, so it stops when the
 * screen goes away.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.LogoutModel;
import net.mitetec.live.contract.SettingStatisticView;
import net.mitetec.live.entity.user.LogoutApplyResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.model_contract.model.SettingModel;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mine.SettingActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.CloseAccountDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SettingPresenter extends BasePresenter<LogoutModel, SettingStatisticView> {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;

    @Inject
    public SettingPresenter(SettingModel settingModel, Activity activity) {
        // The activity must be a SettingActivity, which serves as the view, or the cast throws.
        super(settingModel, (SettingActivity) activity);
        this.activity = activity;
    }

    /**
     * The outcome depends on resultCode. Codes 0 and 2 show a plain success notice, and 1 shows a
     * notice that cannot be dismissed, whose confirm exits the app. Any other code, or an
     * unsuccessful response, shows nothing.
     */
    public void applyCloseAccount(String verifyCode) {
        mModel.applyCloseAccount(verifyCode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<LogoutApplyResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<LogoutApplyResp> logoutApplyRespBaseMessageWrapper) {
                        if (logoutApplyRespBaseMessageWrapper != null &&
                                logoutApplyRespBaseMessageWrapper.getSuccess()) {
                            int resultCode = logoutApplyRespBaseMessageWrapper.getData().getResultCode();
                            String title = activity.getResources().getString(R.string.notice);
                            if (resultCode == 0 || resultCode == 2) {
                                String message = activity.getResources().getString(R.string.request_success_massage);
                                DialogUtils.showTitledMessageDialog(activity, title, message);
                            } else if (resultCode == 1) {
                                String message = activity.getResources().getString(R.string.already_app_massage);
                                Dialog dialog = DialogUtils.showTitledMessageDialog(activity, title, message);
                                // With cancel hidden and the dialog non-cancelable, neither back
                                // nor an outside touch closes it. Confirm is the only action, and
                                // it runs AppManager.getAppManager().appExit() without dismissing the dialog here.
                                View cancelView = dialog.findViewById(R.id.cancel);
                                // findViewById relies on the dialog's layout having views with the
                                // ids cancel and confirm.
                                cancelView.setVisibility(View.GONE);
                                View confirmView = dialog.findViewById(R.id.confirm);
                                confirmView.setOnClickListener((btnView) -> {
                                    AppManager.getAppManager().appExit();
                                });
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                            }
                        }
                    }
                });
    }

    /**
     * Only a successful, non-null response reaches showStatistic. The overridden onError just
     * delegates to the error handler.
     */
    public void loadUserStatistic() {
        mModel.loadStatistic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> myStatisticRespBaseMessageWrapper) {
                        if (myStatisticRespBaseMessageWrapper != null &&
                                myStatisticRespBaseMessageWrapper.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + myStatisticRespBaseMessageWrapper);
                            mRootView.showStatistic(myStatisticRespBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    /**
     * An unsuccessful response leaves the local session untouched, so the user stays signed in on
     * this device.
     */
    public void logout() {
        mModel.logout()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper != null &&
                                baseMessageWrapper.getSuccess()) {
                            AppLogger.logInfo("logout:" + baseMessageWrapper);
                            CacheCenter.logout();
                            // The jumptomain extra travels to LoginBaseActivity.start in this
                            // Intent.
                            Intent intent = new Intent();
                            intent.putExtra("jumptomain", true);
                            LoginBaseActivity.start(activity, intent);
                        }
                    }
                });
    }

    /**
     * The phone number is passed to the dialog. The dialog also gets the model through
     * setApiService, the view through setPresenter and the shared error handler.
     */
    public void showCloseAccountDialog(String phone) {
        CloseAccountDialog closeAccountDialog = new CloseAccountDialog(activity, phone);
        closeAccountDialog.setApiService(mModel);
        closeAccountDialog.setPresenter(mRootView);
        closeAccountDialog.setErrorHandler(errorHandler);
        closeAccountDialog.setConfirmListener(new CloseAccountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String verifyCode) {
                // The dialog is dismissed before the request starts, so the result notice from
                // applyCloseAccount appears without it.
                closeAccountDialog.dismiss();
                applyCloseAccount(verifyCode);
            }
        });
        closeAccountDialog.show();
    }
}
