/*
 * Handles taps on items in a search-result list of shared posts and the flow for joining a
 * password-protected chatroom. onItemChildClick stores the list and adapter it is given, then
 * picks an action from the id of the tapped view. The block, delete and like callbacks later
 * change that stored list and refresh the stored adapter, so onItemChildClick must run first. Each
 * network call goes through the model, delivers on the main thread, is bound to the view's
 * lifecycle and reports errors through errorHandler. Joining runs showInputDialog, then
 * requestPermissionAndJoin, then joinChatroom, and needs microphone permission and a cached user
 * before the model is called.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.SearchResultSharingModel;
import net.mitetec.live.contract.SearchResultTabView;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.SearchResultModel;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.fragment.SearchResultFragment;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 搜索结果Presenter
 */
public class SearchResultPresenter extends BasePresenter<SearchResultSharingModel, SearchResultTabView> {

    /**
     * Neither field is assigned in this class. errorHandler is given to every subscriber and to
     * the permission request, and onDestroy clears both fields.
     */
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine loadEngine;

    /**
     * Read from the fragment once, in the constructor. It is the context for every dialog, toast
     * and screen this presenter opens.
     */
    private Activity activity;
    /**
     * Replaced on each onItemChildClick. The positions captured by dialogs and requests index into
     * this list, and results are shown through this adapter.
     */
    private List<UserSharingListInfo> sharingList;
    private SuperBaseAdapter adapter;
    /**
     * Permission requester tied to the host activity, used by requestPermissionAndJoin.
     */
    private RxPermissions selector;

    /**
     * The fragment must be a SearchResultFragment and must already be attached to a
     * FragmentActivity, because both casts and getActivity run here.
     */
    public SearchResultPresenter(SearchResultModel searchResultModel, Fragment fragment) {
        super(searchResultModel, (SearchResultFragment) fragment);
        this.activity = fragment.getActivity();
        selector = new RxPermissions((FragmentActivity) activity);

    }

    /**
     * i is the tapped row's index in sharingList. Saving the list and adapter here is what lets
     * the delayed callbacks below update the same rows.
     */
    public void onItemChildClick(SuperBaseAdapter adapter, View view, List<UserSharingListInfo> sharingList, int i) {
        this.sharingList = sharingList;
        this.adapter = adapter;
        switch (view.getId()) {
            case R.id.item_filter:
                // The item's file and cover paths are turned into full URLs before being passed to
                // the preview screen as "videoUrl" and "videoCover".
                String url = ImageUrlConfig.getGlobalUrl(sharingList.get(i).getFile());
                String cover1 = ImageUrlConfig.getGlobalUrl(sharingList.get(i).getCover());
                Intent intent = new Intent();
                intent.putExtra("videoUrl", url);
                intent.putExtra("videoCover", cover1);
                VideoPreViewActivity.start(activity, intent);
                break;
            case R.id.iv_more:
                MyUserInfo currentUser = CacheCenter.getCurrentUser();
                // With no cached user the login screen opens. Your own post offers delete; anyone
                // else's post offers the block/report menu.
                if (currentUser == null) {
                    LoginBaseActivity.start(activity, null);
                } else if (sharingList.get(i).getUserCode() == currentUser.getUserCode()) {
                    showDeleteConfirm(i);
                } else {
                    showMoreMenu(i);
                }
                break;
            case R.id.iv_head:
                // Opens the poster's profile by user code. The null second argument is passed
                // through as is.
                UserDetailActivity.start(activity, null, sharingList.get(i).getUserCode());
                break;
            case R.id.iv_commont:
                // Opens the post's detail screen by id with "isComment" set to true.
                Intent intentComment = new Intent();
                intentComment.putExtra("dynamicID", sharingList.get(i).getId());
                intentComment.putExtra("isComment", true);
                DynamicDetailActivity.start(activity, intentComment);
                break;
            case R.id.iv_like:
                // The tapped view is passed in so it can be disabled while the request runs.
                toggleLike(i, view);
                break;
        }
    }

