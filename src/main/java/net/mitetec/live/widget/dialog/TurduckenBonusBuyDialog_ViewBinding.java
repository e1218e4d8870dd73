/*
 * Binds the two text fields and routes taps on the buy view to onViewClick through a debouncing
 * listener; the buy view is kept only so unbind can detach it. unbind works once and throws if
 * called again.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TurduckenBonusBuyDialog_ViewBinding implements Unbinder {
  private TurduckenBonusBuyDialog target;

  private View buyPropView;

  public TurduckenBonusBuyDialog_ViewBinding(TurduckenBonusBuyDialog target, View source) {
    this.target = target;

    // Required lookups throw at bind time if the layout lacks a view or the view is not a
    // TextView.
    target.tvBuyProp = Utils.findRequiredViewAsType(source, 2131299022, "field 'tvBuyProp'", TextView.class);
    target.tvBuyPropTips = Utils.findRequiredViewAsType(source, 2131299023, "field 'tvBuyPropTips'", TextView.class);
    View view_instance = Utils.findRequiredView(source, 2131297307, "method 'onViewClick'");
    buyPropView = view_instance;
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TurduckenBonusBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyProp = null;
    target.tvBuyPropTips = null;

    buyPropView.setOnClickListener(null);
    buyPropView = null;
  }
}
