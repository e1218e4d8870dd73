/*
 * Loads a paged list of dispatch orders for a status value and keeps them in one list that the
 * lazily built adapter also holds. The screen sets the status and gets the adapter, then calls
 * loadOrders(true) for a first or refreshed page and loadOrders(false) for each further page. Each
 * response advances the page counter, fills the list, turns load-more on or off and notifies the
 * adapter. After each request ends, the empty state is worked out again from the list.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.DispatchOrderResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.ChatroomSendFlyerHistoryModel;
import net.mitetec.live.contract.DispatchOrderModel;
import net.mitetec.live.contract.SendFlyerHistoryView;
import net.mitetec.live.ui.adapter.chatroom.DispatchOrderAdapter;
import net.mitetec.live.ui.chatroom.ChatroomSendFlyerHistoryActivity;

public class ChatroomSendFlyerHistoryPresenter extends
    BasePresenter<DispatchOrderModel, SendFlyerHistoryView> {
    RxErrorHandler errorHandler;
    private DispatchOrderAdapter adapter;
    /**
     * The adapter built in getAdapter gets this list, and onNext clears and appends to this same
     * list instead of replacing it.
     */
    private List<DispatchOrderResp> orders = new ArrayList<>();
    private int status;
    /**
     * This is the next 1-based page to request; refresh resets it to 1 and each response advances
     * it.
     */
    private int page = 1;
    private Activity activity;

    public ChatroomSendFlyerHistoryPresenter(ChatroomSendFlyerHistoryModel model, Activity activity) {
        // The activity is cast to ChatroomSendFlyerHistoryActivity to act as the view, so any
        // other Activity type throws ClassCastException here.
        super(model, (ChatroomSendFlyerHistoryActivity)activity);
        this.activity = activity;
    }

    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(this.orders.isEmpty());
    }

    public void loadOrders(boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        mModel.loadDispatchOrders(this.status, this.page, 10)
            .compose(RxUtils.rxSchedulerIoToMain())
            .doFinally(() -> this.checkEmpty())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<DispatchOrderResp>>>(errorHandler) {
                @Override
                public void onNext(
                    final BaseMessageWrapper<PageInfo<DispatchOrderResp>> pageInfoBaseMessageWrapper) {
                    // The page advances on any response, even an empty one; a refresh requests
                    // page 1, and the next loadOrders(false) asks for page 2.
                    ChatroomSendFlyerHistoryPresenter.this.page++;
                    if (refresh) {
                        // The list is cleared only once a refresh response arrives, so the old
                        // rows stay while the request is in flight.
                        ChatroomSendFlyerHistoryPresenter.this.orders.clear();
                    }
                    // hasMore stays false when the wrapper, its data or its list is null, which
                    // turns load-more off.
                    boolean hasMore = false;
                    if (pageInfoBaseMessageWrapper != null &&
                        pageInfoBaseMessageWrapper.getData() != null &&
                        pageInfoBaseMessageWrapper.getData().getList() != null) {
                        // With a page size of 10, a reply of 10 items keeps load-more on and a
                        // reply of 7 turns it off.
                        List<DispatchOrderResp> items =
                            pageInfoBaseMessageWrapper.getData().getList();
                        // a full page means there may be more to load
                        hasMore = items.size() >= 10;
                        ChatroomSendFlyerHistoryPresenter.this.orders.addAll(items);
                    }
                    ChatroomSendFlyerHistoryPresenter.this.mRootView.setLoadMoreEnabled(hasMore);
                    // Only getAdapter sets the adapter, so getAdapter must run before any response
                    // arrives.
                    ChatroomSendFlyerHistoryPresenter.this.adapter.notifyDataSetChanged();
                }
            });
    }

    public DispatchOrderAdapter getAdapter() {
        // The adapter is built once over the orders list, and later calls return the same
        // instance.
        if (adapter == null) {
            adapter = new DispatchOrderAdapter(this.activity, this.orders);
        }
        return adapter;
    }

    public void setStatus(final int status) {
        // The next loadOrders call reads this value; setting it does not reset the page or reload.
        this.status = status;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }
}
