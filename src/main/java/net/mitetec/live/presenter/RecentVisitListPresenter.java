/*
 * Loads the paged list of recent visitors into a UserListAdapter shown by a
 * RecentVisitListActivity. Pages of 10 are requested with a 1-based pageIndex that moves on after
 * each response. A refresh resets the index to 1 and replaces the list. After every request,
 * whether it succeeds or fails, the view is told whether the list is empty. Tapping a row opens
 * that user's detail page.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.model_contract.model.RecentVisitListModel;
import net.mitetec.live.contract.PagedUserModel;
import net.mitetec.live.contract.RecentVisitListView;
import net.mitetec.live.ui.adapter.UserListAdapter;
import net.mitetec.live.ui.mine.RecentVisitListActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;

public class RecentVisitListPresenter extends BasePresenter<PagedUserModel, RecentVisitListView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoadEngine;

    private UserListAdapter adapter;
    private Activity activity;
    private List<AppUserInfoBasic> userList = new ArrayList<>();
    /**
     * The next page to request: 1 after construction or a refresh, then 2, 3 and so on after each
     * response.
     */
    private int pageIndex = 1;


    public RecentVisitListPresenter(RecentVisitListModel model, Activity activity) {
        super(model, (RecentVisitListActivity) activity);
        this.activity = activity;
    }

    private void onItemClick(View v, Object item, int position) {
        AppUserInfoBasic userInfo = userList.get(position);
        UserDetailActivity.start(activity, null, userInfo.getUserCode());
    }

    /**
     * Runs from the request chain in loadUserList and passes whether the list is empty to
     * setEmptyVisible.
     */
    private void checkEmptyState() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }


    /**
     * Must run before loadUserList, because onNext calls adapter.notifyDataSetChanged. The scroll
     * listener is added only on the first call, so a later call with another RecyclerView adds
     * none.
     */
    public UserListAdapter initAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new UserListAdapter(activity, userList);
            adapter.setOnItemClickListener((v, o, position) -> onItemClick(v, o, position));

            // Passes the scroll state on to the adapter
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (adapter != null) {
                        // newState is the RecyclerView scroll state (idle, dragging or settling),
                        // passed to the adapter unchanged.
                        adapter.setAvatarMode(newState);
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
        this.errorHandler = null;
    }


    public void loadUserList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // The page size of 10 here has to match the full-page check below.
        mModel.fetchUserPage(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmptyState())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> wrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapper);
                        // Advances on every response, including one with no data.
                        pageIndex++;
                        // The old rows are cleared only when a refresh response arrives, so they
                        // stay on screen until then, and a failed refresh keeps them.
                        if (isRefresh) {
                            userList.clear();
                        }

                        boolean hasMoreIndex = false;
                        if (null != wrapper && null != wrapper.getData() && null != wrapper.getData().getList()) {
                            List<AppUserInfoBasic> list = wrapper.getData().getList();

                            // A full page suggests more may follow: 10 items turns load-more on, 7
                            // turns it off. If the last page holds exactly 10, load-more stays on
                            // and the next request comes back short.
                            if (list.size() >= 10) {
                                hasMoreIndex = true;
                            }

                            userList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMoreIndex);
                        adapter.notifyDataSetChanged();
                    }
                });

    }
}
