/*
 * Backs two paged room lists, a general room list and a recent-room list, each filled by its own
 * request method and shown through an adapter built on first use. A request fetches a page of 10
 * from the model on an io thread, merges it into the presenter's list on the main thread, switches
 * load-more on the view and refreshes the adapter; the empty view is updated once the request
 * ends. Both request methods share one page counter. Tapping a row posts a join-room event on the
 * EventBus with tag "tag_join_room" instead of opening the room here.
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
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.model_contract.model.RecentlyRoomListModel;
import net.mitetec.live.contract.RecentAndFollowingRoomModel;
import net.mitetec.live.contract.RoomListView;
import net.mitetec.live.ui.adapter.RecentRoomAdapter;
import net.mitetec.live.ui.adapter.RoomListAdapter;
import net.mitetec.live.ui.mine.FollowingRoomListFragment;
import net.mitetec.live.ui.mine.RecentlyRoomListFragment;

import org.simple.eventbus.EventBus;

public class RecentlyRoomListPresenter extends BasePresenter<RecentAndFollowingRoomModel, RoomListView> {
    RxErrorHandler errorHandler;
    /**
     * Next page to request, starting at 1. Shared by requestRooms and requestRecentRooms: a
     * refresh resets it to 1 and each delivered page adds one, so after a refresh fetches page 1
     * the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    private RoomListAdapter roomAdapter;
    private RecentRoomAdapter recentAdapter;
    /**
     * The same list object is passed to the adapter and is only cleared and appended in place,
     * never replaced.
     */
    private List<ListRoomInfo> rooms = new ArrayList<>();
    private List<ListRecentlyRoomResp> recentRooms = new ArrayList<>();
    private Activity activity;

    /**
     * Attaches model and view only for the two list fragment types, and keeps the host activity
     * for building adapters.
     */
    public RecentlyRoomListPresenter(RecentlyRoomListModel model, Fragment fragment) {
        // IModel + IView
        if (fragment instanceof RecentlyRoomListFragment) {
            attach(model, (RecentlyRoomListFragment) fragment);
        } else if (fragment instanceof FollowingRoomListFragment) {
            attach(model, (FollowingRoomListFragment) fragment);
        }
        activity = fragment.getActivity();
    }

    private void onRoomItemClick(View v, Object item, int pos) {
        // Looks the room up by position in rooms, so positions must match the rows the adapter
        // shows. A password is needed only when the room has one and the current user is not its
        // owner: someone else's locked room gives true, the user's own locked room gives false.
        ListRoomInfo room = rooms.get(pos);
        boolean needEnterPwd = room.isHasPwd() && LiveDataCenter.getMyUserCode() != room.getOwnerCode();
        JoinRoomMsg msg = new JoinRoomMsg(room.getId(), needEnterPwd, null, false);
        // Joining is left to whatever subscribes to this tag.
        EventBus.getDefault().post(msg, "tag_join_room");
    }

    private void onRecentItemClick(View v, Object item, int pos) {
        ListRecentlyRoomResp recentRoom = recentRooms.get(pos);
        boolean needEnterPwd = recentRoom.isRoomHasPwd() && LiveDataCenter.getMyUserCode() != recentRoom.getOwnerCode();
        JoinRoomMsg msg = new JoinRoomMsg(recentRoom.getRoomId(), needEnterPwd, null, false);
        EventBus.getDefault().post(msg, "tag_join_room");
    }


    private void checkRoomsEmpty() throws Exception {
        // Called from doFinally, so the empty view reflects the list after success, error or
        // disposal alike.
        mRootView.setEmptyVisible(rooms.isEmpty());
    }

    private void checkRecentRoomsEmpty() throws Exception {
        mRootView.setEmptyVisible(recentRooms.isEmpty());
    }

    public void requestRooms(boolean pullToRefresh) {
        if (pullToRefresh) {
            // Only a refresh restarts at page 1; a load-more keeps the current counter.
            pageIndex = 1;
        }
        mModel.fetchRoomList(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRoomsEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> wrapper) {
                        // Advanced for every delivered page, even one with no list, so the next
                        // load-more asks for the following page.
                        pageIndex++;
                        boolean hasMore = false;
                        if (pullToRefresh) {
                            // Clearing here rather than before the request keeps the old rows on
                            // screen until the new page arrives.
                            rooms.clear();
                        }
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<ListRoomInfo> resultList = wrapper.getData().getList();
                            // A full page means more may follow: 10 results enable load-more, 7
                            // disable it.
                            hasMore = resultList.size() >= 10;
                            rooms.addAll(resultList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // roomAdapter is used directly, so getRoomAdapter must have run before a
                        // response arrives.
                        roomAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same flow as requestRooms, but fills recentRooms and advances the same pageIndex.
     */
    public void requestRecentRooms(boolean pullToRefresh) {
        if (pullToRefresh) {
            pageIndex = 1;
        }
        mModel.fetchRecentRooms(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRecentRoomsEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>> wrapper) {
                        pageIndex++;
                        boolean hasMore = false;
                        if (pullToRefresh) {
                            recentRooms.clear();
                        }
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<ListRecentlyRoomResp> recentRoomList = wrapper.getData().getList();
                            hasMore = recentRoomList.size() >= 10;
                            recentRooms.addAll(recentRoomList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        // Needs getRecentRoomAdapter to have run before the response arrives.
                        recentAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public RoomListAdapter getRoomAdapter() {
        // Built once over the rooms list on first call; later calls return the same instance with
        // the same click handler.
        if (roomAdapter == null) {
            roomAdapter = new RoomListAdapter(activity, rooms, 2);
            roomAdapter.setOnItemClickListener((v, item, pos) -> onRoomItemClick(v, item, pos));
        }
        return roomAdapter;
    }

    public RecentRoomAdapter getRecentRoomAdapter() {
        if (recentAdapter == null) {
            recentAdapter = new RecentRoomAdapter(activity, recentRooms);
            recentAdapter.setOnItemClickListener((v, item, pos) -> onRecentItemClick(v, item, pos));
            recentAdapter.setOnItemChildClickListener((adapter, v, pos) -> {

            });
        }
        return recentAdapter;
    }
}
