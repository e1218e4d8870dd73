/*
 * Loads chatroom lists in pages of 10 into a list that the view's adapter also uses. setFilter
 * chooses between followed rooms, hot rooms or rooms for one category. The view then calls
 * loadList(true) for the first page and loadList(false) for more. getAdapter must have been called
 * before a response arrives, because onNext refreshes the adapter directly. After each load, the
 * view is told whether to allow loading more and whether to show the empty state.
 */
package net.mitetec.live.presenter.plaza;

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
import net.mitetec.live.contract.TopicSquareRoomListView;
import net.mitetec.live.contract.TopicSquareRoomListModel;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.TopicSquareListModel;
import net.mitetec.live.ui.adapter.TopicSquareRoomAdapter;
import net.mitetec.live.ui.plaza.TopicSquareDetailActivity;
import net.mitetec.live.ui.plaza.TopicSquareListFragment;

public class TopicSquareListPresenter extends BasePresenter<TopicSquareRoomListModel, TopicSquareRoomListView> {
    RxErrorHandler errorHandler;

    private int listType;
    private int categoryId;
    /**
     * The next page to request. It starts at 1, is reset by a refresh and goes up by one for each
     * response received.
     */
    private int pageIndex = 1; // 页码
    private Activity mActivity;
    /**
     * Shared by reference with the adapter and set to null by onDestroy.
     */
    private List<ListRoomInfo> rooms;
    private TopicSquareRoomAdapter adapter;

    public TopicSquareListPresenter(TopicSquareListModel model, Fragment fragment) {
        super(model, (TopicSquareListFragment) fragment);
        rooms = new ArrayList<>();
        this.mActivity = fragment.getActivity();
    }

    /**
     * The item and position are ignored. Every row opens the same detail screen with no extras.
     */
    private void onItemClick(View v, Object item, int position) {
        TopicSquareDetailActivity.start(mActivity, null);
    }

    /**
     * Created only once and bound to rooms. The constant 1 is passed through as is.
     */
    public TopicSquareRoomAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TopicSquareRoomAdapter(mActivity, rooms, 1);
            adapter.setOnItemClickListener((v, item, p) -> onItemClick(v, item, p));
        }
        return adapter;
    }

    /**
     * Read by the next loadList. categoryId is used only when listType is neither 0 nor 4.
     */
    public void setFilter(int listType, int categoryId) {
        this.listType = listType;
        this.categoryId = categoryId;
    }

    /**
     * After this, rooms and adapter are null, so loadList and showEmptyState must not be used on
     * this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.adapter = null;
        this.rooms = null;
    }

    public void loadList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }

        io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> observable;
        // 0 loads followed rooms and 4 loads hot rooms. Every other value falls through to the
        // category query, so a request is always sent.
        if (listType == 0) {
            observable = mModel.fetchFollowingRooms(pageIndex, 10);
        } else if (listType == 4) {
            observable = mModel.fetchHotRooms(pageIndex, 10);
        } else {
            observable = mModel.fetchRoomsByTab(pageIndex, 10, categoryId);
        }

        observable.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> { showEmptyState(); })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {

            @Override
            public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> info) {
                // Goes up on every response, even an empty one, so the next loadList(false) asks
                // for the following page.
                pageIndex = pageIndex + 1;
                if (refresh) {
                    // Clearing inside onNext keeps the old rooms on screen until the first page of
                    // the refresh arrives.
                    rooms.clear();
                }

                boolean hasMore = false;
                if (info != null && info.getData() != null && info.getData().getList() != null) {
                    List<ListRoomInfo> list = info.getData().getList();
                    // 10 rooms enables load-more; 9 or fewer, or a response with no data, disables
                    // it.
                    hasMore = list.size() >= 10;
                    rooms.addAll(list);
                }
                mRootView.setLoadMoreEnabled(hasMore);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called from doFinally, so the empty view is updated after success, error or disposal.
     */
    private void showEmptyState() throws Exception {
        mRootView.setEmptyVisible(rooms.isEmpty());
    }
}
