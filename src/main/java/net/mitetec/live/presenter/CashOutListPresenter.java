/*
 * Pages the user's cash-out records from the model into a list shared with a CashoutRecordAdapter
 * for CashOutListFragment. getAdapter must run before any page arrives, since the reply handler
 * notifies the adapter field. Each load asks for 10 records; a refresh starts again at page 1 and
 * replaces the list, while other calls append the next page. After every load, successful or not,
 * the view is told whether the list is empty, and load-more stays on only after a full page.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.CashoutRecordModel;
import net.mitetec.live.contract.CashOutListView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CashoutMgmtResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.CashOutListModel;
import net.mitetec.live.ui.adapter.CashoutRecordAdapter;
import net.mitetec.live.ui.mine.CashOutListFragment;

/**
 * CashOutListFragment presenter
 */
public class CashOutListPresenter extends BasePresenter<CashoutRecordModel, CashOutListView> {
    RxErrorHandler rxErrorHandler;
    PictureSelectorLoadEngine pictureEngine;
    private Activity activity;
    private CashoutRecordAdapter adapter;
    /**
     * Shared with the adapter built in getAdapter.
     */
    private List<CashoutMgmtResp> records = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on refresh and advanced by one on each reply.
     */
    private int page = 1;

    public CashOutListPresenter(CashOutListModel model, Fragment fragment) {
        super(model, (CashOutListFragment) fragment);
        // The activity is read once here, so the fragment must already be attached; getActivity
        // returns null before that.
        this.activity = fragment.getActivity();
    }

    private void updateEmptyState() throws Exception{
        //告知view层结果集是否为空
        mRootView.setEmptyVisible(records.isEmpty());
    }

    public CashoutRecordAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CashoutRecordAdapter(activity, records);
            // Row taps are accepted but do nothing.
            adapter.setOnItemClickListener((View view, Object data, int position) -> {
            });
        }
        return adapter;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if(pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }
        this.rxErrorHandler = null;
    }

    /**
     * Example: a refresh requests page 1 and leaves page at 2; the next call without refresh
     * requests page 2 and appends.
     */
    public void requestRecords(boolean refresh) {
        final boolean finalRefresh = refresh;

        if (refresh) page = 1;

        mModel.loadCashoutRecords(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CashoutMgmtResp>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CashoutMgmtResp>> resp) {
                        AppLogger.logInfo("listInDiamondRecord:" + resp);
                        // Advances on every reply, even one without a list.
                        page ++;
                        if (finalRefresh) {
                            records.clear();
                        }
                        boolean hasMore = false;
                        if (resp != null && resp.getData() != null &&
                                resp.getData().getList() != null) {
                            List<CashoutMgmtResp> resultSet = resp.getData().getList();

                            //没有取到页大小，说明没有更多了
                            if (resultSet.size() >= 10) {
                                hasMore = true;
                            }

                            records.addAll(resultSet);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
