/*
 * Shows a pageable list of recent visitors. initData makes the status bar transparent, sets up a
 * linear SuperRecyclerView whose adapter comes from the presenter, and starts a refresh.
 * Pull-to-refresh and load-more both call loadUserList, passing true from refresh and false from
 * load-more. The presenter reports back through setEmptyVisible, which ends both loading
 * indicators and toggles the empty view, and through setLoadMoreEnabled.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.RecentVisitListView;
import net.mitetec.live.presenter.RecentVisitListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * desc : 最近访问
 */
public class RecentVisitListActivity extends BaseActivity<RecentVisitListPresenter> implements RecentVisitListView, SuperRecyclerView.LoadingListener {

  @BindView(R.id.rl_root)
  RelativeLayout rlRoot;
  @BindView(R.id.text_topbar_title)
  TextView mTvTitle;
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(io.rong.callkit.R.id.tv_empty)
  TextView tvEmpty;


  public static void launch(Activity activity, Intent intent) {
    Intent i = new Intent(activity, RecentVisitListActivity.class);
    if (intent != null) {
      i.putExtras(intent);
    }
    activity.startActivity(i);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitRecentVisitList(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131493947;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The root is made transparent so the content shows under a transparent status bar drawn with
    // dark icons. titleBar receives a view id so ImmersionBar offsets that view below the status
    // bar.
    rlRoot.setBackgroundColor(Color.TRANSPARENT);
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.statusBarDarkFont(true);
    immersionBar.titleBar(2131298879);
    immersionBar.init();
    mTvTitle.setText(getString(2131821269));
    RecyclerSetup.setupLinear(mRcyView, this, true, 1);
    mRcyView.setLoadingListener(this);
    // The adapter is created by the presenter for this recycler view and attached before the first
    // onRefresh below.
    mRcyView.setAdapter(mPresenter.initAdapter(mRcyView));
    // Starts the first load directly instead of waiting for a user pull.
    onRefresh();
  }

  @Override
  public void setEmptyVisible(boolean empty) {
    // The null check skips callbacks that arrive after the views are gone. Both completeRefresh
    // and completeLoadMore are called because this one method ends either kind of load.
    if (mRcyView != null) {
      mRcyView.completeRefresh();
      mRcyView.completeLoadMore();
      rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
      if (empty) {
        // The label text is set only when the empty view is shown; hiding it leaves the old text
        // in place.
        tvEmpty.setText(2131820770);
      }
    }
  }

  /**
   * The flag turns load-more on or off.
   */
  @Override
  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    if (mRcyView != null) {
      mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }
  }

  @Override
  public void onRefresh() {
    // Both paging callbacks skip the request when mPresenter is null.
    if (mPresenter != null) {
      mPresenter.loadUserList(true);
    }
  }

  @Override
  public void onLoadMore() {
    if (mPresenter != null) {
      mPresenter.loadUserList(false);
    }
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @OnClick({R.id.iv_back})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }
}
