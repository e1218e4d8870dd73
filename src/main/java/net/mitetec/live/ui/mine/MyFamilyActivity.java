/*
 * Shows the user's family card, or a create-family prompt when the user has none, above a paged
 * list whose adapter and data come from the presenter. The family code from the launching intent
 * selects the layout: a non-zero code shows the card and asks the presenter for the family info,
 * and zero shows the create section. The presenter reports back through showFamilyInfo,
 * setEmptyVisible and setLoadMoreEnabled. Pull-to-refresh and load-more both go to loadFamilyList,
 * with true for a fresh first page and false for the next page.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.FamilyInfoView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.presenter.MyFamilyPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class MyFamilyActivity
    extends BaseActivity<MyFamilyPresenter>
    implements FamilyInfoView, SuperRecyclerView.LoadingListener {

  @BindView(R.id.ll_create_family)
  LinearLayout llCreateFamily;
  @BindView(R.id.rl_my_family)
  RelativeLayout rlMyFamily;
  @BindView(R.id.iv_head)
  SimpleDraweeView ivHead;
  @BindView(R.id.tv_family_name)
  TextView tvFamilyName;
  @BindView(R.id.iv_user_head)
  SimpleDraweeView ivUserHead;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.tv_title)
  TextView mTvTitle;

  @BindView(R.id.rcy_view)
  SuperRecyclerView mRcyView;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;


  /**
   * Zero means no family. Read from the intent in initData, replaced by the code in the family
   * info the presenter returns, and passed to the detail page when the card is tapped.
   */
  private int familyCode;

  /**
   * The caller's extras are copied first and familyCode is put after them, so the parameter wins
   * over any "familyCode" extra in the passed intent.
   */
  public static void start(Activity activity, Intent intent, int familyCode) {
    Intent startIntent = new Intent(activity, MyFamilyActivity.class);

    if (intent != null) {
      startIntent.putExtras(intent);
    }
    startIntent.putExtra("familyCode", familyCode);
    activity.startActivity(startIntent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.titleBar(R.id.top);
    immersionBar.init();

    mTvTitle.setText(R.string.my_family);
    // A missing extra gives 0, which selects the create-family layout below.
    familyCode = getIntent().getIntExtra("familyCode", 0);
    RecyclerSetup.setupLinear(mRcyView, this, true, 1);
    mRcyView.setLoadingListener(this);
    // The adapter belongs to the presenter, so list data stays with the presenter and the view
    // only displays it.
    mRcyView.setAdapter(mPresenter.getFamilyAdapter());

    if (familyCode != 0) {
      llCreateFamily.setVisibility(View.GONE);
      rlMyFamily.setVisibility(View.VISIBLE);
      mPresenter.loadFamilyInfo(familyCode);
    } else {
      llCreateFamily.setVisibility(View.VISIBLE);
      rlMyFamily.setVisibility(View.GONE);
    }
    // The list is loaded whether or not the user has a family; only the header section depends on
    // familyCode.
    onRefresh();
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();//如找不到该类,请编译一下项目
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitMyFamily(this);
  }

  @Override
  public void onLoadMore() {
    // false asks for the next page to be appended, unlike the true passed by onRefresh.
    mPresenter.loadFamilyList(false);
  }

  @Override
  public void setEmptyVisible(boolean empty) {
    // Presenter callbacks can arrive after unbind has nulled the view fields, so a null list means
    // the screen is gone and nothing is touched.
    if (mRcyView != null) {
      // Both indicators are ended because this callback does not say whether a refresh or a
      // load-more finished.
      mRcyView.completeRefresh();
      mRcyView.completeLoadMore();
      rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
      if (empty) {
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
  public void showFamilyInfo(FamilyBasicInfo familyInfo) {
    // Keeps the stored code in step with the family shown, so tapping the card opens this family's
    // detail page.
    familyCode = familyInfo.getFamilyCode();
    FrescoUtils.loadAvatar(ivHead, familyInfo.getCover());
    tvFamilyName.setText(familyInfo.getFamilyName());
    FrescoUtils.loadAvatar(ivUserHead, familyInfo.getAvatar());
    // Appending "" turns the count into text before it reaches setText.
    tvNumber.setText(familyInfo.getPeopleNumber() + "");
  }

  @Override
  public void onRefresh() {
    mPresenter.loadFamilyList(true);
  }

  @OnClick({R.id.back, R.id.tv_create, R.id.rl_my_family})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_create:
        // The activity finishes after launching the create page, so pressing back from creation
        // does not return to this prompt.
        FamilyCreateActivity.start(this, null);
        finish();
        break;
      case R.id.rl_my_family:
        FamilyDetailActivity.startFamilyDetailPage(this, null, familyCode);
        break;
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_my_family;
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
