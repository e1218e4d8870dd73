/*
 * Presenter for a chatroom member-management list. roleType (0, 4, 8 or 22) chooses which list
 * loads and which removal call the confirm dialog uses. userList is the list handed to the adapter
 * from getUserAdapter and is never reassigned: loads clear and refill it, adds append the returned
 * user, and successful removals reload it. Role grants and revocations, except unblocking, are
 * posted on EventBus under "tag_chatroom_user_role_change" as a ChatroomUserRole carrying the role
 * number, whether it was granted, and the user's code and nickname. setRoomAndRole and
 * getUserAdapter must run before any load, because result handlers call userAdapter directly.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatroomUserRole;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.model_contract.model.ChatroomManageModel;
import net.mitetec.live.contract.ChatroomManageView;
import net.mitetec.live.contract.ChatroomUserManageModel;
import net.mitetec.live.ui.adapter.chatroom.AppUserInfoAdapter;
import net.mitetec.live.ui.chatroom.ChatroomManageActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

/**
 * 直播间管理页面的Presenter
 */
public class ChatroomManagePresenter extends BasePresenter<ChatroomUserManageModel, ChatroomManageView> {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * Stays at -1 until setRoomAndRole runs. Every model call in this class passes it.
     */
    private int roomId = -1;
    /**
     * Defaults to 0, so without setRoomAndRole the publisher list is the one loaded.
     */
    private int roleType;

    /**
     * This instance is given to the adapter and changed in place. Each change is followed by
     * notifyDataSetChanged so the list on screen keeps up.
     */
    private List<AppUserInfoBasic> userList = new ArrayList<>();    // 用户列表数据

    private AppUserInfoAdapter userAdapter;  // 用户列表适配器

    public ChatroomManagePresenter(ChatroomManageModel model, Activity activity) {
        // The Activity must be a ChatroomManageActivity, or this cast throws.
        super(model, (ChatroomManageActivity) activity);
        this.activity = activity;
    }

    /**
     * 设置房间和角色类型
     *
     * @param roomId   房间ID
     * @param roleType 角色类型
     */
    public void setRoomAndRole(int roomId, int roleType) {
        this.roomId = roomId;
        this.roleType = roleType;
    }

    /**
     * 加载用户列表
     */
    public void loadUserList() {
        Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> observable = null;
        // roleType maps to a list: 0 publishers, 22 blacklist, 8 muted users, 4 managers. Any
        // other value leaves observable null, so no request runs and the count is not refreshed.
        if (roleType == 0) {
            observable = mModel.getRoomPublishers(roomId);
        } else if (roleType == 22) {
            observable = mModel.getBlacklist(roomId);
        } else if (roleType == 8) {
            observable = mModel.getMutedUsers(roomId);
        } else if (roleType == 4) {
            observable = mModel.getRoomManagers(roomId);
        }

        if (observable != null) {
            // doFinally runs after success, error or disposal, so the empty view and count are
            // updated even when the request fails.
            observable
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> updateUserCountAfterLoad())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<AppUserInfoBasic>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<List<AppUserInfoBasic>> result) {
                            // The list is cleared before success is checked. A failed response
                            // therefore empties it: three users shown before a failure become
                            // zero, with the server's error message.
                            userList.clear();

                            if (result.getSuccess()) {
                                if (result.getData() != null) {
                                    userList.addAll(result.getData());
                                }
                            } else {
                                mRootView.showMessage(result.getErrorMessage());
                            }

                            // Needs userAdapter to exist, which only happens once getUserAdapter
                            // has been called.
                            userAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }


