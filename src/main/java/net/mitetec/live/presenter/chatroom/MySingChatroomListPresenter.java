/*
 * Drives a list of chat rooms and also serves the room-creation screen. It pages room lists from
 * the model into one list that a lazily built adapter shows, and sends room entry and room
 * creation through an audio-recording permission check and a login check before calling the model.
 * Rooms are fetched ten per page, with a page counter that advances on each response and that
 * pull-to-refresh resets. Creation relies on loadCreatableTypes having fetched and stored the
 * allowed types for the view to read. Network results arrive on the main thread, are bound to the
 * view's lifecycle and report errors through the shared error handler.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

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
import net.mitetec.live.contract.SingChatroomModel;
import net.mitetec.live.contract.ChatroomTypeView;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.MySingChatroomListModel;
import net.mitetec.live.ui.adapter.chatroom.RoomListAdapter;
import net.mitetec.live.ui.chatroom.CreateSingChatroomActivity;
import net.mitetec.live.ui.chatroom.MySingChatroomListActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 我的玩声房间列表
 */
public class MySingChatroomListPresenter extends BasePresenter<SingChatroomModel, ChatroomTypeView> {
    /**
     * Every subscriber and permission request here receives this handler. onDestroy sets it to
     * null, so calls made after that pass a null handler.
     */
    RxErrorHandler errorHandler;
    /**
     * The adapter built in getAdapter shares this list. loadRooms changes it in place and then
     * notifies the adapter, so it must not be replaced with a new list.
     */
    private List<ListRoomInfo> rooms = new ArrayList<>();
    private RoomListAdapter adapter;
    /**
     * Next page to request, starting at 1. Each successful response advances it by one, and a
     * pull-to-refresh resets it to 1.
     */
    private int page = 1;
    private Activity activity;
    /**
     * Room types the server allows creating. Only a successful, non-empty response in
     * loadCreatableTypes sets it, so it is null before that.
     */
    private List<Integer> types;
    private RxPermissions permissions;

