/*
 * Runs the novice-task screen. It loads the task list into a list shared with the adapter, sends
 * each task button to a screen or an action based on the task type, and claims rewards. Joining a
 * room always goes through checkAndJoin: record-audio permission, then a cached-user check, then
 * joinChatroom, then BaseRouter.startChatroom. Each request runs on the io scheduler, is delivered
 * on the main thread and is bound to the view's lifecycle. getAdapter must be called before a
 * loadNoviceTasks response arrives, because onNext notifies the adapter without a null check.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.PermissionUtil;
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
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.TaskModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserNoviceTask;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.NewHandTaskModel;
import net.mitetec.live.ui.adapter.NoviceTaskAdapter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.NewHandTaskFragment;
import net.mitetec.live.ui.mine.PasswordResetActivity;
import net.mitetec.live.ui.mine.PhoneBindActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class NewHandTaskPresenter extends BasePresenter<TaskModel, Object> {

    /**
     * Given to every ErrorHandleSubscriber here and to PermissionUtil.recordAudio; onDestroy sets
     * it to null.
     */
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureEngine;

    private Activity activity;
    private RxPermissions rxPermissions;
    private NoviceTaskAdapter adapter;
    /**
     * One list instance is handed to the adapter. loadNoviceTasks clears and refills it in place
     * instead of replacing it, so the adapter and the click handler, which reads it by position,
     * keep seeing the current data.
     */
    private List<UserNoviceTask> tasks = new ArrayList<>();

    /**
     * The fragment must be a NewHandTaskFragment (cast for the view), and its activity must be a
     * FragmentActivity (cast for RxPermissions), or construction throws ClassCastException.
     */
    public NewHandTaskPresenter(NewHandTaskModel model, Fragment fragment) {
        super(model, (NewHandTaskFragment) fragment);
        activity = fragment.getActivity();
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    private void joinChatroom(String roomCode, int groupId) {
        // The loading dialog is dismissed in doFinally, so it closes on success, on error and on
        // disposal through the lifecycle binding.
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroomByCode(roomCode, groupId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        if (!wrapper.getSuccess()) {
                            // The one error code checked here shows a fixed string resource; any
                            // other failure shows the server's own error message. In both cases no
                            // room is opened.
                            if ("4005".equals(wrapper.getErrorCode())) {
                                ToastUtils.showToast(activity, R.string.toast_force_login);
                            } else {
                                ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            }
                            return;
                        }
                        // The whole wrapper, not just its data, is passed to the router.
                        BaseRouter.startChatroom(activity, wrapper);
                    }
                });
    }

    public void joinPopularRoom() {
        mModel.getRandomHotRoom()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListRoomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListRoomInfo> wrapper) {
                        // Unsuccessful or empty responses are dropped silently, with no toast.
                        if (wrapper == null || !wrapper.getSuccess()) return;
                        AppLogger.logInfo("getUserPopularList==>" + wrapper);
                        if (wrapper.getData() == null) return;
                        // The hot room's id is passed as groupId with a null roomCode, so the
                        // permission and login checks in checkAndJoin still apply.
                        checkAndJoin(null, wrapper.getData().getId());
                    }
                });
    }

    public NoviceTaskAdapter getAdapter() {
        // The adapter and its click listener are created once, on the first call.
        if (adapter == null) {
            adapter = new NoviceTaskAdapter(activity, tasks);
            adapter.setOnItemChildClickListener((recyclerAdapter, view, position) -> {
                UserNoviceTask item = tasks.get(position);
                // Two buttons share this listener: btn_cashout_success sends the user to the
                // task's action, and btn_cashout_purple claims the reward. A task type outside 1
                // to 12 does nothing.
                if (view.getId() == R.id.btn_cashout_success) {
                    switch (item.getTaskType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            // When the host activity is a ChatroomView, onBackPressed is called on
                            // it before the next screen opens. Types 1 to 8 all open the same
                            // editor screen.
                            if (activity instanceof ChatroomView) {
                                activity.onBackPressed();
                            }
                            EditorAndGroomActivity.launch(activity, null, 0);
                            break;
                        case 9:
                            if (activity instanceof ChatroomView) {
                                activity.onBackPressed();
                            }
                            PhoneBindActivity.start(activity, null);
                            break;
                        case 10:
                            if (activity instanceof ChatroomView) {
                                activity.onBackPressed();
                            }
                            // Type 10 does not open a screen itself. checkPhoneBound picks the
                            // screen once the statistics request returns.
                            checkPhoneBound();
                            break;
                        case 11:
                            joinPopularRoom();
                            break;
                        case 12:
                            // Inside a ChatroomView, type 12 only posts the value 2 on this
                            // EventBus tag. Anywhere else, it opens MainActivity with mainIndex 0.
                            if (activity instanceof ChatroomView) {
                                EventBus.getDefault().post(Integer.valueOf(2), "tag_day_task_room_change");
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("mainIndex", 0);
                                MainActivity.launch(activity, intent);
                            }
                            break;
                    }
                } else if (view.getId() == R.id.btn_cashout_purple) {
                    receiveReward(view, item.getTaskType());
                }
            });
        }
        return adapter;
    }

    /**
     * A non-empty mobile opens the password reset screen with that number as the "phone" extra. A
     * null or empty mobile opens phone binding instead. An unsuccessful response or null data
     * opens nothing.
     */
    public void checkPhoneBound() {
        mModel.getStatistic()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> baseMessageWrapper) {
                        if (baseMessageWrapper == null || !baseMessageWrapper.getSuccess()) return;
                        AppLogger.logInfo("getUserInfoDetail==>" + baseMessageWrapper);
                        MyStatisticResp userInfo = baseMessageWrapper.getData();
                        if (userInfo == null) return;
                        // 判断手机号是否存在
                        if (!TextUtils.isEmpty(userInfo.getMobile())) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", userInfo.getMobile());
                            PasswordResetActivity.launch(activity, intent);
                        } else {
                            PhoneBindActivity.start(activity, null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only releases an engine if one was set; the reference is cleared afterwards so a second
        // onDestroy does not release it twice.
        if (pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }
        errorHandler = null;
    }

    public void checkAndJoin(String roomCode, int groupId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                // A denial with "never ask again" sends the user to the settings dialog. An
                // ordinary denial, below, only shows a long toast.
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showLongToast(activity, R.string.toast_no_permission);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Without a cached current user, the login screen opens and the room is not
                // joined. The user has to start the join again after logging in.
                if (CacheCenter.getCurrentUser() == null) {
                    // 登录操作
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(roomCode, groupId);
            }
        }, rxPermissions, errorHandler);
    }

    public void loadNoviceTasks() {
        mModel.getNoviceTasks()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<UserNoviceTask>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserNoviceTask>> wrapper) {
                        // On failure the old list stays as it is. The log line runs for every
                        // response, successful or not.
                        if (wrapper != null && wrapper.getSuccess()) {
                            tasks.clear();
                            tasks.addAll(wrapper.getData());
                            adapter.notifyDataSetChanged();
                        }
                        AppLogger.logInfo("listEliteTask==>" + wrapper);
                    }
                });
    }

    public void receiveReward(View v, int taskType) {
        // The view stays unclickable until doFinally, which blocks a second claim while one
        // request is in flight. It becomes clickable again on success, error or disposal.
        v.setClickable(false);
        mModel.receiveReward(0, 3, taskType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> v.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            if (wrapper.getData() != null) {
                                // The hasCanReceiveReward value from the response is posted as an
                                // Integer, but only when the data is non-null.
                                EventBus.getDefault().post(Integer.valueOf(wrapper.getData().getHasCanReceiveReward()),
                                        "tag_receive_reward");
                            }
                            // After a successful claim the whole task list is fetched again,
                            // rather than one item being edited locally.
                            loadNoviceTasks();
                        }
                        AppLogger.logInfo("receiveReward==>" + wrapper);
                    }
                });
    }
}
