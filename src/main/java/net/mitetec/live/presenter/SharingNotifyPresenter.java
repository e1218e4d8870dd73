/*
 * Loads sharing notifications ten per page into a list shared with the adapter from
 * getSharingAdapter, and opens the matching detail screen when one is tapped. loadSharingMessages
 * resets to page 1 on refresh, replaces or appends results, and enables load-more only after a
 * full page. After every load, on success or error, it reports to the view whether the list is
 * empty. Call getSharingAdapter before the first load returns, because the response handler
 * notifies sharingAdapter directly. onDestroy releases the injected image engine.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.SharingNotifyView;
import net.mitetec.live.contract.SharingMessageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.UserSharingMessageListResp;
import net.mitetec.live.model_contract.model.SharingNotifyModel;
import net.mitetec.live.ui.adapter.UserSharingMessageAdapter;
import net.mitetec.live.ui.message.SharingNotifyActivity;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.util.AppLogger;

public class SharingNotifyPresenter extends BasePresenter<SharingMessageModel, SharingNotifyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageEngine;

    private UserSharingMessageAdapter sharingAdapter;
    private Activity activity;
    private List<UserSharingMessageListResp> sharingMessages = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances after each response, including empty ones.
     */
    private int pageNum = 1;

    @Inject
    public SharingNotifyPresenter(SharingNotifyModel sharingNotifyModel, Activity activity) {
        // The activity must be a SharingNotifyActivity, which serves as the view, or the cast
        // throws.
        super(sharingNotifyModel, (SharingNotifyActivity) activity);
        this.activity = activity;
    }

    private void onItemClick(View view, Object itemData, int position){
        UserSharingMessageListResp itemVar = sharingMessages.get(position);
        // Level 1 opens the sharing's detail by its sharing id. Every other level opens the
        // comment detail list by comment id.
        if (itemVar.getLevel() == 1){
            Intent intent = new Intent();
            intent.putExtra("dynamicID",itemVar.getSharingId());
            DynamicDetailActivity.start(activity,intent);
        }else {
            Intent intent = new Intent();
            intent.putExtra("comment_id",itemVar.getCommentId());
            DynamicCommentDetailListActivity.start(activity, intent);
        }
    }

    /**
     * Runs after every load, success or error. It passes whether the list is empty to
     * setEmptyVisible.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(sharingMessages.isEmpty());
    }

    public UserSharingMessageAdapter getSharingAdapter() {
        if (sharingAdapter == null){
            sharingAdapter = new UserSharingMessageAdapter(activity,sharingMessages);
            sharingAdapter.setOnItemClickListener((view, itemData, position) -> {
              onItemClick(view,itemData,position);
            });
        }
        return sharingAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy skip the release.
        if (imageEngine != null){
            imageEngine.release();
            imageEngine = null;
        }
        this.errorHandler = null;
    }

    public void loadSharingMessages(boolean isRefreshing) {
        // A refresh starts again at page 1. Otherwise the next unread page is requested.
        if (isRefreshing) this.pageNum = 1;
        mModel.fetchSharingMessages(this.pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
            checkEmpty();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserSharingMessageListResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserSharingMessageListResp>> listMessageResp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + listMessageResp);
                        pageNum++;
                        // Clearing waits for the response, so a failed refresh keeps the current
                        // list.
                        if (isRefreshing) sharingMessages.clear();
                        boolean loadMore = false;
                        if (listMessageResp != null && listMessageResp.getData() != null) {
                            if (listMessageResp.getData().getList() != null){
                                List<UserSharingMessageListResp> tempData = listMessageResp.getData().getList();
                                // A full page of 10 enables load-more and 4 items disable it. A
                                // null data or list leaves it false.
                                loadMore = tempData.size() >= 10;
                                sharingMessages.addAll(tempData);
                            }
                        }
                        mRootView.setLoadMoreEnabled(loadMore);
                        sharingAdapter.notifyDataSetChanged();
                    }
                });
    }
}
