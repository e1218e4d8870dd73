/*
 * Runs a chatroom home screen: the adverts, last week's top 3, the tab list, the paged room list,
 * and joining a room. Every load runs on a background thread, delivers on the main thread, is
 * bound to the view's lifecycle, and ends by telling the view to stop refreshing. Rooms collect in
 * roomList, which the adapter shares. When a cache flag is set, password rooms owned by other
 * users are filtered out. Joining may ask for a password, then asks for audio permission and
 * checks login, then calls the model. The chatroom screen opens whatever the result, and a
 * password-required reply marks that room as protected in the list.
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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.ChatroomTabModel;
import net.mitetec.live.contract.ChatroomTabView;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.MainChatroomModel;
import net.mitetec.live.ui.adapter.ChatRoomListAdapter;
import net.mitetec.live.ui.chatroom.MainChatroomFragment;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.MainRecommendChatroomFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class MainChatroomPresenter extends BasePresenter<ChatroomTabModel, ChatroomTabView> {

    /**
     * Passed to every subscriber and to the permission request, and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    /**
     * Holds the last successful top 3 response and stays null until one arrives. getTop3 returns
     * it.
     */
    private AllListTop3OfLastWeekResp top3Info;

    private ChatRoomListAdapter adapter;

    /**
     * The adapter shares this list and shows it directly. It is only changed in place, so
     * adapter.notifyDataSetChanged is enough to show new content.
     */
    private List<ListRoomInfo> roomList = new ArrayList<>();

    /**
     * getAdvList returns this live list, so callers see each update made by loadAdvertisements.
     */
    private List<ListAdvBean> advList = new ArrayList<>();

    private List<ListRoomInfo> recommendRooms = new ArrayList<>();

    /**
     * The next room page to request, starting at 1. A refresh sets it back to 1, and it goes up by
     * one after each page that comes back.
     */
    private int pageIndex = 1;

    private Disposable disposable;

    /**
     * Attaches the model and view only when the fragment is one of the three listed types, and
     * attaches nothing for any other type. The host activity must be a FragmentActivity for the
     * RxPermissions cast.
     */
    public MainChatroomPresenter(MainChatroomModel model, Fragment fragment) {
        if (fragment instanceof MainChatroomFragment) {
            super.attach(model, (MainChatroomFragment) fragment);
        } else if (fragment instanceof MainChatroomHomeFragment) {
            super.attach(model, (MainChatroomHomeFragment) fragment);
        } else if (fragment instanceof MainRecommendChatroomFragment) {
            super.attach(model, (MainRecommendChatroomFragment) fragment);
        }

        activity = fragment.getActivity();
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) activity);
    }

    /**
     * Disposes the stored subscription, if there is one, after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        this.errorHandler = null;
    }

    /**
     * Runs for events posted with the login-success tag. refreshData(true) reloads only the
     * adverts and the top 3, not the room list.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo user) {
        refreshData(true);
    }

    public ChatRoomListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ChatRoomListAdapter(activity, roomList, 1);
            adapter.setOnItemClickListener((view, data, position) -> onRoomItemClick(view, data, position));
        }
        return adapter;
    }

    public AllListTop3OfLastWeekResp getTop3() {
        return top3Info;
    }

    public List<ListAdvBean> getAdvList() {
        return advList;
    }

    /**
     * A password is asked for only when the room has one and the current user is not its owner.
     * Owners, and rooms without a password, join directly with a null password.
     */
    private void onRoomItemClick(View view, Object obj, int position) {
        ListRoomInfo listRoomInfo = roomList.get(position);
        if (listRoomInfo.isHasPwd() && LiveDataCenter.getMyUserCode() != listRoomInfo.getOwnerCode()) {
            showPasswordDialog(listRoomInfo);
        } else {
            checkAndJoinRoom(view, null, listRoomInfo);
        }
    }

    private void completeTop3Load() throws Exception {
        mRootView.setRefreshing(false);
    }

    public void loadAdvertisements() {

        // RetryWithDelay resubscribes up to 3 times after a delay before an error reaches the
        // subscriber.
        mModel.fetchAdvList(3)
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> completeAdvLoad())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListAdvBean>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ListAdvBean>> listBaseMessageWrapper) {
                // A failed response keeps the previous adverts. A successful but empty response
                // clears them.
                if (listBaseMessageWrapper.getSuccess()) {
                    advList.clear();

                    if (listBaseMessageWrapper.getData() != null && !listBaseMessageWrapper.getData().isEmpty()) {
                        advList.addAll(listBaseMessageWrapper.getData());
                    }
                }
            }
        });

    }

    private void completeAdvLoad() throws Exception {
        mRootView.setRefreshing(false);
    }

    private void completeTabLoad() throws Exception {
        mRootView.setRefreshing(false);
    }

    /**
     * The view receives null, never an empty list, on three cases: an error, a failed response, or
     * an empty tab list.
     */
    public void loadChatroomTabs() {
        mModel.fetchChatroomTabs()
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> completeTabLoad())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTab>>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error handler still reports the failure
                        // before the view falls back to null tabs.
                        super.onError(t);
                        mRootView.showChatroomTabs(null);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<List<ChatroomTab>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            List<ChatroomTab> tabList = listBaseMessageWrapper.getData();
                            if (tabList != null && !tabList.isEmpty()) {
                                mRootView.showChatroomTabs(tabList);
                                return;
                            }
                        }

                        mRootView.showChatroomTabs(null);
                    }
                });

    }

    /**
     * Works like the other paging method. Example: a refresh gets 10 rooms, so pageIndex becomes 2
     * and load more is on. The next page gets 7, so pageIndex becomes 3 and load more is turned
     * off.
     */
    public void loadRooms(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        mModel.fetchRoomList(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRoomListEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> response) {
                        pageIndex++;
                        if (isRefresh) {
                            roomList.clear();
                        }
                        boolean isLoadingMore = false;
                        if (response != null && response.getData() != null && response.getData().getList() != null) {
                            List<ListRoomInfo> data = response.getData().getList();

                            // The size is checked before filtering. A full page of 10 turns on
                            // load more even if filtering then drops some rooms.
                            if (data.size() >= 10) {
                                isLoadingMore = true;
                            }

                            // The user code is read once per page and compared with each room's
                            // owner code.
                            int myCode = LiveDataCenter.getMyUserCode();
                            for (ListRoomInfo roomInfo : data) {
                                // 主播自己创建的有密码的房间需要显示，主播自己创建的无密码的房间需要显示，
                                // 其他（包括游客）都需要密码的房间不需要显示
                                boolean needFilter = false;
                                // When this flag is off, every room in the page is kept.
                                if (CacheCenter.clockChatRoomShowFlag()) {
                                    if (roomInfo.isHasPwd() && myCode != roomInfo.getOwnerCode()) {
                                        needFilter = true;
                                    }
                                }

                                if (!needFilter) {
                                    roomList.add(roomInfo);
                                }
                            }
                        }

                        mRootView.setLoadingMore(isLoadingMore);

                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Runs from doFinally, so it fires after success, after an error and on disposal. It passes
     * whether roomList is empty to setRefreshing.
     */
    private void checkRoomListEmpty() throws Exception {
        mRootView.setRefreshing(roomList.isEmpty());
    }

    private void showPasswordDialog(ListRoomInfo roomInfo) {
        String title = CommonUtils.getStringRes(activity, R.string.live_input_room_pwd);
        String hint = CommonUtils.getStringRes(activity, R.string.live_input_room_pwd_hint);
        String leftBtn = CommonUtils.getStringRes(activity, R.string.cancel);
        String rightBtn = CommonUtils.getStringRes(activity, R.string.confirm);

        // On confirm, the dialog's EditText becomes the trigger view. So the input field is what
        // becomes unclickable during the join.
        DialogUtils.showInputDialog(activity, title, hint, leftBtn, rightBtn, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View contentView) {
                if (contentView instanceof EditText) {
                    String pwd = ((EditText) contentView).getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) return;
                    checkAndJoinRoom(contentView, pwd, roomInfo);
                }
            }
        });
    }

    /**
     * If the user denied audio permission permanently, a settings dialog opens. A plain denial
     * shows a toast. On success, a user who is not logged in goes to the login screen and no join
     * happens.
     */
    public void checkAndJoinRoom(View triggerView, String password, ListRoomInfo listRoomInfo) {
        // 申请权限后进入聊天室
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> forbiddenPermissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                ToastUtils.showLongToast(activity, R.string.grant_join_chatroom_permission);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinRoom(triggerView, password, listRoomInfo);
            }
        }, permissions, errorHandler);
    }

    /**
     * The trigger view must not be null. It is made unclickable so repeat taps cannot start a
     * second join, and doFinally makes it clickable again together with closing the loading
     * dialog.
     */
    private void joinRoom(View triggerView, String password, ListRoomInfo listRoomInfo) {
        DialogUtils.getInstance().showLoading(activity);
        triggerView.setClickable(false);
        mModel.joinChatroom(password, listRoomInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    triggerView.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        // Rooms are matched by id and only the first match is changed. Setting
                        // hasPwd means the next tap on that row opens the password dialog. The
                        // chatroom screen still opens after this.
                        if (!wrapper.getSuccess() && "4005".equals(wrapper.getErrorCode())) { // 直播间需要密码
                            // 将当前房间的hasPwd设置为true，刷新列表
                            for (ListRoomInfo roomInfo : roomList) {
                                if (roomInfo.getId() == listRoomInfo.getId()) {
                                    roomInfo.setHasPwd(true);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                        BaseRouter.startChatroom(activity, wrapper);
                    }
                });
    }

    /**
     * Passing false does nothing. The room list and tabs are not reloaded here.
     */
    public void refreshData(boolean isRefresh) {
        if (isRefresh) {
            loadAdvertisements();
            loadTop3OfLastWeek();
        }
    }

    /**
     * The view gets the data before it is cached in top3Info. A failed response leaves both the
     * view and the cache as they were.
     */
    public void loadTop3OfLastWeek() {
        mModel.fetchTop3LastWeek()
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> completeTop3Load())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AllListTop3OfLastWeekResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AllListTop3OfLastWeekResp> top3Resp) {
                        if (top3Resp != null && top3Resp.getSuccess()) {
                            mRootView.showTop3LastWeek(top3Resp.getData());
                            top3Info = top3Resp.getData();
                        }
                    }
                });
    }

    public List<ListRoomInfo> getRecommendRooms() {
        return recommendRooms;
    }

    public void loadRecommendRooms() {}
}