    /**
     * The view is the activity cast to one of the two screens this presenter serves, and any other
     * activity gives the base presenter a null view. The activity must be a FragmentActivity,
     * because RxPermissions is built from it.
     */
    public MySingChatroomListPresenter(MySingChatroomListModel model, Activity activity) {
        super(model, activity instanceof MySingChatroomListActivity ? (MySingChatroomListActivity) activity
                : activity instanceof CreateSingChatroomActivity ? (CreateSingChatroomActivity) activity : null);
        this.activity = activity;
        permissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Runs from doFinally, so the empty view is updated after both success and failure. On failure
     * the list keeps its previous rows.
     */
    private void checkRoomsEmpty() throws Exception {
        mRootView.setEmptyVisible(rooms.isEmpty());
    }

    public void loadRoomTypes() {
        List<ChatroomType> roomTypes;
        // Read at once from the local database helper, not from the network.
        roomTypes = LitePalUtil.getChatroomTypeByRoomType(ChatroomTypeId.ROOM_KTV_CHORUS);
        mRootView.showChatroomTypes(roomTypes);
    }

    /**
     * Requests ten rooms per page. Example: a refresh resets page to 1; a response with 10 rooms
     * moves page to 2 and enables load-more, while one with 7 rooms disables it. Rooms are cleared
     * only when the response arrives, so a failed refresh leaves the old list on screen.
     * getAdapter must have been called first, because onNext notifies the adapter directly.
     */
    public void loadRooms(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            page = 1;
        }
        mModel.getRoomList(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::checkRoomsEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> roomListPageInfo) {
                        AppLogger.logInfo("loadPageList:" + roomListPageInfo);
                        page++;
                        if (isPullToRefresh) {
                            rooms.clear();
                        }
                        // A full page of ten means more may follow. A null wrapper, data or list
                        // adds nothing and disables load-more.
                        boolean isLoadMore = false;
                        if (roomListPageInfo != null && roomListPageInfo.getData() != null && roomListPageInfo.getData().getList() != null) {
                            List<ListRoomInfo> list = roomListPageInfo.getData().getList();
                            if (list.size() >= 10) {
                                isLoadMore = true;
                            }
                            rooms.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(isLoadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A room opened from the list is joined with no password, using the id of the row at the
     * clicked position.
     */
    private void onRoomItemClick(View view, Object item, int pos) {
        checkPermissionThenEnter(view, null, rooms.get(pos).getId());
    }

    /**
     * Entry waits for the audio-recording permission. A permanent denial opens the settings dialog
     * and a plain denial shows a toast. When permission is granted but there is no current user,
     * the login screen opens instead of the room being joined.
     */
    private void checkPermissionThenEnter(View view, String password, int roomId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                ToastUtils.showLongToast(activity, R.string.message_permission_error);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else
                    enterRoom(view, password, roomId);
            }
        }, permissions, errorHandler);

    }

    private void enterRoom(View view, String psw, int roomId) {
        DialogUtils.getInstance().showLoading(activity);
        // The tapped row stays unclickable while the join is in progress, so a second tap cannot
        // start a parallel join. doFinally makes it clickable again and closes the loading dialog
        // after success or error.
        view.setClickable(false);
        mModel.joinRoom(psw, roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> joinChatroomResp) {
                        // The router receives the whole response wrapper rather than just its
                        // data.
                        BaseRouter.startChatroom(activity, joinChatroomResp);
                    }
                });
    }

    /**
     * Confirming the dialog finishes the host activity.
     */
    public void showErrorDialog(String error) {
        DialogUtils.showDismissableMessageDialog(activity, activity.getString(R.string.title_failure), error, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (activity != null) {
                    activity.finish();

                }
            }
        });
    }

    /**
     * Drops the error handler and the permission helper, so later permission or network calls pass
     * null for them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.permissions = null;
    }

    /**
     * Built once over the shared rooms list, so later calls return the same adapter. Row clicks go
     * through the permission and login check before joining.
     */
    public RoomListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RoomListAdapter(activity, rooms);
            adapter.setOnItemClickListener((view, item, pos) -> onRoomItemClick(view, item, pos));
        }
        return adapter;
    }

    /**
     * The loading dialog is shown only when the host is not the room list screen, but doFinally
     * always dismisses it. The layout is disabled at once and enabled again only when the server
     * succeeds with a non-empty type list. A failure, an empty list or an error therefore leaves
     * it unclickable, and a null layout skips both steps.
     */
    public void loadCreatableTypes(LinearLayout layout) {
        if (!(activity instanceof MySingChatroomListActivity))
            DialogUtils.getInstance().showLoading(activity);
        if (layout != null)
            layout.setClickable(false);

        mModel.getCanCreateRoomTypes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CanCreateRoomTypeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<CanCreateRoomTypeResp> canCreateRoomTypeResp) {
                        if (canCreateRoomTypeResp.getSuccess()) {
                            if (canCreateRoomTypeResp.getData() != null && canCreateRoomTypeResp.getData().getTypes() != null && !canCreateRoomTypeResp.getData().getTypes().isEmpty()) {
                                types = canCreateRoomTypeResp.getData().getTypes();
                                if (layout != null)
                                    layout.setClickable(true);
                            }
                        } else {
                            // An unsuccessful response keeps any types stored earlier.
                            mRootView.showMessage(canCreateRoomTypeResp.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Returns null until loadCreatableTypes has succeeded with at least one type.
     */
    public List<Integer> getTypes3() {
        return this.types;
    }

    /**
     * Uses the same permission and login gate as room entry, but when it passes it creates a room
     * with the given settings.
     */
    public void requestJoinRoom(String password, int roomId, int roomType, String subject, boolean ticketRequired) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                ToastUtils.showLongToast(activity, R.string.message_permission_error);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else
                    joinRoom(password, roomId, roomType, subject, ticketRequired);
            }
        }, permissions, errorHandler);
    }

    /**
     * Shows the loading dialog that createRoom's doFinally closes.
     */
    private void joinRoom(String psw, int roomId, int roomType, String subject, boolean ticketRequired) {
        DialogUtils.getInstance().showLoading(activity);

        createRoom(psw, roomId, roomType, subject, ticketRequired);
    }

    private void createRoom(String psw, int roomId, int roomType, String subject, boolean ticketRequired) {
        mModel.createRoom(psw, roomId, roomType, subject, ticketRequired)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> baseMessageWrapper) {
                        // On success the last-click record is reset before opening the chatroom,
                        // and the current activity is finished so back does not return to it. On
                        // failure the server's error message is shown as a toast.
                        if (baseMessageWrapper.getSuccess()) {
                            ClickUtils.resetLastClick();
                            BaseRouter.startChatroom(activity, baseMessageWrapper);
                            activity.finish();
                        } else {
                            ToastUtils.showLongToastText(activity, baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
