/*
 * Loads order records one page at a time for a list fragment and opens the order screen or the
 * appointment screen when a row is tapped. getAdapter builds one PaidOrderAdapter over orderList.
 * loadOrders appends each page to that same list and then redraws the adapter, so getAdapter must
 * be called before the first page arrives. pageIndex is the shared paging state: a refresh resets
 * it to 1, and every delivered page advances it. When a request ends, the view's empty state is
 * set from whether orderList is empty.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.GridRefreshView;
import net.mitetec.live.contract.TakeOrderModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.OrderRecordModel;
import net.mitetec.live.ui.adapter.PaidOrderAdapter;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.ui.mine.OrderRecordFragment;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;

public class OrderRecordPresenter extends BasePresenter<TakeOrderModel, GridRefreshView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageLoadEngine;

    private PaidOrderAdapter adapter;
    /**
     * Cleared and appended in place by loadOrders and never reassigned; both click handlers index
     * into it by adapter position.
     */
    private List<TakeOrderDetailResp> orderList = new ArrayList<>();
    private Activity activity;

    @Inject
    public OrderRecordPresenter(OrderRecordModel model, Fragment fragment) {
        super(model, (OrderRecordFragment) fragment);
        activity = fragment.getActivity();
    }

    /**
     * Looks up the tapped row in orderList by its position and opens the order detail screen for
     * that row's order number, passing null as the second argument.
     */
    private void onOrderItemClick(View view, Object item, int position){
        TakeOrderDetailResp liveOrderBean = orderList.get(position);
        OrderDetailActivity.startOrderDetail(activity, null,liveOrderBean.getOrderNo());
    }

    private void onOrderChildClick(SuperBaseAdapter adapter, View view, int position){
        TakeOrderDetailResp liveOrderBean = orderList.get(position);
        // Only the tv_continue view opens the appointment screen, and only when it has no
        // tag. A tagged view is ignored.
        if(view.getId() == R.id.tv_continue && view.getTag() == null) {
            Intent intent = new Intent();
            intent.putExtra("userCode", liveOrderBean.getUserCode());
            UserAppointmentActivity.start(activity,intent);
        }
    }
    /**
     * Builds the adapter on the first call only, so orderStatus takes effect only then; a later
     * call with a different status returns the adapter built for the first one.
     */
    public PaidOrderAdapter getAdapter(int orderStatus) {
        if(adapter == null){
            adapter = new PaidOrderAdapter(activity, orderList, orderStatus);
            adapter.setOnItemClickListener((view, item, position) -> onOrderItemClick(view, item, position));
            adapter.setOnItemChildClickListener((adapter,view, position) -> onOrderChildClick(adapter,view, position));
        }
        return adapter;
    }

    /**
     * The next page to request, starting at 1. loadOrders resets it on refresh and increments it
     * once for each reply it receives.
     */
    private int pageIndex = 1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageLoadEngine != null) {
            this.imageLoadEngine.release();
            this.imageLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Requests page pageIndex with 10 rows per page. For example, a refresh sets pageIndex to 1,
     * the reply raises it to 2, and the next non-refresh call asks for page 2 and appends its
     * rows. Load-more stays enabled only when a page brings back at least 10 rows, so a page of 7
     * ends paging; a null data or list counts as zero rows.
     */
    public void loadOrders(boolean isRefresh,int orderStatus,int customerType) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // Status 0 uses getChatOrders and any other value uses getChatRefunds.
        // orderStatus itself is not sent; only customerType, 1, pageIndex and the page size 10
        // are.
        if(orderStatus == 0) {
            mModel.getChatOrders(customerType, 1,pageIndex,10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(this::finishRefreshWhenEmpty)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> result) {
                            AppLogger.logInfo("qryChatOrderList:" + result);
                            boolean nextPageEnable = false;
                            // Advanced on every reply, including an empty or null one, so the next
                            // load-more asks for the following page either way.
                            pageIndex++;
                            // The list is cleared here, after the reply arrives, so the old rows
                            // stay on screen while a refresh is still in flight.
                            if (isRefresh) {
                                orderList.clear();
                            }
                            if (result != null && result.getData() != null && result.getData().getList() != null) {
                                List<TakeOrderDetailResp> liveOrderBeanList = result.getData().getList();
                                if (liveOrderBeanList.size() >= 10) nextPageEnable = true;
                                orderList.addAll(liveOrderBeanList);
                            }
                            mRootView.setLoadMoreEnabled(nextPageEnable);
                            // Relies on getAdapter having already created adapter.
                            adapter.notifyDataSetChanged();
                        }
                    });
        }else{
            // Handles the reply the same way as the status-0 branch; only the endpoint and the
            // finally callback differ, and that callback has the same effect.
            mModel.getChatRefunds(customerType, 1,pageIndex,10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(this::finishLoadMoreWhenEmpty)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> result) {
                            AppLogger.logInfo("qryChatOrderList:" + result);
                            boolean nextPageEnable = false;
                            pageIndex++;
                            if (isRefresh) {
                                orderList.clear();
                            }
                            if (result != null && result.getData() != null && result.getData().getList() != null) {
                                List<TakeOrderDetailResp> liveOrderBeanList = result.getData().getList();
                                if (liveOrderBeanList.size() >= 10) nextPageEnable = true;
                                orderList.addAll(liveOrderBeanList);
                            }
                            mRootView.setLoadMoreEnabled(nextPageEnable);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Runs when the request completes, fails or is disposed, so the empty view follows orderList
     * even after an error.
     */
    private void finishLoadMoreWhenEmpty() throws Exception {
        mRootView.setEmptyVisible(orderList.isEmpty());
    }

    private void finishRefreshWhenEmpty() throws Exception {
        mRootView.setEmptyVisible(orderList.isEmpty());
    }

}
