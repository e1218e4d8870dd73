/*
 * Drives a user's profile screen. loadUserInfo fetches the detail on an IO thread, keeps it in
 * userInfo, shows it and saves it to UserDetailCache, and the follow and event handlers read that
 * field, so they do nothing until a load has succeeded. A follow or unfollow request flips the
 * local flag, refreshes the cache and posts the new state on the "tag_user_follow_change" EventBus
 * tag, the same tag onEventFollowChange listens on. Joining the user's chat room can start at
 * showPasswordDialog, goes through checkPermissionAndJoin for audio permission and a login check,
 * and ends in joinChatroom, which calls the server and routes to the room.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.FollowModel;
import net.mitetec.live.contract.UserDetailView;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.UserDetailModel;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 用户主页
 */

public class UserDetailPresenter extends BasePresenter<FollowModel, UserDetailView> {
    /**
     * Last successfully loaded profile: null until loadUserInfo gets a successful response, then
     * changed in place by follow and chat room results.
     */
    private AppUserInfoDetail userInfo;
    /**
     * Handed to every ErrorHandleSubscriber and to the permission request; onDestroy sets it to
     * null.
     */
    RxErrorHandler errorHandler;
    private Activity activity;
    private RxPermissions rxPermissions;

    /**
     * The root view must be a UserDetailActivity, or the cast throws ClassCastException;
     * RxPermissions is built from the same activity, which must also be a FragmentActivity.
     */
    public UserDetailPresenter(UserDetailModel model, Activity rootView) {
        super(model, (UserDetailActivity) rootView);
        activity = rootView;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 接收关注状态变更的EventBus消息
     *
     * @param isFollowed
     */
    @Subscriber(tag = "tag_user_follow_change")
    public void onEventFollowChange(boolean isFollowed) {
        // Events that arrive before the profile has loaded are dropped, because there is no object
        // to update.
        if (userInfo == null) {
            return;
        }
        userInfo.setFollowed(isFollowed);
        // Redraws through showUserDetail, while a fresh load uses showUserProfile.
        mRootView.showUserDetail(userInfo);
    }

    public AppUserInfoDetail getUserInfo() {
        return userInfo;
    }

    public void loadUserInfo(int userId) {
        // The request runs on an IO thread, the result is handled on the main thread, and the
        // subscription is bound to the view's lifecycle.
        mModel.fetchUserDetail(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> detailBaseMessageWrapper) {
                        // A null or unsuccessful response is ignored without any message, leaving
                        // any earlier userInfo and the view unchanged; stream errors go to the
                        // error handler instead.
                        if (detailBaseMessageWrapper != null && detailBaseMessageWrapper.getSuccess()) {
                            AppLogger.logInfo("chatOrderDetail==>" + detailBaseMessageWrapper);
                            userInfo = detailBaseMessageWrapper.getData();
                            mRootView.showUserProfile(userInfo);
                            UserDetailCache.getInstance().saveUserDetail(userInfo);
                        }
                    }
                });
    }

    /**
     * The tapped view is made unclickable until doFinally runs on completion, error or disposal,
     * so repeated taps cannot start a second request meanwhile.
     */
    public void toggleFollow(View view) {
        if (userInfo == null) {
            return;
        }

        // Captured before the request, so the reply is read against the state at tap time: true
        // means this request was an unfollow.
        final boolean followed = userInfo.isFollowed();
        Observable<BaseMessageWrapper<FollowSomeoneResp>> followObservable = followed ?
                mModel.unfollowUser(userInfo.getId()) : mModel.followUser(userInfo.getId());
        view.setClickable(false);
        followObservable.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FollowSomeoneResp> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            // Only a new follow can send the IM join notice, and only when the
                            // response's isNewFollowerNotify is set; the notice also carries
                            // isFollower from the same response.
                            if (!followed) {
                                // 发送一个添加关注的IM通知
                                if(messageWrapper.getData().isNewFollowerNotify()){
                                    ImManager.getInstance().sendJoinNotice(String.valueOf(userInfo.getUserCode()),
                                            messageWrapper.getData().isFollower());
                                }
                                ToastUtils.showToast(activity, 2131820838);
                            } else {
                                ToastUtils.showToast(activity, 2131821445);
                            }
                            // The local flag changes only after the server confirms; on failure
                            // the server's error message is shown and the flag stays as it was.
                            userInfo.setFollowed(!followed);
                            UserDetailCache.getInstance().refreshUserDetail(userInfo.getUserCode());
                            // Posts the new value on the tag that onEventFollowChange receives,
                            // which redraws from userInfo.
                            EventBus.getDefault().post(userInfo.isFollowed(), "tag_user_follow_change");
                        } else {
                            mRootView.showMessage(messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Permanently denied permission opens a settings dialog, a plain denial shows a long toast,
     * and only a grant continues; roomPwd is passed through unchanged.
     */
    public void checkPermissionAndJoin(final String roomPwd, int userId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
                ToastUtils.showLongToast(activity, 2131821979);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // all permission granted
                if (CacheCenter.getCurrentUser() == null) {
                    // With no signed-in user the join is not attempted and the login screen opens
                    // instead.
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinChatroom(roomPwd, userId);
                }
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * The loading dialog shown here is dismissed by doFinally whether the request completes, fails
     * or is disposed.
     */
    private void joinChatroom(String roomPwd, int userId) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.enterChatroom(roomPwd, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> response) {
                        // Every onNext ends with the whole response going to
                        // BaseRouter.startChatroom, whether or not it succeeded.
                        if (response.getSuccess()) {
                            JoinChatroomInfo joinInfo = response.getData();
                            if (joinInfo != null) {
                                // Reads userInfo without a check, so this path relies on the
                                // profile having been loaded.
                                joinInfo.setFollowUserName(userInfo.getNickname());
                            }
                        } else if ("4005".equals(response.getErrorCode())) {
                            // For error code "4005" the profile is marked as having a room
                            // password; the response is still routed below.
                            userInfo.setRoomHasPwd(true);
                        }
                        BaseRouter.startChatroom(activity, response);
                    }
                });
    }

    /**
     * Titles and buttons come from string resources. On confirm the typed text is trimmed, an
     * empty result does nothing, and a non-empty password goes through checkPermissionAndJoin with
     * the given userId.
     */
    public void showPasswordDialog(int userId) {
        final String title = CommonUtils.getStringRes(activity, 2131821180);
        final String message = CommonUtils.getStringRes(activity, 2131821795);
        final String cancelBtn = CommonUtils.getStringRes(activity, 2131820641);
        final String confirmBtn = CommonUtils.getStringRes(activity, 2131820693);

        DialogUtils.DialogCallbackAdapter callback = new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // Only an EditText confirm view is read; any other view leaves the dialog action
                // without effect.
                if (view instanceof EditText) {
                    String roomPwd = ((EditText) view).getText().toString().trim();
                    if (TextUtils.isEmpty(roomPwd)) {
                        return;
                    }
                    checkPermissionAndJoin(roomPwd, userId);
                }
            }
        };

        DialogUtils.showInputDialog(activity, title, message, cancelBtn, confirmBtn, callback);
    }
}
