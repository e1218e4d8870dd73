/*
 * Presents one comment of a shared post together with its paginated replies, and lets the user
 * like, delete, report or answer them. Every request goes through the model, runs on the IO
 * scheduler, is observed on the main thread, is bound to the view's lifecycle and reports errors
 * through errorHandler. The replies list is shared with the adapter built by getAdapter, so each
 * change to it is followed by notifyDataSetChanged, and getAdapter must run before any reply
 * callback arrives. setSharingId must be called before loadDetail or loadReplies, since both send
 * the stored sharingId.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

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
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.discover.UserSharingCommentReply;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.DynamicCommentDetailListModel;
import net.mitetec.live.contract.SharingCommentModel;
import net.mitetec.live.contract.SharingCommentView;
import net.mitetec.live.ui.adapter.CommentReplyAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.DialogUtils;

public class DynamicCommentDetailListPresenter extends BasePresenter<SharingCommentModel, SharingCommentView> {
    /**
     * Handed to every ErrorHandleSubscriber created here and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Next page number to request, starting at 1; reset on refresh and advanced only after a page
     * response arrives.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter; it is changed in place so the adapter always reads the
     * current replies.
     */
    private List<UserSharingCommentReply> replies = new ArrayList<>();
    private Activity activity;
    private CommentReplyAdapter adapter;
    /**
     * Sent by loadDetail and loadReplies; stays 0 until setSharingId is called.
     */
    private int sharingId;

    public DynamicCommentDetailListPresenter(DynamicCommentDetailListModel model, Activity activity) {
        // The cast requires the activity to be a DynamicCommentDetailListActivity, otherwise
        // construction throws ClassCastException.
        super(model, (DynamicCommentDetailListActivity) activity);
        this.activity = activity;

    }

    /**
     * Run from doFinally in loadReplies, so the empty state is refreshed after success, error or
     * disposal alike.
     */
    private void updateEmptyView() throws Exception {
        mRootView.setEmptyVisible(replies.isEmpty());
    }

    /**
     * The position indexes replies directly. Like taps toggle the like, trash taps delete the
     * reply when its userCode matches the cached current user and otherwise offer a report, and
     * content taps ask the view for a reply input addressed to that reply's author and id.
     */
    private void handleReplyChildClick(SuperBaseAdapter baseAdapter, View view, int position) {
        final UserSharingCommentReply reply = replies.get(position);
        int id = view.getId();
        if (id == R.id.tv_like) {
            toggleReplyLike(reply, view);
        } else if (id == R.id.trash_can_comment_detail_list_view) {
            MyUserInfo currentUser = CacheCenter.getCurrentUser();
            if (reply.getUserCode() == currentUser.getUserCode()) { // 是否为自己的评论
                confirmDeleteReply(position);
            } else { // 跳转到更多举报页面
                // The reply's own id fills the sharingId argument, so the report screen receives
                // the reply id under the "sharingId" extra.
                showReportDialog(reply.getId(),reply.getUserId());
            }
        } else if (id == R.id.tv_content) {
            mRootView.showSharingReply(reply.getNickname(),reply.getUserId(),reply.getId());

        }
    }

    /**
     * 显示删除评论
     */
    private void confirmDeleteReply(final int position) {
        // Deletion proceeds only when the callback reports the tv_cancel_order view; any other
        // view id does nothing.
        DialogUtils.showSingleActionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_cancel_order) {
                    deleteReply(position);
                }
            }
        });
    }

    /**
     * The tapped view stays unclickable until doFinally runs, so repeated taps cannot send
     * overlapping like and unlike requests. Local state changes only after the server reports
     * success: for example a liked reply with 5 likes sends unlikeReply, then becomes 4 likes and
     * not liked.
     */
    private void toggleReplyLike(final UserSharingCommentReply item, final View view) {
        view.setClickable(false);
        Observable<BaseMessageWrapper> observable;
        if (item.isLiked()) {
            observable = mModel.unlikeReply(item.getSharingId(),item.getCommentId(),item.getId());
        } else {
            observable = mModel.likeReply(item.getSharingId(),item.getCommentId(),item.getId());
        }
        observable.compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper wrapper) {
                if (wrapper.getSuccess()) {
                    // isLiked still holds the state from before the request here, so the count is
                    // adjusted first and the flag flipped after.
                    if (item.isLiked()) {
                        item.setLikes(item.getLikes() - 1);
                    } else {
                        item.setLikes(item.getLikes() + 1);
                    }
                    item.setLiked(!item.isLiked());
                    // item is the same object held in replies, so rebinding the list shows the new
                    // count.
                    adapter.notifyDataSetChanged();
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }

        });
    }

    /**
     * 删除评论
     */
    private void deleteReply(final int position) {
        // The reply object is captured now and later removed by identity, so the right entry goes
        // even if positions shift while the request is in flight.
        final UserSharingCommentReply reply = replies.get(position);
        mModel.deleteContent(reply.getSharingId(),reply.getCommentId(),reply.getId(),3).compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            replies.remove(reply);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }

                });
    }

    /**
     * Creates the adapter once over the shared replies list and routes child clicks to
     * handleReplyChildClick; later calls return the same instance.
     */
    public CommentReplyAdapter getAdapter() {
        if(adapter == null){
            adapter = new CommentReplyAdapter(activity, replies);
            adapter.setOnItemChildClickListener(
                    (adapter1, view, position) -> handleReplyChildClick(adapter1, view, position));
        }
        return adapter;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    /**
     * Same like toggle as for replies, applied to the top comment; on success the view re-renders
     * it through showSharingComment instead of the adapter.
     */
    public void toggleCommentLike(final UserSharingComment item, final View view) {
        view.setClickable(false);
        Observable<BaseMessageWrapper> observable;
        if (item.isLiked()) {
            observable = mModel.unlikeComment(item.getSharingId(),item.getId());
        } else {
            observable = mModel.likeComment(item.getSharingId(),item.getId());
        }
        observable.compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> view.setClickable(true)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper wrapper) {
                if (wrapper.getSuccess()) {
                    if (item.isLiked()) {
                        item.setLikes(item.getLikes() - 1);
                    } else {
                        item.setLikes(item.getLikes() + 1);
                    }
                    item.setLiked(!item.isLiked());
                    mRootView.showSharingComment(item);
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }

        });
    }
    /**
     * Only a confirm from the tv_del view opens ReportUserActivity, passing the two ids and level
     * 3 as extras; whatever id the caller gives is stored under "sharingId".
     */
    public void showReportDialog(final int sharingId, final int userId) {
        DialogUtils.showSingleConfirmDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == R.id.tv_del) {
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", sharingId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("level", 3);
                    ReportUserActivity.launch(activity,0,intent);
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
     * Fetches the comment for sharingId and hands its data to the view; a response without success
     * is shown as a message.
     */
    public void loadDetail() {
        mModel.fetchSharingComment(sharingId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSharingComment>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserSharingComment> wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("userSharingDetail==>" + wrapper);
                    mRootView.showSharingComment(wrapper.getData());
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }
        });
    }
    /**
     * 回复某条评论
     */
    public void postReply(int sharingId,int commentId,String content,int repliedUserId,int replyId){
        // On success the new reply is inserted at index 0 so it shows first without reloading any
        // page.
        mModel.replyComment(sharingId,commentId,content,repliedUserId,replyId).subscribeOn(io.reactivex.schedulers.Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserSharingCommentReply>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserSharingCommentReply> wrapper) {
                if (wrapper != null && wrapper.getSuccess()) {
                    AppLogger.logInfo("commentReply==>" + wrapper);
                    replies.add(0, wrapper.getData());

                    adapter.notifyDataSetChanged();
                } else {
                    mRootView.showMessage(wrapper.getErrorMessage());
                }
            }
        });
    }
    /**
     * Requests pages of 10. A refresh resets page to 1 and clears the list only once the response
     * arrives, so old replies stay visible meanwhile. A page of 10 or more enables load more and a
     * page of 7 disables it; a null data or list appends nothing and disables it too.
     */
    public void loadReplies(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mModel.fetchCommentReplies(sharingId, page, 10).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyView()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingCommentReply>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingCommentReply>> wrapper) {
                        // Advanced before anything else, so after a refresh of page 1 the next
                        // load-more asks for page 2; a failed request leaves page unchanged, so it
                        // retries the same page.
                        page++;
                        if (refresh) {
                            replies.clear();
                        }
                        boolean hasMore = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper
                                .getData().getList() != null) {
                            List<UserSharingCommentReply> list = wrapper.getData().getList();
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            replies.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }

                });
    }
}
