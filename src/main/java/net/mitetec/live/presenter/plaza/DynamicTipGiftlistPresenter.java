/*
 * Loads a target's reward records page by page for the activity screen and keeps them in one list
 * that the adapter displays. The screen sets the target id, obtains the adapter, then calls
 * loadData with true for the first page or a refresh and false to append the next page. Each
 * response advances the page counter, fills the list, toggles load-more and redraws the adapter.
 * The empty view is updated when the request ends, whatever the outcome.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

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
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.RewardRecordResp;
import net.mitetec.live.model_contract.model.DynamicTipGiftlistModel;
import net.mitetec.live.contract.RewardRecordView;
import net.mitetec.live.contract.RewardRecordModel;
import net.mitetec.live.ui.adapter.RewardRecordAdapter;
import net.mitetec.live.ui.plaza.DynamicTipGiftlistActivity;
import net.mitetec.live.util.AppLogger;

/**
 * 动态打赏礼物列表
 */
public class DynamicTipGiftlistPresenter extends BasePresenter<RewardRecordModel, RewardRecordView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    PictureSelectorLoadEngine pictureLoadEngine;

    /**
     * Passed to the adapter built in getAdapter; loadData clears and extends this same list before
     * notifying that adapter.
     */
    private List<RewardRecordResp> rewardRecords = new ArrayList<>();

    private RewardRecordAdapter adapter;
    private Activity activity;
    private int targetId;
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and advanced after each response.
     */
    private int pageNum = 1;

    public DynamicTipGiftlistPresenter(DynamicTipGiftlistModel model, Activity activity) {
        super(model, (DynamicTipGiftlistActivity) activity);
        this.activity = activity;
    }

    /**
     * Runs from doFinally, so the empty view reflects the list after success, error or disposal
     * alike.
     */
    private void hideEmptyView() throws Exception {
        mRootView.setEmptyVisible(rewardRecords.isEmpty());
    }

    public RewardRecordAdapter getAdapter() {
        // Built once; loadData's onNext notifies this adapter, so it has to be obtained before
        // data arrives.
        if (adapter == null) {
            adapter = new RewardRecordAdapter(activity, rewardRecords);
        }
        return adapter;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released and nulled so a second onDestroy skips it.
        if (pictureLoadEngine != null) {
            pictureLoadEngine.release();
            pictureLoadEngine = null;
        }
        this.errorHandler = null;
    }

    public void loadData(boolean refresh) {
        // Only the counter is reset here; the list is cleared in onNext, so old rows stay visible
        // until the first page arrives.
        if (refresh) {
            pageNum = 1;
        }

        // Requests pages of 10 for the target; results arrive on the main thread and stop being
        // delivered once the view's lifecycle ends.
        mModel.getRewardRecords(targetId, pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::hideEmptyView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<RewardRecordResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<RewardRecordResp>> wrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapper);
                        pageNum++;
                        if (refresh) {
                            rewardRecords.clear();
                        }
                        boolean hasNext = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<RewardRecordResp> rewardRecords2 = wrapper.getData().getList();
                            // A full page of 10 is taken to mean more may follow; e.g. 7 items
                            // disable load-more, while exactly 10 keep it on even if the next page
                            // turns out empty.
                            if (rewardRecords2.size() >= 10) {
                                hasNext = true;
                            }
                            rewardRecords.addAll(rewardRecords2);
                        }
                        mRootView.setLoadMoreEnabled(hasNext);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
