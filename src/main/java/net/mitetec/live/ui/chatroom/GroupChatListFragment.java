/*
 * Lists group chat rooms in a two-column SuperRecyclerView with refresh and load-more, filtered by
 * a list type and tab id passed through newInstance. initData reads those arguments, gives them to
 * the presenter as a filter, installs the presenter's adapter and starts a first refresh. The
 * presenter reports back through setEmptyVisible and setLoadMoreEnabled, which end the loading
 * indicators and show or hide the empty layout. A KTV entry view becomes visible only when the
 * stored start setting has its KTV flag set to 1; tapping it opens SingChatroomListActivity.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.contract.GroupChatListView;
import net.mitetec.live.presenter.chatroom.GroupChatListPresenter;
import net.mitetec.live.ui.adapter.GroupChatRoomListAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class GroupChatListFragment extends BaseFragment<GroupChatListPresenter> implements SuperRecyclerView.LoadingListener, GroupChatListView, ContentView {
    @BindView(2131297027)
    View ktvView;
    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * listType and tabId are filled from the arguments in initData and passed to the presenter's
     * setFilter before the first load.
     */
    private int listType;
    private int tabId;

    /**
     * The keys "TYPE" and "TABID" must match the reads in initData.
     */
    public static Fragment newInstance(int type, int tabId) {
        Fragment fragment = new GroupChatListFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("TABID", tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.listType = this.getArguments().getInt("TYPE");
        this.tabId = this.getArguments().getInt("TABID");
        // Calls the private no-argument initView, not the inflating override; it runs after the
        // arguments are read because it needs listType and tabId.
        this.initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493265, container, false);
    }

    private void initView() {
        this.rlRoot.setBackgroundColor(this.getContext().getResources().getColor(2131100400));
        com.jess.arms.utils.DeviceUtils.dpToPixel(this.getContext(), 2.0F);
        // Grid with 2 columns.
        RecyclerSetup.setupGridDefault(this.mRcyView, this.getContext(), 2, true);
        this.mRcyView.setLoadingListener(this);
        // The filter is set before the adapter is fetched and before onRefresh, so the first load
        // already uses this type and tab.
        this.mPresenter.setFilter(this.listType, this.tabId);
        GroupChatRoomListAdapter userListAdapter = this.mPresenter.getRoomAdapter();
        this.mRcyView.setAdapter(userListAdapter);
        LayoutInflater.from(this.mContext).inflate(2131493297, (ViewGroup)this.mRcyView.getParent(), false);
        // The first load goes through onRefresh, passing true to loadRoomList, while onLoadMore
        // passes false.
        this.onRefresh();
        // With no stored setting, or any flag other than 1, the KTV view keeps the visibility it
        // has in the layout.
        StartSetting setting = LitePalUtil.getStartSetting();
        if (setting != null && setting.getKtvFlag() == 1) {
            this.ktvView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        this.mPresenter.loadRoomList(false);
    }

    @Override
    public void setEmptyVisible(boolean isNoData) {
        // The list is null after unbind, so late results are dropped.
        if (this.mRcyView == null) {
            return;
        }
        // Both the refresh and the load-more indicators are ended, since this one callback closes
        // either kind of load.
        this.mRcyView.completeRefresh();
        this.mRcyView.completeLoadMore();
        this.rlEmpty.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (this.mRcyView != null) {
            this.mRcyView.setLoadMoreEnabled(enable);
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitGroupChatList(this);
    }

    @Override
    public void onRefresh() {
        // Skipped while mPresenter is null.
        if (this.mPresenter != null) {
            this.mPresenter.loadRoomList(true);
        }

    }

    @OnClick({2131297027})
    void onViewClick(View view) {
        if (view.getId() == 2131297027) {
            SingChatroomListActivity.start(this.getActivity(), null);
        }

    }

    @Override
    public void showEmptyView() {
        // Asking for the empty view starts a fresh load through onRefresh, which does nothing
        // while mPresenter is null.
        this.onRefresh();
    }

    @Override
    public void showErrorView() {
        // Like setEmptyVisible, this does nothing once the views are unbound.
        if (this.mRcyView == null) {
            return;
        }
        this.mRcyView.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoadingVisible(boolean enable) {
        ViewStateHelper.setLoading(this, enable);
    }

    @Override
    public void showLoading() {
    }
}
