/*
 * Loads the user's in and out records ten at a time into a list shown by InOutcomeRecordAdapter.
 * loadRecords resets to page 1 when clearing, appends each response to the records list the
 * adapter reads, and enables load-more only after a full page. The empty view is shown once the
 * request ends. getAdapter must be called before the first response arrives, because the response
 * handler notifies the adapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.InOutRecordModel;
import net.mitetec.live.contract.VisibilityView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;
import net.mitetec.live.model_contract.model.GoldListModel;
import net.mitetec.live.ui.adapter.InOutcomeRecordAdapter;
import net.mitetec.live.ui.mine.GoldListFragment;
import net.mitetec.live.util.AppLogger;

public class GoldListPresenter extends BasePresenter<InOutRecordModel, VisibilityView> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine loadEngine;

    private InOutcomeRecordAdapter adapter;
    /**
     * Shared by reference with the adapter; responses clear or extend it in place.
     */
    private List<InOutcomeRecordResp> records = new ArrayList<>();
    /**
     * Page to request next; it is 1 after a clearing load and goes up by one after each delivered
     * response.
     */
    private int page = 1;
    private Activity activity;

    /**
     * Needs a GoldListFragment, otherwise the cast fails.
     */
    public GoldListPresenter(GoldListModel model, Fragment fragment) {
        super(model, (GoldListFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void checkRecordsEmpty() throws Exception {
        mRootView.setEmptyVisible(records.isEmpty());
    }


    public InOutcomeRecordAdapter getAdapter() {
        if (adapter == null) {
            adapter = new InOutcomeRecordAdapter(activity, records);
            // Item taps are accepted but ignored.
            adapter.setOnItemClickListener((view, viewType, position) -> {
            });
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            this.loadEngine.release();
            this.loadEngine = null;
        }
        this.errorHandler = null;
    }

    public void loadRecords(final boolean clearItems) {
        if (clearItems) {
            this.page = 1;
        }
        // doFinally updates the empty view whether the request succeeded or failed, and the
        // lifecycle binding drops the result once the view is gone.
        this.mModel.loadInOutRecords(this.page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(this::checkRecordsEmpty).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>>(this.errorHandler) {
            @Override
            public void onNext(final BaseMessageWrapper<PageInfo<InOutcomeRecordResp>> messageWrapper) {
                AppLogger.logInfo("goldRechargeList:" + messageWrapper);
                boolean hasMore = false;
                // Advanced even when the response has no list, so a refresh of page 1 moves on to
                // page 2.
                GoldListPresenter.this.page++;
                if (clearItems) {
                    GoldListPresenter.this.records.clear();
                }
                if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                    final List<InOutcomeRecordResp> items = messageWrapper.getData().getList();
                    // Exactly ten items keep load-more on; nine or fewer turn it off.
                    hasMore = (items.size() >= 10);
                    GoldListPresenter.this.records.addAll(items);
                }
                GoldListPresenter.this.mRootView.setLoadMoreEnabled(hasMore);
                GoldListPresenter.this.adapter.notifyDataSetChanged();
            }
        });
    }
}
