/*
 * Presents a paged fan ranking grid. Each page of the fans-group list from the model is added to
 * rankList, which UserRankGridAdapter shares, and tapping a cell opens that user's detail page. On
 * a refresh the view also gets the time left, the current user's rank and points, and the
 * refreshed list. getFanRankAdapter must be called before a page arrives, because onNext notifies
 * the adapter.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import net.mitetec.live.contract.FansGroupModel;
import net.mitetec.live.contract.UserRankView;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.user.FansGroupListResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.FanRanklistModel;
import net.mitetec.live.ui.adapter.UserRankGridAdapter;
import net.mitetec.live.ui.chatroom.FanRanklistFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;

public class FanRanklistPresenter  extends BasePresenter<FansGroupModel, UserRankView> {
    @Inject
    RxErrorHandler errorHandler; //用于管理RxJava错误
    @Inject
    PictureSelectorLoadEngine pictureLoadEngine;

    private UserRankGridAdapter fanRankAdapter;
    private List<AppUserInfoWithRankResp> rankList = new ArrayList<>();

    private int pageNum = 1;//页数
    private Activity activity;

    public FanRanklistPresenter(FanRanklistModel model, Fragment rootView) {
        // rootView must be a FanRanklistFragment. Any other Fragment makes this cast throw
        // ClassCastException.
        super(model, (FanRanklistFragment) rootView);
        activity = rootView.getActivity();
    }

    /**
     * The tapped view's tag must be an Integer position in rankList. That item's user code is
     * passed to UserDetailActivity.
     */
    private void openUserDetail(View view) {
        int position = (int)view.getTag();
        AppUserInfoWithRankResp roomInfo = rankList.get(position);
        UserDetailActivity.start(activity, null, roomInfo.getUserCode());
    }

    /**
     * Called from doFinally, so the empty view is updated after success, error or disposal.
     */
    private void checkRankListNotEmpty() throws Exception {
        mRootView.setEmptyVisible(rankList.isEmpty());
    }

    /**
     * The RecyclerView is used only on the first call, to bind the scroll listener. Later calls
     * return the existing adapter and ignore the argument.
     */
    public UserRankGridAdapter getFanRankAdapter(RecyclerView list) {
        if (fanRankAdapter == null) {
            fanRankAdapter = new UserRankGridAdapter(activity, rankList, 0);
            fanRankAdapter.setItemClickListener(view -> {
                openUserDetail(view);
            });
            fanRankAdapter.bindScrollListener(list);
        }
        return fanRankAdapter;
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
     * Requests pages of 10. A full page of 10 keeps load-more on, and a shorter page turns it off.
     * A refresh sets pageNum to 1 and clears rankList once the response arrives.
     */
    public void loadRankList( boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        mModel.getFansGroupList(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRankListNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FansGroupListResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FansGroupListResp> pageInfoBaseMessageWrapper) {
                        AppLogger.logInfo("getUserPopularList:" + pageInfoBaseMessageWrapper);
                        pageNum++;
                        if (isRefresh) {
                            rankList.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getUserPopularList() != null) {
                            // The rows sit inside the popular-list page of the response, not at
                            // the top level of the data.
                            List<AppUserInfoWithRankResp> list = pageInfoBaseMessageWrapper.getData().getUserPopularList().getList();
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            rankList.addAll(list);
                            // Called after the new rows are added, so on a refresh the view gets
                            // the first page together with the current user's rank data.
                            if (isRefresh) {
                                mRootView.showUserRankList(pageInfoBaseMessageWrapper.getData().getLeftTime(),
                                        pageInfoBaseMessageWrapper.getData().getMyRank(), pageInfoBaseMessageWrapper.getData().getMyIntegral(), rankList);
                            }
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        fanRankAdapter.notifyDataSetChanged();
                    }
                });
    }
}
