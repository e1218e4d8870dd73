/*
 * Shows the presenter's list in a two-column staggered grid with an empty-state panel, loading
 * pages on scroll rather than by pull-to-refresh. initView inflates the layout, and initData
 * styles the root and list before calling setupRecycler, which attaches the presenter's adapter
 * and requests the first page. Later pages come from onLoadMore, and a login event reloads from
 * the start. The presenter reports results back through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.plaza;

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

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.SharingRecommendView;
import net.mitetec.live.presenter.plaza.RecommendListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.Subscriber;

public class RecommendListFragment extends BaseFragment<RecommendListPresenter>
    implements SuperRecyclerView.LoadingListener, SharingRecommendView, ContentView{

  @BindView(R.id.rl_root)
  RelativeLayout rlRoot;
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty) TextView tvEmpty;

  /**
   * Refresh is switched off, so onLoadMore is the only list callback that reaches the presenter;
   * onRefresh stays empty.
   */
  private void setupRecycler() {
    RecyclerSetup.setupStaggered(mRcyView, mContext, 2, true);
    mRcyView.setRefreshEnabled(false);
    mRcyView.setLoadingListener(this);
    // The adapter is owned by the presenter, which fills it, so it has to be set before the first
    // loadData call.
    mRcyView.setAdapter(mPresenter.getAdapter());

    // loadData(true) asks for the first page; onLoadMore passes false for each following page.
    mPresenter.loadData(true);
  }

  @Override public void initData(Bundle savedInstanceState) {
    rlRoot.setBackgroundColor(getResources().getColor(2131100400));
    // 4 dp of padding goes on the left and right only, so the grid keeps no top or bottom inset.
    int padding = com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 4);
    mRcyView.setPadding(padding, 0, padding, 0);
    setupRecycler();
  }

  @Override public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493071, container, false);
  }

  @Override public void onLoadMore() {
    mPresenter.loadData(false);
  }

  /**
   * Both spinners are stopped before the empty panel is toggled, so a request that ends with no
   * rows never leaves an indicator running.
   */
  @Override public void setEmptyVisible(boolean isEmpty) {
    mRcyView.completeRefresh();
    mRcyView.completeLoadMore();
    rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }

  @Override public void setLoadMoreEnabled(boolean loadMoreState) {
    // The null check lets the presenter call this while the views are not bound.
    if (mRcyView != null) mRcyView.setLoadMoreEnabled(loadMoreState);
  }

  @Override public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerFragmentComponent.builder()
        .appComponent(appComponent)
        .fragmentModule(new FragmentModule(this))
        .build()
        .visitRecommendList(this);
  }

  /**
   * A successful login restarts the list from its first page with loadData(true).
   */
  @Subscriber(tag = "tag_login_success")
  public void onEventLogin(MyUserInfo userInfo) {
    mPresenter.loadData(true);
  }

  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }

  @Override public void showErrorView() {
    // Same null guard as setLoadMoreEnabled.
    if (mRcyView == null) return;
    // The only error handling is to scroll back to the first item.
    mRcyView.scrollToPosition(0);
  }

  @Override public void setLoadingVisible(boolean visible) {
    ViewStateHelper.setLoading(this, visible);
  }

  @Override public void showEmptyView() {
    ViewStateHelper.resetState(this);
  }

  @Override public void showMessage(String msg) {

  }

  @Override public void onRefresh() {

  }
}
