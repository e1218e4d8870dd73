/*
 * Binds the tip text view of PrivateChatMoneyTipDialog and sends debounced clicks on the recharge
 * action to its onViewClick; unbind clears the field and the listener and may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

/**
 * 当私聊金币不足时弹出提示
 */
public class PrivateChatMoneyTipDialog_ViewBinding implements Unbinder {
  private PrivateChatMoneyTipDialog target;

  private View goInvestmentView;

  public PrivateChatMoneyTipDialog_ViewBinding(final PrivateChatMoneyTipDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming tvTip, if the id is missing or is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_investment, "method 'onViewClick'");
    goInvestmentView = view;
    // Debouncing drops rapid repeat taps, so one tap opens at most one recharge dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Target is cleared before the other fields, so a second call throws instead of running again.
   */
  @Override
  public void unbind() {
    PrivateChatMoneyTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    goInvestmentView.setOnClickListener(null);
    goInvestmentView = null;
  }
}
