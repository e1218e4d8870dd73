/*
 * Loads a ranking list page by page for the chosen rank type and opens a user's skill detail when
 * a row is tapped. The fragment sets the rank type, gets the adapter, which also attaches a scroll
 * listener to the recycler view, and calls loadData; pages of 10 go into one list the adapter
 * shows. A refresh clears the list and flags the adapter with setNeedsDressRefresh, and an
 * event-bus notification with the SVGA-load tag redraws the adapter.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.Top7DayResp;
import net.mitetec.live.model_contract.model.RankListModel;
import net.mitetec.live.contract.RankModel;
import net.mitetec.live.contract.UserListView;
import net.mitetec.live.ui.adapter.RankingAdapter;
import net.mitetec.live.ui.plaza.RankListFragment;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;

import org.simple.eventbus.Subscriber;

/**
 * 排行榜列表
 */
public class RankListPresenter extends BasePresenter<RankModel, UserListView> {

    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    private List<Top7DayResp> rankList = new ArrayList<>();
    private RankingAdapter rankAdapter;

    /**
     * Passed to each ranking request, so it is set before loadData.
     */
    private int rankType;
    /**
     * Next page to request, starting at 1.
     */
    private int pageNum = 1;

    public RankListPresenter(RankListModel model, Fragment fragment) {
        super(model, (RankListFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void onItemClick(View v, Object itemData, int position) {
        //跳转到详情页面
        int usersSkillId = rankList.get(position).getUserSkillId();
        UserSkillDetailActivity.start(activity, null, usersSkillId);
    }

    private void hideEmptyView() throws Exception {
        mRootView.setEmptyVisible(rankList.isEmpty());
    }

    /**
     * The recycler view is only used the first time, when the adapter is built and the scroll
     * listener attached; later calls return the cached adapter and ignore the argument.
     */
    public RankingAdapter getAdapter(SuperRecyclerView recyclerView) { //列表适配器
        if (rankAdapter == null) {
            rankAdapter = new RankingAdapter(activity, rankList);
            rankAdapter.setOnItemClickListener((v, d, p) -> onItemClick(v, d, p));
            rankAdapter.attachScrollListener(recyclerView);
        }
        return rankAdapter;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Redraws the rows when an event with this tag is posted; the directory name is not used, and
     * nothing happens before the adapter exists.
     */
    @Subscriber(tag = "tag_svga_loader_comple")
    public void onSvgaLoadComple(String dirName) {
        if (rankAdapter != null) {
            rankAdapter.notifyDataSetChanged();
        }
    }

    public void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }

        // Fetches 10 entries of the current rank type per page; doFinally updates the empty view
        // after any outcome.
        mModel.fetchTop7DayRank(pageNum, 10, rankType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::hideEmptyView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<Top7DayResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<Top7DayResp>> wrapper) {
                        pageNum++;
                        if (refresh) {
                            rankList.clear();
                            // On refresh the adapter is flagged through setNeedsDressRefresh
                            // before the cleared and refilled list is redrawn.
                            rankAdapter.setNeedsDressRefresh(true);
                        }

                        boolean hasNext = false;
                        if (wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<Top7DayResp> rankRespList = wrapper.getData().getList();
                            // 10 or more entries keep load-more on; e.g. 6 entries on the second
                            // page turn it off.
                            if (rankRespList.size() >= 10) {
                                hasNext = true;
                            }
                            rankList.addAll(rankRespList);
                        }

                        mRootView.setLoadMoreEnabled(hasNext);

                        rankAdapter.notifyDataSetChanged();
                    }
                });
    }
}
