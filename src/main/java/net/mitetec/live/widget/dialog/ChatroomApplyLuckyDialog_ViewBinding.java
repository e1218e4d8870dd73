/*
 * Connects a ChatroomApplyLuckyDialog to its layout. It fills four view fields and routes two
 * buttons through debounced listeners to onViewClick, and unbind detaches everything once. Each
 * lookup is required, so a missing id fails at construction.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomApplyLuckyDialog_ViewBinding implements Unbinder {
  private ChatroomApplyLuckyDialog target;

  /**
   * Held here so unbind can still detach the listeners after the dialog's fields are nulled.
   */
  private View view2131299075;

  private View view2131299478;

  public ChatroomApplyLuckyDialog_ViewBinding(ChatroomApplyLuckyDialog target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, 2131299098, "field 'tvCount'", TextView.class);
    target.tvApplyMsg = Utils.findRequiredViewAsType(source, 2131298974, "field 'tvApplyMsg'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, 2131297178, "field 'ivType'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, 2131299067, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, 2131299075, "method 'onViewClick'");
    view2131299075 = view;
    // The listener hands over the tapped view, whose id lets onViewClick choose between confirm
    // and recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299478, "method 'onViewClick'");
    view2131299478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomApplyLuckyDialog target = this.target;
    // A repeated unbind throws rather than nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvApplyMsg = null;
    target.ivType = null;
    target.tvCoin = null;

    // The listeners capture the constructor's target, so removing them is what releases the dialog
    // from these views.
    view2131299075.setOnClickListener(null);
    view2131299075 = null;
    view2131299478.setOnClickListener(null);
    view2131299478 = null;
  }
}
