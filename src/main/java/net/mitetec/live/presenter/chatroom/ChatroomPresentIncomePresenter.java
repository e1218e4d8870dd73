/*
 * Presenter for a room's gift income screen, which has a today tab and a history tab, each with
 * its own list and lazily built adapter. loadByType sends orderCatType 0 to loadToday and 1 to
 * loadHistory, and both request pages of 10 items. The page counter is shared by both tabs: a
 * refresh resets it to 1 and each response moves it up by one. After each request ends, doFinally
 * updates the empty view from that tab's list, and load-more stays enabled only when a full page
 * of 10 came back.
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
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverHistoryResp;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverItem;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverTodayResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.ChatroomPresentIncomeModel;
import net.mitetec.live.contract.ClubTurnoverModel;
import net.mitetec.live.contract.ListRefreshView;
import net.mitetec.live.ui.adapter.chatroom.ClubRoomTurnoverAdapter;
import net.mitetec.live.ui.adapter.chatroom.ClubRoomTurnoverItemAdapter;
import net.mitetec.live.ui.chatroom.ChatroomPresentIncomeFragment;
import net.mitetec.live.util.AppLogger;

/**
 * 房间礼物流水Presenter
 */
public class ChatroomPresentIncomePresenter extends BasePresenter<ClubTurnoverModel, ListRefreshView> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Injected image loader that this presenter releases and clears in onDestroy.
     */
    @Inject
    PictureSelectorLoadEngine pictureLoader;
    /**
     * Taken from fragment.getActivity() during construction, so it is null if the fragment is not
     * attached to an Activity at that moment.
     */
    private Activity activity;

    // 今日流水列表数据
    private List<ClubRoomTurnoverItem> todayList = new ArrayList<>();

    // 历史记录列表数据
    private List<ClubRoomTurnoverHistoryResp> historyList = new ArrayList<>();

    // 当前页码
    private int page = 1;

    // 今日流水列表适配器
    private ClubRoomTurnoverItemAdapter todayAdapter;

    // 历史记录列表适配器
    private ClubRoomTurnoverAdapter historyAdapter;

    @Inject
    public ChatroomPresentIncomePresenter(ChatroomPresentIncomeModel model, Fragment fragment) {
        // The injected Fragment must be a ChatroomPresentIncomeFragment, or this cast throws.
        super(model, (ChatroomPresentIncomeFragment) fragment);
        this.activity = fragment.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second onDestroy call a no-op for the loader.
        if (pictureLoader != null) {
            pictureLoader.release();
            pictureLoader = null;
        }
        this.errorHandler = null;
    }

    /**
     * 获取或创建历史记录列表适配器
     */
    public ClubRoomTurnoverAdapter getHistoryAdapter() {
        // The adapter is created once around historyList. The list instance itself is never
        // replaced, only cleared and refilled.
        if (historyAdapter == null) {
            historyAdapter = new ClubRoomTurnoverAdapter(activity, historyList);
        }
        return historyAdapter;
    }

    /**
     * 获取或创建今日流水列表适配器
     */
    public ClubRoomTurnoverItemAdapter getTodayAdapter() {
        if (todayAdapter == null) {
            todayAdapter = new ClubRoomTurnoverItemAdapter(activity, todayList);
        }
        return todayAdapter;
    }

    /**
     * 分页加载历史流水，每页10条
     */
    public void loadHistory(boolean isRefresh, int type) {
        // A refresh requests page 1. A load-more requests whatever page the last response left in
        // the counter.
        if (isRefresh) {
            page = 1;
        }
        mModel.getClubTurnoverHistory(page, 10, type)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkHistoryEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ClubRoomTurnoverHistoryResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ClubRoomTurnoverHistoryResp>> resp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + resp);
                        // The counter moves up on every response, even one with no data. For
                        // example, a refresh requests page 1, leaves page at 2, and the next
                        // load-more asks for page 2.
                        page++;
                        if (isRefresh) {
                            // Old rows are cleared only when a response arrives, so a failed
                            // refresh keeps the previous history on screen.
                            historyList.clear();
                        }
                        boolean hasNext = false;
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            List<ClubRoomTurnoverHistoryResp> list = resp.getData().getList();
                            // Ten items turn load-more on and seven turn it off. When the last
                            // page holds exactly 10 items, load-more stays on until a later
                            // request returns fewer.
                            hasNext = list.size() >= 10;
                            historyList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasNext);
                        // Needs getHistoryAdapter to have been called before the first response
                        // arrives.
                        historyAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 请求结束后根据历史列表是否为空更新视图
     */
    private void checkHistoryEmpty() throws Exception {
        // Called from doFinally, so it also runs after errors and disposal.
        mRootView.setEmptyVisible(historyList.isEmpty());
    }

    /**
     * 请求结束后根据今日列表是否为空更新视图
     */
    private void checkTodayEmpty() throws Exception {
        mRootView.setEmptyVisible(todayList.isEmpty());
    }

    /**
     * 分页加载今日流水，每页10条
     */
    public void loadToday(boolean isRefresh, int type) {
        // This shares the page counter with loadHistory, so switching tabs without a refresh
        // continues from the other tab's page.
        if (isRefresh) {
            page = 1;
        }
        mModel.getClubTurnoverToday(page, 10, type)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkTodayEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ClubRoomTurnoverTodayResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ClubRoomTurnoverTodayResp> resp) {
                        AppLogger.logInfo("listMyDispatchOrder:" + resp);
                        page++;
                        if (isRefresh) {
                            todayList.clear();
                        }
                        boolean hasNext = false;
                        // The today response nests its list one level deeper than the history
                        // response, and every level is checked for null before it is read.
                        if (resp != null && resp.getData() != null && resp.getData().getData() != null
                                && resp.getData().getData().getList() != null) {
                            List<ClubRoomTurnoverItem> list = resp.getData().getData().getList();
                            hasNext = list.size() >= 10;
                            todayList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasNext);
                        // Needs getTodayAdapter to have been called first.
                        todayAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 根据页卡加载数据
     *
     * @param isRefresh    是否刷新
     * @param orderCatType 切换页卡：0 今日，1 历史
     * @param type         类型
     */
    public void loadByType(boolean isRefresh, int orderCatType, int type) {

        // Any orderCatType other than 0 or 1 loads nothing and leaves the page counter unchanged.
        if (orderCatType == 0) {
            // 今日流水列表
            loadToday(isRefresh, type);
        } else if (orderCatType == 1) {
            // 历史流水列表
            loadHistory(isRefresh, type);
        }
    }

}
