/*
 * Drives the chat room list screens. It pages the server's rooms into a list shown by a lazily
 * created adapter, loads which room types the user may create, and creates or joins rooms. Joining
 * and creating both first request the record-audio permission through the RxPermissions helper
 * built in the constructor. They then require a cached current user and open the login screen
 * otherwise. Server calls are bound to the view lifecycle and report errors through the shared
 * error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.RoomModel;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.ui.adapter.ChatRoomListAdapter;
import net.mitetec.live.ui.chatroom.CreateChatRoomListActivity;
import net.mitetec.live.ui.chatroom.MyChatRoomListActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MyChatRoomListPresenter extends BasePresenter<RoomModel, StickerView> {

    RxErrorHandler errorHandler;
    /**
     * This same list object is handed to the adapter in getRoomListAdapter. loadRoomList clears or
     * appends to it and then notifies the adapter, and item clicks index into it by position.
     */
    private List<ListRoomInfo> rooms = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It is reset to 1 on refresh and advanced after each
     * delivered page.
     */
    private int pageNum = 1;
    private ChatRoomListAdapter roomListAdapter;
    /**
     * The room type ids the user may create. It stays null until loadCreatableRoomTypes receives a
     * non-empty list.
     */
    private List<Integer> roomTypes;
    private Activity activity;
    private RxPermissions permissionRequester;

    /**
     * attach is called only for a MyChatRoomListActivity or a CreateChatRoomListActivity; any
     * other activity skips it. The activity is also cast to FragmentActivity for RxPermissions, so
     * it must be one.
     */
    public MyChatRoomListPresenter(MyChatRoomListModel model,Activity myChatRoomListActivity) {
        if (myChatRoomListActivity instanceof MyChatRoomListActivity)
            super.attach(model,(MyChatRoomListActivity) myChatRoomListActivity);
        else if (myChatRoomListActivity instanceof CreateChatRoomListActivity)
            super.attach(model,(CreateChatRoomListActivity) myChatRoomListActivity);

        this.activity = myChatRoomListActivity;
        permissionRequester = new RxPermissions((FragmentActivity) activity);
    }

    private void verifyListNotEmpty() throws Exception {
        // tells the view whether the list is empty
        mRootView.setEmptyVisible(rooms.isEmpty());
    }

    /**
     * Asks for the record-audio permission before joining. A denial shows a toast, and a denial
     * with never-ask-again opens the settings dialog. A grant joins only when a current user is
     * cached.
     */
    private void checkPermissionThenJoin(View view,String password,int roomId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            // permission denied with "never ask again"
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> missRequestPermissionList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            // permission granted
            @Override
            public void onRequestPermissionSuccess() {
                MyUserInfo mine = CacheCenter.getCurrentUser();
                if (mine == null){
                    LoginBaseActivity.start(activity,null);
                    return;
                }
                joinRoom(view,password,roomId);
            }

            // permission denied
            @Override
            public void onRequestPermissionFailure(List<String> missRequestPermissionList) {
                ToastUtils.showLongToast(activity,R.string.need_rtc_permission);
            }
        }, permissionRequester, errorHandler);
    }

    /**
     * Builds a normal-type room request from the given name, tag and type. The loading dialog is
     * dismissed in doFinally, so it closes on success, error or disposal. On success the click
     * guard is reset, the chat room opens with the response and this activity finishes; otherwise
     * the server message is toasted.
     */
    private void createRoom(String name,int tagId,int typeId){
        DialogUtils.getInstance().showLoading(activity);
        CreateRoomBean createRoomBean = new CreateRoomBean();
        createRoomBean.setRoomType(ChatroomTypeId.ROOM_NORMAL);
        createRoomBean.setName(name);
        createRoomBean.setTagId(tagId);
        createRoomBean.setTypeId(typeId);
        mModel.createRoom(createRoomBean).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> response) {
                        if (response.getSuccess()) {
                            ClickUtils.resetLastClick();
                            BaseRouter.startChatroom(activity, response);
                            activity.finish();
                        } else {
                            ToastUtils.showLongToastText(activity,response.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The clicked view stays unclickable until the request ends, so further taps on it start no
     * second join meanwhile. doFinally restores it and dismisses the loading dialog together.
     */
    private void joinRoom(View view,String code,int id) {
        DialogUtils.getInstance().showLoading(activity);
        view.setClickable(false);
        mModel.joinRoom(code,id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    view.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> joinChatroomRespnoseBaseMessageWrapper) {
                        BaseRouter.startChatroom(activity,joinChatroomRespnoseBaseMessageWrapper);
                    }

                });
    }

    /**
     * Joins the room at the clicked position with a null password. The position indexes rooms, the
     * list the adapter displays.
     */
    private void onRoomItemClick(View view,Object item,int position) {
        checkPermissionThenJoin(view, null, rooms.get(position).getId());
    }

    /**
     * A true flag restarts paging at page 1, and the rooms are cleared only when the reply
     * arrives, so the old list stays visible during the request. Pages hold 10 items. For example,
     * a refresh requests page 1, receives 10 rooms, sets pageNum to 2 and enables load-more. The
     * next call with false requests page 2, receives 4, appends them and disables load-more.
     */
    public void loadRoomList(boolean loadMore4) {
        if (loadMore4) pageNum = 1;
        mModel.loadRoomPage(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // This runs after success or error, so the empty view matches the list even
                    // when a request fails.
                    verifyListNotEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> listMyDispatchOrderBaseMessageWrapper) {
                        AppLogger.logInfo("loadPageList:" + listMyDispatchOrderBaseMessageWrapper);
                        pageNum ++;
                        if (loadMore4) rooms.clear();
                        boolean hasMore = false;
                        if (listMyDispatchOrderBaseMessageWrapper != null
                        && listMyDispatchOrderBaseMessageWrapper.getData() != null
                        && listMyDispatchOrderBaseMessageWrapper.getData().getList() != null){
                            List<ListRoomInfo> list = listMyDispatchOrderBaseMessageWrapper.getData().getList();
                            // Only a full page of 10 enables load-more. A reply with no data or no
                            // list still clears the rooms on refresh and disables load-more.
                            if (list.size() >= 10){
                                hasMore = true;
                            }
                            rooms.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // getRoomListAdapter must have been called before a page arrives, because
                        // the adapter is used here without being created.
                        roomListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows a dismissable dialog with the default title and finishes the activity when the user
     * confirms.
     */
    public void showErrorAndFinish(String message) {
        DialogUtils.showDismissableMessageDialog(activity,activity.getString(R.string.dialog_default_title),
                message, new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View v) {
                        if (activity != null){
                            activity.finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        permissionRequester = null;
    }

    /**
     * Loads the room types the user may create. The loading dialog is shown only on screens other
     * than MyChatRoomListActivity, but it is dismissed on every finish. The passed view stays
     * unclickable unless the reply succeeds with a non-empty type list. A failed reply shows the
     * server message instead.
     */
    public void loadCreatableRoomTypes(LinearLayout v) {
        if (!(activity instanceof MyChatRoomListActivity)){
            DialogUtils.getInstance().showLoading(activity);
        }
        if (v != null) v.setClickable(false);
        mModel.loadRoomTypes(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CanCreateRoomTypeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<CanCreateRoomTypeResp> wrapper) {
                        if (wrapper.getSuccess()) {
                            if (wrapper.getData() != null && wrapper.getData().getTypes() != null && !wrapper.getData().getTypes().isEmpty()){
                                MyChatRoomListPresenter.this.roomTypes = wrapper.getData().getTypes();
                                if (v != null) v.setClickable(true);
                            }
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Applies the same permission and login checks as joining, then calls createRoom. A denial
     * toasts, and a permanent denial opens the settings dialog.
     */
    public void createRoomWithPermission(String name,int tagId,int typeId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            // permission denied with "never ask again"
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> missRequestPermissionList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            // permission granted
            @Override
            public void onRequestPermissionSuccess() {
                MyUserInfo mine = CacheCenter.getCurrentUser();
                if (mine == null){
                    LoginBaseActivity.start(activity,null);
                    return;
                }
                MyChatRoomListPresenter.this.createRoom(name,tagId,typeId);
            }

            // permission denied
            @Override
            public void onRequestPermissionFailure(List<String> missRequestPermissionList) {
                ToastUtils.showLongToast(activity,R.string.need_rtc_permission);
            }
        }, permissionRequester, errorHandler);
    }

    /**
     * The adapter is built once, on the first call, over the shared rooms list, with item clicks
     * routed to onRoomItemClick. Later calls return the same instance.
     */
    public ChatRoomListAdapter getRoomListAdapter() {
        if (roomListAdapter == null){
            roomListAdapter = new ChatRoomListAdapter(activity,rooms,1);
            roomListAdapter.setOnItemClickListener((view, data, position) -> {
                onRoomItemClick(view, data, position);
            });
        }
        return roomListAdapter;
    }


    public List<Integer> getRoomTypes() {
        return roomTypes;
    }
}
