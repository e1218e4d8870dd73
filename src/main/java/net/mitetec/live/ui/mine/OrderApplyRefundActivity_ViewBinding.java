/*
 * Binds the refund-request screen's title, share icon, flow layout and reason input to fields on
 * OrderApplyRefundActivity, and sends back and submit clicks to its onViewClick. unbind reverses
 * this and can run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.FlowLayout;

public class OrderApplyRefundActivity_ViewBinding implements Unbinder {
  private OrderApplyRefundActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener, because the activity has no
   * field for the back view.
   */
  private View backView;

  private View submitView;

  public OrderApplyRefundActivity_ViewBinding(final OrderApplyRefundActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_refund_reasion, "field 'editText'", EditText.class);
    // A required lookup throws if source has no view with this id. The quoted description is used
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderApplyRefundActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than clear the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShare = null;
    target.flowLayout = null;
    target.editText = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
