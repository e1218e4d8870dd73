/*
 * Lists dispatch orders for DispatchCenterActivity and lets the user join the room behind an
 * order. loadOrders pages ten orders at a time into the list the adapter was built with, and
 * reports load-more and empty state to the view after each request, so getOrderAdapter must run
 * before the first load. Tapping an order's pickup button goes through requestPermissionAndJoin,
 * which needs the record-audio permission and a logged-in user before joinChatroom asks the server
 * and opens the room.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.DispatchOrderListResp;
import net.mitetec.live.model_contract.model.DispatchCenterModel;
import net.mitetec.live.contract.DispatchModel;
import net.mitetec.live.contract.LoadStateView;
import net.mitetec.live.ui.adapter.DispatchOrderAdapter;
import net.mitetec.live.ui.message.DispatchCenterActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 调单中心
 */
public class DispatchCenterPresenter extends BasePresenter<DispatchModel, LoadStateView> {
    /**
     * Shared by the subscribers and the permission request, and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * No method here creates it; onDestroy releases it when present.
     */
    PictureSelectorLoadEngine pictureSelectorEngine;

    private Activity activity;
    private DispatchOrderAdapter orderAdapter;
    private RxPermissions permissions;

    private List<DispatchOrderListResp> orders = new ArrayList<>();

    /**
     * Next page to request; it starts at 1 and grows by one per successful response.
     */
    private int pageNum = 1;

    /**
     * The activity must be a DispatchCenterActivity that is also a FragmentActivity, since it is
     * cast both ways here.
     */
    public DispatchCenterPresenter(DispatchCenterModel model, Activity activity) {
        super(model, (DispatchCenterActivity)activity);
        this.activity = activity;

        permissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Joins a room by id. The loading dialog closes in doFinally whether the call succeeds, fails
     * or is disposed.
     */
    private void joinChatroom(String password, int roomId) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.fetchJoinChatroom(password, roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> value) {
                        if(!value.getSuccess()) {
                            // "4005" shows a fixed string resource; any other failure shows the
                            // server's own message.
                            if("4005".equals(value.getErrorCode())) {
                                ToastUtils.showToast(activity, 2131821795);
                            }else {
                                ToastUtils.showToastText(activity, value.getErrorMessage());
                            }
                        }else {
                            // Unlike the daily task flow, no action type is passed to the router.
                            BaseRouter.startChatroom(activity, value);//启动聊天室界面
                        }
                    }
                });
    }


    /**
     * Called from doFinally, so the empty view is updated after failed loads too.
     */
    private void checkOrdersEmpty() throws Exception {
        mRootView.setEmptyVisible(orders.isEmpty());
    }

    public DispatchOrderAdapter getOrderAdapter() {
        if(orderAdapter == null) {
            orderAdapter = new DispatchOrderAdapter(activity, orders);
            // Row clicks do nothing; only the pickup button acts.
            orderAdapter.setOnItemClickListener((view, item, position) -> {});
            orderAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
                    //点击加入按钮，加入该订单所在的房间
                    if(view.getId() == R.id.btn_pickup && view.getTag() == null) {
                        // Only a pickup button whose tag is null starts a join. The order at that
                        // position supplies the room id, and no password is sent.
                        DispatchOrderListResp order = orders.get(position);
                        requestPermissionAndJoin(null, order.getRoomId());
                    }
                }
            });
        }
        return orderAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pictureSelectorEngine != null) {
            pictureSelectorEngine.release();
            pictureSelectorEngine = null;
        }
        this.errorHandler = null;
    }


    /**
     * A permanent denial opens the settings dialog, a plain denial shows a long toast, and only a
     * grant goes on to the login check.
     */
    public void requestPermissionAndJoin(String password, int roomId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                ToastUtils.showLongToast(activity, 2131821979);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Without a cached user the login page opens, and the join is not resumed
                // afterwards.
                if(CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(password, roomId);
            }
        }, permissions, errorHandler);
    }

    /**
     * @param refresh 是否从第一页重新加载
     */
    public void loadOrders(boolean refresh) {
        // The page resets before the request, while the old orders are cleared only once the
        // response arrives.
        if(refresh) {
            pageNum = 1;
        }

        mModel.fetchDispatchOrders(pageNum, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    checkOrdersEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<DispatchOrderListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<DispatchOrderListResp>> popularList) {
                        AppLogger.logInfo("listMyDispatchOrder:"+popularList);
                        // Counted per response, even an empty one, so a refresh followed by two
                        // more loads requests pages 1, 2 and 3.
                        pageNum++;
                        if(refresh) {
                            orders.clear();
                        }
                        boolean end = false;
                        if(popularList != null && popularList.getData() != null &&
                                popularList.getData().getList() != null) {
                            List<DispatchOrderListResp> data = popularList.getData().getList();
                            // end is true only when at least a full page of 10 arrived, and that
                            // value goes to setLoadMoreEnabled.
                            end = data.size() >=  10;
                            orders.addAll(data);
                        }
                        mRootView.setLoadMoreEnabled(end);
                        // Precondition: getOrderAdapter must already have been called, as the
                        // adapter is notified here without a check.
                        orderAdapter.notifyDataSetChanged();
                    }
                });
    }

}
