/*
 * Builds the recommended-chatroom tab from two lists. A multi-section list stacks share, ad
 * banner, chatroom entry, online avatar and horizontal recommended-room sections, fed by lists the
 * presenter owns. A second, paged list, mRcyView, shows the presenter's room adapter and pulls
 * further pages through onLoadMore. initData wires both lists and starts loading rooms and the
 * presenter's data, and the view callbacks finish the refresh indicators, toggle the empty layout
 * and redraw every section.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.contract.ChatroomTabView;
import net.mitetec.live.presenter.chatroom.MainChatroomPresenter;
import net.mitetec.live.ui.adapter.BannerAdapter;
import net.mitetec.live.ui.adapter.ChatroomEntryAdapter;
import net.mitetec.live.ui.adapter.HorizontalRoomListAdapter;
import net.mitetec.live.ui.adapter.ShareAdapter;
import net.mitetec.live.ui.adapter.OnlineAvatarAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.EventBus;

public class MainRecommendChatroomFragment extends BaseFragment<MainChatroomPresenter> implements ChatroomTabView, ContentView, SuperRecyclerView.LoadingListener {

    private DelegateAdapter delegateAdapter;

    @BindView(R.id.refresh_Layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Empty-state layout, shown by setRefreshing when isEmpty is true.
     */
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Paged room list; its adapter comes from the presenter, not from adapters.
     */
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    /**
     * Sections in display order. The list is cleared at the start of initData, so running it again
     * does not stack duplicates.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Holds the online avatar section. The horizontal room section in initData uses a separate
     * local variable with the same name.
     */
    private OnlineAvatarAdapter roomAdapter;

    /**
     * Reloads presenter data and restarts the room list from its first page.
     */
    private void onPullRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        mPresenter.refreshData(true);
        refreshRoomList();
    }

    /**
     * When isInSeat is true the room is joined, with a password prompt only if it has a password
     * and the current user is not its owner. Otherwise the owner's profile opens.
     */
    private void onRoomClicked(final ListRoomInfo room) {
        if (room.isInSeat()) {
            boolean scenePassword = room.isHasPwd() && LiveDataCenter.getMyUserCode() != room.getOwnerCode();
            JoinRoomMsg joinRoomMsg = new JoinRoomMsg(room.getId(), scenePassword, null, false);
            EventBus.getDefault().post(joinRoomMsg, "tag_join_room");
        } else {
            UserDetailActivity.start(getActivity(), null, room.getOwnerCode());
        }
    }

    /**
     * Ignores data and sets up mRcyView with a linear layout, this fragment as its loading
     * listener, its own refresh turned off and the presenter's adapter. It then loads the first
     * page of rooms.
     */
    @Override
    public void showChatroomTabs(List<ChatroomTab> data) {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshEnabled(false);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mPresenter.loadRooms(true);
    }


    @Override
    public void initData(Bundle bundle) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        // Only load-more is disabled; pull refresh reaches onPullRefresh.
        refreshLayout.setEnableLoadMore(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        // Clearing first means a rerun on a new view rebuilds the same five sections instead of
        // appending to the old ones.
        adapters.clear();
        recyclerView.setAdapter(delegateAdapter);

        com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 12.0F);

        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        ShareAdapter shareAdapter = new ShareAdapter(getActivity(), layoutHelper);
        adapters.add(shareAdapter);
        layoutHelper = new LinearLayoutHelper();

        // The banner reads the presenter's ad list, so a later redraw picks up whatever that list
        // holds.
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), layoutHelper, 1, mPresenter.getAdvList());
        bannerAdapter.setRadiusDp(10);
        // A password is requested only for protected rooms the user does not own; the join request
        // is posted under tag_join_room.
        bannerAdapter.setClickListener(bean -> {
            boolean onInput = bean.isHasPwd() && LiveDataCenter.getMyUserCode() != bean.getOwnerCode();
            JoinRoomMsg joinRoomMsg = new JoinRoomMsg(bean.getParamRoomId(), onInput, null, false);
            EventBus.getDefault().post(joinRoomMsg, "tag_join_room");
        });
        adapters.add(bannerAdapter);

        layoutHelper = new LinearLayoutHelper();
        ChatroomEntryAdapter chatroomEntryAdapter = new ChatroomEntryAdapter(getActivity(), layoutHelper);
        adapters.add(chatroomEntryAdapter);

        layoutHelper = new LinearLayoutHelper();
        roomAdapter = new OnlineAvatarAdapter(getActivity(), 22, layoutHelper);
        adapters.add(roomAdapter);
        layoutHelper = new LinearLayoutHelper();
        // This local roomAdapter is separate from the field. It shows the presenter's recommended
        // rooms and sends clicks to onRoomClicked.
        HorizontalRoomListAdapter roomAdapter = new HorizontalRoomListAdapter(getActivity(), 23, layoutHelper, mPresenter.getRecommendRooms());
        roomAdapter.setClickListener(this::onRoomClicked);
        adapters.add(roomAdapter);
        // Sections are handed over before data loads. showChatroomTabs(null) then starts the first
        // room page, and refreshData(true) requests the presenter's data.
        delegateAdapter.setAdapters(adapters);
        showChatroomTabs(null);
        mPresenter.refreshData(true);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_chatroom, container, false);
    }

    // Loads the next page of rooms
    @Override
    public void onLoadMore() {
        mPresenter.loadRooms(false);
    }

    @Override
    public void setRefreshing(boolean isEmpty) {
        // Both refresh widgets are finished whether or not anything loaded, and the null checks
        // cover callbacks that arrive after unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (rlEmpty != null) {
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        notifyAllAdapters();
    }

    @Override
    public void setLoadingMore(boolean more) {
        // When more is false, the outer layout is marked as having no more data and load-more is
        // turned off on mRcyView, so onLoadMore stops firing. When it is true, load-more is turned
        // back on.
        if (!more) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(more);
        }
    }

    /**
     * Restarts the room list from its first page.
     */
    public void refreshRoomList() {
        mPresenter.loadRooms(true);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainRecommendChatroom(this);
    }


    /**
     * Redraws each section, then the combining adapter.
     */
    public void notifyAllAdapters() {
        for (DelegateAdapter.Adapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
        delegateAdapter.notifyDataSetChanged();
    }


    @Override
    public void showTop3LastWeek(AllListTop3OfLastWeekResp allListTop3OfLastWeekResp) {

    }


    @Override
    public void showErrorView() {
        mRcyView.smoothScrollToPosition(0);
    }

    /**
     * Refresh is turned off on mRcyView in showChatroomTabs; pulls go through refreshLayout and
     * onPullRefresh instead.
     */
    @Override
    public void onRefresh() {

    }
}
