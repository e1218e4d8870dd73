/*
 * Presenter for the recommended-video list: it pages through videos, toggles likes and follows,
 * opens a share dialog, and joins a chat room by a typed ID. Each network call comes from the
 * model, runs off the main thread, returns to the main thread, is bound to the view's lifecycle,
 * and reports errors through mErrorHandler. Joining a room follows a fixed chain: showInputDialog,
 * then requestPermissionsThenJoin, which checks audio permission and login, then joinChatroom,
 * which routes to the room on success. pageNum is the one piece of state kept between loadVideos
 * calls.
 */
package net.mitetec.live.presenter.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.VideoFollowModel;
import net.mitetec.live.contract.VideoListView;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.ListVideoResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.RecommendVideoModel;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.video.RecommendVideoFragment;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.MyShareDialog;

import org.simple.eventbus.EventBus;

public class RecommendVideoPresenter extends BasePresenter<VideoFollowModel, VideoListView> {
  /**
   * Handed to every ErrorHandleSubscriber and to the permission request; onDestroy sets it to
   * null.
   */
  RxErrorHandler mErrorHandler;
  PictureSelectorLoadEngine mLoadEngine;
  private Activity mActivity;
  private int pageNum = 1;
  private RxPermissions mPermissions;

  /**
   * The fragment must be a RecommendVideoFragment, because it is cast to the view type. Its
   * activity is cast to FragmentActivity so that RxPermissions can be built once and reused for
   * every permission request.
   */
  public RecommendVideoPresenter(RecommendVideoModel model, Fragment fragment) {
    super(model, (RecommendVideoFragment) fragment);
    mActivity = fragment.getActivity();
    mPermissions = new RxPermissions((FragmentActivity) mActivity);
  }

