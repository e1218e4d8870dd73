/*
 * Connects a ChatroomSmashEggRuleDialog to an inflated view tree by storing the content text view
 * into the dialog and forwarding debounced clicks on closeView to onViewClick. unbind clears the
 * field and detaches the listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ChatroomSmashEggRuleDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggRuleDialog target;

  private View closeView;

  public ChatroomSmashEggRuleDialog_ViewBinding(final ChatroomSmashEggRuleDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no such id or the view is not a TextView, so the mismatch appears at
    // bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ChatroomSmashEggRuleDialog_ViewBinding.this.target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSmashEggRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
