/*
 * Sends an order cancellation with a reason code for CancelOrderActivity; on success it returns
 * RESULT_OK to the caller and closes the screen, and otherwise it shows the reply's error message
 * and keeps the screen open.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.StopGrabOrderModel;
import net.mitetec.live.contract.PlainView;
import net.mitetec.live.model_contract.model.CancelOrderModel;
import net.mitetec.live.ui.plaza.CancelOrderActivity;

/**
 * CancelOrderActivity presenter
 */
public class CancelOrderPresenter extends BasePresenter<StopGrabOrderModel, PlainView> {
    /**
     * Handed to the ErrorHandleSubscriber; onDestroy sets it to null.
     */
    RxErrorHandler rxErrorHandler;
    private Activity activity;

    public CancelOrderPresenter(CancelOrderModel model, Activity activity) {
        // The activity passed in must be a CancelOrderActivity, or this cast throws
        // ClassCastException.
        super(model, (CancelOrderActivity) activity);
        this.activity = activity;
    }

    /**
     * The cancellation goes through the model's stopGrabOrder call with orderId and reason.
     */
    public void cancelOrder(int orderId, int reason) {
        mModel.stopGrabOrder(orderId, reason).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        if (resp.getSuccess()) {
                            // The result is set before finish so that the calling screen receives
                            // RESULT_OK when this one closes.
                            activity.setResult(Activity.RESULT_OK);
                            mRootView.showMessage("提交成功");
                            activity.finish();
                        } else {
                            mRootView.showMessage(resp.getErrorMessage());
                        }
                    }
                });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }
}
