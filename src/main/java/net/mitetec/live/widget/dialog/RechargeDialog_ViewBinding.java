/*
 * Binds RechargeDialog's title, grid and two pay layouts by id. It also attaches ButterKnife
 * debouncing click listeners to the back, pay_type20 and account-pay views, and each listener
 * calls onViewClick. Those three views have no field in the dialog, so they are held here only so
 * unbind can remove their listeners; unbind then clears the four view fields and rejects a second
 * call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  private RechargeDialog target;

  private View view2131299733;

  private View view2131296480;

  private View view2131298947;

  public RechargeDialog_ViewBinding(final RechargeDialog target, View source) {
    this.target = target;

    View view;
    // The title id comes from the io.rong.imkit R class, not the app's own, so the inflated layout
    // must contain that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layoutPay, "field 'layoutPay'", LinearLayout.class);
    target.layoutPayWay = Utils.findRequiredViewAsType(source, R.id.layoutPay_way, "field 'layoutPayWay'", LinearLayout.class);
    // Each required lookup throws with its description if the layout lacks the id; these three
    // views are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type20, "method 'onViewClick'");
    view2131299733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountPay, "method 'onViewClick'");
    view2131298947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeDialog target = this.target;
    // Because target is cleared first, any later unbind throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;
    target.layoutPay = null;
    target.layoutPayWay = null;

    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131299733.setOnClickListener(null);
    view2131299733 = null;
    view2131298947.setOnClickListener(null);
    view2131298947 = null;
  }
}
