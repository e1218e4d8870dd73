/*
 * Shows a paged, pull-to-refresh list of messages titled "互动消息", whose adapter and data belong to
 * the injected presenter. setupActivityComponent injects the presenter through Dagger. initData
 * then dereferences mPresenter: it styles the status bar and colors, attaches the presenter's
 * adapter and starts the first load. A refresh asks the presenter for a reset load, and load-more
 * asks for the next page. The presenter answers through setEmptyVisible and setLoadMoreEnabled,
 * which end the list's spinners, toggle the empty view and control further paging.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.TrashcanMessageView;
import net.mitetec.live.presenter.plaza.TrashCanNotifyPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class TrashCanNotifyActivity extends BaseActivity<TrashCanNotifyPresenter>
    implements TrashcanMessageView, SuperRecyclerView.LoadingListener {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.rl_root)
  RelativeLayout rlRoot;
  @BindView(R.id.trashcan_rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;

  /**
   * A null intent opens the screen with no extras; otherwise all of its extras are copied over
   * before the start. The entry animation runs after the start.
   */
  public static void start(Activity mActivity, Intent intent) {
    Intent mIntent = new Intent(mActivity, TrashCanNotifyActivity.class);
    if (intent != null) {
      mIntent.putExtras(intent);
    }
    mActivity.startActivity(mIntent);
    ChangePageUtils.changeViewInAnim(mActivity);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ImmersionBar bar = ImmersionBar.with(this);
    bar.transparentStatusBar();
    bar.titleBar(R.id.status_view);
    bar.init();
    rlRoot.setBackgroundColor(getResources().getColor(2131100400));
    tvEmpty.setTextColor(getResources().getColor(2131100451));
    mTvTitle.setText("互动消息");

    RecyclerSetup.setupLinear(mRcyView, this, true, 1);
    mRcyView.setLoadingListener(this);
    // The list shows whatever the presenter's adapter holds, so mPresenter must already be
    // injected at this point.
    mRcyView.setAdapter(mPresenter.getAdapter());
    mRcyView.setRefreshViewColor(getResources().getColor(2131100451));
    onRefresh();
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitTrashCanNotify(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131493025;
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  // Loads the next page without resetting the list.
  @Override
  public void onLoadMore() {
    mPresenter.loadMessages(false);
  }

  @Override
  public void setEmptyVisible(boolean isShow) {
    if (mRcyView != null) {
      mRcyView.completeRefresh();
      mRcyView.completeLoadMore();
      rlEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    // Turning this off stops the list from offering further pages, so onLoadMore no longer fires.
    if (mRcyView != null) mRcyView.setLoadMoreEnabled(loadMoreEnabled);
  }

  @Override
  public void onRefresh() {
    // This is the same call as V but with true. It is also triggered once from initData.
    mPresenter.loadMessages(true);
  }

  @OnClick({
      R.id.tv_left_title
  })
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tv_left_title:
        finish();
        break;
    }
  }
}
