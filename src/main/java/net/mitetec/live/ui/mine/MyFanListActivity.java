/*
 * Lists the user's fans in a paged list, with the adapter built by the presenter for a club name
 * taken from the launching intent. Refresh and load-more both go to the presenter's loadFanList,
 * with true for a fresh first page and false for the next page. The presenter then ends the
 * loading indicators and switches the empty state through setEmptyVisible, and turns paging on or
 * off through setLoadMoreEnabled.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.FansGroupMemberView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.MyFanlistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class MyFanListActivity
    extends BaseActivity<MyFanlistPresenter>
    implements FansGroupMemberView, SuperRecyclerView.LoadingListener {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;

  /**
   * club_name is put before the caller's extras are copied, so a "club_name" extra in the passed
   * intent overrides the parameter.
   */
  public static void start(Activity activity, Intent intent, String clubName) {
    Intent startIntent = new Intent(activity, MyFanListActivity.class);
    startIntent.putExtra("club_name", clubName);
    if (intent != null) {
      startIntent.putExtras(intent);
    }

    activity.startActivity(startIntent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Null when the extra is absent; it is handed unchanged to the presenter's adapter.
    String clubName = getIntent().getStringExtra("club_name");
    mTvTitle.setText("我的粉丝");
    RecyclerSetup.setupLinear(mRcyView, this, true, 1);
    mRcyView.setLoadingListener(this);
    mRcyView.setAdapter(mPresenter.getFanAdapter(clubName));
    // First page is requested as soon as the list is set up.
    onRefresh();
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();//如找不到该类,请编译一下项目
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitMyFanList(this);
  }

  @Override
  public void onLoadMore() {
    // false appends the next page; onRefresh passes true.
    mPresenter.loadFanList(false);
  }

  @Override
  public void setEmptyVisible(boolean empty) {
    // View fields are nulled on unbind, so callbacks that come after that are dropped.
    if (mRcyView != null) {
      mRcyView.completeRefresh();
      mRcyView.completeLoadMore();
      rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
      if (empty) {
        // The empty state shows the same tip string resource that the family screen uses.
        tvEmpty.setText(R.string.empty_family_tips);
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
    mPresenter.loadFanList(true);
  }


  @OnClick(R.id.back)
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_my_fanlist;
  }

  // Delegates to the library's default implementation.
  @Override
  public void hideLoading() {
  }

  // Delegates to the library's default implementation.
  @Override
  public void showLoading() {
  }
}
