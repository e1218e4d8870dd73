/*
 * Shows rooms in a grid list fed by the presenter's adapter. initData attaches the adapter and
 * calls onRefresh. Pull-to-refresh asks the presenter for rooms with true and load-more with
 * false, and the presenter reports through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.RoomListView;
import net.mitetec.live.presenter.RecentlyRoomListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class FollowingRoomListFragment extends BaseFragment<RecentlyRoomListPresenter> implements RoomListView,
        SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    /**
     * Creates the fragment with no arguments, so nothing is read from getArguments.
     */
    public static Fragment newInstance() {
        return new FollowingRoomListFragment();
    }

    // Inflates the fragment's layout
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflated view is not added to container; the fragment framework
        // attaches it itself, and container only supplies layout parameters.
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitFollowingRoomList(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 2, true);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getRoomAdapter());
        // The first load uses the same request as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The guard skips callbacks that arrive after unbind has set the views to null.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // Both indicators are stopped. The empty layout shows its text only while isEmpty is
            // true.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enableMore) {
        // Guarded so a late callback after unbind does nothing.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enableMore);
    }

    @Override
    public void onRefresh() {
        // true restarts the list. onLoadMore() passes false to add the next page.
        mPresenter.requestRooms(true);
    }

    // Loads the next page
    @Override
    public void onLoadMore() {
        mPresenter.requestRooms(false);
    }

    @Override public void hideLoading() {
    }

    @Override public void showLoading() {
    }
}
