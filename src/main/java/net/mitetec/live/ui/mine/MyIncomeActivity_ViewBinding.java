/*
 * Binds the income screen's title, gold-and-diamond icon, balance text and two action buttons to
 * views under the root view. The icon, cash-out, exchange and back views get debouncing listeners
 * that call the activity's onViewClick. Each clicked view is kept here, and unbind uses them to
 * detach the listeners after clearing the target and nulling the activity's fields. A second
 * unbind throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  private View viewBack;

  private View viewGoldDiamond;

  private View viewCashOut;

  private View viewExchangeGold;

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both the ivGoldDiamond field and a click source, so it is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_gold_and_diamond, "field 'ivGoldDiamond' and method 'onViewClick'");
    target.ivGoldDiamond = Utils.castView(view, R.id.iv_gold_and_diamond, "field 'ivGoldDiamond'", ImageView.class);
    viewGoldDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvDiamondBalance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'mTvDiamondBalance'", TextView.class);
    // The cash-out button is bound as a TextView field and also routed to onViewClick.
    view = Utils.findRequiredView(source, R.id.bt_cash_out, "field 'mBtCashOut' and method 'onViewClick'");
    target.mBtCashOut = Utils.castView(view, R.id.bt_cash_out, "field 'mBtCashOut'", TextView.class);
    viewCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same double role for the exchange button, whose visibility the activity toggles through
    // setEmptyVisible.
    view = Utils.findRequiredView(source, R.id.bt_exchange_gold, "field 'mBtExchangeGold' and method 'onViewClick'");
    target.mBtExchangeGold = Utils.castView(view, R.id.bt_exchange_gold, "field 'mBtExchangeGold'", TextView.class);
    viewExchangeGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Back is only a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGoldDiamond = null;
    target.mTvDiamondBalance = null;
    target.mBtCashOut = null;
    target.mBtExchangeGold = null;

    // Removing each listener stops a late click from calling into the activity after unbind.
    viewGoldDiamond.setOnClickListener(null);
    viewGoldDiamond = null;
    viewCashOut.setOnClickListener(null);
    viewCashOut = null;
    viewExchangeGold.setOnClickListener(null);
    viewExchangeGold = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
