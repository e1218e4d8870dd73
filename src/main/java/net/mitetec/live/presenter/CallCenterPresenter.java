/*
 * Runs the call-center order list: it pages grab orders from the model into a list shared with a
 * GrabOrderAdapter, opens the ordering boss's detail screen when a row is tapped, and applies for
 * an order from the row's pickup button. A successful application notifies that boss over
 * ImManager and then reloads the list from page 1, so the order's changed state comes back from
 * the server. getAdapter must run before any page arrives, since the reply handler calls
 * notifyDataSetChanged on the adapter field. After each page load the view is told whether the
 * list is empty and whether more pages can be loaded.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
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
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.GrabOrderModel;
import net.mitetec.live.contract.LoadableView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ApplyGrabOrderResp;
import net.mitetec.live.entity.message.GrabOrderResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.CallCenterModel;
import net.mitetec.live.ui.adapter.GrabOrderAdapter;
import net.mitetec.live.ui.message.CallCenterActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

/**
 * 呼叫中心
 */
public class CallCenterPresenter extends BasePresenter<GrabOrderModel, LoadableView> {
    /**
     * Handed to every ErrorHandleSubscriber; onDestroy sets it to null.
     */
    RxErrorHandler rxErrorHandler;
    PictureSelectorLoadEngine pictureEngine;
    private Activity activity;
    private GrabOrderAdapter adapter;
    /**
     * Shared with the adapter; click positions index into it.
     */
    private List<GrabOrderResp> orders = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on refresh and advanced by one on each reply.
     */
    private int page = 1;

    public CallCenterPresenter(CallCenterModel model, Activity activity) {
        // The activity passed in must be a CallCenterActivity, or this cast throws
        // ClassCastException.
        super(model, (CallCenterActivity) activity);
        this.activity = activity;
    }

    private void openUserDetail(View view, Object data, int position) {
        //打开详情页面
        GrabOrderResp order = orders.get(position);
        // Only the position is used: the tapped order's boss code picks whose detail screen opens.
        UserDetailActivity.start(activity, null, order.getBossCode());
    }

    private void updateEmptyState() throws Exception {
        //告知view层结果集是否为空
        mRootView.setEmptyVisible(orders.isEmpty());
    }

    /**
     * Only orderId goes to the server; bossCode is used just to address the IM message after a
     * successful application.
     */
    public void applyGrabOrder(int bossCode, int orderId){

        mModel.applyGrabOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ApplyGrabOrderResp>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ApplyGrabOrderResp> resp) {
                        AppLogger.logInfo("applyGrabOrder==>" + resp);
                        // A missing or unsuccessful reply is ignored without any toast.
                        if (null == resp || !resp.getSuccess()) {
                            return;
                        }

                        // When the order already has its maximum number of applicants the user is
                        // only told it is full; no IM message is sent and the list is not
                        // reloaded.
                        if (resp.getData().isReachMax()) {
                            ToastUtils.showToastText(activity, "报名已满");
                        } else {

                            ToastUtils.showToastText(activity, "报名成功");

                            ApplyGrabOrderResp.OrderContentBean content = resp.getData().getOrderContent();
                            // The boss code becomes its decimal string, e.g. 1024 gives "1024",
                            // and the order content is serialized to JSON with Gson as the message
                            // body.
                            ImManager.getInstance().sendApplyOrder(""+bossCode, new Gson().toJson(content));

                            // Reloads from page 1 so the order's new status replaces the old rows.
                            requestOrders(true);
                        }
                    }
                });


    }




    /**
     * Builds the adapter once over the shared orders list and wires row taps to the detail screen
     * and child taps to the application flow; later calls return the same instance.
     */
    public GrabOrderAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GrabOrderAdapter(activity, orders);
            adapter.setOnItemClickListener((View view, Object data, int position) -> {
                //打开详情页面
                openUserDetail(view, data, position);
            });

            adapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
                    GrabOrderResp order = orders.get(position);

                    // An application starts only from the pickup button and only while the
                    // order's status is 0. Taps in any other status are ignored.
                    if ( view.getId() == R.id.btn_pickup && 0 == order.getStatus() ) {
                        //立即报名
                        applyGrabOrder(order.getBossCode(),order.getGrabOrderId());
                    }
                }
            });
        }
        return adapter;
    }

    /**
     * Releases the picture engine when one was set and drops the error handler reference.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if(pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }
        this.rxErrorHandler = null;
    }

    /**
     * Loads one page of 10. Example: a refresh requests page 1 and leaves page at 2; the next call
     * without refresh requests page 2 and appends to the list.
     */
    public void requestOrders(boolean refresh) {
        final boolean finalRefresh = refresh;

        if (refresh) page = 1;

        mModel.getGrabOrderPage(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<GrabOrderResp>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<GrabOrderResp>> resp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + resp);
                        // Advances on every reply, even one that has no list.
                        page ++;
                        if (finalRefresh) {
                            orders.clear();
                        }
                        boolean hasMore = false;
                        if (resp != null && resp.getData() != null &&
                                resp.getData().getList() != null) {
                            List<GrabOrderResp> resultSet = resp.getData().getList();

                            //没有取到页大小，说明没有更多了
                            if (resultSet.size() >= 10) {
                                hasMore = true;
                            }

                            orders.addAll(resultSet);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
