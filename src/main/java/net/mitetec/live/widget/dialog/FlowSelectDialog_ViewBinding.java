/*
 * Fills FlowSelectDialog's title and flow layout fields and forwards clicks on the confirm view to
 * onViewClick. unbind reverses both steps.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import net.mitetec.live.widget.FlowLayout;

public class FlowSelectDialog_ViewBinding implements Unbinder {
  private FlowSelectDialog target;

  private View viewConfirm;

  public FlowSelectDialog_ViewBinding(final FlowSelectDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, 2131296479, "method 'onViewClick'");
    viewConfirm = view;
    // The debounced listener filters rapid repeat clicks, so confirm is not handled twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlowSelectDialog target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLayout = null;

    // Removing the listener drops its hold on the dialog through the anonymous class.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
