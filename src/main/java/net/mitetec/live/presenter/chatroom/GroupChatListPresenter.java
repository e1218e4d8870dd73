/*
 * Presents the group chat room list and the join flow. setFilter picks which of three model
 * queries loadRoomList pages through. Password rooms the current user does not own are left out
 * while the CacheCenter flag is set. Tapping a room can ask for a password, then asks for
 * record-audio permission, then checks for a logged-in user, then requests the join and hands the
 * response to BaseRouter. setFilter should come before loadRoomList, and getRoomAdapter before any
 * response, because onNext and the join handler notify the adapter.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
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
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.GroupChatListView;
import net.mitetec.live.contract.GroupChatRoomListModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.GroupChatListModel;
import net.mitetec.live.ui.adapter.GroupChatRoomListAdapter;
import net.mitetec.live.ui.chatroom.GroupChatListFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class GroupChatListPresenter extends BasePresenter<GroupChatRoomListModel, GroupChatListView> {
    @Inject
    RxErrorHandler errorHandler; //用于管理RxJava错误

    private GroupChatRoomListAdapter roomAdapter;
    private List<ListRoomInfo> roomList = new ArrayList<>();
    private int pageNum = 1;//页数
    /**
     * Built on the host activity and passed to PermissionUtil for the audio request.
     */
    private RxPermissions permissions;
    private Activity activity;

    private int roomType;
    private int categoryId;

    public GroupChatListPresenter(GroupChatListModel model, Fragment rootView) {
        // rootView must be a GroupChatListFragment hosted by a FragmentActivity, or one of these
        // casts throws.
        super(model, (GroupChatListFragment) rootView);
        activity = rootView.getActivity();
        permissions = new RxPermissions((FragmentActivity)activity);
    }

    /**
     * Shows a loading dialog and disables the tapped view until the request ends. doFinally undoes
     * both on success, error or disposal, so the view cannot start a second join while one is
     * running. BaseRouter.startChatroom receives every response, successful or not.
     */
    private void joinRoom(View view, String password, ListRoomInfo roomInfo) {
        DialogUtils.getInstance().showLoading(activity);
        view.setClickable(false);
        mModel.joinRoomWith(password, roomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> joinChatroomInfoBaseMessageWrapper) {
                        if (!joinChatroomInfoBaseMessageWrapper.getSuccess() && "4005".equals(joinChatroomInfoBaseMessageWrapper.getErrorCode())) {
                            // the room now needs a password: mark it in the list
                            for (ListRoomInfo info : roomList){
                                // Rooms are matched by id, and only the first match is flagged
                                // before the loop stops.
                                if (info.getId() == roomInfo.getId()) {
                                    info.setHasPwd(true);
                                    roomAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        BaseRouter.startChatroom(activity, joinChatroomInfoBaseMessageWrapper);

                    }
                });
    }

    private void onRoomItemClick(View view, Object obj, int position) {
        ListRoomInfo roomInfo = roomList.get(position);
        // A password room asks for its password unless the current user owns it. The owner joins
        // with a null password.
        if (roomInfo.isHasPwd() && LiveDataCenter.getMyUserCode() != roomInfo.getOwnerCode()) {
            showPasswordDialog(roomInfo);
        } else {
            requestPermissionAndJoin(view, null, roomInfo);
        }
    }

    private void checkRoomListNotEmpty() throws Exception {
        mRootView.setEmptyVisible(roomList.isEmpty());
    }
    /**
     * Empty or whitespace-only input is ignored, so the dialog does nothing. On confirm the
     * EditText is passed on as the view, so that view is the one disabled during the join.
     */
    private void showPasswordDialog(ListRoomInfo roomId) {
        String title = CommonUtils.getStringRes(activity, R.string.input_room_pass);
        String desc = CommonUtils.getStringRes(activity, R.string.room_pass_hint);
        String confirm = CommonUtils.getStringRes(activity, R.string.confirm);
        String cancel = CommonUtils.getStringRes(activity, R.string.cancel);
        DialogUtils.showInputDialog(activity, title, desc, confirm, cancel, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View editView) {
                if (editView instanceof EditText) {
                    String roomPass = ((EditText) editView).getText().toString().trim();
                    if (!TextUtils.isEmpty(roomPass)) {
                        requestPermissionAndJoin(editView, roomPass, roomId);
                    }
                }
            }
        });
    }

    public GroupChatRoomListAdapter getRoomAdapter() {
        if (roomAdapter == null) {
            roomAdapter = new GroupChatRoomListAdapter(activity, roomList);
            roomAdapter.setOnItemClickListener((view, data, position) -> {
                onRoomItemClick(view, data, position);
            });
        }
        return roomAdapter;
    }

    /**
     * Drops the adapter, the list and the error handler along with the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        roomAdapter = null;
        roomList = null;
    }

    /**
     * Only stored here. It takes effect on the next loadRoomList call.
     */
    public void setFilter(int type, int category) {
        this.roomType = type;
        this.categoryId = category;
    }

    /**
     * Asks for record-audio permission first. If it is denied for good, a settings dialog is
     * shown. If it is just denied, a toast is shown. If it is granted, a missing cached user opens
     * the login screen and no join is sent.
     */
    public void requestPermissionAndJoin( View editView, String roomPass, ListRoomInfo info) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsList) {
                ToastUtils.showLongToast(activity, R.string.service_permission_reminder);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinRoom(editView, roomPass, info);
                }
            }
        }, permissions, errorHandler);
    }
    /**
     * Requests pages of 10. A refresh sets pageNum to 1, and roomList is cleared only when the
     * response arrives.
     */
    public void loadRoomList(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> ob;
        // roomType 0 loads through loadFollowingRooms and 4 through loadHotRooms. Any other value uses
        // loadRoomsByTab with categoryId.
        if (roomType == 0) {
            ob = mModel.loadFollowingRooms(pageNum, 10);
        } else if (roomType == 4) {
                ob = mModel.loadHotRooms(pageNum, 10);
        } else {
            ob = mModel.loadRoomsByTab(pageNum, 10, categoryId);
        }
        // doFinally updates the empty view from roomList after success, error or disposal.
        ob.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRoomListNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> pageInfoBaseMessageWrapper) {
                        pageNum++;
                        if (isRefresh) {
                            roomList.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getList() != null) {
                            List<ListRoomInfo> list = pageInfoBaseMessageWrapper.getData().getList();
                            // hasMore uses the raw page size before filtering. Example: 10 rooms
                            // come back and 3 are hidden, so 7 rows are added but load-more stays
                            // on.
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            int myUserCode = LiveDataCenter.getMyUserCode();
                            for (ListRoomInfo info : list) {
                                // A room is skipped only when all three hold: the CacheCenter flag
                                // is set, the room has a password, and the current user is not its
                                // owner.
                                if (CacheCenter.clockChatRoomShowFlag() && info.isHasPwd() && myUserCode != info.getOwnerCode()) {
                                   continue;
                                }
                                roomList.add(info);
                            }
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        roomAdapter.notifyDataSetChanged();
                    }
                });
    }
}
