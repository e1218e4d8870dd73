/*
 * Binds InvestMoneyActivity's views. The constructor fills six fields from source and attaches
 * debouncing click listeners to btn_pay, iv_back and tv_pay_notice, each forwarding to
 * target.onViewClick. The activity has no fields for iv_back or tv_pay_notice, so the binding's
 * own references are the only way unbind can reach them to remove their listeners. unbind clears
 * the fields and listeners and may be called only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class InvestMoneyActivity_ViewBinding implements Unbinder {
  private InvestMoneyActivity target;

  private View viewBtnPay;

  private View viewIvBack;

  private View viewTvPayNotice;

  public InvestMoneyActivity_ViewBinding(final InvestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids fails during
    // construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvGoldBalance'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.superRcy, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This view is only found, not cast, because nothing stores it in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_notice, "method 'onViewClick'");
    viewTvPayNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvestMoneyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvGoldBalance = null;
    target.mTvPercent = null;
    target.mRcyView = null;
    target.tvPayMoney = null;
    target.mBtnPay = null;

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPayNotice.setOnClickListener(null);
    viewTvPayNotice = null;
  }
}
