/*
 * Presents the diamond recharge screens: it loads a tab descriptor, a paged recharge history and a
 * paged user rank list from the model, and puts the rows into lists that its lazily built adapters
 * share by reference. Each request runs through RxUtils.rxSchedulerIoToMain and is bound to the
 * view's lifecycle. When a paged load ends, the view's empty state is set from the list that load
 * fills. One pageNum counter serves both paged loads. The matching adapter getter must run before
 * a page arrives, because onNext notifies that adapter.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
import net.mitetec.live.contract.DiamondModel;
import net.mitetec.live.contract.DiamondTabView;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinPusherDiamondHistory;
import net.mitetec.live.entity.user.DiamondTabResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.DiamondRechargeModel;
import net.mitetec.live.ui.adapter.CoinPusherHistoryAdapter;
import net.mitetec.live.ui.adapter.RankUserAdapter;
import net.mitetec.live.ui.chatroom.DiamondRechargeFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeHistoryFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankListFragment;
import net.mitetec.live.ui.chatroom.DiamondRechargeRankingFragment;

public class DiamondRechargePresenter  extends BasePresenter<DiamondModel, DiamondTabView> {
    @Inject
    RxErrorHandler errorHandler; //用于管理RxJava错误
    @Inject
    PictureSelectorLoadEngine pictureLoadEngine;

    private CoinPusherHistoryAdapter historyAdapter;
    private RankUserAdapter rankAdapter;
    /**
     * Each adapter holds these lists by reference, so rows are changed here with clear or addAll
     * and then shown through notifyDataSetChanged.
     */
    private List<CoinPusherDiamondHistory> historyList = new ArrayList<>();
    private List<AppUserInfoWithRankResp> rankList = new ArrayList<>();


    /**
     * 1-based number of the next page to request. A refresh sets it to 1 and each delivered
     * response adds one. loadHistory and loadRankList both use it.
     */
    private int pageNum = 1;//页数
    private Activity activity;

    public DiamondRechargePresenter(DiamondRechargeModel model, Fragment rootView) {
        // The view is kept only when the fragment is one of the four diamond fragment types; any
        // other Fragment passes null as the view.
        super(model, rootView instanceof DiamondRechargeFragment ? (DiamondRechargeFragment)rootView :
                rootView instanceof DiamondRechargeHistoryFragment ? (DiamondRechargeHistoryFragment) rootView :
                        rootView instanceof DiamondRechargeRankingFragment ? (DiamondRechargeRankingFragment) rootView :
                                rootView instanceof DiamondRechargeRankListFragment ? (DiamondRechargeRankListFragment) rootView : null);
        // The host activity is read once here and used later for adapters and toasts.
        activity = rootView.getActivity();
    }

    /**
     * Fetches the tab descriptor. A successful wrapper is passed to showDiamondTab. An
     * unsuccessful one shows its error message as a toast. Transport errors go to the injected
     * RxErrorHandler through super.onError.
     */
    public void loadDiamondTab() {
        mModel.getDiamondTab()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<DiamondTabResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<DiamondTabResp> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            mRootView.showDiamondTab(messageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureLoadEngine != null) {
            pictureLoadEngine.release();
            pictureLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Runs from doFinally, so it runs after a completed, failed or disposed request. The empty
     * view then matches the list even when the load fails.
     */
    private void checkHistoryNotEmpty() throws Exception {
        mRootView.setEmptyVisible(historyList.isEmpty());
    }
    /**
     * Loads one page of 10 history rows. Example: a refresh requests page 1. If 10 rows come back,
     * pageNum becomes 2 and load-more stays on. If 7 rows come back, load-more is turned off.
     */
    public void loadHistory(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        mModel.getDiamondHistoryPage(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkHistoryNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<CoinPusherDiamondHistory>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<CoinPusherDiamondHistory>> pageInfoBaseMessageWrapper) {
                        AppLogger.logInfo("listInDiamondRecord:" + pageInfoBaseMessageWrapper);
                        // Advances even when the page has no list, so the next load asks for the
                        // following page.
                        pageNum++;
                        // The list is cleared only once a response arrives, so old rows stay
                        // visible while a refresh is running. After an error the old rows are
                        // still there.
                        if (isRefresh) {
                            historyList.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getList() != null) {
                            List<CoinPusherDiamondHistory> list = pageInfoBaseMessageWrapper.getData().getList();
                            // A full page of 10 is the only sign that more rows may exist.
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            historyList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // Needs getHistoryAdapter to have been called already.
                        historyAdapter.notifyDataSetChanged();
                    }
                });
    }
    private void checkRankNotEmpty() throws Exception {
        mRootView.setEmptyVisible(rankList.isEmpty());
    }
    /**
     * Same paging flow as loadHistory. rankType is passed unchanged to the model, and the rows
     * fill rankList and rankAdapter.
     */
    public void loadRankList( boolean isRefresh, int rankType) {
        if (isRefresh) {
            pageNum = 1;
        }
        mModel.getUserRankPage(pageNum, 10, rankType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRankNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>> pageInfoBaseMessageWrapper) {
                        AppLogger.logInfo("listInDiamondRecord:" + pageInfoBaseMessageWrapper);
                        pageNum++;
                        if (isRefresh) {
                            rankList.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getList() != null) {
                            List<AppUserInfoWithRankResp> list = pageInfoBaseMessageWrapper.getData().getList();
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            rankList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        rankAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Built once around historyList. Its item click listener does nothing.
     */
    public CoinPusherHistoryAdapter getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new CoinPusherHistoryAdapter(activity, historyList);
            historyAdapter.setOnItemClickListener((view, data, position) -> {
            });
        }
        return historyAdapter;
    }

    /**
     * Built once around rankList. Its item click does nothing.
     */
    public RankUserAdapter getRankAdapter() {
        if (rankAdapter == null) {
            rankAdapter = new RankUserAdapter(activity, rankList);
            rankAdapter.setOnItemClickListener((view, data, position) -> {
            });
        }
        return rankAdapter;
    }
}
