/*
 * Drives a group-chat room list screen: it shows room-category tabs and keeps an ad list that the
 * view reads through getAdvList. It can also ask the server for a random room and join it. Joining
 * goes through checkPermissionAndJoin, which asks for audio-recording permission and sends a
 * logged-out user to login before the private joinRoom sends the request. Each network call runs
 * on an io thread, delivers its result on the main thread, is bound to the view's lifecycle and
 * reports errors through errorHandler. A login-success event reloads the tabs and ads through
 * refresh(true).
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.MainGroupChatListModel;
import net.mitetec.live.contract.ChatroomHomeModel;
import net.mitetec.live.contract.ChatroomHomeView;
import net.mitetec.live.ui.adapter.RoomListAdapterBase;
import net.mitetec.live.ui.chatroom.MainGroupChatListFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class MainGroupChatListPresenter extends BasePresenter<ChatroomHomeModel, ChatroomHomeView> {
    /**
     * Passed to every ErrorHandleSubscriber here and to the permission request; onDestroy sets it
     * to null.
     */
    RxErrorHandler errorHandler; //用于处理请求错误的帮助类

    private RxPermissions rxPermissions;

    private Activity activity;
    /**
     * joinRoom searches this list by room id to flag a room as password-protected after a refused
     * join.
     */
    private List<ListRoomInfo> roomList = new ArrayList<>();


    private RoomListAdapterBase adapter;
    private List<ListAdvBean> advList = new ArrayList<>();

    /**
     * The fragment is cast to MainGroupChatListFragment for the view, and its activity to
     * FragmentActivity for RxPermissions; a fragment or activity of another type throws
     * ClassCastException here.
     */
    public MainGroupChatListPresenter(MainGroupChatListModel model, Fragment fragment) {
        super(model, (MainGroupChatListFragment) fragment);
        activity = fragment.getActivity();
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Hands out the same list object that loadAdvs empties and refills in place, so a caller can
     * keep one reference across reloads.
     */
    public List<ListAdvBean> getAdvList() {
        return advList;
    }

    /**
     * The loading dialog and the disabled view stop a second tap from starting another join while
     * one is in flight; doFinally restores both whether the request succeeds, fails or is
     * disposed.
     */
    private void joinRoom(View view, String pwd, ListRoomInfo room) {
        DialogUtils.getInstance().showLoading(activity);
        view.setClickable(false);
        mModel.joinChatroom(pwd, room).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            DialogUtils.getInstance().dismissLoading();
            view.setClickable(true);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {

            @Override
            public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                // Only a failed join with error code "4005" changes local state: the matching room
                // in roomList is marked as having a password and the adapter redraws. Other
                // failures leave the list as it is.
                if (!wrapper.getSuccess() && "4005".equals(wrapper.getErrorCode())) {
                    for (ListRoomInfo info : roomList) {
                        if (info.getId() == room.getId()) {
                            info.setHasPwd(true);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // The wrapper goes to startChatroom whether or not the join succeeded, so failed
                // responses reach it too.
                BaseRouter.startChatroom(activity, wrapper);
            }
        });
    }

    /**
     * Ends the view's refresh indicator. loadAdvs runs it in doFinally, so it runs after both
     * success and failure; the throws clause matches the Action that doFinally takes.
     */
    private void hideLoading() throws Exception {
        mRootView.finishRefreshing(false);
    }

    /**
     * Tabs stored locally for ROOM_GROUP take priority, and the server is asked only when that
     * lookup returns null or an empty list.
     */
    private void loadChatroomTabs() {
        List<ChatroomTab> list = LitePalUtil.getChatroomTabByRoomType(ChatroomTypeId.ROOM_GROUP);
        //不为null或不为空
        if (list != null && !list.isEmpty()) {
            mRootView.showTabs(list);
            return;
        }

        // retryWhen sits before the scheduler switch, so a failed fetch is resubscribed up to 3
        // times, with the given delay, before the error reaches errorHandler. Fetched tabs are
        // shown but not stored here.
        mModel.fetchChatroomTabs()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTab>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<List<ChatroomTab>> listBaseMessageWrapper) {
                        // A failed response or an empty tab list shows nothing and raises no
                        // message.
                        if (listBaseMessageWrapper.getSuccess()) {
                            AppLogger.logInfo("listChatroomTabs==>" + listBaseMessageWrapper);
                            List<ChatroomTab> list = listBaseMessageWrapper.getData();
                            if (list != null && !list.isEmpty()) {
                                mRootView.showTabs(list);
                            }
                        }
                    }
                });
    }

    /**
     * The server chooses the room. Only the returned id is copied into a fresh ListRoomInfo, which
     * then passes the permission and login gate with no password.
     */
    public void joinRandomRoom(View view) {
        mModel.fetchRandomRoom().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetARandomRoomResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GetARandomRoomResp> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper != null && listBaseMessageWrapper.getSuccess() && listBaseMessageWrapper.getData() != null) {
                            AppLogger.logInfo("getARandomRoom==>" + listBaseMessageWrapper);
                            ListRoomInfo info = new ListRoomInfo();
                            int roomId = listBaseMessageWrapper.getData().getRoomId();
                            // A positive id is the only value treated as a real room; for example,
                            // a roomId of 0 shows the "could not work" toast instead of joining.
                            if (roomId > 0) {
                                info.setId(roomId);
                                // 检查直播间权限
                                checkPermissionAndJoin(view, null, info);
                            } else {
                                ToastUtils.showToast(activity, R.string.random_matingCouldnotwork);
                            }
                        } else {
                            ToastUtils.showToast(activity, R.string.random_matingCouldnotwork);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler.
        this.errorHandler = null;
    }

    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo user) {
        refresh(true);
    }

    public void refresh(boolean isFirst) {
        // Only a first load does anything; refresh(false) returns without a request.
        if (isFirst) {
            loadChatroomTabs();
            loadAdvs();
        }
    }

    /**
     * On success, a logged-in user joins at once. A logged-out user is sent to LoginBaseActivity,
     * and the join is not retried after login. A denial marked never-ask-again opens the settings
     * dialog; a plain denial shows a toast.
     */
    public void checkPermissionAndJoin(View v, String pwd, ListRoomInfo info) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showLongToast(activity, R.string.message_permission_not_granted);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinRoom(v, pwd, info);
                }
            }
        }, rxPermissions, errorHandler);
    }


    public void loadAdvs() {
        // hideLoading in doFinally ends the refresh indicator once the ad request finishes, so
        // this call decides when a pull-to-refresh stops.
        mModel.fetchAdvList(3).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListAdvBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListAdvBean>> bannerBaseMessage) {
                        if (bannerBaseMessage.getSuccess()) {
                            // advList is cleared only on a successful response, so a failure keeps
                            // the previous ads. A success with no data leaves it empty. getAdvList
                            // returns this same list, so the view's banner shows the update.
                            advList.clear();
                            if (bannerBaseMessage.getData() != null && !bannerBaseMessage.getData().isEmpty()) {
                                advList.addAll(bannerBaseMessage.getData());
                            }
                        }
                    }
                });
    }
}
