/*
 * Pages through income and expense records from the model's getInOutcomeRecords, ten per request,
 * into a list displayed by InOutcomeRecordAdapter. loadRecords(true) restarts from page 1 and
 * replaces the list when the response arrives, while loadRecords(false) appends the next page.
 * After each request the view's empty state is refreshed, and load-more is offered only when the
 * last page came back full. The adapter from getAdapter must exist before a response arrives.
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
import net.mitetec.live.contract.InOutcomeModel;
import net.mitetec.live.contract.InOutcomeView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InOutcomeRecordResp;
import net.mitetec.live.model_contract.model.HuTaoGoldListModel;
import net.mitetec.live.ui.adapter.InOutcomeRecordAdapter;
import net.mitetec.live.ui.mine.HuTaoGoldListFragment;
import net.mitetec.live.util.AppLogger;

public class HuTaoGoldListPresenter extends BasePresenter<InOutcomeModel, InOutcomeView> {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine loadEngine;

    private InOutcomeRecordAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place rather than reassigned.
     */
    private List<InOutcomeRecordResp> records = new ArrayList<>();
    private int page = 1;
    private Activity activity;

    /**
     * The fragment is cast to HuTaoGoldListFragment, and its activity is read once here.
     */
    public HuTaoGoldListPresenter(HuTaoGoldListModel model, Fragment fragment) {
        super(model, (HuTaoGoldListFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void checkRecordsEmpty() throws Exception {
        mRootView.setEmptyVisible(records.isEmpty());
    }


    public InOutcomeRecordAdapter getAdapter() {
        if (adapter == null) {
            adapter = new InOutcomeRecordAdapter(activity, records);
            // No action is taken for item taps.
            adapter.setOnItemClickListener((view, viewType, position) -> {
            });
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the load engine if one was set, then drops the error handler.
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
        // Results switch to the main thread, and the empty check in doFinally runs on completion
        // or error.
        this.mModel.getInOutcomeRecords(this.page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(this::checkRecordsEmpty).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>>(this.errorHandler) {
            @Override
            public void onNext(final BaseMessageWrapper<PageInfo<InOutcomeRecordResp>> messageWrapper) {
                AppLogger.logInfo("listInDiamondRecord:" + messageWrapper);
                boolean hasMore = false;
                // Incremented per response regardless of its content; after page 3 loads, the next
                // request asks for page 4.
                HuTaoGoldListPresenter.this.page++;
                if (clearItems) {
                    HuTaoGoldListPresenter.this.records.clear();
                }
                if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                    final List<InOutcomeRecordResp> items = messageWrapper.getData().getList();
                    // Ten or more items means another page may exist.
                    hasMore = (items.size() >= 10);
                    HuTaoGoldListPresenter.this.records.addAll(items);
                }
                HuTaoGoldListPresenter.this.mRootView.setLoadMoreEnabled(hasMore);
                HuTaoGoldListPresenter.this.adapter.notifyDataSetChanged();
            }
        });
    }
}
