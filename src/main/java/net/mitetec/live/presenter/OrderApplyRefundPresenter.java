/*
 * Submits a refund request for an order and closes the screen once the server accepts it.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.model_contract.model.OrderApplyRefundModel;
import net.mitetec.live.contract.OrderRefundModel;
import net.mitetec.live.ui.mine.OrderApplyRefundActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

/**
 * The view type is Object, and the view is used only to bind the request to its lifecycle.
 */
public class OrderApplyRefundPresenter extends BasePresenter<OrderRefundModel, Object> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoader;

    private Activity activity;
    public OrderApplyRefundPresenter(OrderApplyRefundModel model, Activity activity) {
        // The cast requires an OrderApplyRefundActivity, otherwise the constructor throws
        // ClassCastException.
        super(model, (OrderApplyRefundActivity) activity);

        this.activity = activity;
    }

    /**
     * imageUrls is sent as one string, exactly as given. A null wrapper and a failed one both show
     * the same fixed failure toast, so the server's message is not shown; only success finishes
     * the activity.
     */
    public void applyRefund(String reason, String imageUrls, int orderId) {
        mModel.applyRefund(reason, imageUrls, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("applyChatRefund==>" + wrapper);
                            ToastUtils.showToastText(activity, "申请成功");
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, "申请失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then releases the image loader if one was set and drops the
        // error handler.
        super.onDestroy();

        if (imageLoader != null) {
            imageLoader.release();
            imageLoader = null;
        }

        errorHandler = null;
    }
}
