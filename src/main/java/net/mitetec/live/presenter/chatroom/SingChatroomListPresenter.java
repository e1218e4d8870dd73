/*
 * Pages chat rooms for a list tab and handles entering a room, either from the list or at random.
 * loadRooms picks its fetch call from roomType: 0 and 4 each have their own call, and other types
 * fetch by tab using roomFilter. Entering a room follows a chain. A tap first opens a password
 * dialog when the room has a password and the user is not its owner. checkAndEnterRoom then asks
 * for audio recording permission and sends the user to login when no user is cached. Only after
 * that does joinRoom call the model and route into the room.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.SingChatroomListView;
import net.mitetec.live.contract.RandomRoomModel;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.SingChatroomListModel;
import net.mitetec.live.ui.adapter.chatroom.RoomListAdapter;
import net.mitetec.live.ui.chatroom.SingChatroomListFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SingChatroomListPresenter extends BasePresenter<RandomRoomModel, SingChatroomListView> {
    RxErrorHandler errorHandler;
    private Activity activity;
    private List<ListRoomInfo> roomList = new ArrayList<>();
    private RoomListAdapter adapter;
    private int page = 1;
    private int roomType;
    /**
     * Read only when roomType is neither 0 nor 4.
     */
    private int roomFilter;
    /**
     * Built from the host activity, which must be a FragmentActivity, and used for the audio
     * permission request.
     */
    private RxPermissions permissions;

    /**
     * The fragment must be a SingChatroomListFragment, and its activity must already be available
     * for the RxPermissions cast.
     */
    public SingChatroomListPresenter(SingChatroomListModel model, Fragment fragment) {
        super(model, (SingChatroomListFragment) fragment);
        this.activity = fragment.getActivity();
        this.permissions = new RxPermissions((FragmentActivity) this.activity);
    }

    /**
     * The view stays unclickable while the request runs and is restored in doFinally, along with
     * hiding the loading dialog, so a second tap cannot send a second join.
     */
    private void joinRoom(View view, String password, ListRoomInfo info) {
        DialogUtils.getInstance().showLoading(activity);
        view.setClickable(false);
        (mModel.joinChatroom(password, info))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> baseMessage) {
                        // On error code 4005, the loaded room with the same id is marked as having
                        // a password and the list is redrawn, so a later tap by a non-owner goes
                        // through the password dialog. The response is then passed to
                        // startChatroom, as it is on the other path.
                        if (baseMessage.getSuccess() == false && "4005".equals(baseMessage.getErrorCode())) {
                            Iterator<ListRoomInfo> iterator = roomList.iterator();
                            while (iterator.hasNext()) {
                                ListRoomInfo item = iterator.next();
                                if (item.getId() == info.getId()) {
                                    item.setHasPwd(true);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            BaseRouter.startChatroom(activity, baseMessage);
                            return;
                        }
                        BaseRouter.startChatroom(activity, baseMessage);
                    }
                });
    }

    /**
     * position indexes roomList directly, which matches the adapter because both share one list.
     * The owner skips the password prompt even for a protected room.
     */
    private void onRoomItemClick(View view, Object dto, int position) {
        ListRoomInfo chatroom = roomList.get(position);
        if (chatroom.isHasPwd() && (LiveDataCenter.getMyUserCode() != chatroom.getOwnerCode())) {
            showPasswordDialog(chatroom);
        } else {
            checkAndEnterRoom(view, null, chatroom);
        }
    }

    private void checkRoomListEmpty() throws Exception {
        mRootView.setEmptyVisible(roomList.isEmpty());
    }

    /**
     * The string resource ids are passed unchanged as the dialog's texts.
     */
    private void showPasswordDialog(ListRoomInfo chatroom) {
        DialogUtils.showInputDialog(activity, this.activity.getString(2131821180),
                this.activity.getString(2131821795),
                this.activity.getString(2131820641), this.activity.getString(2131820693), new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View view) {
                        if (view instanceof EditText) {
                            // Trimmed, so a blank or all-space entry sends no request. The
                            // EditText is the view passed on, so it is the one made unclickable
                            // during the join.
                            String password = ((EditText) view).getText().toString().trim();
                            if (!TextUtils.isEmpty(password)) {
                                checkAndEnterRoom(view, password, chatroom);
                            }

                        }
                    }
                });
    }

    /**
     * Asks the model for a random room. A successful reply with a positive room id is wrapped in a
     * bare ListRoomInfo that carries only that id, and goes through the same permission and login
     * checks. Any other reply shows the same toast.
     */
    public void joinRandomRoom(View view) {
        mModel.fetchRandomRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetARandomRoomResp>>(errorHandler) {

            @Override
            public void onNext(BaseMessageWrapper<GetARandomRoomResp> dto) {
                if (dto != null && dto.getSuccess() == true && dto.getData() != null) {
                    AppLogger.logInfo("getARandomRoom==>" + dto);
                    ListRoomInfo info = new ListRoomInfo();
                    int roomId = dto.getData().getRoomId();
                    // A room id of 0 or less is treated as no room available.
                    if (roomId > 0) {
                        info.setId(roomId);
                        checkAndEnterRoom(view, null, info);
                    } else {
                        ToastUtils.showToast(activity, 2131821050);
                    }
                } else {
                    ToastUtils.showToast(activity, 2131821050);
                }
            }
        });
    }

    /**
     * Drops the adapter and the room list along with the error handler, and loadRooms uses both,
     * so it must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.adapter = null;
        this.roomList = null;
    }

    /**
     * Bound to roomList itself, so loadRooms only needs to notify it. Taps are routed to
     * onRoomItemClick.
     */
    public RoomListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RoomListAdapter(activity, roomList);
            adapter.setOnItemClickListener((view, dto, position) -> {
                this.onRoomItemClick(view, dto, position);
            });
        }
        return adapter;
    }

    /**
     * Takes effect on the next loadRooms call; pass refresh true there so paging restarts for the
     * new source.
     */
    public void setRoomFilter(int roomType, int roomFilter) {
        this.roomType = roomType;
        this.roomFilter = roomFilter;
    }

    /**
     * A permanent denial opens the permission settings dialog and a plain denial shows a long
     * toast. On success, a missing cached user opens login instead of joining.
     */
    public void checkAndEnterRoom(View view, String password, ListRoomInfo chatroom) {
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
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinRoom(view, password, chatroom);
            }
        }, permissions, errorHandler);
    }

    public void loadRooms(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // roomType 0 and 4 have dedicated fetch calls, and every other value fetches by tab with
        // roomFilter.
        Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> observable = null;
        if (this.roomType == 0) {
            observable = mModel.fetchFollowingRooms(page, 10);
        } else if (this.roomType == 4) {
            observable = mModel.fetchHotRooms(page, 10);
        } else {
            observable = mModel.fetchRoomsByTab(page, 10, roomFilter);
        }
        observable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    checkRoomListEmpty();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> dto) {
                        page++;
                        if (refresh) {
                            roomList.clear();
                        }
                        boolean hasMoreList = false;
                        if (dto != null && dto.getData() != null && dto.getData().getList() != null) {
                            List<ListRoomInfo> list = dto.getData().getList();
                            if (list.size() >= 10) {
                                hasMoreList = true;
                            }
                            // When the CacheCenter flag is set, rooms with a password are hidden
                            // unless the current user owns them. hasMoreList is decided from the
                            // raw page size before this filter, so a page of 10 with 4 rooms
                            // hidden still enables load-more while only 6 rooms are added.
                            int userCode = LiveDataCenter.getMyUserCode();
                            for (ListRoomInfo item : list) {
                                if (CacheCenter.clockChatRoomShowFlag() && item.isHasPwd() && userCode != item.getOwnerCode()) {
                                    continue;
                                }
                                roomList.add(item);
                            }
                        }
                        mRootView.setLoadMoreEnabled(hasMoreList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
