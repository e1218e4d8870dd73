/*
 * Drives the task-order switch screen: loads the price setting to decide whether toggling is
 * allowed, loads the current switch state, and sends turn-on and turn-off requests. Each request
 * runs on the io scheduler, delivers on the main thread, is bound to the view's lifecycle and
 * routes errors to errorHandler. Successful replies update the view, while unsuccessful ones toast
 * the server's error message. turnOn and turnOff disable the tapped TextView until their request
 * ends, so a second tap cannot start an overlapping request.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.TaskOrderSettingView;
import net.mitetec.live.contract.SwitchModel;
import net.mitetec.live.entity.call.GetPriceSettingResp;
import net.mitetec.live.entity.call.SwitchStatusResp;
import net.mitetec.live.entity.call.UserOrderPriceSetting;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.TaskOrderSettingModel;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;

public class TaskOrderSettingPresenter extends BasePresenter<SwitchModel, TaskOrderSettingView> {

    /**
     * Passed to each ErrorHandleSubscriber here; it is not assigned in this class.
     */
    RxErrorHandler errorHandler;

    /**
     * Kept for showing toasts from the response callbacks.
     */
    private Activity activity;

    public TaskOrderSettingPresenter(TaskOrderSettingModel model, Activity activity) {
        // The cast requires the activity to be a TaskOrderSettingActivity, otherwise it throws
        // ClassCastException.
        super(model, (TaskOrderSettingActivity) activity);
        this.activity = activity;
    }

    public void loadPriceSetting() {
        mModel.loadPriceSetting()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<GetPriceSettingResp>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GetPriceSettingResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            UserOrderPriceSetting setting = wrapper.getData().getSetting();
                            // Toggling is allowed exactly when the reply carries a setting; a null
                            // setting forbids it.
                            mRootView.setCanDispatch(setting != null);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }

    /**
     * Only a successful reply carrying data updates the view; a successful reply with null data
     * falls into the else branch and toasts its error message.
     */
    public void loadSwitchStatus() {
        mModel.loadSwitchStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<SwitchStatusResp>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<SwitchStatusResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess() && wrapper.getData() != null) {
                            AppLogger.logInfo("getSwitchStatus==>" + wrapper);
                            // Only status code 1 counts as open; any other value, for example 0 or
                            // 2, shows the switch as closed.
                            mRootView.setTaskOrderOpen(wrapper.getData().getSwitchStatus() == 1);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }


    /**
     * Disables the view first and re-enables it in doFinally; the view is marked closed only after
     * the server confirms.
     */
    public void turnOff(TextView view) {
        view.setClickable(false);

        this.mModel.turnOffCallSwitch()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("turnOff==>" + wrapper);
                            mRootView.setTaskOrderOpen(false);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }


    /**
     * Mirrors turnOff: the view is disabled during the request and marked open only after a
     * successful reply.
     */
    public void turnOn(TextView view) {
        view.setClickable(false);

        this.mModel.turnOnCallSwitch()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("turnOn==>" + wrapper);

                            mRootView.setTaskOrderOpen(true);

                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }
}
