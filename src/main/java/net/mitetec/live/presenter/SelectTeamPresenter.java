/*
 * Runs a waiting screen for a grab-order request. startGrabOrder registers the order given to
 * setOrderId and keeps the returned grabId, which stopGrabOrder later sends with a fixed reason.
 * startCountdown counts down from 405 seconds and leaves the screen at timeout, while startBlink
 * calls showSuccess on the view every 700 ms. ApplyOrderMessage events tagged
 * tag_apply_grab_order_msg are parsed from JSON and appended to orderList, the list behind
 * getOrderAdapter's adapter, and tapping an entry opens that user's skill detail. Call setOrderId
 * before startGrabOrder, and getOrderAdapter before any event arrives, because the event handler
 * notifies orderAdapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.CountdownView;
import net.mitetec.live.contract.ResponseModel;
import net.mitetec.live.entity.CancelOderReason;
import net.mitetec.live.entity.ResponseObj;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.im.message.ApplyOrderMessage;
import net.mitetec.live.model_contract.model.SelectTeamModel;
import net.mitetec.live.ui.adapter.OrderContentAdapter;
import net.mitetec.live.ui.plaza.MatchGodActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.util.AppLogger;

import org.simple.eventbus.Subscriber;

public class SelectTeamPresenter extends BasePresenter<ResponseModel, CountdownView> {
    @Inject
    RxErrorHandler errorHandler;

    private OrderContentAdapter orderAdapter;
    private Activity activity;
    private int orderId;

    /**
     * Stays -1 until startGrabOrder gets a successful response.
     */
    private int grabId = -1;

    /**
     * Countdown length in seconds. It also sets how many ticks startCountdown takes.
     */
    private int countdownSeconds = 405;
    private List<ApplyGrabOrderResp.OrderContentBean> orderList = new ArrayList<>();

    @Inject
    public SelectTeamPresenter(SelectTeamModel selectTeamModel, Activity activity) {
        // The activity must be a MatchGodActivity, which serves as the view, or the cast throws.
        super(selectTeamModel, (MatchGodActivity) activity);
        this.activity = activity;
    }

    private void onOrderItemClick(View view, Object itemData, int position) {
        // position indexes orderList directly, so the adapter and the list must stay in step.
        ApplyGrabOrderResp.OrderContentBean itemVar = orderList.get(position);
        UserSkillDetailActivity.start(activity, null, itemVar.getUserSkillId());
    }

    private void onCountdownTick(Long seconds) throws Exception {
        // seconds is interval's tick index, starting at 0. Tick 5 shows 400 and tick 405 shows 0.
        // Tick 406 gives -1, which shows the timeout message and presses back.
        long countdownValue = countdownSeconds - seconds;
        if (countdownValue >= 0)
            mRootView.setCountdown(countdownValue);
        else {
            mRootView.showMessage("等待时间已到");
            activity.onBackPressed();
        }
    }

    private void onBlinkTick(Long blinkTick) throws Exception {
        mRootView.showSuccess();
    }

    public void stopGrabOrder() {
        // Sends grabId, which stays -1 until startGrabOrder succeeds. The outcome is only logged.
        int id = CancelOderReason.unthink.getId();
        mModel.stopGrabOrder(this.grabId, id)
                .compose(RxUtils.rxSchedulerIoToMain()).subscribe(s -> {
            AppLogger.logInfo("accept");
        }, throwable -> {
            AppLogger.logInfo("error");
        });
    }

    public OrderContentAdapter getOrderAdapter() {
        if (orderAdapter == null) {
            orderAdapter = new OrderContentAdapter(activity, orderList);
            orderAdapter.setOnItemClickListener((view, itemData, position) -> {
                onOrderItemClick(view, itemData, position);
            });
        }

        return orderAdapter;
    }

    public int getGrabId() {
        return grabId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so subscribers created from here on get a null handler.
        this.errorHandler = null;
    }

    @Subscriber(tag = "tag_apply_grab_order_msg")
    public void onEventOrderStateChange(MessageContent message) {
        // Any other MessageContent type is ignored.
        if (message instanceof ApplyOrderMessage) {
            ApplyOrderMessage msg = (ApplyOrderMessage) message;
            ApplyGrabOrderResp.OrderContentBean orderContent = new Gson().fromJson(msg.getOrderContent(),
                    ApplyGrabOrderResp.OrderContentBean.class);
            orderList.add(orderContent);
            orderAdapter.notifyDataSetChanged();
            mRootView.setOrderListVisible(true);
        }
    }

    public void startCountdown() {
        // The first tick comes at once, then one per second. take(countdownSeconds + 10) caps the
        // stream at 415 ticks, a few past the first negative value, and the lifecycle binding can
        // stop it earlier.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countdownSeconds + 10)
                .compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(seconds -> {
                    onCountdownTick(seconds);
                }, error -> {
                    AppLogger.logInfo(error.toString());
                });
    }

    public void startBlink(){
        // The first call comes after 700 ms and then every 700 ms until the lifecycle binding
        // disposes it. The tick value is not used.
        Observable.interval(700,700,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(aLong -> onBlinkTick(aLong));
    }

    public void startGrabOrder() {
        mModel.startGrabOrder(this.orderId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ResponseObj>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ResponseObj> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // This is the only place grabId is set. A failure shows the server's
                            // message and leaves grabId unchanged.
                            grabId = baseMessageWrapper.getData().getId();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
