/*
 * Connects GoldenWalletActivity's title views and back button to its inflated layout. The back
 * button gets a debouncing click listener that forwards to onViewClick. That view is kept in
 * backView so unbind can detach the listener after nulling the activity's fields. unbind runs once
 * and throws if called again.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoldenWalletActivity_ViewBinding implements Unbinder {
  private GoldenWalletActivity target;

  private View backView;

  public GoldenWalletActivity_ViewBinding(final GoldenWalletActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, 2131298879, "field 'layoutTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoldenWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvTitle = null;

    // backView is still set here because it belongs to the binding, not the activity; removing the
    // listener stops later clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
