/*
 * Drives the detail screen of a shared post: the post itself, its paginated top-level comments,
 * the avatars of users who sent rewards, and the actions on each of them. Requests go through the
 * model, run on the IO scheduler, are observed on the main thread, are bound to the view's
 * lifecycle and report errors through errorHandler. The comments list is shared with the adapter
 * from getAdapter, so getAdapter must be called before any comment callback arrives, and
 * setSharingId must precede the load, post and like calls. detail is set only by loadDetail and
 * gates rewardShare, and a successful reward reloads the avatars.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.entity.discover.UserSharingDetail;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.DynamicDetailModel;
import net.mitetec.live.contract.SharingModel;
import net.mitetec.live.contract.SharingView;
import net.mitetec.live.ui.adapter.CommentAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DynamicTipGiftDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class DynamicDetailPresenter extends BasePresenter<SharingModel, SharingView> {

    /**
     * Handed to every ErrorHandleSubscriber here and to the gift dialog; set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    private CommentAdapter adapter;
    /**
     * Next comment page to request, starting at 1; reset on refresh and advanced only when a page
     * response arrives.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter and changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<UserSharingComment> comments = new ArrayList<>();
    /**
     * Post returned by the last successful loadDetail; while it is null, rewardShare returns
     * without a request.
     */
    private UserSharingDetail detail;
    private int sharingId;
    private Activity activity;

    public DynamicDetailPresenter(DynamicDetailModel model, Activity activity) {
        // The cast requires a DynamicDetailActivity, otherwise construction throws
        // ClassCastException.
        super(model, (DynamicDetailActivity) activity);
        this.activity = activity;

        // This cast additionally requires a FragmentActivity; the RxPermissions instance is not
        // stored.
        new RxPermissions((FragmentActivity) activity);
    }

    private void updateEmptyView() throws Exception {
        mRootView.setEmptyVisible(comments.isEmpty());
    }

    /**
     * The position indexes comments directly. Praise toggles the like, the message, second comment
     * and second avatar views open a reply input, the comment view opens the comment's reply list
     * with its id under "comment_id", and the trash view deletes the user's own comment or offers
     * block and report at level 2. Any other id is ignored.
     */
    private void handleCommentChildClick(SuperBaseAdapter baseAdapter, View view, int position) {
        final UserSharingComment comment = comments.get(position);
        switch (view.getId()) {
            case R.id.tv_praise:
                toggleCommentLike(position, view);
                break;
            case R.id.tv_message:
            // Taps on the content, the comment and the avatar are handled the same way.
            case R.id.comment_view_2:
            case R.id.sv_head_2:
                 mRootView.showReplyInput(comment.getId(),comment.getNickname(),comment.getUserId());
                break;
            case R.id.comment_view:
                Intent intent = new Intent();
                intent.putExtra("comment_id", comment.getId());
                DynamicCommentDetailListActivity.start(activity, intent);
                break;
            case R.id.trash_can_comment_detail_list_view:
                MyUserInfo currentUser = CacheCenter.getCurrentUser();
                if (comment.getUserCode() == currentUser.getUserCode()) { // 是否为自己的评论
                    confirmDeleteComment(position);
                } else { // 跳转到更多举报页面
                    showReportDialog(2,comment.getId(),comment.getUserId());
                }
                break;
        }
    }

    /**
     * Same check as updateEmptyView; this one runs from loadComments' doFinally, the other from
     * postComment's.
     */
    private void updateEmptyView2() throws Exception {
        mRootView.setEmptyVisible(comments.isEmpty());
    }

    /**
     * Forwards the gift id, its gold value and the amount to rewardShare whatever success holds;
     * the gold value fills the parameter named giftName.
     */
    private void onGiftSent(boolean success, SysChatGift gift, int amount) {
        rewardShare(gift.getId(), gift.getGold(),amount);
    }

    /**
     * Puts the reply first in the matching comment's preview list. Once that list holds 4 or more,
     * the last entry is dropped first so the size stays the same: 4 previews stay 4 with the new
     * one on top, while 2 grow to 3. With no matching comment only the adapter is refreshed.
     */
    private void addReplyToComment(int commentId, UserSharingCommentReply data) {
        for (UserSharingComment comment : comments) {
            if (comment.getId() != commentId) {
                continue;
            }
            // getPagerReply and its list must be non-null and mutable, since the list is changed
            // in place.
            List<UserSharingCommentReply> list = comment.getPagerReply().getList();
            if (list.size() >= 4) {
                list.remove(list.size() - 1);
                list.add(0, data);
            } else {
                list.add(0, data);
            }
            break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 点赞和取消点赞评论
     */
    private void toggleCommentLike(final int position, final View view) {
        // The tapped view stays unclickable until doFinally, which blocks overlapping requests for
        // the same button.
        view.setClickable(false);
        // Uses sharingId, so a comment can be liked before loadDetail has succeeded.
        final UserSharingComment item = comments.get(position);
        Observable<BaseMessageWrapper> observable;
        if (item.isLiked()) {
            observable = mModel.unlikeComment(sharingId,item.getId());
        } else {
            observable = mModel.likeComment(sharingId,item.getId());
        }
        observable.compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper wrapper) {
                if (wrapper.getSuccess()) {
                    // isLiked still holds the state from before the request: a liked comment with
                    // 8 likes becomes 7 likes and not liked.
                    if (item.isLiked()) {
                        item.setLikes(item.getLikes() - 1);
                    } else {
                        item.setLikes(item.getLikes() + 1);
                    }
                    item.setLiked(!item.isLiked());
                    adapter.notifyDataSetChanged();
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * 显示删除评论
     */
    private void confirmDeleteComment(final int position) {
        // Only the tv_cancel_order view triggers deleteComment; any other view id does nothing.
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_cancel_order) {
                    deleteComment(position);
                }
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(final int position) {
        // Captured before the request and removed by identity, so a shifted position cannot remove
        // the wrong comment.
        final UserSharingComment comment = comments.get(position);
        mModel.deleteComment(sharingId,comment.getId()).compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            comments.remove(comment);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }

                    }
                }
        );
    }

    /**
     * Builds the adapter once over comments, routing child clicks to handleCommentChildClick; the
     * CommentListener set here overrides nothing.
     */
    public CommentAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CommentAdapter(activity, comments);
            adapter.setOnItemChildClickListener(
                    (adapter1, view, position) -> handleCommentChildClick(adapter1, view, position));
            adapter.setListener(new CommentAdapter.CommentListener() {

            });
        }
        return adapter;
    }

    /**
     * 加载用户打赏头像
     */
    public void loadRewardAvatars() {
        // Only a successful response reaches the view; a failed one shows no message and leaves
        // the avatars as they were.
        mModel.getUserAvatars(sharingId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<UserAvatarResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserAvatarResp>> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("getRewardUserAvatars==>" + wrapper);
                            mRootView.showAvatars(wrapper.getData());
                        }
                    }
                });
    }

    /**
     * Returns null until loadDetail has succeeded.
     */
    public UserSharingDetail getDetail() {
        return detail;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    /**
     * 加载评论列表
     */
    public void loadComments(final boolean refresh) {
        // Requests pages of 10. A refresh resets page to 1 and clears comments only once the
        // response arrives, so the old list stays visible meanwhile. A page of 10 or more enables
        // load more, for example a page of 3 disables it, and a null data or list appends nothing
        // and disables it.
        if (refresh) {
            page = 1;
        }
        mModel.getSharingComments(sharingId, page, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyView2()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingComment>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingComment>> wrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapper);
                        // Incremented first, so after a refresh of page 1 the next load-more asks
                        // for page 2; a failed request keeps the same page.
                        page++;
                        if (refresh) {
                            comments.clear();
                        }
                        boolean hasMore = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper
                                .getData().getList() != null) {
                            List<UserSharingComment> list = wrapper.getData().getList();
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            comments.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 打赏说说
     */
    public void rewardShare(int giftId, int giftName, int amount) {
        // Nothing is sent until detail is loaded, since its user code is sent with the reward.
        if (detail == null) {
            return;
        }
        // The receiver's user code comes from detail, which is why the null check above must come
        // first.
        mModel.rewardShare(sharingId, giftId, giftName, amount, detail.getUserCode()).subscribeOn(io.reactivex.schedulers.Schedulers
                .io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("rewardShare==>" + wrapper);
                    // Reloading the avatars after a successful reward lets the new reward show up
                    // without reopening the screen.
                    loadRewardAvatars();
                } else {
                    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * Pulses the parent view on every tap and vibrates only when liking, both before the request
     * is sent. Count and flag change only after success, for example an unliked post with 12 likes
     * becomes 13 likes and liked, and then showSharingUpdate rebinds it.
     */
    public void toggleDetailLike(final UserSharingDetail item, final View view) {
        // Animate the like or unlike action.
        ViewParent viewParent = view.getParent();
        // getParent can return a ViewParent that is not a View, so the pulse runs only when the
        // parent is one.
        if (viewParent instanceof View) {
            ViewAnimations.pulse((View) viewParent, 300L);
        }

        // Blocks repeat taps until doFinally makes the view clickable again.
        view.setClickable(false);
        Observable<BaseMessageWrapper> observable;
        if (item.isLiked()) {
            observable = mModel.unlikeSharing(item.getId());
        } else {
            observable = mModel.likeSharing(item.getId());

            ViewAnimations.vibrate2(200L);
        }
        observable.compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper wrapper) {
                if (wrapper.getSuccess()) {
                    // Update the item and rebind it, so the UI is updated.
                    if (item.isLiked()) {
                        item.setLikes(item.getLikes() - 1);
                    } else {
                        item.setLikes(item.getLikes() + 1);
                    }
                    item.setLiked(!item.isLiked());
                    mRootView.showSharingUpdate(item);
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * Fast repeated taps are dropped by ClickUtils.isFastClick. The dialog receives the model, the
     * view as lifecycle provider and errorHandler, and each send callback goes through onGiftSent
     * into rewardShare.
     */
    public void showGiftDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        DynamicTipGiftDialog giftDialog = new DynamicTipGiftDialog(activity);
        giftDialog.setGiftModel(mModel);
        giftDialog.setLifecycleProvider(mRootView);
        giftDialog.setErrorHandler(errorHandler);
        giftDialog.setOnGiftSendListener((success, gift, amount) -> onGiftSent(success, gift, amount));
        giftDialog.show();
    }

    /**
     * 跳转到更多举报页面
     */
    public void showReportDialog(final int level,final int sharingId,final int userId) {
        // The sharingId parameter shadows the field, so the tv_free branch has to name the field
        // explicitly while the report branch uses the parameter; for a comment report the
        // parameter holds the comment id.
        DialogUtils.showTwoButtonDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_free) {
                    // This screen's sharingId is posted as an Integer under "tag_block_sharing" before the
                    // activity finishes, so subscribers to that tag receive it.
                    EventBus.getDefault().post(Integer.valueOf(DynamicDetailPresenter.this.sharingId), "tag_block_sharing");
                    activity.finish();
                } else if (view.getId() == R.id.dialog_utils_view_2) {
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", sharingId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("level", level);
                    ReportUserActivity.launch(activity,0,intent);
                }
            }
        });
    }


    /**
     * Stores the post in detail before passing it to showSharingDetail, so getDetail and
     * rewardShare see it; an unsuccessful response leaves detail unchanged and shows nothing.
     */
    public void loadDetail() {
        mModel.getSharingDetail(sharingId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSharingDetail>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserSharingDetail> wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("userSharingDetail==>" + wrapper);
                    detail = wrapper.getData();
                    mRootView.showSharingDetail(detail);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 回复某条评论
     */
    public void postReply(int commentId,String comment,int repliedUserId, int replyId){
        // On success the reply is merged into its comment's preview list through addReplyToComment
        // instead of reloading comments, and a fixed toast is shown.
        mModel.replyToComment(sharingId,commentId,comment,repliedUserId,replyId).subscribeOn(io.reactivex.schedulers.Schedulers
        .io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSharingCommentReply>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserSharingCommentReply> wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("commentReply==>" + wrapper);
                    addReplyToComment(commentId,wrapper.getData());
                    ToastUtils.showToast(activity, 2131820683);
                } else {
                    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                }
            }
        });
    }


    /**
     * 添加评论
     */
    public void postComment(String content) {
        // On success the new comment is inserted at index 0 and page is left as it is; doFinally
        // refreshes the empty state, so it clears after the first comment is posted.
        mModel.saveComment(sharingId, content).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyView()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSharingComment>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserSharingComment> wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("commentSave==>" + wrapper);
                    comments.add(0, wrapper.getData());
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(activity, 2131820683);
                } else {
                    ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                }
            }

        });
    }
}
