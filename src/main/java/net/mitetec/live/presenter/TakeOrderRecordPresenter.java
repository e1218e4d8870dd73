/*
 * Loads order detail records page by page for a fragment's list. It keeps the shared orders list,
 * the next page number, the load-more switch and the empty state in step. Each response adds to
 * the list, or replaces it on a refresh, moves the page forward, and notifies the adapter made by
 * getAdapter.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.model_contract.model.TakeOrderRecordModel;
import net.mitetec.live.contract.TakeOrderRecordView;
import net.mitetec.live.contract.TakeOrderListModel;
import net.mitetec.live.ui.adapter.OrderRefundAdapter;
import net.mitetec.live.ui.message.TakeOrderRecordFragment;
import net.mitetec.live.util.AppLogger;

public class TakeOrderRecordPresenter extends BasePresenter<TakeOrderListModel, TakeOrderRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageLoadEngine;
    private Activity activity;
    private List<TakeOrderDetailResp> orders = new ArrayList<>();
    private OrderRefundAdapter adapter;
    private int page = 1;

    /**
     * The fragment must be a TakeOrderRecordFragment. Its activity is read once, when the
     * presenter is built.
     */
    @Inject
    public TakeOrderRecordPresenter(TakeOrderRecordModel model, Fragment fragment) {
        super(model, (TakeOrderRecordFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void updateEmptyState() throws Exception {
        mRootView.setEmptyVisible(orders.isEmpty());
    }

    /**
     * Built lazily over the same orders list. loadOrders calls notifyDataSetChanged on it
     * directly, so it must exist before any response arrives.
     */
    public OrderRefundAdapter getAdapter() {
        if (adapter == null) {
            adapter = new OrderRefundAdapter(activity, orders);
            adapter.setOnItemClickListener((view, viewType, position) -> {

            });
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
        errorHandler = null;
    }

    /**
     * Requests pages of 10. A refresh resets page to 1 but clears old orders only once new data
     * arrives, and doFinally updates the empty state after success or failure.
     */
    public void loadOrders(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getTakeOrderDetails(2, page, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()->updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<TakeOrderDetailResp>> messageWrapper) {
                        AppLogger.logInfo("qryChatOrderList:" + messageWrapper);
                        page++;
                        if (isRefresh) {
                            orders.clear();
                        }
                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                            List<TakeOrderDetailResp> takeOrderDetailResps = messageWrapper.getData().getList();
                            // Load-more stays on only for a full page: 10 items enable it, while
                            // fewer items or a missing list disable it.
                            if (takeOrderDetailResps.size() >= 10) {
                                hasMore = true;
                            }
                            orders.addAll(takeOrderDetailResps);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }

                });
    }
}
