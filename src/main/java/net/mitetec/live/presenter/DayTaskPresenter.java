/*
 * Drives the daily task screen. loadTodayTasks fetches progress, rewards and tasks, refills the
 * two lists in place and notifies the reward grid and task list adapters, so getRewardAdapter and
 * getTaskAdapter must be called before the first load. Clicking a task either claims its reward or
 * routes by task type to a room, a page, or an EventBus message for an already open room, while
 * reward grid clicks open a DayRewardDialog. Claims go through receiveReward, which reloads the
 * tasks on success. Room joins pass through requestPermissionAndJoin, which needs the record-audio
 * permission and a cached user before joinChatroom runs, and the actionType field set at click
 * time is carried to the chatroom router.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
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
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.ListMyTaskTodayResp;
import net.mitetec.live.entity.user.UserTask;
import net.mitetec.live.entity.user.UserTaskReward;
import net.mitetec.live.model_contract.model.DayTaskModel;
import net.mitetec.live.contract.DailyTaskModel;
import net.mitetec.live.contract.DailyTaskView;
import net.mitetec.live.ui.adapter.TaskRewardAdapter;
import net.mitetec.live.ui.adapter.UserTaskAdapter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DayRewardDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class DayTaskPresenter extends BasePresenter<DailyTaskModel, DailyTaskView> {
    /**
     * Used by every subscriber and by the permission request; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    /**
     * No method here creates it; onDestroy releases and clears it when it is set.
     */
    PictureSelectorLoadEngine pictureSelectorEngine;

    private Activity activity;
    private TaskRewardAdapter rewardAdapter;
    private UserTaskAdapter taskAdapter;
    /**
     * Both lists are refilled in place by loadTodayTasks rather than replaced, since each adapter
     * was constructed with these list objects.
     */
    private List<UserTaskReward> rewards = new ArrayList<>();
    private List<UserTask> tasks = new ArrayList<>();
    private RxPermissions permissions;
    /**
     * Holds the latest reward dialog opened from the grid, so that receiveReward can cancel it
     * after a successful claim.
     */
    private DayRewardDialog rewardDialog;
    /**
     * Set by a task click just before joinPopularRoom and read only when the join response
     * arrives, so it spans two network calls; a second click before then overwrites the value the
     * first one will use.
     */
    private int actionType;

    /**
     * The fragment must be a DayTaskFragment hosted by a FragmentActivity, because both casts
     * happen here; RxPermissions is built once against that activity.
     */
    public DayTaskPresenter(DayTaskModel model, Fragment fragment) {
        super(model, (DayTaskFragment)fragment);
        this.activity = fragment.getActivity();
        permissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Joins a room and opens it. The loading dialog shown first is dismissed in doFinally, so it
     * closes on success, error or disposal alike.
     */
    private void joinChatroom(String password, int roomId) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroomByCode(password, roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> value) {
                        if(!value.getSuccess()) {
                            // Error code "4005" gets a fixed string resource; any other failure
                            // shows the server's own message.
                            if("4005".equals(value.getErrorCode())) {
                                ToastUtils.showToast(activity, 2131821795);
                            }else {
                                ToastUtils.showToastText(activity, value.getErrorMessage());
                            }
                        }else {
                            // The actionType current at response time is written into the join
                            // data and also passed to the router.
                            value.getData().setActionType(actionType);
                            BaseRouter.startChatroom(activity, value, actionType);
                        }
                    }
                });
    }

    /**
     * 加载每日任务列表
     */
    public void loadTodayTasks() {
        // Precondition: rewardAdapter and taskAdapter must already exist, as both are notified
        // without a check on success.
        mModel.fetchDailyTasks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListMyTaskTodayResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListMyTaskTodayResp> msgWrapper) {
                        if(msgWrapper.getSuccess()) {
                            ListMyTaskTodayResp resp = msgWrapper.getData();
                            // This local shadows the field, which is why the field below is
                            // reached through DayTaskPresenter.this.
                            List<UserTaskReward> rewards = resp.getRewards();
                            mRootView.showActivityProgress(resp.getActivity(), resp.getMaxActivity());
                            // Clearing before adding makes each list an exact copy of the server's
                            // data rather than an append.
                            DayTaskPresenter.this.rewards.clear();
                            DayTaskPresenter.this.rewards.addAll(rewards);
                            rewardAdapter.notifyDataSetChanged();
                            tasks.clear();
                            tasks.addAll(resp.getTasks());
                            taskAdapter.notifyDataSetChanged();

                        }else {
                            ToastUtils.showToastText(activity, msgWrapper.getErrorMessage());
                        }
                        // Logged on both success and failure.
                        AppLogger.logInfo("listMyTaskToday==>"+ msgWrapper);
                    }
                });
    }

    /**
     * Claims a reward. type is 1 from the reward dialog and 2 from the task list, and taskKind
     * carries the dialog's kind or the task's type. The view stays unclickable until doFinally
     * runs, which blocks a second tap from sending a duplicate claim.
     */
    public void receiveReward(View v, int type, int taskKind) {
        v.setClickable(false);
        mModel.submitTaskReward(0, type, taskKind).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> v.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> baseMessageWrapper) {
                        if(baseMessageWrapper != null && baseMessageWrapper.getSuccess()) {
                            if(baseMessageWrapper.getData() != null) {
                                //通知是否还有可领取的奖励
                                EventBus.getDefault().post(baseMessageWrapper.getData().getHasCanReceiveReward(), "tag_receive_reward");
                            }

                            // The dialog is closed only on success, so after a failed claim it
                            // stays open for another try.
                            if(rewardDialog != null && rewardDialog.isShowing()) {
                                rewardDialog.cancel();
                            }
                            // One reload refreshes the progress bar, the reward states and the
                            // task states together.
                            loadTodayTasks();
                        }
                        AppLogger.logInfo("receiveReward==>" + baseMessageWrapper);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the picture engine is released and the error handler
        // dropped.
        super.onDestroy();
        if(pictureSelectorEngine != null) {
            pictureSelectorEngine.release();
            pictureSelectorEngine = null;
        }
        this.errorHandler = null;
    }

    public void joinPopularRoom() {
        // Fetches a random hot room. On failure or missing data nothing happens here beyond the
        // error handler; on success the room is joined with no password.
        mModel.fetchRandomHotRoom().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListRoomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListRoomInfo> msgWrapper) {
                        if(msgWrapper != null && msgWrapper.getSuccess() && msgWrapper.getData() != null) {
                            AppLogger.logInfo("getUserPopularList==>"+msgWrapper);
                            requestPermissionAndJoin(null, msgWrapper.getData().getId());
                        }

                    }
                });
    }

    /**
     * The adapter is created only once, but the click listener is attached to the given GridView
     * on every call.
     */
    public TaskRewardAdapter getRewardAdapter(GridView gv) {
        if(rewardAdapter == null) {
            rewardAdapter = new TaskRewardAdapter(activity, rewards);
        }
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Fast repeat taps are ignored before the list is read.
                if (ClickUtils.isFastClick()) return;
                UserTaskReward r = rewards.get(position);
                // Rewards with status 2 open nothing; any other status opens a new dialog that
                // replaces the previous rewardDialog reference.
                if(r.getStatus() != 2) {
                    rewardDialog = new DayRewardDialog(activity, r);
                    rewardDialog.setOnRewardClickListener(new DayRewardDialog.OnRewardClickListener() {
                        @Override
                        public void onRewardClick(View v, int taskKind) {
                            // Claims made from the dialog always use type 1.
                            receiveReward(v, 1, taskKind);
                        }
                    });
                    rewardDialog.show();

                }
            }
        });

        return rewardAdapter;
    }

    /**
     * Built once; the child-click listener reads tasks by position, so it sees whatever
     * loadTodayTasks last put in the list.
     */
    public UserTaskAdapter getTaskAdapter() {
        if(taskAdapter == null) {
            taskAdapter = new UserTaskAdapter(activity, tasks);
            taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                UserTask task = tasks.get(position);
                // tv_not_received routes by task type, and tv_received claims with type 2. Task
                // types not listed below do nothing.
                if(view.getId() == R.id.tv_not_received) {
                    //按任务类型跳转到对应的房间或页面
                    switch (task.getTaskType()) {
                        case 3:
                        case 4:
                        case 5:
                            // Types 3 to 5 do nothing while a ChatroomView is in front; otherwise
                            // they join a hot room with actionType 0.
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                // 已在房间中，不做处理
                            } else {
                                actionType = 0;
                                joinPopularRoom();
                            }
                            break;
                        case 6:
                        case 7:
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                // Inside a room, types 6 and 7 post 0 and then 3 on the
                                // room-change tag; outside one they join with actionType 3. In
                                // cases 8, 12 and 14 below, the value posted inside a room
                                // likewise equals the actionType used when joining (4, 1 and 0).
                                EventBus.getDefault().post(0, "tag_day_task_room_change");
                                EventBus.getDefault().post(3, "tag_day_task_room_change");

                            }else {
                                actionType = 3;
                                joinPopularRoom();
                            }
                            break;
                        case 8:
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                EventBus.getDefault().post(4, "tag_day_task_room_change");
                            } else {
                                actionType = 4;
                                joinPopularRoom();
                            }
                            break;

                        case 9:
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                EventBus.getDefault().post(0, "tag_day_task_room_change");
                            } else {
                                // Outside a room, type 9 opens MainActivity with mainIndex 0.
                                Intent intent = new Intent();
                                intent.putExtra("mainIndex", 0);
                                MainActivity.launch(activity, intent);
                            }
                            break;
                        case 10:
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                EventBus.getDefault().post(6, "tag_day_task_room_change");
                            }else {
                                // Type 10 posts 6 when in a room and otherwise opens
                                // InvestMoneyNewActivity with no extras.
                                InvestMoneyNewActivity.start(activity, null);
                            }
                            break;

                        case 12:
                            if (AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                EventBus.getDefault().post(1, "tag_day_task_room_change");
                            } else {
                                actionType = 1;
                                joinPopularRoom();
                            }
                            break;
                        case 13:
                            // Types 13 and 11 test the presenter's own activity rather than the
                            // current one, press back on it if it is a ChatroomView, and then
                            // always launch their page.
                            if(activity instanceof ChatroomView) {
                                activity.onBackPressed();
                            }

                            Intent intent = new Intent();
                            intent.putExtra("mainIndex", 0);
                            MainActivity.launch(activity, intent);
                            break;
                        case 11:
                            if (activity instanceof ChatroomView) {
                                activity.onBackPressed();
                            }

                            SendDynamicActivity.start(activity, null);
                            break;
                        // Type 2 joins a hot room with actionType 0 without checking whether a
                        // room is already open.
                        case 2:
                            actionType = 0;
                            joinPopularRoom();
                            break;
                        case 14:
                            // Type 14 behaves like types 3 to 5 outside a room, but posts 0 when
                            // inside one.
                            if(AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView) {
                                EventBus.getDefault().post(0, "tag_day_task_room_change");
                            }else {
                                actionType = 0;
                                joinPopularRoom();
                            }
                            break;
                    }
                }else if(view.getId() == R.id.tv_received) {
                    //领取奖励
                    receiveReward(view, 2, task.getTaskType());
                }

            });
        }
        return taskAdapter;
    }

    /**
     * Joining requires the record-audio permission. A permanent denial shows the settings dialog,
     * a plain denial shows a long toast, and only a grant continues.
     */
    public void requestPermissionAndJoin(String password, int roomId) {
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
                // With no cached user, the login page opens and the join is dropped rather than
                // retried.
                if(CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(password, roomId);
            }
        }, permissions, errorHandler);
    }

}
