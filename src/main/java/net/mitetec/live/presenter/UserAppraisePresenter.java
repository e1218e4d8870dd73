/*
 * Pages through the comments about one user, ten per request, into a list shared with the
 * CommentListAdapter. setUserId must be called before loadComments, since userId otherwise stays
 * 0. getAdapter must be called before the first page arrives, because the response callback calls
 * adapter.notifyDataSetChanged.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.CommentModel;
import net.mitetec.live.contract.UserAppraiseListView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.model_contract.model.UserAppraiseListModel;
import net.mitetec.live.ui.adapter.CommentListAdapter;
import net.mitetec.live.ui.plaza.UserAppraiseListActivity;

public class UserAppraisePresenter extends BasePresenter<CommentModel, UserAppraiseListView> {

    RxErrorHandler errorHandler;

    private Activity activity;
    private CommentListAdapter adapter;
    /**
     * One-based number of the next page to request; reset to 1 on a refresh and incremented after
     * each delivered page.
     */
    private int pageNum = 1;
    /**
     * Only cleared and appended to, never reassigned, so the adapter keeps the same list.
     */
    private List<CommentListResp> comments = new ArrayList<>();
    private int userId;
    public UserAppraisePresenter(UserAppraiseListModel model, Activity activity) {
        super(model, (UserAppraiseListActivity) activity);
        this.activity = activity;
    }

    /**
     * Declared to throw Exception so it fits the doFinally Action lambda.
     */
    private void notifyEmpty() throws Exception {
       this.mRootView.setEmptyVisible(comments.isEmpty());
    }

    public CommentListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new CommentListAdapter(activity, this.comments);

        }
        return this.adapter;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;
    }

    /**
     * Example: loadComments(true) requests page 1; ten comments arrive, the list is replaced,
     * pageNum becomes 2 and load-more stays on. loadComments(false) then gets three comments,
     * appends them and turns load-more off.
     */
    public void loadComments(boolean update) {
        if (update) {
            pageNum = 1;
        }

        this.mModel.loadComments(pageNum, 10, userId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    notifyEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CommentListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CommentListResp>> wrapperPageInfo) {
                        pageNum++;
                        if (update) {
                            // Cleared only once the new page has arrived, so old comments stay
                            // visible during the request.
                            comments.clear();
                        }
                        boolean getNextPage = false;

                        if (wrapperPageInfo != null && wrapperPageInfo.getData() != null && wrapperPageInfo.getData().getList() != null) {
                            List<CommentListResp> skillMarketingResps = wrapperPageInfo.getData().getList();

                            // A full page of 10 enables load-more; an exact multiple of 10 costs
                            // one extra request that returns nothing.
                            if (skillMarketingResps.size() >= 10) {
                                getNextPage = true;
                            }

                            comments.addAll(skillMarketingResps);
                        }

                        mRootView.setLoadMoreEnabled(getNextPage);
                        adapter.notifyDataSetChanged();
                    }

                });
    }
}
