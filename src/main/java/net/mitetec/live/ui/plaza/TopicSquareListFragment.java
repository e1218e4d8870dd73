/*
 * One page of the topic pager: a linear list with pull-to-refresh, whose adapter and data live in
 * the injected presenter and are filtered by the type and tab id in the arguments. initData pads
 * the list on both sides, reads the arguments and calls initRecyclerView. initRecyclerView sets
 * the filter, attaches the adapter and starts a first refresh. The fragment is the list's own
 * loading listener, and the presenter answers through TopicSquareRoomListView.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.contract.TopicSquareRoomListView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.plaza.TopicSquareListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class TopicSquareListFragment extends BaseFragment<TopicSquareListPresenter> implements SuperRecyclerView.LoadingListener, TopicSquareRoomListView {
    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131298077)
    RelativeLayout rlEmpty;

    /**
     * Set from the arguments in initData. TopicSquareListActivity passes 0, 4 or 8 here, with
     * tabId -1 on its two fixed pages.
     */
    private int type;
    private int tabId;

    /**
     * The filter is set before the adapter and before onRefresh, so the first load already uses
     * this page's type and tab id.
     */
    private void initRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 0);
        mRcyView.setLoadingListener(this);
        mPresenter.setFilter(type, tabId);
        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    public static Fragment newInstance(int type, int tabId) {
        Fragment fragment = new TopicSquareListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("tabId", tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitTopicSquareList(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Converts 8 dp to pixels; on a screen with density 3 that is about 24 px.
        int padding = com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 8.0F);
        // The padding is on the left and right only; top and bottom stay 0.
        mRcyView.setPadding(padding, 0, padding, 0);
        // This assumes the fragment was built by newInstance; with no arguments, getArguments()
        // returns null and this line throws.
        type = getArguments().getInt("type");
        tabId = getArguments().getInt("tabId");
        initRecyclerView();
    }

    @Override
    public void onRefresh() {
        // When mPresenter is null, this call does nothing and no load starts.
        if (mPresenter != null)
            mPresenter.loadList(true);
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh, this has no null check, so it relies on mPresenter having been
        // injected.
        mPresenter.loadList(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both spinners are stopped on every report, whichever request was running.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // Unlike SkillListFragment, this does not set tvEmpty's text, so the panel shows whatever
        // text the view already holds.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadingMore) {
        // mRcyView is null once the binding has been cleared, so a late call after unbind is
        // ignored.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(loadingMore);
    }

    /**
     * The list's own spinners, stopped in setEmptyVisible, take the place of a loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