    /**
     * The callback captures the position, so the row that was tapped is deleted only after the
     * user confirms.
     */
    private void showDeleteConfirm(int position) {
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // Only a tap on tv_cancel_order deletes; any other confirm view does nothing.
                if (view.getId() == R.id.tv_cancel_order) {
                    deleteSharing(position);
                }
            }
        });
    }

    /**
     * The item is fetched before the request and later removed as an object rather than by index.
     * This removes the right entry even if the list shifted while the request was running. On
     * failure, the server's error message is shown and the list is left as it is.
     */
    private void blockSharing(int position) {
        UserSharingListInfo userSharingListInfo = sharingList.get(position);
        mModel.blockSharing(userSharingListInfo.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper b) {
                        if (b.getSuccess()) {
                            sharingList.remove(userSharingListInfo);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(b.getErrorMessage());
                        }
                    }
                });
    }

    private void toggleLike(int position, View view) {
        // Disabling the button stops a second tap from sending a second request. doFinally turns
        // it back on after success, error or disposal.
        view.setClickable(false);
        UserSharingListInfo userSharingListInfo = sharingList.get(position);
        // The current liked flag decides which request is sent: a liked post gets unlike, any
        // other post gets like.
        io.reactivex.Observable<BaseMessageWrapper> request = userSharingListInfo.isLiked()
                ? mModel.unlikeSharing(userSharingListInfo.getId())
                : mModel.likeSharing(userSharingListInfo.getId());
        request.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    view.setClickable(true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper b) {
                        if (b.getSuccess()) {
                            // The flag still holds its value from before the request, so the count
                            // moves the other way and the flag is then flipped. For example, liked
                            // with 5 likes becomes 4 likes and not liked after a successful
                            // unlike.
                            if (userSharingListInfo.isLiked()) {
                                userSharingListInfo.setLikes(userSharingListInfo.getLikes() - 1);
                            } else {
                                userSharingListInfo.setLikes(userSharingListInfo.getLikes() + 1);
                            }
                            userSharingListInfo.setLiked(!userSharingListInfo.isLiked());
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(b.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as blockSharing, but through removeSharing: on success the captured item leaves
     * the list; on failure the server message is shown.
     */
    private void deleteSharing(int position) {
        UserSharingListInfo userSharingListInfo = sharingList.get(position);
        mModel.removeSharing(userSharingListInfo.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper b) {
                        if (b.getSuccess()) {
                            sharingList.remove(userSharingListInfo);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(b.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The menu has two actions. tv_free blocks the post. dialog_utils_view_2 opens the report
     * screen with the post id, the poster's user id, level 1 and request code 0.
     */
    private void showMoreMenu(final int position) {
        final UserSharingListInfo reportedSharing = sharingList.get(position);
        DialogUtils.showTwoButtonDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_free) {
                    blockSharing(position);
                } else if (view.getId() == R.id.dialog_utils_view_2) {
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", reportedSharing.getId());
                    intent.putExtra("userId", reportedSharing.getUserId());
                    intent.putExtra("level", 1);
                    ReportUserActivity.launch(activity, 0, intent);
                }
            }
        });
    }

    /**
     * Releases the picture loader once and then clears it, so a second onDestroy skips the
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        errorHandler = null;
    }

    /**
     * Asks for record-audio permission through selector. If the user chose never-ask-again, a
     * settings dialog opens with request code 10101. A plain denial shows a toast. Only a grant
     * moves on to joining.
     */
    public void requestPermissionAndJoin(String password, int id) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> denied) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> rationale) {
                ToastUtils.showLongToast(activity, R.string.microphone_and_camera_permission_are_required);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // The login check comes after the grant. With no cached user, the login screen
                // opens and no join request is sent.
                MyUserInfo currentUser = CacheCenter.getCurrentUser();
                if (currentUser == null) {
                    LoginBaseActivity.start(activity, null);
                } else {
                    joinChatroom(password, id);
                }
            }
        }, selector, errorHandler);

    }

    private void joinChatroom(String password, int id) {
        // The loading dialog appears before the request starts.
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroom(password, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or lifecycle disposal, so the loading dialog is
                    // always dismissed.
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> b) {
                        if (b.getSuccess()) {

                        } else if ("4005".equals(b.getErrorCode())) {

                        }
                        // The router receives the whole response wrapper whatever its success flag
                        // or error code.
                        BaseRouter.startChatroom(activity, b);
                    }
                });
    }

    /**
     * id is the chatroom id and is passed through unchanged. On confirm the dialog hands back its
     * EditText. The password is trimmed, and an empty result ends the flow without asking for
     * permission.
     */
    public void showInputDialog(int id) {
        String title = CommonUtils.getStringRes(activity, R.string.join_private_chatroom);
        String hintText = CommonUtils.getStringRes(activity, R.string.enter_password);
        String confirmText = CommonUtils.getStringRes(activity, R.string.confirm);
        String cancelText = CommonUtils.getStringRes(activity, R.string.cancel);

        DialogUtils.showInputDialog(activity, title, hintText, confirmText, cancelText, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view instanceof EditText) {
                    String password = ((EditText) view).getText().toString().trim();
                    if (!TextUtils.isEmpty(password)) {
                        requestPermissionAndJoin(password, id);
                    }
                }
            }
        });
    }
}
