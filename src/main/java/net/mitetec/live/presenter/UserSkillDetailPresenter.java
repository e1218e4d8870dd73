/*
 * Drives a skill detail screen: loadDetail fetches the skill for the id given through setSkillId,
 * stores it in skillDetail, shows it, then loads a comment preview and calls loadUserInfo. The
 * follow toggle, chat, appraisal list and appointment actions all read skillDetail and return
 * early while it is still null. The recommendation list is one list shared between this presenter
 * and the adapter built in getAdapter, so getAdapter has to run before loadRecommendList delivers
 * data. Audio clips are downloaded into the audio storage directory once the recording permission
 * is granted, then played in a dialog. Sharing fetches a token and appends it to a configured
 * share URL.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import zlc.season.rxdownload4.task.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.UserSkillListModel;
import net.mitetec.live.contract.CommentsModel;
import net.mitetec.live.contract.UserSkillDetailView;
import net.mitetec.live.ui.adapter.SkillRecommendAdapter;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;
import net.mitetec.live.ui.plaza.UserAppraiseListActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.AudioPlaybackDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.MyShareDialog;

import org.simple.eventbus.EventBus;

public class UserSkillDetailPresenter extends BasePresenter<CommentsModel, UserSkillDetailView> {
    /**
     * Handed to every ErrorHandleSubscriber in this class; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Set only by loadDetail on a successful response; until then it is null, which is why the
     * user actions below return without doing anything.
     */
    private UserSkillDetailResp skillDetail;
    private RxPermissions helper;
    /**
     * Id sent by loadDetail and loadRecommendList; setSkillId must be called before either,
     * otherwise the default 0 is sent.
     */
    private  int skillId;
    private SkillRecommendAdapter adapter;
    /**
     * Shared by reference with the adapter from getAdapter; loadRecommendList appends to it and
     * onSkillItemClick indexes it, so adapter positions match list indexes.
     */
    private List<ListRecommendByUserSkillIdResp> recommendList = new ArrayList<>();

    /**
     * The activity is cast to UserSkillDetailActivity to serve as the view and to FragmentActivity
     * for RxPermissions, so it must be both.
     */
    public UserSkillDetailPresenter(UserSkillListModel model, Activity activity) {
        super(model, (UserSkillDetailActivity) activity);
        this.activity = activity;
        this.helper = new RxPermissions((FragmentActivity) activity);
    }

    public void loadUserInfo(int userId) {
        // userId is not used; the view only receives a null chat order.
        mRootView.setChatOrder(null);
    }

    //todo  没有分页
    public void loadRecommendList() {
        // Each response is appended to recommendList without clearing it first. doFinally runs on
        // success, error or disposal, so the empty state on the view is refreshed even when the
        // request fails.
        mModel.fetchSkillRecommend(skillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRecommendEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListRecommendByUserSkillIdResp>> msg) {
                        AppLogger.logInfo("listMyDispatchOrder:" + msg);
                        recommendList.addAll(msg.getData());
                        // adapter is not created here; it must already exist from getAdapter.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void checkRecommendEmpty() throws Exception {
        // True when nothing is loaded, for example after an empty response or a failed first
        // request.
        mRootView.onListLoaded(recommendList.isEmpty());
    }

    public void loadComments() {
        if (skillDetail == null) {
            return;
        }
        // Fixed at page 1 with 2 items, so only a short preview of comments reaches showComments.
        int page = 1;
        int pageSize = 2;
        // Comments are looked up by the skill owner's user id, not by skillId.
        mModel.fetchComments(page, pageSize, skillDetail.getUserId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CommentListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CommentListResp>> msg) {
                        mRootView.showComments(msg.getData());
                    }
                });
    }

    public void openAppraiseList() {
        if (skillDetail == null) {
            return;
        }
        Intent i = new Intent();
        // The appraisal screen receives the owner's user id under the key userID.
        i.putExtra("userID", skillDetail.getUserId());
        UserAppraiseListActivity.start(activity, i);
    }

    public void startChat() {
        if (skillDetail == null) {
            return;
        }
        // The private chat is addressed by the owner's user code turned into a string, with the
        // owner's nickname.
        ImManager.getInstance().startPrivateChat2(activity, String.valueOf(skillDetail.getUserCode()), skillDetail.getNickname());
    }

    /**
     * 下载音频
     */
    public void downloadAndPlayAudio(final String url, final int maxProgress) {
        // Nothing is downloaded until the permission request succeeds; both failure callbacks do
        // nothing.
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The file name comes from the URL, so the same URL maps to the same file in the
                // audio directory and a later play reuses the downloaded copy.
                String name = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(url);
                String audioDir = StorageUtils.getTypeDir(StorageType.TYPE_AUDIO);
                File file = new File(audioDir, name);
                if (file.exists()) {
                    showDownloadDialog(file.getAbsolutePath(), maxProgress);
                } else {
                    // The loading indicator shown here is dismissed in the error callback or in
                    // onDownloadComplete.
                    DialogUtils.getInstance().showLoading(activity);
                    Task Downloader = new Task(url, name,name, audioDir);
                    // addDispose registers the download with the presenter so the subscription is
                    // disposed along with it.
                    addDispose(
                            zlc.season.rxdownload4.RxDownload.download(Downloader)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(downloadStatus -> {
                                            }
                                    , throwable -> {
                                        // On failure only the loader is hidden; no playback dialog
                                        // opens.
                                        DialogUtils.getInstance().dismissLoading();
                                    }, () -> {
                                        // The completion callback runs on the main thread because
                                        // of observeOn, so the dialog can be shown from it.
                                        onDownloadComplete(file, maxProgress);
                                    })
                    );
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }
        }, helper, errorHandler);
    }

    /**
     * Called only when the download completes; it reuses the same File built before the download
     * started.
     */
    private void onDownloadComplete(File file, int maxProgress) throws Exception {
        DialogUtils.getInstance().dismissLoading();
        showDownloadDialog(file.getAbsolutePath(), maxProgress);
    }

    //播放技能语音
    private void showDownloadDialog(String path, int maxProgress) {
        // maxProgress is passed through unchanged from downloadAndPlayAudio.
        final AudioPlaybackDialog dialog = new AudioPlaybackDialog();
        dialog.setFilePath(path);
        dialog.setMaxProgress(maxProgress);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    public void openAppointment() {
        if (skillDetail == null) {
            return;
        }
        Intent i = new Intent();
        i.putExtra("userCode", skillDetail.getUserCode());
        i.putExtra("userSkillId", skillDetail.getUserSkillId());
        UserAppointmentActivity.start(activity, i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so subscribers created later get no handler reference from
        // this presenter.
        this.errorHandler = null;
    }


    /**
     * 关注接口 取消关注接口
     */
    public void toggleFollow() {
        if (skillDetail == null) {
            return;
        }
        // The state is read once before the request so the response handler knows whether it sent
        // a follow or an unfollow.
        final boolean followed = skillDetail.isFollowed();
        // 已关注时取消关注，否则关注
        (followed ? mModel.unfollowUser(skillDetail.getUserId())
                : mModel.followUser(skillDetail.getUserId()))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FollowSomeoneResp> msg) {
                        if (msg.getSuccess()) {
                            if (!followed) {
                                // A join notice goes over IM only for a new follow, and only when
                                // the server sets isNewFollowerNotify.
                                if (msg.getData().isNewFollowerNotify()) {
                                    ImManager.getInstance().sendJoinNotice(String.valueOf(skillDetail.getUserCode()), msg.getData().isFollower());
                                }
                                ToastUtils.showToast(activity, R.string.follow_success);
                            } else {
                                ToastUtils.showToast(activity, R.string.cancel_follow_success);
                            }
                            // The local flag is flipped only after the server confirms; then the
                            // view, the user detail cache and subscribers of
                            // tag_user_follow_change all receive the new value.
                            skillDetail.setFollowed(!followed);
                            mRootView.showSkillDetail(skillDetail);
                            UserDetailCache.getInstance().refreshUserDetail(skillDetail.getUserCode());
                            EventBus.getDefault().post(skillDetail.isFollowed(), "tag_user_follow_change");
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

    public SkillRecommendAdapter getAdapter() {
        // Created once on first call; later calls return the same adapter bound to recommendList.
        if (adapter == null) {
            adapter = new SkillRecommendAdapter(activity, recommendList);
            adapter.setOnItemClickListener((view1, holder, i) -> onSkillItemClick(view1, holder, i));
        }
        return adapter;
    }

    private void onSkillItemClick(View view, Object holder, int position) {
        // position indexes recommendList, which the adapter displays in the same order.
        ListRecommendByUserSkillIdResp listRecommendByUserSkillIdResp = recommendList.get(position);
        // Opens another detail screen for the tapped recommended skill.
        UserSkillDetailActivity.start(activity,null,listRecommendByUserSkillIdResp.getUserSkillId());
    }

    /**
     * The skillId parameter hides the field; the token is requested for whatever id the caller
     * passes.
     */
    public void fetchShareToken(int skillId, int type) {
        mModel.getShareToken(skillId, type)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<String> t) {
                        // Only a non-null, successful response reaches showShareDialog.
                        if (t == null) {
                            return;
                        }
                        if (t == null || !t.getSuccess()) {
                            return;
                        }
                        if (t != null) {
                            if (t.getSuccess()) {
                                AppLogger.logInfo("getShareToken==>" + t);
                                showShareDialog(type, t.getData());
                            }
                        }
                    }
                });
    }

    private void showShareDialog(int type, String shareToken) {
        MyShareDialog dialog = new MyShareDialog(activity);
        // The base share URL comes from the locally stored start settings; with no settings or no
        // URL, no dialog is shown.
        StartSetting setting = LitePalUtil.getStartSetting();
        String shareUrl = null;
        String cardImg = null;
        if (setting != null) {
            shareUrl = setting.getSkillShareUrl();
            UserSkillDetailResp userSkillDetailResp = getSkillDetail();
            if (userSkillDetailResp != null) {
                // The card image is the skill's game screenshot and stays null when skillDetail
                // has not loaded yet.
                cardImg = userSkillDetailResp.getGameScreenshot();
            }
        }
        if (shareUrl == null) {
            return;
        }
        // With type 1 and token abc, a base URL U becomes U?type=1&token=abc; the base is expected
        // to have no query string of its own.
        shareUrl = shareUrl + "?type=" + type + "&" + "token=" + shareToken;
        dialog.setShareInfo(ShareInfo.obtain(shareUrl, cardImg));
        dialog.show();
    }

    public void loadDetail() {
        mModel.fetchSkillDetail(skillId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSkillDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserSkillDetailResp> msg) {
                        // Null or failed responses leave skillDetail as it was.
                        if (msg == null || !msg.getSuccess()) {
                            return;
                        }

                        skillDetail = msg.getData();
                        mRootView.showSkillDetail(skillDetail);
                        // loadComments must run after skillDetail is assigned, because it returns
                        // early on null.
                        loadComments();// 取评论

                        loadUserInfo(skillDetail.getUserId());
                    }
                });
    }

    public UserSkillDetailResp getSkillDetail() {
        return skillDetail;
    }

    /**
     * Call before loadDetail and loadRecommendList, which both send this id.
     */
    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }




}