    /**
     * 根据用户ID移除用户
     *
     * @param userId 用户ID
     */
    public void unblockUser(int userId) {
        // Unblocking identifies the user by getId, while manager and publisher removals use
        // getUserCode. No role-change event is posted for it.
        mModel.unblockUser(roomId, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        // 刷新用户列表
                        if (result.getSuccess()) {
                            loadUserList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 撤销用户的角色（8）并刷新列表
     *
     * @param user 用户信息
     */
    public void unmuteUser(AppUserInfoBasic user) {
        // Unmuting also uses getId. On success the list reloads and a role 8, not-granted event is
        // posted with the user's code and nickname.
        mModel.unmuteUser(roomId, user.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            loadUserList();

                            ChatroomUserRole userRole = new ChatroomUserRole(8, false, user.getUserCode(), user.getNickname());
                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * 添加屏蔽用户
     *
     * @param userCode 用户id code
     */
    public void saveRoomManager(int userCode) {
        // Grants role 4 and appends the returned user on success. doFinally updates the empty view
        // and count from userList afterwards.
        mModel.saveRoomManager(roomId, userCode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateUserCount())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoBasic>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoBasic> result) {
                        handleRoleUpdateResult(result, 4);
                    }
                });

    }

    /**
     * Declared to throw Exception so it fits RxJava's Action, which doFinally takes. It reads
     * userList as it stands when the stream ends.
     */
    private void updateUserCount() throws Exception {
        // setEmptyVisible receives true when the list is empty; showUserCount receives the current
        // count, for example 3 for three users.
        mRootView.setEmptyVisible(userList.isEmpty());
        mRootView.showUserCount(userList.size());
    }


    /**
     * 添加普通用户
     *
     * @param userCode 用户id code
     */
    public void saveRoomPublisher(int userCode) {
        // Grants role 0. The result handling matches saveRoomManager, with a different role number
        // in the posted event.
        mModel.saveRoomPublisher(roomId, userCode)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateUserCountAfterAdd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoBasic>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoBasic> result) {
                        handleRoleUpdateResult(result, 0);
                    }
                });
    }

    /**
     * 撤销用户的屏蔽角色（4）并刷新列表
     *
     * @param user 用户信息
     */
    public void deleteRoomManager(AppUserInfoBasic user) {
        // Removes role 4 by user code. On success it shows a confirmation string, posts a
        // not-granted event, then reloads the list.
        mModel.deleteRoomManager(roomId, user.getUserCode())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage(activity.getString(2131821379));
                            ChatroomUserRole userRole = new ChatroomUserRole(4, false, user.getUserCode(), user.getNickname());
                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");
                            loadUserList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * 撤销用户的普通角色（0）并刷新列表
     *
     * @param user 用户信息
     */
    public void deleteRoomPublisher(AppUserInfoBasic user) {
        // Removes role 0 the same way as deleteRoomManager, and the posted event carries role 0.
        mModel.deleteRoomPublisher(roomId, user.getUserCode())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result.getSuccess()) {
                            mRootView.showMessage(activity.getString(2131821379));
                            ChatroomUserRole userRole = new ChatroomUserRole(0, false, user.getUserCode(), user.getNickname());
                            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");
                            loadUserList();
                        } else {
                            mRootView.showMessage(result.getErrorMessage());
                        }
                    }
                });
    }

    public AppUserInfoAdapter getUserAdapter() {
        // Built lazily once. The click listeners are attached only at creation, so later calls
        // return the same adapter unchanged.
        if (userAdapter == null) {
            userAdapter = new AppUserInfoAdapter(activity, userList);
            // 设置列表项点击监听器
            userAdapter.setOnItemClickListener((view, item, position) -> onUserItemClick(view, item, position));

            userAdapter.setOnItemChildClickListener((adapter, view, position) -> onUserItemChildClick(adapter, view, position));
        }
        return userAdapter;
    }


    /**
     * Runs in loadUserList's doFinally, so the count follows every load, including failed ones.
     */
    private void updateUserCountAfterLoad() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
        mRootView.showUserCount(userList.size());
    }

    private void updateUserCountAfterAdd() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
        mRootView.showUserCount(userList.size());
    }

    /**
     * 列表项点击处理
     */
    private void onUserItemClick(View view, Object item, int position) {

        AppUserInfoBasic user = userList.get(position);

    }

    /**
     * 列表子项点击处理
     */
    private void onUserItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        // A tap on a child view of a row opens the confirmation for that row's position.
        showConfirmRoleDialog(position);
    }

    /**
     * 显示确认角色更改对话框
     */
    private void showConfirmRoleDialog(int position) {
        String dialogMessage = null;
        // The dialog text depends on roleType. Any value other than 0, 4, 8 or 22 returns here and
        // no dialog opens.
        if (roleType == 0) {
            dialogMessage = activity.getString(2131820598);
        } else if (roleType == 4) {
            dialogMessage = activity.getString(2131820602);
        } else if (roleType == 8) {
            dialogMessage = activity.getString(2131820601);
        } else if (roleType == 22) {
            dialogMessage = activity.getString(2131820596);
        } else {
            return;
        }

        DialogUtils.showConfirmMessageDialog(activity, null,
                dialogMessage,
                activity.getString(2131820641),
                activity.getString(2131820693),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View v) {
                        // 调用API更新用户角色
                        AppUserInfoBasic removedUser = userList.get(position);

                        if (roleType == 0) {
                            deleteRoomPublisher(removedUser);
                        } else if (roleType == 4) {
                            deleteRoomManager(removedUser);
                        } else if (roleType == 8) {
                            unmuteUser(removedUser);
                        } else if (roleType == 22) {
                            // roleType 22 unblocks the user by id through unblockUser.
                            unblockUser(userList.get(position).getId());
                        }
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    /**
     * 处理角色更新结果
     *
     * @param result 更新结果
     * @param role   角色类型
     */
    private void handleRoleUpdateResult(BaseMessageWrapper<AppUserInfoBasic> result, int role) {
        // A success with non-null data appends the returned user locally without reloading, and
        // posts a granted event for role. Otherwise the error message is shown and the list
        // reloads from the server.
        AppUserInfoBasic data = result.getData();
        if (result.getSuccess() && data != null) {
            mRootView.showMessage(activity.getString(2131820566));
            // For example, saveRoomManager succeeding with user data adds that user here and posts
            // a role 4, granted event.
            userList.add(data);
            userAdapter.notifyDataSetChanged();

            ChatroomUserRole userRole = new ChatroomUserRole(role, true, data.getUserCode(), data.getNickname());
            EventBus.getDefault().post(userRole, "tag_chatroom_user_role_change");
        } else {
            mRootView.showMessage(result.getErrorMessage());
            loadUserList();
        }
    }

    /**
     * 生命周期方法：页面销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared only after the base class teardown has run.
        this.errorHandler = null;
    }
}
