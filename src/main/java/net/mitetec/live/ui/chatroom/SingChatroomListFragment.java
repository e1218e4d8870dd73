/*
 * Lists rooms for the ChatroomTypeId.ROOM_KTV_CHORUS room type. initData reads the first stored
 * tag's tabId and passes it to the presenter as a filter. The presenter owns the adapter and the
 * loading, and calls back through the view methods here to stop the indicators, toggle the empty
 * view and switch load more. setupRecyclerView has to set the filter before it attaches the
 * adapter and triggers the first load.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.contract.SingChatroomListView;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.presenter.chatroom.SingChatroomListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SingChatroomListFragment extends BaseFragment<SingChatroomListPresenter> implements SuperRecyclerView.LoadingListener, SingChatroomListView, ContentView {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * This value is passed to the presenter's setRoomFilter together with tabId.
     */
    private int spanCount = 8;
    /**
     * tabId stays 0 when no tag is stored for the room type.
     */
    private int tabId;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .module(new FragmentModule(this))
            .build()
            .visitSingChatroomList(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<ChatroomTag> tags = LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_KTV_CHORUS);
        // A null or empty tag list leaves tabId at its default of 0.
        if (tags != null && !tags.isEmpty()) {
            tabId = tags.get(0).getTabId();
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        rlRoot.setBackgroundColor(getContext().getResources().getColor(2131100400));
        // The converted pixel value is discarded, so this call has no effect on the layout.
        com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 2.0F);
        RecyclerSetup.setupLinear(mRcyView, getContext(), true, 1);
        mRcyView.setLoadingListener(this);

        // The filter is set before the adapter is attached and onRefresh loads, so the first load
        // already uses it.
        mPresenter.setRoomFilter(spanCount, tabId);

        mRcyView.setAdapter(mPresenter.getAdapter());

        onRefresh();
    }

    /**
     * Called by SingChatroomListActivity when its floating add button is tapped. The view is
     * passed on to the presenter.
     */
    public void onAddClick(View v) {
        mPresenter.joinRandomRoom(v);
    }

    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, to tell this load apart from a refresh.
        mPresenter.loadRooms(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both indicators stop before the empty view is toggled.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Here the flag switches load more on or off. The call is skipped once the view is
        // unbound.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void onRefresh() {
        // Does nothing until mPresenter is set.
        if (this.mPresenter != null) {
            mPresenter.loadRooms(true);
        }
    }

    @Override
    public void showEmptyView() {
        // Instead of showing an empty view, this starts a reload through onRefresh.
        onRefresh();
    }

    @Override
    public void showErrorView() {
        if (mRcyView == null) return;
        // On error the list only scrolls back to the top, and does nothing once the view is
        // unbound.
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // ViewStateHelper receives the fragment itself as the ContentView.
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showLoading() {
    }
}
