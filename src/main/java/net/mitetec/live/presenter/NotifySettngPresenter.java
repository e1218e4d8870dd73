/*
 * Turns two notification settings on or off, each with its own model call. Each switch method
 * makes the view unclickable, shows a loading dialog and sends the request. Only after the server
 * reports success does it set the matching checked state on the view; on failure it shows the
 * server's error message. So the view shows a new state only once the server has confirmed it.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.FollowNotifyModel;
import net.mitetec.live.contract.FollowNotifyView;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.NotifySettingModel;
import net.mitetec.live.ui.mine.NotifySettngActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class NotifySettngPresenter extends BasePresenter<FollowNotifyModel, FollowNotifyView> {

    RxErrorHandler errorHandler;

    private Activity activity;

    /**
     * The activity must be a NotifySettngActivity, because it is cast to become the view.
     */
    public NotifySettngPresenter(NotifySettingModel model, Activity activity) {
        super(model, (NotifySettngActivity) activity);
        this.activity = activity;
    }

    public void switchNewFollowerNotify(View v, boolean enable) {
        // Clicks are blocked until doFinally runs. doFinally comes after the lifecycle compose, so
        // it also runs when the lifecycle disposes the request.
        v.setClickable(false);
        DialogUtils.getInstance().showLoading(activity);
        mModel.setNewFollowerNotifyEnabled(enable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> v.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the shared errorHandler first, and then the loading
                        // dialog is closed. onNext closes the dialog on its own, since the dialog
                        // is not closed in doFinally.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        if (wrapper.getSuccess()) {
                            AppLogger.logInfo("switchNewFollowerNotify==>" + wrapper);
                            // The checked state is set to the value that was requested, and only
                            // after success. On failure the view's state is not changed here.
                            mRootView.setNewFollowerNotifyChecked(enable);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as switchNewFollowerNotify, using setLiveNotifyEnabled and setLiveNotifyChecked.
     */
    public void switchPublisherLiveNotify(View v, boolean enable) {
        // As with the follower switch, clicks stay blocked from here until doFinally runs.
        v.setClickable(false);
        DialogUtils.getInstance().showLoading(activity);
        mModel.setLiveNotifyEnabled(enable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> v.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        if (wrapper.getSuccess()) {
                            AppLogger.logInfo("switchPublisherLiveNotify==>" + wrapper);
                            // Only the live-notify state changes here; the follower state is not
                            // touched.
                            mRootView.setLiveNotifyChecked(enable);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }
}
