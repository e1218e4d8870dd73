/*
 * Backs the screen for one entry and its paged comments, identified by detailId. setDetailId must
 * set that id before any load. loadDetail stores the entry that the like, belittle and menu
 * actions later read and edit in place. getAdapter wraps the presenter's comments list, so loads,
 * posts and deletes change that list and then notify the adapter. Replies to a comment are merged
 * into that comment's embedded reply list rather than reloaded. Each request runs on an IO thread,
 * delivers on the main thread and is bound to the view's lifecycle.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.TrashcanDetailModel;
import net.mitetec.live.contract.TrashcanView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.TrashCanMsgDetailModel;
import net.mitetec.live.ui.adapter.TrashCanCommentAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanMsgDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class TrashCanMsgDetailPresenter extends BasePresenter<TrashcanDetailModel, TrashcanView> {

    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Used by the delete, comment, load and reply calls, so it must be set before any of them.
     */
    private int detailId;
    /**
     * Set only by a successful loadDetail; the toggles and showDetailMenu read it.
     */
    private UserTrashcanDetail detail;
    /**
     * Shared with the adapter, so in-place edits need notifyDataSetChanged afterward.
     */
    private List<UserTrashcanComment> comments = new ArrayList<>();
    private TrashCanCommentAdapter adapter;
    /**
     * Next comment page to request; reset to 1 on refresh.
     */
    private int pageNum = 1;

    public TrashCanMsgDetailPresenter(TrashCanMsgDetailModel model, Activity activity) {
        super(model,(TrashCanMsgDetailActivity) activity);
        this.activity = activity;
    }

    /**
     * A whole-entry delete sends only detailId and ignores position; a comment delete also sends
     * the id of the comment at position.
     */
    private void deleteComment(boolean isWholeDetail, int position) {
        Observable request;
        if (isWholeDetail) {
            request = mModel.deleteTrashcan(detailId, 0, 0,1);
        } else {
            UserTrashcanComment comment = comments.get(position);
            request = mModel.deleteTrashcan(detailId, comment.getId(), 0,2);
        }
        request.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            if (isWholeDetail) {
                                // With the whole entry deleted there is nothing left to show, so
                                // the activity closes.
                                activity.finish();
                            } else {
                                // Removes by the same index captured before the request.
                                comments.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(messageWrapper.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * Dispatches by the clicked child's view id; position indexes comments, which is the adapter's
     * own list.
     */
    private void onCommentChildClick(SuperBaseAdapter baseAdapter, View view, int position) {
        UserTrashcanComment comment = comments.get(position);
        switch (view.getId()) {
            case 2131297169: {
                MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                // Own comments lead to a delete confirmation, others' comments to a report
                // confirmation.
                if(comment.getUserCode()==myUserInfo.getUserCode()){
                    confirmDeleteComment(position);
                }else{
                    reportComment(comment.getId(), comment.getUserId());
                }
            }
            break;
            case R.id.tv_content: {
                // Opens the reply input for this comment, carrying its content.
                mRootView.showReplyInput(comment.getId(), comment.getContent(), comment.getId());
            }
            break;
            case 2131297001: {
                // Starts an anonymous chat with the comment's author, keyed by user code.
                TrashCanAnonymousChatActivity.start(activity,comment.getUserCode());
            }break;
        }
    }

    /**
     * Throws Exception only to fit the doFinally action signature; it runs after both success and
     * error.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(comments.isEmpty());
    }

    /**
     * Finds the first comment with a matching id and puts the reply at the front of its embedded
     * reply list, which must not be null. At four or more items the last one is dropped before
     * inserting: [a,b,c,d] becomes [r,a,b,c], while [a,b,c] grows to [r,a,b,c]. If no comment
     * matches, nothing is added but the adapter is still refreshed.
     */
    private void addReplyToComment(int commentId, UserTrashcanCommentReply reply) {
       for(UserTrashcanComment c:comments){
           if(c.getId()==commentId){
               List<UserTrashcanCommentReply> list = c.getPagerReply().getList();
               if (list.size()>=4){
                   list.remove(list.size()-1);
                   list.add(0,reply);
               }else {
                   list.add(0,reply);
               }
               break;
           }
       }
       adapter.notifyDataSetChanged();
    }

    private void confirmDeleteComment(int position) {
        DialogUtils.showSingleConfirmDialog(activity, "删除", new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // Only the matching confirm button id proceeds to the delete.
                if (view.getId() == 2131299666) {
                    deleteComment(false, position);
                }
            }
        });
    }


    /**
     * A successful post puts the new comment first and shows a fixed toast; a failed one toasts
     * the server's error text.
     */
    public void postComment(String content) {
        mModel.saveTrashcanComment(detailId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanComment>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanComment> baseMessageWrapper) {
                        if(baseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("commentSave==>" + baseMessageWrapper);
                            comments.add(0, baseMessageWrapper.getData());
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(activity,2131820683);
                        }else {
                            ToastUtils.showToastText(activity,baseMessageWrapper.getErrorMessage());
                        }

                    }
                });
    }

    public void toggleBelittle(View view) {
        // Disabled until doFinally re-enables it, so repeated taps cannot send a second request
        // while one is pending.
        view.setClickable(false);
        Observable request;
        // The request is chosen from the flag as it was before the tap.
        if (detail.isBelittled()) {
            request = mModel.unbelittleTrashcan(detail.getId());
        }else {
            request = mModel.belittleTrashcan(detail.getId());
        }
        request.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper.getSuccess()){
                            // The count is adjusted from the old flag before the flag is flipped;
                            // swapping these steps would move the count the wrong way. Example:
                            // belittled with 5 becomes unbelittled with 4.
                            if (detail.isBelittled()) {
                                detail.setBelittles(detail.getBelittles() - 1);
                            } else {
                                detail.setBelittles(detail.getBelittles() + 1);
                            }
                            detail.setBelittled(!detail.isBelittled());
                            mRootView.showTrashcanDetail(detail);
                        }else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void toggleLike(View view) {
        // Same guard as toggleBelittle: the view stays unclickable until the request finishes
        // either way.
        view.setClickable(false);
        Observable request;
        if (detail.isLiked()) {
            request = mModel.unlikeTrashcan(detail.getId());
        }else {
            request = mModel.likeTrashcan(detail.getId());
        }
        request.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->view.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper.getSuccess()){
                            // Reads isLiked before setLiked flips it. Example: not liked with 12
                            // likes becomes liked with 13.
                            if (detail.isLiked()) {
                                detail.setLikes(detail.getLikes() - 1);
                            } else {
                                detail.setLikes(detail.getLikes() + 1);
                            }
                            detail.setLiked(!detail.isLiked());
                            mRootView.showTrashcanDetail(detail);
                        }else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Built once around comments; every item-child tap goes to onCommentChildClick. Must be called
     * before any load or post, since their callbacks notify adapter.
     */
    public TrashCanCommentAdapter getAdapter(RecyclerView rvList) {
        if (adapter == null) {
            adapter = new TrashCanCommentAdapter(activity, comments);
            adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onCommentChildClick(baseAdapter, view, position));
        }
        return adapter;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    /**
     * Pages hold 10 comments. Example: a refresh asks for page 1 and leaves pageNum at 2 once a
     * response arrives; 10 items keep load-more on, 6 turn it off.
     */
    public void loadComments(boolean isRefresh){
        if(isRefresh){
            pageNum=1;
        }
        mModel.getTrashcanComments(detailId,pageNum,10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()->checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserTrashcanComment>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserTrashcanComment>> pageInfoBaseMessageWrapper) {
                        AppLogger.logInfo("commentList:"+pageInfoBaseMessageWrapper);
                        pageNum++;
                        // Cleared only when the response arrives, so the old comments stay visible
                        // during a refresh.
                        if(isRefresh){
                            comments.clear();
                        }
                        boolean hasMore = false;
                        if(pageInfoBaseMessageWrapper.getData()!=null&&pageInfoBaseMessageWrapper.getData().getList()!=null){
                            List<UserTrashcanComment> list = pageInfoBaseMessageWrapper.getData().getList();
                            // A full page of exactly 10 is taken to mean more may exist.
                            hasMore = list.size()>=10;
                            comments.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                        // The error is shown after the list update, so an unsuccessful refresh has
                        // already cleared the list, and has disabled load-more if no data came
                        // back.
                        if(!pageInfoBaseMessageWrapper.getSuccess()){
                            mRootView.showMessage(pageInfoBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * After confirmation opens the report screen with the comment id as sharingId, its author id
     * and a level of 2.
     */
    public void reportComment(int sharingId,int userId){
        DialogUtils.showSingleConfirmDialog(activity, "举报", new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if(view.getId()==2131299666){
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", sharingId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("level", 2);
                    ReportUserActivity.launch(activity, 22, intent);
                }
            }
        });
    }

    public void showDetailMenu() {
        // Reads detail, so loadDetail must have succeeded first; the owner is offered delete,
        // anyone else report.
        boolean isOwner = CacheCenter.getCurrentUser().getUserCode()==detail.getUserCode();
        String menu = isOwner ? "删除" :"举报";
        DialogUtils.showSingleConfirmDialog(activity, menu, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == 2131299666) {
                    if (isOwner) {
                        // Position is ignored when the whole entry is deleted.
                        deleteComment(true ,0);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("sharingId", detail.getId());
                        intent.putExtra("userId", detail.getUserId());
                        // Reports the entry itself with level 1, where comment reports use 2.
                        intent.putExtra("level", 1);
                        ReportUserActivity.launch(activity, 22, intent);
                    }
                }
            }
        });
    }

    public void loadDetail(){
        mModel.getTrashcanDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanDetail> userTrashcanDetailBaseMessageWrapper) {
                        if(userTrashcanDetailBaseMessageWrapper.getSuccess()){
                            // Stored for the like, belittle and menu actions, which read and
                            // change it in place.
                            detail = userTrashcanDetailBaseMessageWrapper.getData();
                            mRootView.showTrashcanDetail(detail);
                        }else{
                            mRootView.showMessage(userTrashcanDetailBaseMessageWrapper.getErrorMessage());
                        }

                    }
                });
    }
    // 回复评论
    public void postReply(int commentId, String content, int replyToId) {
        // Sends the reply under the current detailId; on success it is merged into the parent
        // comment's reply list instead of reloading the comments.
        mModel.replyTrashcanComment(detailId, commentId, content, replyToId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanCommentReply>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanCommentReply> baseMessageWrapper) {
                        if(baseMessageWrapper!=null&&baseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("commentReply==>" + baseMessageWrapper);
                            addReplyToComment(commentId,baseMessageWrapper.getData());
                            ToastUtils.showToast(activity,2131820683);
                        }else {
                            ToastUtils.showToastText(activity,baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
