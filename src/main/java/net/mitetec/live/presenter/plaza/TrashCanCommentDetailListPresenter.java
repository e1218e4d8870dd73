/*
 * Backs a screen showing one comment and its paged replies. setCommentId must come first, then
 * getAdapter builds the list adapter around the presenter's own replies list, and
 * loadCommentDetail and loadReplies fill the comment and that list. Reply taps are routed back
 * through onReplyChildClick to delete, report, reply or chat actions. Each successful add or
 * remove edits the shared list in place and then notifies the adapter. Confirmation dialogs gate
 * each delete and report, and deleting the whole comment closes the activity.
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
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.TrashcanCommentModel;
import net.mitetec.live.contract.TrashcanCommentView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.entity.plaza.UserTrashcanCommentReply;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.TrashCanCommentDetailListModel;
import net.mitetec.live.ui.adapter.TrashcanCommentReplyAdapter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanCommentDetailListActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.widget.dialog.DialogUtils;

public class TrashCanCommentDetailListPresenter extends BasePresenter<TrashcanCommentModel, TrashcanCommentView> {


    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Set only by a successful loadCommentDetail; showCommentMenu and the whole-comment delete
     * read it.
     */
    private UserTrashcanComment comment;
    private int commentId;
    /**
     * Next page to request: reset to 1 on refresh and advanced once per delivered response.
     */
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter, so edits here must be followed by
     * notifyDataSetChanged.
     */
    private List<UserTrashcanCommentReply> replies = new ArrayList<>();
    private TrashcanCommentReplyAdapter adapter;

    public TrashCanCommentDetailListPresenter(TrashCanCommentDetailListModel model, Activity activity) {
        super(model,(TrashCanCommentDetailListActivity) activity);
        this.activity = activity;
    }

    /**
     * Declared to throw so it fits the doFinally action, which runs after both success and error.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(replies.isEmpty());
    }

    /**
     * position indexes replies directly, since the adapter was built on that list.
     */
    private void onReplyChildClick(SuperBaseAdapter adapter, View v, int position) {
        UserTrashcanCommentReply reply = replies.get(position);
        switch (v.getId()) {
            case 2131297060:
            {
                MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                // Own replies get a delete confirmation; anyone else's get a report confirmation.
                if(reply.getUserCode()==myUserInfo.getUserCode()){
                    confirmDeleteReply(position);
                }else {
                    reportReply(reply.getId(), reply.getUserId());
                }
            }break;
            case R.id.tv_content:
            {
                // Hands the reply's text and id to the view so it can open a reply aimed at that
                // reply.
                mRootView.showCommentsReply(reply.getContent(),reply.getId());
            }break;
            case 2131298738:
            {
                // Opens an anonymous chat with the reply's author, keyed by user code.
                TrashCanAnonymousChatActivity.start(activity, reply.getUserCode());
            }
            break;
        }
    }

    private void confirmDeleteReply(int position) {
        DialogUtils.showSingleConfirmDialog(activity, "删除", new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                // Only the confirm dialog's matching button id triggers the delete; any other id
                // does nothing.
                if (view.getId() == 2131299666) {
                   deleteComment(false,position);
                }
            }
        });
    }

    /**
     * A whole-comment delete uses the stored comment and ignores position; a reply delete reads
     * the reply at position before the request is sent.
     */
    private void deleteComment(boolean isWholeComment, int position) {
        final Observable request;
        if (isWholeComment) {
            request = mModel.deleteTrashcan(comment.getTrashcanId(),comment.getId(),0,2);
        } else {
            UserTrashcanCommentReply reply = replies.get(position);
            request = mModel.deleteTrashcan(reply.getTrashcanId(), reply.getCommentId(), reply.getId(), 3);
        }
        request.compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            if (isWholeComment) {
                                // Once the whole comment is gone the screen has nothing to show,
                                // so it closes.
                                activity.finish();
                            } else {
                                // Removes by the same index used for the request, then refreshes
                                // the adapter over the shared list.
                                replies.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * After confirmation opens the report screen, passing the reply id under sharingId along with
     * the author id and a level of 3.
     */
    public void reportReply(int sharingId,int userId){
        DialogUtils.showSingleConfirmDialog(activity, "举报", new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if(view.getId()==2131299666){
                    Intent intent = new Intent();
                    intent.putExtra("sharingId", sharingId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("level", 3);
                    ReportUserActivity.launch(activity, 22, intent);
                }
            }
        });
    }


    public void showCommentMenu() {
        // Reads comment, so loadCommentDetail must have succeeded first; the owner gets a delete
        // option and everyone else a report option.
        boolean isOwner = CacheCenter.getCurrentUser().getUserCode()==comment.getUserCode();
        String menu = isOwner ? "删除" : "举报";
        DialogUtils.showSingleConfirmDialog(activity, menu, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                if (view.getId() == 2131299666) {
                    if (isOwner) {
                        // The position argument is ignored for a whole-comment delete.
                        deleteComment(true,0);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("sharingId", comment.getId());
                        intent.putExtra("userId", comment.getUserId());
                        intent.putExtra("level", 2);
                        ReportUserActivity.launch(activity, 22, intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler after the base cleanup.
        errorHandler = null;
    }

    public void loadCommentDetail(){
        mModel.getTrashcanComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanComment>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanComment> wrapper) {
                        if(wrapper!=null&&wrapper.getSuccess()){
                            AppLogger.logInfo("userSharingDetail==>"+wrapper);
                            // Kept for the menu and delete actions, which read it later.
                            comment= wrapper.getData();
                            mRootView.showTrashcanComment(wrapper.getData());
                        }else{
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void postReply(int trashcanId, int commentId, String content, int userId) {
        mModel.replyTrashcanComment(trashcanId,commentId,content,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserTrashcanCommentReply>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserTrashcanCommentReply> baseMessageWrapper) {
                        if(baseMessageWrapper!=null&&baseMessageWrapper.getSuccess()){
                            AppLogger.logInfo("commentReply==>"+baseMessageWrapper);
                            // Inserted at index 0 so the new reply appears first without
                            // reloading; getAdapter must have been called before, as adapter is
                            // used here.
                            replies.add(0,baseMessageWrapper.getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Requests pages of 10. Example: a refresh asks for page 1, and once a response arrives
     * pageNum becomes 2; ten returned items enable load-more, while seven disable it.
     */
    public void loadReplies(boolean isRefresh){
        if(isRefresh){
            pageNum=1;
        }
        mModel.getTrashcanReplies(commentId,pageNum,10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(()->checkEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserTrashcanCommentReply>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserTrashcanCommentReply>> messageWrapper) {
                        pageNum++;
                        if(isRefresh){
                            // Cleared only once the new page arrives, so the old replies stay on
                            // screen while a refresh is in flight.
                            replies.clear();
                        }
                        boolean hasMore = false;
                        if(messageWrapper!=null&&messageWrapper.getData()!=null&&messageWrapper.getData().getList()!=null){
                           List<UserTrashcanCommentReply> list =  messageWrapper.getData().getList();
                            // A full page is taken to mean more may follow, so exactly 10 items
                            // keep load-more on even if the next page turns out empty.
                            hasMore = list.size()>= 10;
                            replies.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Built once and reused; the item-child listener sends every tap to onReplyChildClick.
     */
    public TrashcanCommentReplyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TrashcanCommentReplyAdapter(activity, replies);
            adapter.setOnItemChildClickListener((adapter, v, position) -> onReplyChildClick(adapter, v, position));
        }
        return adapter;
    }


    /**
     * Must be set before loadCommentDetail or loadReplies, which both read it.
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
