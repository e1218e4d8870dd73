/*
 * Pages prize-draw records of the type set by setRecordType, 10 per request, into a list shown by
 * one adapter, and opens a result dialog for a tapped record. This presenter is built for an
 * activity and connects model and view through attach instead of the base constructor. When a load
 * ends, the view's empty state is set from the record list.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.PrizeDrawModel;
import net.mitetec.live.contract.TabStateView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.PrizeDrawRecord;
import net.mitetec.live.model_contract.model.RewardListModel;
import net.mitetec.live.ui.adapter.chatroom.PrizeDrawRecordAdapter;
import net.mitetec.live.ui.chatroom.RewardListActivity;
import net.mitetec.live.widget.dialog.RedpacketResultDialog;

public class RewardListPresenter extends BasePresenter<PrizeDrawModel, TabStateView> {
    RxErrorHandler errorHandler;
    private Activity activity;
    private List<PrizeDrawRecord> recordList = new ArrayList<>();
    private PrizeDrawRecordAdapter adapter;
    private int page = 1;
    private int recordType;

    /**
     * The activity must be a RewardListActivity or the cast throws ClassCastException.
     */
    public RewardListPresenter(RewardListModel model, Activity activity) {
        attach(model, (RewardListActivity) activity);
        this.activity = activity;
    }

    private void checkRecordListEmpty() throws Exception {
        mRootView.setEmptyVisible(recordList.isEmpty());
    }

    public PrizeDrawRecordAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PrizeDrawRecordAdapter(activity, recordList);
            // The tapped item is cast to PrizeDrawRecord and its draw id opens the result dialog.
            // The dialog is shown first and then asked to load its first page, with refresh set to
            // true.
            adapter.setOnItemClickListener((view, dto, position) -> {
                RedpacketResultDialog dialog = new RedpacketResultDialog(activity, ((PrizeDrawRecord) dto).getPrizeDrawId(), 1, mRootView);
                dialog.show();
                dialog.loadPrizes(true);
            });
        }
        return adapter;
    }

    /**
     * Takes effect on the next loadRecords call; pass refresh true there so paging restarts for
     * the new type.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadRecords(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mModel.fetchPrizeDraws(this.recordType, page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
            checkRecordListEmpty();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<PrizeDrawRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<PrizeDrawRecord>> dto) {
                        // The page advances before the content is checked, so a reply without data
                        // still moves paging forward.
                        page++;
                        if (refresh) {
                            recordList.clear();
                        }
                        boolean hasMoreList = false;
                        // A reply with no data or no list adds nothing and, because hasMoreList
                        // stays false, turns load-more off.
                        if (dto.getData() != null && dto.getData().getList() != null) {
                            List<PrizeDrawRecord> list = dto.getData().getList();
                            if (list.size() >= 10) {
                                hasMoreList = true;
                            }
                            recordList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMoreList);
                        // Uses the field set by getAdapter, which must have been called before the
                        // first reply arrives.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
