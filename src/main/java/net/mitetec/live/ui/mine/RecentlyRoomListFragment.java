/*
 * Shows recent rooms as a pageable list inside a fragment. initData sets up a linear
 * SuperRecyclerView with the presenter's recent-room adapter and starts a refresh. Refresh and
 * load-more call requestRecentRooms with true and false respectively. The presenter reports back
 * through setEmptyVisible, which stops both loading indicators and toggles the empty view, and
 * through setLoadMoreEnabled, which switches paging.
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

public class RecentlyRoomListFragment extends BaseFragment<RecentlyRoomListPresenter> implements RoomListView, SuperRecyclerView.LoadingListener {
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(io.rong.callkit.R.id.tv_empty)
  TextView tvEmpty;

  public static Fragment newInstance() {
    // Takes no arguments and sets no bundle, so every instance starts the same way.
    return new RecentlyRoomListFragment();
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493071, container, false);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    RecyclerSetup.setupLinear(mRcyView, getContext(), true, 1);
    mRcyView.setLoadingListener(this);
    // The adapter is attached before onRefresh starts the first request.
    mRcyView.setAdapter(mPresenter.getRecentRoomAdapter());
    onRefresh();
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
    builder.appComponent(appComponent);
    builder.module(new FragmentModule(this));
    builder.build().visitRecentlyRoomList(this);
  }

  @Override
  public void setEmptyVisible(boolean visible) {
    // Does nothing once mRcyView is null; otherwise both indicators stop, whichever kind of load
    // just finished.
    if (mRcyView != null) {
      mRcyView.completeRefresh();
      mRcyView.completeLoadMore();
      rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
      if (visible) {
        // The label text is only set when the empty view is shown; hiding it keeps the previous
        // text.
        tvEmpty.setText(2131820770);
      }
    }
  }

  @Override
  public void setLoadMoreEnabled(boolean enabled) {
    if (mRcyView != null) {
      mRcyView.setLoadMoreEnabled(enabled);
    }
  }

  @Override
  public void onRefresh() {
    // Called with true from initData and pull-to-refresh; onLoadMore is the only caller that
    // passes false.
    mPresenter.requestRecentRooms(true);
  }

  @Override
  public void onLoadMore() {
    mPresenter.requestRecentRooms(false);
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }
}
