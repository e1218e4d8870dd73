/*
 * Drives a fragment that shows one of three user lists (friends, following or followers), picked
 * by tab position. All three tabs share one `userList`, one `pageNo` and one adapter. A load with
 * `refresh` false therefore continues the page count and appends to the items of whichever tab was
 * loaded last, so switching tabs needs `refresh` true. Each loader fetches 10 users per page,
 * turns load-more on only after a full page, and updates the empty view in `doFinally`.
 * `getUserAdapter` must have been called before any response arrives.
 */
package net.mitetec.live.presenter;

import android.view.View;

import androidx.fragment.app.Fragment;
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
import net.mitetec.live.contract.UserListModel;
import net.mitetec.live.contract.FriendListView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.FriendListModel;
import net.mitetec.live.ui.adapter.AppUserInfoAdapter;
import net.mitetec.live.ui.message.FriendListFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;

public class FriendListPresenter extends BasePresenter<UserListModel, FriendListView> {
    RxErrorHandler rxErrorHandler;

    PictureSelectorLoadEngine pictureLoadEngine;

    private AppUserInfoAdapter userAdapter;

    /**
     * Shared by all three tabs and by the adapter; it is changed in place and never reassigned.
     */
    private List<AppUserInfoBasic> userList = new ArrayList<>();
    /**
     * One counter for all tabs, starting at 1; it is reset by a refresh and incremented after each
     * response.
     */
    private int pageNo = 1;
    private Fragment fragment;

    /**
     * The cast means the fragment passed in must be a `FriendListFragment`, or construction throws
     * `ClassCastException`.
     */
    public FriendListPresenter(FriendListModel messageModel, Fragment messageFragment) {
        super(messageModel, (FriendListFragment)messageFragment);
        fragment = messageFragment;
    }

    /**
     * The position indexes into `userList` to get the user code for the detail page.
     */
    private void onUserItemClick(View itemView, Object itemData, int itemPosition) {
        UserDetailActivity.start(fragment.getActivity(), null, userList.get(itemPosition).getUserCode());
    }


    /**
     * The three empty-view helpers are identical; each one belongs to a single loader's
     * `doFinally`.
     */
    private void updateFollowersEmpty() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }

    private void updateFollowingEmpty() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }

    private void updateFriendsEmpty() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }

    /**
     * Position 0 loads friends, 1 loads following and 2 loads followers; any other position loads
     * nothing.
     */
    public void loadByTab(final boolean refresh, int position) {
        if (position == 0) {
            loadFriends(refresh);
        } else if (position == 1) {
            loadFollowing(refresh);
        } else if (position == 2) {
            loadFollowers(refresh);
        }
    }

    /**
     * Only the first call builds the adapter and adds the scroll listener; on later calls the
     * `recyclerView` argument is ignored.
     */
    public AppUserInfoAdapter getUserAdapter(RecyclerView recyclerView) {
        if (userAdapter == null) {
            userAdapter = new AppUserInfoAdapter(fragment.getActivity(), userList);
            userAdapter.setOnItemClickListener((itemView, itemData, itemPosition) -> onUserItemClick(itemView, itemData, itemPosition));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (userAdapter != null) {
                        // Gives the adapter the current scroll state on every change.
                        userAdapter.setMode(newState);
                    }
                }
            });
        }
        return userAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the picture engine once and drops the error handler; the null check keeps a
        // second call from releasing it again.
        if (pictureLoadEngine != null) {
            pictureLoadEngine.release();
            pictureLoadEngine = null;
        }
        rxErrorHandler = null;
    }

    /**
     * Example: with a refresh, page 1 is fetched and `pageNo` becomes 2; a response of 10 users
     * turns load-more on, and one of 4 turns it off.
     */
    public void loadFollowers(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        mModel.fetchFollowers(pageNo, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateFollowersEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> baseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + baseMessageWrapper);
                        // Advanced before the null checks, so an empty response still moves the
                        // page forward.
                        pageNo++;
                        if (refresh) {
                            // The old items stay visible until the refreshed page arrives, and are
                            // cleared only then.
                            userList.clear();
                        }
                        boolean hasMore = false;
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null && baseMessageWrapper.getData().getList() != null) {
                            List<AppUserInfoBasic> dataList = baseMessageWrapper.getData().getList();
                            hasMore = dataList.size() >= 10;
                            userList.addAll(dataList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // Calls the adapter field directly, so `getUserAdapter` must already have
                        // run.
                        userAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches the users this account follows into the shared list.
     */
    public void loadFollowing(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        // Same paging rule as loadFollowers: 10 per page, and pageNo advances on every response.
        mModel.fetchFollowing(pageNo, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateFollowingEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> baseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + baseMessageWrapper);
                        pageNo++;
                        if (refresh) {
                            // A refresh replaces whatever the previous tab left in `userList`.
                            userList.clear();
                        }
                        boolean hasMore = false;
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null && baseMessageWrapper.getData().getList() != null) {
                            List<AppUserInfoBasic> dataList = baseMessageWrapper.getData().getList();
                            hasMore = dataList.size() >= 10;
                            userList.addAll(dataList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        userAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fetches mutual friends into the shared list; it is the tab at position 0.
     */
    public void loadFriends(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        // Same paging rule as loadFollowers: 10 per page, and pageNo advances on every response.
        mModel.fetchFriends(pageNo, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> updateFriendsEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> baseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + baseMessageWrapper);
                        pageNo++;
                        if (refresh) {
                            userList.clear();
                        }
                        boolean hasMore = false;
                        if (baseMessageWrapper != null && baseMessageWrapper.getData() != null && baseMessageWrapper.getData().getList() != null) {
                            List<AppUserInfoBasic> dataList = baseMessageWrapper.getData().getList();
                            hasMore = dataList.size() >= 10;
                            userList.addAll(dataList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // A refresh that returns null data still clears the list and notifies, so
                        // the empty view then shows.
                        userAdapter.notifyDataSetChanged();
                    }
                });
    }
}
