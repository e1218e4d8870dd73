/*
 * Shows one tab of search results as a list of users, shared posts or chat rooms, picked by the
 * index argument that newInstance stores. initData reads that index into type and builds the
 * matching adapter over one of the three lists held here; the adapter keeps that list, so the
 * setters refresh results by clearing and refilling it in place, then toggling the empty view and
 * notifying the adapter. Paging requests leave through the LoadListener tagged with type, and
 * results come back only through the setters.
 */
package net.mitetec.live.ui.plaza.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.contract.SearchResultTabView;
import net.mitetec.live.presenter.plaza.SearchResultPresenter;
import net.mitetec.live.ui.adapter.ChatRoomListAdapter;
import net.mitetec.live.ui.adapter.DiscoverSharingListAdapter;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.userlist.UserInfoAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultTabView {
    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(2131298077)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private SuperBaseAdapter adapter;

    // 0: users, 1: shared posts, 2: chat rooms
    private int type;

    private List<AppUserInfoBasic> userList = new ArrayList<>();

    List<UserSharingListInfo> sharingList = new ArrayList<>();

    private List<ListRoomInfo> roomList = new ArrayList<>();

    /**
     * Remembered so that a value given before the view exists is still applied when
     * initRecyclerView sets the adapter.
     */
    private boolean loadMoreEnabled = true;

    /**
     * Every branch uses the same linear setup; only the adapter and click handling differ. For an
     * index other than 0, 1 or 2 the adapter stays null and a null adapter is set on the list.
     */
    private void initRecyclerView() {

        if (type == 0) {
            RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
            adapter = new UserInfoAdapter(getActivity(), userList);
            adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int position) {
                    // position indexes straight into userList, the same list the adapter was built
                    // on.
                    UserDetailActivity.start(getActivity(), null, userList.get(position).getUserCode());
                }
            });
        } else if (type == 1) {
            RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
            adapter = new DiscoverSharingListAdapter(getActivity(), sharingList, type);
            adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int position) {
                    Intent intent = new Intent();
                    // The detail screen receives the post id as an Intent extra named dynamicID.
                    intent.putExtra("dynamicID", sharingList.get(position).getId());
                    DynamicDetailActivity.start(getActivity(), intent);
                }
            });
            adapter.setOnItemChildClickListener(SearchResultFragment.this::onItemChildClick);
        } else if (type == 2) {
            RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
            adapter = new ChatRoomListAdapter(getActivity(), roomList, 1);
            adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int position) {
                    ListRoomInfo roomInfo = roomList.get(position);
                    // Rooms with a password go through the presenter's input dialog first; open
                    // rooms join at once with a null first argument.
                    if (roomInfo.isHasPwd()) {
                        mPresenter.showInputDialog(roomInfo.getId());
                    } else {
                        mPresenter.requestPermissionAndJoin(null, roomInfo.getId());
                    }
                }
            });
        }

        // Pull-to-refresh is off, so load-more is the usual trigger; both callbacks do nothing
        // while no LoadListener is set.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                if (loadListener != null) {
                    loadListener.loadMorePage(type);
                }
            }

            @Override
            public void onRefresh() {
                if (loadListener != null) {
                    loadListener.refreshPage(type);
                }
            }
        });

        mRcyView.setAdapter(adapter);
        // Applies the value stored by setLoadMoreEnabled, which may have been called before the
        // view existed.
        mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }

    private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        // The presenter gets the whole sharingList along with the position, so it looks up the
        // tapped post itself.
        mPresenter.onItemChildClick(adapter, view, sharingList, position);
    }

    /**
     * Creating the fragment through this factory is what gives initData a non-null arguments
     * bundle; the index selects the tab type.
     */
    public static SearchResultFragment newInstance(int index) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing before initData has built an adapter; data set earlier still shows, because the
     * adapter is later built over the already-filled list.
     */
    public void refreshAdapter() {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        // Hands this fragment to the component's visitSearchResult method for injection.
        builder.build().visitSearchResult(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // type must be set before initRecyclerView, which branches on it.
        type = getArguments().getInt("index");
        initRecyclerView();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    public void setUserList(List<AppUserInfoBasic> mUserList) {
        // Only the users tab takes this list; on any other tab the call is ignored. Before
        // initData type is still 0, so early calls fill userList.
        if (type == 0) {
            userList.clear();
            userList.addAll(mUserList);
            showEmptyState(userList.isEmpty());
            refreshAdapter();
        }
    }

    public interface LoadListener {
        void refreshPage(int type);

        void loadMorePage(int type);
    }

    private LoadListener loadListener;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Unlike setUserList, this and setSharingList fill their list whatever the tab type is.
     */
    public void setRoomList(List<ListRoomInfo> roomList) {
        this.roomList.clear();
        this.roomList.addAll(roomList);
        showEmptyState(this.roomList.isEmpty());
        refreshAdapter();
    }

    public void setSharingList(List<UserSharingListInfo> sharingList){
        this.sharingList.clear();
        this.sharingList.addAll(sharingList);
        showEmptyState(this.sharingList.isEmpty());
        refreshAdapter();
    }

    /**
     * Ends any running refresh or load-more animation, since a setter call answers a page request,
     * then shows rlEmpty only for an empty list. Returns early while the views are not bound, for
     * example before initView or after their fields are cleared.
     */
    public void showEmptyState(boolean isEmpty) {
        if (mRcyView == null || rlEmpty == null) return;
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag and applies it right away only if the recycler view is bound.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
