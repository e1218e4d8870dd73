/*
 * Butter Knife binding for WealthExplainActivity. It binds the title text and routes back-icon
 * clicks to onViewClick through a debouncing listener. unbind nulls the title field and detaches
 * that listener.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class WealthExplainActivity_ViewBinding implements Unbinder {
  private WealthExplainActivity target;

  private View ivBackView;

  public WealthExplainActivity_ViewBinding(final WealthExplainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only a listener is bound to the back icon, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WealthExplainActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching the listener stops the view from keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
