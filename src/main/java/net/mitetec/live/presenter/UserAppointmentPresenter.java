/*
 * Backs an appointment booking screen: places an order, loads tickets and loads the target user's
 * detail. A successful order opens the order detail for the returned order number and finishes
 * this activity. Replies are observed on the main thread, but loadTickets, unlike the other two
 * methods, subscribes without the RxLifecycleUtils binding.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.OrderModel;
import net.mitetec.live.contract.UserInfoView;
import net.mitetec.live.entity.plaza.OrderReq;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.UserTicketResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.UserAppointmentModel;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;

public class UserAppointmentPresenter extends BasePresenter<OrderModel, UserInfoView> {

    /**
     * Passed to every subscriber here; it is not assigned in this class.
     */
    RxErrorHandler errorHandler;

    private Activity activity;

    public UserAppointmentPresenter(UserAppointmentModel model, Activity activity) {
        // The cast requires the activity to be a UserAppointmentActivity, otherwise it throws
        // ClassCastException.
        super(model, (UserAppointmentActivity) activity);
        this.activity = activity;
    }

    /**
     * Submits the request; only the order number from the reply is used, to open its detail
     * screen.
     */
    public void confirmOrder(OrderReq resp) {
        mModel.createOrder(resp)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<OrderReq>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<OrderReq> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("orderConfirmAgoraChatOrder==>" + wrapper);
                            OrderReq orderResp = wrapper.getData();
                            OrderDetailActivity.startOrderDetail(activity, null, orderResp.getOrderNo());
                            // Finishing after starting the detail screen removes the booking
                            // screen from the back stack.
                            activity.finish();
                        } else {
                            // Unsuccessful replies toast the server message and keep the screen
                            // open so the user can retry.
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }


    public void loadTickets() {
        // Passes the ticket list from a successful reply straight to the view; unsuccessful
        // replies are ignored.
        this.mModel.getTickets(2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<List<UserTicketResp>>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserTicketResp>> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {

                            List<UserTicketResp> tickets = wrapper.getData();

                            mRootView.showTickets(tickets);

                        }
                    }
                }));
    }

    /**
     * Shows the detail of the given user on success; an unsuccessful reply leaves the view
     * unchanged.
     */
    public void loadUserInfo(int userId) {

        mModel.getUserDetail(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            mRootView.showUserInfo(wrapper.getData());
                        }
                    }
                }));
    }

}
