package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanMessageListResp;
import net.mitetec.live.model_contract.model.TrashCanNotifyModel;
import net.mitetec.live.contract.TrashcanMessageView;
import net.mitetec.live.contract.TrashcanMessageModel;
import net.mitetec.live.ui.adapter.TrashcanMessageAdapter;
import net.mitetec.live.ui.plaza.TrashCanCommentDetailListActivity;
import net.mitetec.live.ui.plaza.TrashCanMsgDetailActivity;
import net.mitetec.live.ui.plaza.TrashCanNotifyActivity;
import net.mitetec.live.util.AppLogger;

/**
 * Pages through trashcan notification messages, 10 per request, into one list shared with the
 * adapter.
 */
public class TrashCanNotifyPresenter extends BasePresenter<TrashcanMessageModel, TrashcanMessageView> {
    private List<UserTrashcanMessageListResp> items = new ArrayList<>();
    private TrashcanMessageAdapter adapter;
    /**
     * This is the next page to fetch. It starts at 1 and advances only when a response arrives.
     */
    private int page = 1;

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureLoader;

    private Activity activity;

    public TrashCanNotifyPresenter(TrashCanNotifyModel model, Activity activity) {
        // The activity must be a TrashCanNotifyActivity, or this cast throws.
        super(model, (TrashCanNotifyActivity) activity);
        this.activity = activity;
    }


    private void onItemClick(View view, Object data, int position) {
        UserTrashcanMessageListResp item = items.get(position);
        // Level 1 items open the trashcan itself. Any other level opens the comment thread,
        // passing its id as "comment_id".
        if (item.getLevel() == 1) {
            TrashCanMsgDetailActivity.openDetail(activity, null, item.getTrashcanId());
        } else {
            Intent intent = new Intent();
            intent.putExtra("comment_id", item.getCommentId());
            TrashCanCommentDetailListActivity.launch(activity, intent);
        }
    }

    private void updateEmptyState() throws Exception {
        mRootView.setEmptyVisible(items.isEmpty());
    }

    public TrashcanMessageAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TrashcanMessageAdapter(activity, items);
            adapter.setOnItemClickListener((view, data, position) -> onItemClick(view, data, position));
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureLoader != null) {
            pictureLoader.release();
            pictureLoader = null;
        }
        errorHandler = null;
    }

    public void loadMessages(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The page size of 10 must match the "more" check below.
        mModel.fetchTrashcanMessages(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::updateEmptyState)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserTrashcanMessageListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserTrashcanMessageListResp>> resp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + resp);
                        // The page advances even when the response is empty. A refresh resets it
                        // to 1.
                        page ++;

                        if (isRefresh) {
                            // Rows are cleared only once the new page arrives, so old rows stay
                            // visible while refreshing.
                            items.clear();
                        }

                        boolean more = false;
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            List<UserTrashcanMessageListResp> images = resp.getData().getList();
                            // A full page of 10 means another page may exist. A page of 7 means
                            // this was the last one.
                            more = images.size() >= 10;
                            items.addAll(images);
                        }

                        mRootView.setLoadMoreEnabled(more);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
