/*
 * Screen with two three-column gift grids whose adapters and data both come from the injected
 * presenter. It is started for a result. initData wires each grid to a presenter adapter and then
 * asks for both lists. The title bar's right text button hands the presenter's selected gift back
 * to the caller. The back button just closes the screen.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.GiftListView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.presenter.RedDoorsillPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class RedDoorsillActivity extends BaseActivity<RedDoorsillPresenter> implements
    GiftListView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.rcy_view_hutao)
  SuperRecyclerView mRcyViewHutao;
  @BindView(R.id.rcy_view_gold)
  SuperRecyclerView mRcyViewGold;

  /**
   * Opens the screen with startActivityForResult, so the caller receives the selection in
   * onActivityResult under the same requestCode; extra's extras, if given, are copied into the
   * launch intent.
   */
  public static void start(final Activity activity, final Intent extra, final int requestCode) {
    final Intent intent = new Intent(activity, RedDoorsillActivity.class);
    if (null != extra) {
      intent.putExtras(extra);
    }
    activity.startActivityForResult(intent, requestCode);
    ChangePageUtils.changeViewInAnim(activity);

  }

  /**
   * Left empty, so the presenter's empty-state calls have no visible effect on this screen.
   */
  @Override
  public void setEmptyVisible(boolean enabled) {

  }


  @Override
  public int initView(final Bundle savedInstanceState) {
    setStatusBar(getResources().getColor(R.color.white));
    return R.layout.activity_red_doorsill;
  }

  @Override
  public void setupActivityComponent(final com.jess.arms.di.component.AppComponent appComponent) {
    // Injection must finish before initData runs, because initData reads adapters from mPresenter.
    DaggerAppComponent.builder().appComponent(appComponent).module(new ActivityModule(this)).build()
        .visitRedDoorsill(this);
  }

  @Override
  public void initData(final Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_0780);
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(R.string.text_0693);

    // The hutao grid shows the presenter's right adapter and the gold grid its left one; each
    // adapter has to be attached before the matching request fills it.
    RecyclerSetup.setupGrid(mRcyViewHutao, this, 3, 2, false);
    mRcyViewHutao.setAdapter(mPresenter.getRightAdapter());
    RecyclerSetup.setupGrid(mRcyViewGold, this, 3, 2, false);
    mRcyViewGold.setAdapter(mPresenter.getLeftAdapter());

    //获取列表数据
    mPresenter.requestGifts(1);
    // Two separate requests, one per list, with arguments 1 and 2; the presenter decides which
    // adapter each result fills.
    mPresenter.requestGifts(2);

  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @OnClick({R.id.cll_back, R.id.tv_right})
  void onViewClick(final View view) {
    switch (view.getId()) {
      case R.id.cll_back:
        finish();
        break;
      case R.id.tv_right:
        // Only a non-null selection is returned, under the key "sel_gift", which the caller must
        // read with the same key. With nothing selected the screen still finishes without calling
        // setResult, so the caller gets Android's default RESULT_CANCELED.
        SysChatGift sel = mPresenter.getSelectedGift();
        if (sel != null) {
          Intent it = new Intent();
          it.putExtra("sel_gift", sel);
          setResult(RESULT_OK, it);
        }
        finish();
        break;
    }
  }

}
