/*
 * Drives a paged list of dispatch-order invitations. loadOrders fetches ten orders per page into
 * the orders list behind TakeOrderDetailAdapter, and the adapter's buttons accept or refuse an
 * order. Both actions reload the list from page one once the server reports success, and accepting
 * also sends a private IM notice. Tapping a row opens a private chat with that order's user.
 * getOrderAdapter must be called before any page response arrives, since loadOrders refreshes
 * orderAdapter in onNext.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.OrderMessageModel;
import net.mitetec.live.contract.TakeOrderMessageModel;
import net.mitetec.live.contract.PagedGridView;
import net.mitetec.live.ui.adapter.TakeOrderDetailAdapter;
import net.mitetec.live.ui.message.OrderMessageFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 *  派单邀请
 */
public class OrderMessagePresenter extends BasePresenter<TakeOrderMessageModel, PagedGridView>  {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoader;

    private Activity activity;
    private TakeOrderDetailAdapter orderAdapter;
    /**
     * Backing list for orderAdapter: adapter positions index into it, and loadOrders clears it and
     * appends to it.
     */
    private List<TakeOrderDetailResp> orders = new ArrayList<>();

    /**
     * Next page, counted from 1. Only a successful response adds one, and a reset puts it back to
     * 1.
     */
    private int pageIndex = 1;

    public OrderMessagePresenter(OrderMessageModel model, Fragment rootView) {
        // The cast requires rootView to be an OrderMessageFragment, otherwise the constructor
        // throws ClassCastException.
        super(model, (OrderMessageFragment) rootView);

        activity = rootView.getActivity();
    }

    private void openUserChat(View view, Object obj, int pos) {
        TakeOrderDetailResp user = orders.get(pos);
        // The chat target is the order's user code as a String, labelled with the order's
        // nickname.
        ImManager.getInstance().startPrivateChat2(activity, String.valueOf(user.getUserCode()), user.getNickname());
    }

    /**
     * Runs from doFinally, so the empty view is updated after both success and error.
     */
    private void checkEmptyOrders() throws Exception{
        mRootView.setEmptyVisible(orders.isEmpty());
    }

    /**
     * The loading dialog opens before the request and closes in onError or at the end of onNext.
     * getOrderAdapter passes getUserId as senderId and getUserCode as illicitUserId, and on
     * success the notice goes to illicitUserId. A failed wrapper only closes the dialog.
     */
    public void acceptTakeOrder(final String orderNo, int senderId, int illicitUserId) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.addTakeOrder(orderNo, senderId).subscribeOn(Schedulers.io())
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
                            AppLogger.logInfo("addTakeOrder==>" + wrapper);
                            ImManager.getInstance().sendPrivateNotice(illicitUserId + "", "陪陪已收到订单，会尽快确认");
                            loadOrders(true);
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    public TakeOrderDetailAdapter getOrderAdapter() {
        if (orderAdapter == null) {
            orderAdapter = new TakeOrderDetailAdapter(activity, orders);
            orderAdapter.setOnItemClickListener((view, obj, position) -> openUserChat(view, obj, position));

            orderAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
                    TakeOrderDetailResp order = orders.get(position);
                    // Buttons whose tag is set are ignored; btn_cancel refuses and btn_sure
                    // accepts the tapped order.
                    if (view.getId() == R.id.btn_cancel && view.getTag() == null) {
                        refuseOrder(position, order.getOrderNo(), order.getUserId());
                    } else if (view.getId() == R.id.btn_sure && view.getTag() == null) {
                        acceptTakeOrder(order.getOrderNo(), order.getUserId(), order.getUserCode());
                    }
                }
            });
        }
        return orderAdapter;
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

    public void loadOrders(boolean reset) {
        // Only the page resets here; the old rows stay until the new page arrives and onNext
        // clears the list.
        if (reset) {
            pageIndex = 1;
        }
        mModel.listTakeOrders(2, pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmptyOrders())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> wrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapper);
                        pageIndex++;
                        if (reset) {
                            orders.clear();
                        }

                        boolean hasMore = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<TakeOrderDetailResp> list = wrapper.getData().getList();
                            // The page size is 10, so a page of 10 orders enables load more and a
                            // page of 7 disables it; a missing list adds nothing and disables it.
                            hasMore = list.size() >= 10;
                            orders.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        orderAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void refuseOrder(int pos, String orderNo, int userId) {
        // Success reloads the whole list from page 1; a null or failed wrapper changes nothing and
        // shows nothing.
        mModel.refuseTakeOrder(orderNo, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("refuseTakeOrder==>" + wrapper);
                            loadOrders(true);
                        }
                    }
                });
    }
}
