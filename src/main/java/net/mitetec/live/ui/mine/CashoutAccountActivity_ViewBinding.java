/*
 * Connects a CashoutAccountActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by id in source and stores nine of them in the activity's fields.
 * It gives six of them a click listener that forwards to the activity's onViewClick. unbind
 * reverses this: it clears the activity's fields, removes the six listeners and drops its own
 * references, so the views no longer hold listeners that point back to the activity.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class CashoutAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind knows it has already
   * run.
   */
  private CashoutAccountActivity target;

  /**
   * The six clickable views are kept so unbind can detach their listeners. All six are assigned in
   * the constructor, because findRequiredView throws rather than return null, so unbind calls them
   * without null checks.
   */
  private View tvRightView;
  private View tvReviseAlipayView;
  private View rlAlipayBindingView;
  private View tvReviseBankView;
  private View rlBankBindingView;
  private View backView;

  public CashoutAccountActivity_ViewBinding(CashoutAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. All six
    // listeners call the same onViewClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'tvBindTip'", TextView.class);
    target.tvAlipayBindingState = Utils.findRequiredViewAsType(source, R.id.tv_alipay_binding_state, "field 'tvAlipayBindingState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_revise_alipay, "field 'tvReviseAlipay' and method 'onViewClick'");
    target.tvReviseAlipay = Utils.castView(view, R.id.tv_revise_alipay, "field 'tvReviseAlipay'", TextView.class);
    tvReviseAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay_binding, "field 'rlAlipayBinding' and method 'onViewClick'");
    target.rlAlipayBinding = Utils.castView(view, R.id.rl_alipay_binding, "field 'rlAlipayBinding'", RelativeLayout.class);
    rlAlipayBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvBankBindingState = Utils.findRequiredViewAsType(source, R.id.tv_bank_binding_state, "field 'tvBankBindingState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_revise_bank, "field 'tvReviseBank' and method 'onViewClick'");
    target.tvReviseBank = Utils.castView(view, R.id.tv_revise_bank, "field 'tvReviseBank'", TextView.class);
    tvReviseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_binding, "field 'rlBankBinding' and method 'onViewClick'");
    target.rlBankBinding = Utils.castView(view, R.id.rl_bank_binding, "field 'rlBankBinding'", RelativeLayout.class);
    rlBankBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // btn_back has no field on the target. This reference is the only handle unbind() has to clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashoutAccountActivity target = this.target;
    // A second call throws, because the first call sets target to null and nothing sets it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means code that runs after unbind sees null instead of the old views.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBindTip = null;
    target.tvAlipayBindingState = null;
    target.tvReviseAlipay = null;
    target.rlAlipayBinding = null;
    target.tvBankBindingState = null;
    target.tvReviseBank = null;
    target.rlBankBinding = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvReviseAlipayView.setOnClickListener(null);
    tvReviseAlipayView = null;
    rlAlipayBindingView.setOnClickListener(null);
    rlAlipayBindingView = null;
    tvReviseBankView.setOnClickListener(null);
    tvReviseBankView = null;
    rlBankBindingView.setOnClickListener(null);
    rlBankBindingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