  private void joinChatroom(String videoId, int videoUserId) {
    // The loading dialog is shown here, and doFinally below hides it after success, error or
    // disposal. A reply without success only hides the dialog and does not navigate.
    DialogUtils.getInstance().showLoading(mActivity);
    mModel.joinChatroom(videoId, videoUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> DialogUtils.getInstance().dismissLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(mErrorHandler) {
          @Override public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
            if (wrapper.getSuccess()) {
              BaseRouter.startChatroom(mActivity, wrapper);
            }
          }
        });
  }

  /**
   * Called from doFinally in loadVideos, so the pull-to-refresh spinner stops whether the load
   * succeeds or fails.
   */
  private void dismissLoading() throws Exception {
    mRootView.setRefreshing(false);
  }

  public void loadVideos(final boolean isRefresh, int latest) {
    // A refresh starts again at page 1. Otherwise the next page after the last loaded one is
    // requested.
    if (isRefresh) {
      pageNum = 1;
    }
    // Pages hold 10 items. latest is passed on to the model unchanged.
    mModel.getVideoList(pageNum,
        10, latest)
        .compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> dismissLoading()).
        compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListVideoResp>>>(mErrorHandler) {
          @Override public void onNext(BaseMessageWrapper<PageInfo<ListVideoResp>> baseMessage) {
            AppLogger.logInfo("listVideo:" + baseMessage);
            // pageNum goes up on every reply, even one with no list. On an error onNext is not
            // called, so a retry asks for the same page again.
            pageNum++;
            boolean loadMore = false;
            if (baseMessage != null && baseMessage.getData() != null && baseMessage.getData().getList() != null) {
              List<ListVideoResp> models = baseMessage.getData().getList();
              // A full page suggests more may follow. For example, 10 items turn load-more on and
              // the next call asks for page 2, while 7 items turn it off.
              loadMore = models.size() >= 10;
              mRootView.showVideos(isRefresh, models);
            }
            // This runs even when the reply has no list, so a reply with no data turns load-more
            // off.
            mRootView.setLoadingMore(loadMore);
          }
        });
  }

  public void showInputDialog(int scope) {
    String tittle = CommonUtils.getStringRes(mActivity, R.string.my_video_chat_id);
    String hint = CommonUtils.getStringRes(mActivity, R.string.video_chat_id);
    String leftText = CommonUtils.getStringRes(mActivity, R.string.done);
    String rightText = CommonUtils.getStringRes(mActivity, R.string.cancel);
    // The "done" text goes on the left button and "cancel" on the right. Only the confirm callback
    // is overridden.
    DialogUtils.showInputDialog(mActivity, tittle, hint, leftText, rightText,
        new DialogUtils.DialogCallbackAdapter() {
          @Override public void onDialogConfirm(View view) {
            // The callback acts only when the view it receives is the EditText and the trimmed
            // text is not empty. scope is passed through to the join step unchanged.
            if (view instanceof EditText) {
              String txt = ((EditText) view).getText().toString().trim();
              if (!TextUtils.isEmpty(txt)) {
                requestPermissionsThenJoin(txt, scope);
              }
            }
          }
        });
  }

  public void shareVideo(String sharingId) {
    MyShareDialog shareDialog = new MyShareDialog(mActivity);
    // Every share uses this fixed icon path and the description below. Only sharingId changes
    // between calls.
    String sharingIcon = "/image/mitetec.png";
    ShareInfo shareInfo = ShareInfo.obtain(sharingId,
        sharingIcon);
    shareInfo.setDesc("Super fun online dating platform");
    shareDialog.setShareInfo(shareInfo);
    shareDialog.show();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The load engine is released and set to null here. After this, mErrorHandler is null for any
    // later call.
    if (mLoadEngine != null) {
      mLoadEngine.release();
      mLoadEngine = null;
    }
    this.mErrorHandler = null;
  }

  public void toggleLike(ListVideoResp video, View tipView) {
    // tipView stays unclickable until doFinally re-enables it, so taps cannot send overlapping
    // requests for the same video.
    ViewAnimations.pulse(tipView, 300);
    tipView.setClickable(false);
    Observable<BaseMessageWrapper> observable;
    // The like state before the request decides the call: a liked video is unliked. Only a new
    // like vibrates.
    if (video.isLiked()) {
      observable = mModel.unlikeSharing(video.getSharingId());
    } else {
      observable = mModel.likeSharing(video.getSharingId());
      ViewAnimations.vibrate2(200);
    }
    observable.compose(RxUtils.rxSchedulerIoToMain())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .doFinally(() -> tipView.setClickable(true)).
        subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(mErrorHandler) {
          @Override public void onNext(BaseMessageWrapper followUnFollowResp) {
            if (followUnFollowResp.getSuccess()) {
              // The count is adjusted before the flag flips, so this still reads the old state.
              // For example, a liked video with 5 likes becomes 4 likes and not liked.
              if (video.isLiked()) {
                video.setLikes(video.getLikes() - 1);
              } else {
                video.setLikes(video.getLikes() + 1);
              }
              video.setLiked(!video.isLiked());
              mRootView.showVideo(video);
            } else {
              mRootView.showMessage(followUnFollowResp.getErrorMessage());
            }
          }
        });
  }

  //关注
  public void toggleFollow(boolean followed, int userId, int likedValue, View tipView) {
    tipView.setClickable(false);
    Observable<BaseMessageWrapper<FollowSomeoneResp>> observable;
    if (followed) {
      observable = mModel.unfollowUser(userId);
    } else {
      observable = mModel.followUser(userId);
    }
    observable.compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> tipView.setClickable(true))
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(mErrorHandler) {
          @Override
          public void onNext(BaseMessageWrapper<FollowSomeoneResp> followUnFollowResp) {
            if (followUnFollowResp.getSuccess()) {
              if (!followed) {
                // The notice is sent only on a new follow and only when the reply's data asks for
                // it. It passes likedValue as a string and the reply's follower flag.
                if (followUnFollowResp.getData().isNewFollowerNotify()) {
                  ImManager.getInstance() .sendJoinNotice(String.valueOf(likedValue),
                      followUnFollowResp.getData().isFollower());
                }
                ToastUtils.showToast(mActivity, R.string.follow_success);
              } else {
                ToastUtils.showToast(mActivity, R.string.unfollow_success);
              }
              // On success the view shows the inverted state, the cached user detail is refreshed,
              // and the new state is posted under "tag_user_follow_change" for other listeners.
              mRootView.setFollowed(!followed);
              UserDetailCache.getInstance().refreshUserDetail(likedValue);
              EventBus.getDefault() .post(!followed, "tag_user_follow_change");
            } else {
              mRootView.showMessage(followUnFollowResp.getErrorMessage());
            }
          }
        });
  }

  /**
   * Asks for audio recording permission through the shared RxPermissions.
   */
  public void requestPermissionsThenJoin(String chatId, int scope) {
    PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
      @Override public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDenied) {
        // Permanently denied: a dialog pointing to the system settings is shown with this fixed
        // request code.
        DialogUtils.showPermissionSettingsDialog(mActivity,
            10101);
      }

      @Override public void onRequestPermissionFailure(List<String> permissionsDenied) {
        ToastUtils.showLongToast(mActivity, R.string.permission_denied);
      }

      @Override public void onRequestPermissionSuccess() {
        // Permission alone is not enough to join. With no cached current user, the login screen
        // opens and the join is dropped, not retried after login.
        if (CacheCenter.getCurrentUser() == null) {
          LoginBaseActivity.start(mActivity, null);
          return;
        }
        // The dialog's scope becomes the second argument of joinChatroom.
        joinChatroom(chatId, scope);
      }
    }, mPermissions, mErrorHandler);
  }
}
