/*
 * Drives the order detail screen. cancelOrder, finishOrder and confirmAgoraChatOrder each send one
 * request and, on success, call loadChatOrderDetail, which refetches the order and passes it to
 * the view's showChatOrder. startCountdown shows a countdown in a TextView and closes the activity
 * when the countdown ends. Payment confirmation shows a loading dialog during the request, and for
 * error code "1028" it offers the recharge screen instead of a plain failure toast.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.model_contract.model.OrderDetailModel;
import net.mitetec.live.contract.ChatOrderModel;
import net.mitetec.live.contract.ChatOrderView;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * Network requests are bound to the view's lifecycle, while the countdown subscription is
 * registered with the presenter through addDispose.
 */
public class OrderDetailPresenter extends BasePresenter<ChatOrderModel, ChatOrderView> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoader;

    private Activity activity;
    public OrderDetailPresenter(OrderDetailModel model, Activity activity) {
        // The cast requires an OrderDetailActivity, otherwise the constructor throws
        // ClassCastException.
        super(model, (OrderDetailActivity) activity);

        this.activity = activity;
    }

    /**
     * Declared throws Exception so it can serve as the doOnTerminate Action. It runs on the main
     * thread because that step follows the switch to the main scheduler.
     */
    private void closeOnCountdownEnd() throws Exception {
        ToastUtils.showToast(activity, R.string.hint_take_order_finished);
        activity.finish();
    }

    /**
     * Confirm starts InvestMoneyNewActivity with a null second argument; cancel does nothing here.
     */
    private void showRechargeDialog(final String title) {
        String content = CommonUtils.getStringRes(activity, R.string.hint_send_failed_and_recharge);
        String seek = CommonUtils.getStringRes(activity, R.string.button_lose_seek);
        String cancel = CommonUtils.getStringRes(activity, R.string.button_lose_cancel);
        DialogUtils.showConfirmMessageDialog(activity, null, content, seek, cancel, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                InvestMoneyNewActivity.start(activity, null);
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }

    /**
     * Ticks every millisecond with no initial delay, and take limits it to countdown ticks. The
     * text shows countdown minus the tick. For example, with countdown 3000 the text goes from
     * 3000 down to 1. On completion or error, doOnTerminate shows a toast and closes the screen.
     */
    public void startCountdown(long countdown, TextView tvTimer){
        addDispose(Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(countdown)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doOnTerminate(() -> closeOnCountdownEnd())
                .subscribe(d -> tvTimer.setText(DateUtils.formatMillis(countdown - d, DateUtils.MINUTE_SECOND_FORMAT)),
                        t -> {
                            AppLogger.logInfo(t.toString());
                        }));
    }

    /**
     * On success the detail is refetched before the toast. A null or failed wrapper shows the
     * order-finished hint rather than the server's message.
     */
    public void cancelOrder(String orderNo, int userCode){
        mModel.cancelOrder(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("finishTakeOrder==>" + wrapper);
                            loadChatOrderDetail(orderNo);
                            ToastUtils.showToast(activity, R.string.hint_send_success);
                        } else {
                            ToastUtils.showToast(activity, R.string.hint_take_order_finished);
                        }
                    }
                });
    }

    // 刷新订单状态
    public void loadChatOrderDetail(String orderNo) {
        mModel.fetchOrderDetail(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatOrderDetailResp>>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper<ChatOrderDetailResp> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("chatOrderDetail==>" + wrapper);
                            mRootView.showChatOrder(wrapper.getData());
                        }
                    }
                });
    }

    /**
     * Sends the service time and userId through the model's finishOrder. On success it reloads the
     * detail, as cancelOrder does.
     */
    public void finishOrder(String orderNo, String serviceTime, int userId){
        mModel.finishOrder(orderNo, serviceTime, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A null or failed wrapper shows the same order-finished hint as in
                        // cancelOrder.
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("finishTakeOrder==>" + wrapper);
                            loadChatOrderDetail(orderNo);
                            ToastUtils.showToast(activity, R.string.hint_send_success);
                        } else {
                            ToastUtils.showToast(activity, R.string.hint_take_order_finished);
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

    public void confirmAgoraChatOrder(String orderNo, int taskId, int depositType) {
        // The loading dialog opens before the request and is closed either in onError, after the
        // base handling, or at the end of onNext, whichever runs.
        DialogUtils.getInstance().showLoading(activity);
        mModel.payOrder(orderNo, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler){
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("orderConfirmAgoraChatOrder==>" + wrapper);
                            loadChatOrderDetail(orderNo);
                            ToastUtils.showToast(activity, R.string.hint_confirm_order_success);
                        } else if(wrapper != null && "1028".equals(wrapper.getErrorCode())){
                            showRechargeDialog(orderNo);
                        } else {
                            ToastUtils.showToast(activity, R.string.hint_send_failed);
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }
}
