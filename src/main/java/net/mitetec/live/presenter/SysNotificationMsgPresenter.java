/*
 * Shows the user's push-notification records page by page and acts on a tapped record. loadRecords
 * fetches pages of 10 into the records list shared with the adapter from getAdapter, keeps track
 * of the next page number, and tells the view whether more pages exist and whether the list is
 * empty. A tap reads the record's JSON extras and then opens a web page, joins a chat room, or
 * opens an order's details. Joining a room first needs audio-recording permission and a logged-in
 * user.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.MobPushRecord;
import net.mitetec.live.model_contract.model.SysNotificationMsgModel;
import net.mitetec.live.contract.PushRecordModel;
import net.mitetec.live.contract.PushRecordView;
import net.mitetec.live.ui.adapter.MobPushRecordAdapter;
import net.mitetec.live.ui.message.SysNotificationMsgActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotificationMsgPresenter extends BasePresenter<PushRecordModel, PushRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageLoadEngine;
    private Activity activity;
    /**
     * The adapter is given this same list, so it is changed in place and the adapter is notified;
     * it is never replaced.
     */
    private List<MobPushRecord> records = new ArrayList<>();
    private MobPushRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. A refresh resets it, and each delivered response moves
     * it forward.
     */
    private int page = 1;
    private RxPermissions rxPermissions;

    @Inject
    public SysNotificationMsgPresenter(SysNotificationMsgModel model, Activity activity) {
        super(model, (SysNotificationMsgActivity) activity);
        this.activity = activity;
        this.rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    private void updateEmptyState()throws Exception {
        mRootView.setEmptyVisible(records.isEmpty());
    }

    /**
     * Created once and then reused. loadRecords notifies it directly, so this must be called
     * before any page arrives.
     */
    public MobPushRecordAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MobPushRecordAdapter(activity, records);
            adapter.setOnItemClickListener((view, viewType, position) -> {
                onRecordClick(view, viewType, position);
            });
        }
        return adapter;
    }

    /**
     * Each key is read only when present. A non-empty h5 URL wins, then a roomId other than -1,
     * then a non-empty orderNo; for example, extras {"roomId":12,"orderNo":"A1"} join room 12.
     * Invalid JSON is printed and the tap does nothing.
     */
    private void onRecordClick(View view, Object viewType, int position) {
        try {
            MobPushRecord record = records.get(position);
            if (!TextUtils.isEmpty(record.getExtras())) {
                JSONObject jsonObject = new JSONObject(record.getExtras());

                String orderId = "";
                String html5 = "";
                int roomId = -1;
                if (jsonObject.has("orderNo")) {
                    orderId = jsonObject.getString("orderNo");
                }
                if (jsonObject.has("h5")) {
                    html5 = jsonObject.getString("h5");
                }
                if (jsonObject.has("roomId")) {
                    roomId = jsonObject.getInt("roomId");
                }
                if (!TextUtils.isEmpty(html5)) {
                    WebViewActivity.startWebViewActivity(activity, ImageUrlConfig.getGlobalUrl(html5), null);
                } else if (roomId != -1) {
                    checkLoginAndJoin(null, roomId);
                } else if (!TextUtils.isEmpty(orderId)) {
                    OrderDetailActivity.startOrderDetail(activity, null, orderId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After the base teardown it releases the injected image engine and drops the error handler.
     * The null check makes a second call harmless.
     */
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
     * A record tap reaches this with a null code and a room id. Permanent denial opens the
     * permission settings dialog and a plain denial shows a long toast. If no user is logged in,
     * the user is sent to the login screen instead of joining.
     */
    public void checkLoginAndJoin(String chatroomCode, int chatroomId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showLongToast(activity, R.string.sina_not_allow);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    //未登录去登录
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinChatroom(chatroomCode, chatroomId);
                }
            }
        }, rxPermissions, errorHandler);
    }

    private void joinChatroom(String chatroomCode, int chatroomId) {
        DialogUtils.getInstance().showLoading(activity);
        // doFinally dismisses the loading dialog on success, error or disposal alike. Error code
        // "4005" is shown as room_is_full, and any other failure shows the server's message.
        mModel.fetchJoinChatroom(chatroomCode, chatroomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> messageWrapper) {
                        if (!messageWrapper.getSuccess()) {
                            if ("4005".equals(messageWrapper.getErrorCode())) {
                                ToastUtils.showToast(activity, R.string.room_is_full);
                            } else {
                                ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                            }
                            return;
                        }
                        BaseRouter.startChatroom(activity, messageWrapper);
                    }
                });
    }

    /**
     * A refresh resets page to 1 before the request, but onNext clears the old records only when
     * new data arrives, so the list stays visible in the meantime. doFinally updates the empty
     * state after both success and failure.
     */
    public void loadRecords(boolean isRefresh, int type) {
        if (isRefresh) {
            page = 1;
        }
        mModel.fetchPushRecords(page, 10, type).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()->updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MobPushRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<MobPushRecord>> messageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + messageWrapper);
                        page++;
                        if (isRefresh) {
                            records.clear();
                        }
                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                            List<MobPushRecord> orders = messageWrapper.getData().getList();
                            // Only a full page turns load-more on: 10 items enable it, while 7
                            // items or a missing list disable it.
                            if (orders.size() >= 10) {
                                hasMore = true;
                            }
                            records.addAll(orders);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }

                });
    }
}
