/*
 * Drives the elite-task list shown by the task fragment. loadEliteTasks refills the shared tasks
 * list that also backs the adapter from getTaskAdapter, so the adapter has to exist before the
 * first answer arrives. Button taps on a row are routed by task type to identity verification, an
 * identity explanation built from fresh statistics, room creation, profile editing or entering a
 * room. Entering a room runs loadRandomHotRoom, then checkPermissionAndJoin for the microphone and
 * login, then joinChatroom. Every request runs on the io scheduler, answers on the main thread and
 * is bound to the view's lifecycle, and a claimed reward reloads the list.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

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
import net.mitetec.live.contract.UserEliteTaskModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserEliteTask;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.EliteTaskModel;
import net.mitetec.live.ui.adapter.EliteTaskAdapter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.CreateChatRoomListActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.EliteTaskFragment;
import net.mitetec.live.ui.mine.IdentifyExplainActivity;
import net.mitetec.live.ui.mine.RealNameAttestationActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class EliteTaskPresenter extends BasePresenter<UserEliteTaskModel,Object> {

    /**
     * Handed to every ErrorHandleSubscriber and to the permission request; onDestroy sets it to
     * null.
     */
    RxErrorHandler errorHandler;
    /**
     * Released and cleared in onDestroy, but only when it is non-null.
     */
    PictureSelectorLoadEngine pictureEngine;

    /**
     * Host activity of the fragment, read once in the constructor and used as the context for
     * dialogs, toasts and navigation.
     */
    private Activity activity;
    private EliteTaskAdapter taskAdapter;

    /**
     * The adapter is built on this same list instance, and loadEliteTasks clears and refills it in
     * place instead of replacing it, so the adapter always sees the current rows.
     */
    private List<UserEliteTask>  tasks = new ArrayList<>();
    private RxPermissions rxPermissions;

    /**
     * The view must be an EliteTaskFragment that is already attached, because its activity is read
     * here and cast to FragmentActivity for RxPermissions.
     */
    public EliteTaskPresenter(EliteTaskModel model, Fragment rootView) {
        super(model,(EliteTaskFragment) rootView);
        this.activity = rootView.getActivity();
        this.rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Reached only when the foreground activity is a ChatroomView. Confirming refreshes the seat
     * list and then opens the room-creation list; cancelling does nothing.
     */
    private void showCreateRoomDialog(){
        String title = activity.getResources().getString(R.string.room_creation_qual_apply);
        String content  = activity.getResources().getString(R.string.room_creation_qual_open_hi);
        String btnTx  = activity.getResources().getString(R.string.btn_room_ok);
        DialogUtils.showConfirmMessageDialog(activity, null, title, content, btnTx, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View v) {
                // This tests the presenter's own host activity, not the foreground activity the
                // caller checked, so the seat list is refreshed only if the fragment's host is
                // itself a ChatroomView.
                if(activity instanceof ChatroomView){
                    ((ChatroomView)activity).refreshSeatList();
                }
                CreateChatRoomListActivity.start(activity,null);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * Shows a loading dialog for the join request, and doFinally removes it whether the request
     * completes, fails or is disposed.
     */
    private void joinChatroom(String roomId,int roomType) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroom(roomId,roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> msgWrapper) {
                        // A failed join stops here. Error code 4005 gets the room-deleted message
                        // resource; any other code shows the server's own error text.
                        if(!msgWrapper.getSuccess()){
                            if("4005".equals(msgWrapper.getErrorCode())) {
                                ToastUtils.showToast(activity, R.string.common_err_room_deleted);
                            }else{
                                ToastUtils.showToastText(activity,msgWrapper.getErrorMessage());
                            }
                            return;
                        }
                        // Only a successful answer opens the chatroom, and the whole wrapper is
                        // handed to the router.
                        BaseRouter.startChatroom(activity,msgWrapper,1);
                    }
                });
    }

    /**
     * Asks the server for one hot room and, on success, joins it by id through the permission and
     * login check with no area code. An unsuccessful answer is dropped without any message.
     */
    public void joinFirstPopularRoom() {
        mModel.loadRandomHotRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListRoomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListRoomInfo> msgWrapper) {
                        if(msgWrapper!=null&&msgWrapper.getSuccess()){
                            AppLogger.logInfo("getUserPopularList==>"+msgWrapper);
                            checkPermissionAndJoin(null,msgWrapper.getData().getId());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then releases the picture engine and drops the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pictureEngine!=null){
            pictureEngine.release();
            this.pictureEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Builds the adapter lazily on the first call and returns the same instance afterwards, so the
     * click listener is installed only once.
     */
    public EliteTaskAdapter  getTaskAdapter(){
        if(taskAdapter==null){
            taskAdapter = new EliteTaskAdapter(activity,tasks);
            taskAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter mAdapter, View view, int adapterPosition) {
                    UserEliteTask task =tasks.get(adapterPosition);
                    // Two child views are handled: the enter button dispatches on the task type,
                    // and the receive-reward text claims the task's gift. Taps on any other child
                    // are ignored.
                    if(view.getId() == R.id.userEliteTaskEnterBtn){
                        // Task types 1, 2, 3, 4 and 6 have handlers; any other type, 5 included,
                        // falls through the switch and does nothing.
                        switch (task.getTaskType()){
                            case 1:
                                RealNameAttestationActivity.openIdVerification(activity, null);
                                break;
                            case 2:
                                openIdentifyExplain();
                                break;
                            case 3:
                                // Inside a chatroom the user confirms through a dialog before
                                // going to room creation; anywhere else the creation list opens
                                // directly.
                                if(AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView){
                                    showCreateRoomDialog();
                                }else {
                                    CreateChatRoomListActivity.start(activity, null);
                                }
                                break;
                            case 4:
                                EditorAndGroomActivity.launch(activity, null,1);
                                break;
                            case 6://进房(在房间就切换，不在房间就进随机房)
                                if(AppManager.getAppManager().getCurrentActivity() instanceof ChatroomView){//在房间，切房
                                    // Whatever listens for the tag tag_day_task_room_change
                                    // receives the value 1 and does the switching; the presenter
                                    // only posts the event.
                                    EventBus.getDefault().post(1, "tag_day_task_room_change");
                                }else {//不在房间，进随机房
                                    joinFirstPopularRoom();
                                }
                                break;
                        }
                    }else if(view.getId() == R.id.userEliteTaskReceiveRewardTv){
                        // The tapped view is passed along so that receiveReward can disable it
                        // while the claim is in flight.
                        receiveReward(view,task.getGiftId(),task.getTaskType());
                    }
                }
            });
        }
        return taskAdapter;
    }

    /**
     * Fetches the user's statistics first so that the explanation page opens with the current
     * state. An unsuccessful answer opens nothing.
     */
    public void openIdentifyExplain() {
        mModel.loadStatistic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> msgWrapper) {
                        if(msgWrapper!=null&&msgWrapper.getSuccess()){
                            AppLogger.logInfo("getUserInfoDetail==>"+msgWrapper);
                            MyStatisticResp  userInfoDetailEntity = msgWrapper.getData();
                            // 实现身份认证说明
                            Intent intent=new Intent();
                            // Three booleans travel in the intent: the real-name flag, a
                            // phone-bound flag that is true only for a non-empty mobile (null or
                            // "" gives false), and the profile-completed flag.
                            intent.putExtra("real_name_state",  userInfoDetailEntity.isRealNameVerified());
                            intent.putExtra("phone_bind_state",!TextUtils.isEmpty( userInfoDetailEntity.getMobile()));
                            intent.putExtra("profile_completed",  userInfoDetailEntity.isProfileCompleted());
                            IdentifyExplainActivity.start(activity, intent);
                        }
                    }
                });
    }

    /**
     * Guards a join behind the record-audio permission and a logged-in user. areaCode and roomId
     * are passed to joinChatroom in that order, as its two arguments.
     */
    public void checkPermissionAndJoin(String areaCode,int roomId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user chose never to ask again, a dialog offers the system settings,
                // using request code 10101.
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showLongToast(activity, R.string.user_permission_audio);
            }

            // 已获得权限
            @Override
            public void onRequestPermissionSuccess() {
                // The permission alone is not enough: with no cached current user the login page
                // opens and no join is attempted.
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(areaCode, roomId);
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * Replaces the list contents only on a successful answer. A failed answer leaves the old rows
     * in place and is only logged.
     */
    public void loadEliteTasks() {
        mModel.loadEliteTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<UserEliteTask>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserEliteTask>> msg) {
                        if(msg!=null&&msg.getSuccess()){
                            tasks.clear();
                            tasks.addAll(msg.getData());
                            // taskAdapter is created in getTaskAdapter, so that method must have
                            // run before this answer arrives.
                            taskAdapter.notifyDataSetChanged();
                        }
                        AppLogger.logInfo("listEliteTask==>"+msg);
                    }
                });

    }

    public void receiveReward(View view, int giftId, int taskType) {
        // Disabling the tapped view blocks repeated claims until doFinally re-enables it after
        // success, failure or disposal.
        view.setClickable(false);
        mModel.receiveReward(giftId,4,taskType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.setClickable(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> msg) {
                        if(msg!=null&&msg.getSuccess()){
                            if(msg.getData()!=null){
                                // Listeners on the tag_receive_reward event learn whether any
                                // reward is still claimable. The post is skipped when the answer
                                // carries no data.
                                EventBus.getDefault().post(msg.getData().getHasCanReceiveReward(), "tag_receive_reward");
                            }
                            // Reloading refreshes every row so the claimed task shows its new
                            // state.
                            loadEliteTasks();
                        }
                        AppLogger.logInfo("receiveReward==>"+msg);
                    }
                });

    }

}
