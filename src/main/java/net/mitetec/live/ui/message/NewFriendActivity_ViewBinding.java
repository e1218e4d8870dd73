/*
 * Links a NewFriendActivity to its layout. It finds the title text view and the back view in the
 * source view, then stores them. Clicks on the back view are routed to the activity's onViewClick
 * through a debounced listener. unbind clears these links and may be called only once.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View backView;

  public NewFriendActivity_ViewBinding(final NewFriendActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this view or it is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
