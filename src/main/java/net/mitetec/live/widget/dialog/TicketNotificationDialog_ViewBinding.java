/*
 * Binds the dialog's six TextView fields from the inflated root and sends taps on the cancel and
 * confirm views to onViewClick. unbind undoes this once, clearing the fields and listeners, and a
 * second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class TicketNotificationDialog_ViewBinding implements Unbinder {
  private TicketNotificationDialog target;

  private View cancelView;
  private View confirmView;

  public TicketNotificationDialog_ViewBinding(TicketNotificationDialog target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the layout lacks the view or the view has
    // another type, so layout mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, 2131299214, "field 'tvGold'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, 2131299663, "field 'tvTips'", TextView.class);
    // Cancel is both a field and a click target, so it is found once and then cast; confirm below
    // works the same way.
    View view_instance = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view_instance, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view_instance;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap reaches onViewClick once.
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view_instance = Utils.findRequiredView(source, 2131299075, "field 'tvComfirm' and method 'onViewClick'");
    target.tvComfirm = Utils.castView(view_instance, 2131299075, "field 'tvComfirm'", TextView.class);
    confirmView = view_instance;
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TicketNotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvGold = null;
    target.tvTips = null;
    target.tvCancel = null;
    target.tvComfirm = null;

    // Removing the listeners stops the views from holding this binding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
