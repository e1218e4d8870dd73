/*
 * Feeds a chat room list fragment. Depending on which fragment created it, that is either a paged
 * grid of rooms with an advert banner row or a paged list of PK rooms. Both paging paths share
 * pageNo: each resets it on refresh and advances it once per response, with a page size of 10, and
 * a full page enables load-more. Room pages come from one of three endpoints chosen through
 * setTabFilter and may hide other users' password rooms; after a refresh, loadBanners inserts a
 * banner placeholder row. Clicks on rooms, PK avatars or adverts either post a JoinRoomMsg under
 * tag_join_room or open another screen.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.PagerStateView;
import net.mitetec.live.contract.RoomListModel;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.model_contract.model.ChatroomListModel;
import net.mitetec.live.ui.adapter.PkRoomAdapter;
import net.mitetec.live.ui.adapter.RoomListAdapter;
import net.mitetec.live.ui.chatroom.ChatRoomListFragment;
import net.mitetec.live.ui.chatroom.ChatRoomListPKFragment;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.simple.eventbus.EventBus;

public class ChatroomListPresenter extends BasePresenter<RoomListModel, PagerStateView> {

    private Activity activity;
    /**
     * Set by setTabFilter and read by loadRooms to pick the endpoint.
     */
    private int tabType;
    private int categoryId;

    RxErrorHandler errorHandler;

    private RoomListAdapter roomAdapter;
    private PkRoomAdapter pkRoomAdapter;

    /**
     * Holds room rows and banner placeholders (type 1) together. The adapter and the span lookup
     * both read this same list.
     */
    private List<ListRoomInfo> roomList = new ArrayList<>();
    private List<PKRoomResp> pkRoomList = new ArrayList<>();

    /**
     * A single counter for both loadRooms and loadPkRooms, holding the next page to request.
     */
    private int pageNo = 1;

    private List<ListAdvBean> bannerList = new ArrayList<>();

    public ChatroomListPresenter(ChatroomListModel model, Fragment fragment) {
        // Only the two list fragment types are matched. For any other fragment neither attach
        // runs, so the model and view stay unset.
        if (fragment instanceof ChatRoomListFragment) {
            attach(model, (ChatRoomListFragment) fragment);
        } else if (fragment instanceof ChatRoomListPKFragment) {
            attach(model, (ChatRoomListPKFragment) fragment);
        }
        this.activity = fragment.getActivity();
        new RxPermissions((FragmentActivity) activity);
    }

    private void endPkListLoading() throws Exception {
        // Runs from doFinally, so the empty state reflects the list after success, error or
        // disposal.
        mRootView.setEmptyVisible(pkRoomList.isEmpty());
    }

    private void endRoomListLoading() throws Exception {
        mRootView.setEmptyVisible(roomList.isEmpty());
    }

    private void onRoomItemClick(View view) {
        // The adapter's tag is used as the row index into roomList, and an untagged view is
        // ignored.
        if (view.getTag() == null) {
            return;
        }
        ListRoomInfo roomInfo = roomList.get((int) view.getTag());

        // A password is asked for only when the room has one and the current user is not its
        // owner, so owners enter their own rooms directly.
        boolean needPassword = roomInfo.isHasPwd() && LiveDataCenter.getMyUserCode() != roomInfo.getOwnerCode();
        EventBus.getDefault().post(new JoinRoomMsg(roomInfo.getId(), needPassword, null, false), "tag_join_room");
    }

    private void onPkRoomChildClick(SuperBaseAdapter adapter, View view, int position) {
        PKRoomResp pkRoomResp = pkRoomList.get(position);
        // The left avatar joins the first side's room and the right avatar the second's, both
        // without a password prompt. Other child views do nothing.
        if (view.getId() == R.id.iv_head_left) {
            EventBus.getDefault().post(new JoinRoomMsg(pkRoomResp.getG1RoomId(), false, null, false), "tag_join_room");
        } else if (view.getId() == R.id.iv_head_right) {
            EventBus.getDefault().post(new JoinRoomMsg(pkRoomResp.getG2RoomId(), false, null, false), "tag_join_room");
        }
    }

    private void endBannerLoading() throws Exception {
        // Loading banners always hides the empty state, even when no banner arrives.
        mRootView.setEmptyVisible(false);
    }

    public void loadBanners() {
        // A failed fetch is retried up to 3 more times, 2000 ms apart, before the error handler
        // sees it.
        mModel.fetchAdvBanners(6)
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> endBannerLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListAdvBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListAdvBean>> msg) {
                        if (msg.getSuccess()) {
                            bannerList.clear();
                            if (msg.getData() != null) {
                                bannerList.addAll(msg.getData());
                                // roomAdapter must already exist here, so buildRoomAdapter has to
                                // run before banners load.
                                roomAdapter.setAdvList(msg.getData());
                            }

                            // With no banners, no placeholder row is added and the grid shows
                            // rooms only.
                            if (bannerList.isEmpty()) {
                                return;
                            }

                            // Each successful call inserts a new placeholder. loadRooms calls this
                            // only on refresh, right after clearing the list.
                            ListRoomInfo bannerItem = new ListRoomInfo();
                            bannerItem.setType(1);
                            // The placeholder goes at index 4 (the fifth row) when more than four
                            // rooms are loaded, otherwise at the end. E.g. 10 rooms put it at
                            // index 4, and 3 rooms put it at index 3.
                            if (roomList.size() > 4) {
                                roomList.add(4, bannerItem);
                            } else {
                                roomList.add(bannerItem);
                            }

                            roomAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 刷新PK房间列表
     *
     * @param refresh 是否从第一页重新加载
     */
    public void loadPkRooms(boolean refresh) {
        if (refresh) {
            // Resetting before the request makes a refresh fetch page 1. The old rows stay until
            // onNext clears them.
            pageNo = 1;
        }
        mModel.fetchPkRooms(pageNo, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> endPkListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<PKRoomResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<PKRoomResp>> roomPage) {
                        // Advances for every delivered response, including ones whose data is
                        // missing.
                        pageNo++;
                        if (refresh) {
                            pkRoomList.clear();
                        }
                        boolean hasMore = false;
                        if (roomPage != null && roomPage.getData() != null && roomPage.getData().getList() != null) {
                            List<PKRoomResp> rooms = roomPage.getData().getList();
                            // A full page of 10 implies more may exist. E.g. 7 rows disables
                            // load-more, while exactly 10 enables it even if the next page turns
                            // out empty.
                            if (rooms.size() >= 10) {
                                hasMore = true;
                            }
                            pkRoomList.addAll(rooms);
                        }

                        mRootView.setLoadMoreEnabled(hasMore);
                        pkRoomAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 刷新房间列表
     *
     * @param refresh 是否从第一页重新加载
     */
    public void loadRooms(boolean refresh) {
        // categoryId only matters for the fallback endpoint; tabs 0 and 4 ignore it.
        if (refresh) {
            pageNo = 1;
        }
        // tab 类型 0 和 4 各有单独的接口，其余按分类加载
        (tabType == 0 ? mModel.fetchFollowingRooms(pageNo, 10)
                : tabType == 4 ? mModel.fetchHotRooms(pageNo, 10)
                : mModel.fetchRoomsByTab(pageNo, 10, categoryId))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> endRoomListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> roomPage) {
                        pageNo++;
                        if (refresh) {
                            roomList.clear();
                        }
                        boolean hasMore = false;
                        if (roomPage != null && roomPage.getData() != null
                                && roomPage.getData().getList() != null) {
                            List<ListRoomInfo> rooms = roomPage.getData().getList();
                            // hasMore is judged on the raw page before filtering, so a full page
                            // still enables load-more even if some of its rooms are hidden below.
                            if (rooms.size() >= 10) {
                                hasMore = true;
                            }
                            int userCode = LiveDataCenter.getMyUserCode();
                            //开关打开时不显示他人的加密房间
                            for (ListRoomInfo room : rooms) {
                                // The flag is read for each room. When it is set, password rooms
                                // owned by someone else are skipped, while the user's own locked
                                // rooms still show.
                                if (CacheCenter.clockChatRoomShowFlag()) {
                                    if (room.isHasPwd() && userCode != room.getOwnerCode()) {
                                        continue;
                                    }
                                }
                                roomList.add(room);
                            }
                        }

                        if (refresh) {
                            // Banners reload only on refresh, after the list was cleared and
                            // refilled, so the placeholder lands among the new rows.
                            loadBanners();
                        }

                        mRootView.setLoadMoreEnabled(hasMore);
                        roomAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.roomAdapter = null;
        this.roomList = null;
    }

    public RoomListAdapter buildRoomAdapter(GridLayoutManager layoutManager) {
        if (roomAdapter == null) {
            // The adapter receives roomList itself, which is why the loaders change that list's
            // contents rather than replacing it.
            roomAdapter = new RoomListAdapter(activity, roomList, 2);
            roomAdapter.setItemClickListener((View v) -> onRoomItemClick(v));
            roomAdapter.setAdvClickListener(new RoomListAdapter.OnAdvClickListener() {
                @Override
                public void onAdvClick(ListAdvBean advBean) {
                    // Adverts whose type is not 1, 2 or 3 are ignored.
                    if (advBean.getTypeId() == 1) {
                        // 1 跳转H5页面
                        WebViewActivity.startWebViewActivity(activity, advBean.getParamUrl(), null);
                    } else if (advBean.getTypeId() == 2) {
                        // 2 跳转个人主页
                        UserDetailActivity.start(activity, null, advBean.getParamUserCode());
                    } else if (advBean.getTypeId() == 3) {
                        // 3 进入房间，他人的加密房间需要密码
                        boolean needPassword = advBean.isHasPwd() && LiveDataCenter.getMyUserCode() != advBean.getOwnerCode();
                        EventBus.getDefault().post(new JoinRoomMsg(advBean.getParamRoomId(), needPassword, null, false), "tag_join_room");
                    }
                }
            });
        }
        // Runs on every call, not only the first. The 8 dp margin is converted to pixels for this
        // device, and a new span lookup is installed on the given layout manager.
        roomAdapter.setItemMargin(DeviceUtils.dpToPixel(activity, 8.0F));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Banner placeholders (type 1) take two spans and rooms take one. The lookup reads
                // roomList live, so inserted placeholders are counted.
                return roomList.get(position).getType() == 1 ? 2 : 1;
            }
        });
        return roomAdapter;
    }

    public PkRoomAdapter getPkRoomAdapter() {
        if (pkRoomAdapter == null) {
            // Built once over pkRoomList. loadPkRooms fills that list and notifies this adapter,
            // so this getter must run before PK pages arrive.
            pkRoomAdapter = new PkRoomAdapter(activity, pkRoomList);
            pkRoomAdapter.setOnItemChildClickListener((adapter, view, position) -> onPkRoomChildClick(adapter, view, position));
        }
        return pkRoomAdapter;
    }

    public void setTabFilter(int tab, int categoryId) {
        // Only stored; the next loadRooms call uses these values.
        this.tabType = tab;
        this.categoryId = categoryId;
    }
}
