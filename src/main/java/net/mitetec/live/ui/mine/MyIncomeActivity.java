/*
 * Shows the user's diamond balance and offers withdrawal, exchange for gold and a gold-and-diamond
 * page. The presenter's withdraw-enabled result comes back through setEmptyVisible, which shows or
 * hides the exchange button. The wallet is requested again on every resume and shown through
 * showWallet. Withdrawal opens a web page whose address comes from the stored start settings. If
 * that address is empty, a toast asks the user to check the network.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.contract.MyIncomeView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.presenter.MyIncomePresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;

public class MyIncomeActivity
    extends BaseActivity<MyIncomePresenter>
    implements MyIncomeView {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_gold_and_diamond)
  ImageView ivGoldDiamond;

  @BindView(R.id.tv_diamond_balance)
  TextView mTvDiamondBalance;
  @BindView(R.id.bt_cash_out)
  TextView mBtCashOut;
  @BindView(R.id.bt_exchange_gold)
  TextView mBtExchangeGold;

  public static void start(Activity activity, Intent intent) {
    Intent startIntent = new Intent(activity, MyIncomeActivity.class);
    if (intent != null) {
      startIntent.putExtras(intent);
    }
    activity.startActivity(startIntent);
    ChangePageUtils.changeViewInAnim(activity);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ivGoldDiamond.setVisibility(View.VISIBLE);
    tvTitle.setText(getString(R.string.my_income));
    // Asked once per creation; the wallet is loaded in onResume instead so the balance also
    // refreshes after returning from another screen.
    mPresenter.loadWithdrawEnabled();
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();//如找不到该类,请编译一下项目
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitMyIncome(this);
  }

  @Override
  public void showWallet(UserEWallet wallet) {
    // Rounded to two decimal places, then printed with two digits, so a balance of 12.5 shows as
    // "12.50".
    double balance = NumberFormatUtils.roundToScale(2, wallet.getDiamond());
    // String.format uses the default locale, so some locales show a comma as the decimal
    // separator.
    mTvDiamondBalance.setText(String.format("%.2f", balance));
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Runs on first show too, since onResume follows creation, and again each time the user comes
    // back.
    mPresenter.loadWallet();
  }

  @OnClick({R.id.back, R.id.iv_gold_and_diamond, R.id.bt_cash_out, R.id.bt_exchange_gold})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.iv_gold_and_diamond:
        GoldAndDiamondActivity.start(this, null);
        break;
      case R.id.bt_cash_out:
        String withdrawUrl = LitePalUtil.getStartSetting().getWithDroleUrl();
        // A null or empty address means the settings hold no withdrawal page, so a toast is shown
        // instead of opening an empty web view.
        if (!TextUtils.isEmpty(withdrawUrl)) {
          WebViewActivity.startWebViewActivity(this, withdrawUrl, null);
        } else {
          showMessage(getResources().getString(R.string.please_check_network_and_try_again));
        }
        break;
      case R.id.bt_exchange_gold:
        String balanceString = mTvDiamondBalance.getText().toString().trim();
        ExchangeForGoldActivity.start(this, null);
        break;
    }
  }

  @Override
  public void setEmptyVisible(boolean show) {
    // The field is null after unbind, so a late presenter result is ignored.
    if (mBtExchangeGold == null) {
      return;
    }
    // true shows the exchange-for-gold button, false removes it from layout.
    mBtExchangeGold.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showToastText(this, message);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_my_income;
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
