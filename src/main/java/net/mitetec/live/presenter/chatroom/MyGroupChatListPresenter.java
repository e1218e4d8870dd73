/*
 * Backs both the user's own group-chat list screen and the group-chat creation screen. It pages
 * the user's rooms into roomList, joins a tapped room, reads which room types may be created and
 * creates a room. Join and create both pass the same gate: audio-recording permission first, then
 * login. roomList is shared state: loadRooms fills it, the adapter from getAdapter displays it,
 * item clicks index into it, and hideLoading shows the empty view from its size.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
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
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.MyGroupChatListModel;
import net.mitetec.live.contract.GroupChatTypeView;
import net.mitetec.live.contract.RoomCreateModel;
import net.mitetec.live.ui.adapter.ChatRoomListAdapter;
import net.mitetec.live.ui.chatroom.CreateGroupChatActivity;
import net.mitetec.live.ui.chatroom.MyGroupChatListActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MyGroupChatListPresenter extends BasePresenter<RoomCreateModel, GroupChatTypeView> {

    /**
     * Passed to every ErrorHandleSubscriber and permission request here; onDestroy sets it to
     * null.
     */
    RxErrorHandler errorHandler; //用于处理请求错误的帮助类

    private RxPermissions rxPermissions;

    private Activity activity;
    private List<ListRoomInfo> roomList = new ArrayList<>();
    private ChatRoomListAdapter adapter;
    // 可创建的房间类型
    private List<Integer> types;
    /**
     * The next page to request, starting at 1. A refresh resets it to 1, and each delivered page
     * increments it.
     */
    private int pageIndex = 1;

    /**
     * The model and view are attached only for MyGroupChatListActivity or CreateGroupChatActivity.
     * The activity is still kept, and cast to FragmentActivity for RxPermissions, so any activity
     * must be a FragmentActivity.
     */
    public MyGroupChatListPresenter(MyGroupChatListModel model, Activity activity) {
        if (activity instanceof MyGroupChatListActivity) {
            attach(model, (MyGroupChatListActivity) activity);
        } else if (activity instanceof CreateGroupChatActivity) {
            attach(model, (CreateGroupChatActivity) activity);
        }
        this.activity = activity;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Runs in loadRooms' doFinally, so the empty view matches roomList after success and after
     * failure.
     */
    private void hideLoading() throws Exception {
        mRootView.setEmptyVisible(roomList.isEmpty());
    }

    /**
     * 请求加入直播间,先检查权限,未登录时跳转登录
     */
    private void requestJoinRoom(View view, String pwd, int roomId) {
        // joinRoom runs only after permission is granted and a current user exists.
        // Never-ask-again opens the settings dialog, a plain denial shows a toast, and a
        // logged-out user goes to login without joining.
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissionList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissionList) {
                ToastUtils.showLongToast(activity, R.string.message_permission_not_granted);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinRoom(view, pwd, roomId);
                }
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 开始加入直播间
     */
    private void createRoom(String name, int tagId, int typeId) {
        DialogUtils.getInstance().showLoading(activity);
        // The request goes through createRoom with the name, tag id and type id. On success the
        // chatroom opens and this activity finishes. On failure the server's message is shown and
        // the activity stays.
        mModel.createRoom(name, tagId, typeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            DialogUtils.getInstance().dismissLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {

            @Override
            public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                if (wrapper.getSuccess()) {
                    ClickUtils.resetLastClick();
                    BaseRouter.startChatroom(activity, wrapper);
                    // Finishing after startChatroom removes this screen from the back stack, so
                    // leaving the new chatroom does not return here.
                    activity.finish();
                } else {
                    ToastUtils.showLongToastText(activity, wrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * Works like the join in the main list presenter but takes only an id. It has no error-code
     * handling, so every response, failed or not, goes to startChatroom.
     */
    private void joinRoom(View view, String pwd, int roomId) {
        DialogUtils.getInstance().showLoading(activity);
        view.setClickable(false);
        mModel.joinChatroom(pwd, roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            DialogUtils.getInstance().dismissLoading();
            view.setClickable(true);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {

            @Override
            public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                BaseRouter.startChatroom(activity, wrapper);
            }
        });
    }

    /**
     * 列表点击事件
     */
    private void onAdapterItemClick(View view, Object data, int position) {
        // position indexes roomList, the list the adapter was built on; rooms joined from this
        // list are tried without a password.
        requestJoinRoom(view, null, roomList.get(position).getId());
    }

    public void loadChatroomTypes() {
        // Reads from local storage only and passes the result to the view unchanged, even when it
        // is null or empty.
        List<ChatroomType> list = LitePalUtil.getChatroomTypeByRoomType(ChatroomTypeId.ROOM_GROUP);
        mRootView.showChatroomTypes(list);
    }

    public void loadRooms(boolean isRefresh) {
        // A refresh restarts at page 1. roomList is cleared only when the response arrives, so the
        // old rows stay visible while the request is in flight.
        if (isRefresh) {
            pageIndex = 1;
        }
        // Pages hold 10 rooms. For example, a refresh requests page 1; if it returns 10 rooms,
        // pageIndex becomes 2 and load-more stays enabled, but if it returns 7, load-more is
        // turned off. A failed request leaves pageIndex and roomList unchanged.
        mModel.fetchMyRooms(pageIndex, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> listBaseMessageWrapper) {
                AppLogger.logInfo("loadPageList:" + listBaseMessageWrapper);
                // Incremented for any delivered response, even one with no data, so the next
                // load-more asks for the following page.
                pageIndex++;
                if (isRefresh) {
                    roomList.clear();
                }
                boolean hasMore = false;
                if (listBaseMessageWrapper != null && listBaseMessageWrapper.getData() != null && listBaseMessageWrapper.getData().getList() != null) {
                    List<ListRoomInfo> list = listBaseMessageWrapper.getData().getList();
                    // A full page of 10 or more is taken to mean that more pages may follow; a
                    // shorter page ends paging.
                    if (list.size() >= 10) {
                        hasMore = true;
                    }
                    roomList.addAll(list);
                }
                mRootView.setLoadMoreEnabled(hasMore);
                // Relies on getAdapter having created the adapter before the first page arrives.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 退出对话框
     */
    public void showExitDialog(String message) {
        String title = CommonUtils.getStringRes(activity, R.string.errorTipTitle);
        // Only the confirm callback finishes the activity; any other way of closing the dialog
        // leaves the screen open.
        DialogUtils.showDismissableMessageDialog(activity, title, message, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both the error handler and the permission helper are set to null after the base
        // teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.rxPermissions = null;
    }

    public void loadCanCreateRoomTypes(LinearLayout v) {
        // The loading dialog appears only outside MyGroupChatListActivity, but doFinally dismisses
        // it in every case.
        if (!(activity instanceof MyGroupChatListActivity)) {
            DialogUtils.getInstance().showLoading(activity);
        }
        // v stays unclickable until a success with a non-empty type list. For example, a success
        // with an empty list or a failed response leaves it disabled, and a failure also shows the
        // server's message.
        if (v != null) {
            v.setClickable(false);
        }
        mModel.fetchCreatableRoomTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> DialogUtils.getInstance().dismissLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CanCreateRoomTypeResp>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<CanCreateRoomTypeResp> respBaseMessageWrapper) {
                if (respBaseMessageWrapper.getSuccess()) {
                    if (respBaseMessageWrapper.getData() == null || respBaseMessageWrapper.getData().getTypes() == null || respBaseMessageWrapper.getData().getTypes().isEmpty()) {
                        return;
                    }
                    types = respBaseMessageWrapper.getData().getTypes();
                    if (v != null) {
                        v.setClickable(true);
                    }
                } else {
                    mRootView.showMessage(respBaseMessageWrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * 有密码的处理
     */
    public void requestCreateRoom(String name, int tagId, int typeId) {
        // This is the same permission and login gate as requestJoinRoom, but the request goes through
        // createRoom with a tag and type.
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissionList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissionList) {
                ToastUtils.showLongToast(activity, R.string.message_permission_not_granted);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else {
                    createRoom(name, tagId, typeId);
                }
            }
        }, rxPermissions, errorHandler);
    }

    public ChatRoomListAdapter getAdapter() {
        // The adapter is built once over roomList itself, so each change loadRooms makes to that
        // list appears after notifyDataSetChanged. Item clicks are routed to onAdapterItemClick.
        if (adapter == null) {
            adapter = new ChatRoomListAdapter(activity, roomList, 2);
            adapter.setOnItemClickListener((view, data, position) -> {
                onAdapterItemClick(view, data, position);
            });
        }
        return adapter;
    }

    /**
     * Returns null until loadCanCreateRoomTypes has stored a non-empty list; after that it returns
     * the response's list itself.
     */
    public List<Integer> getTypes2() {
        return types;
    }
}
