/*
 * Links an OrderMessageActivity to its layout. It finds the tab layout and the pager in the source
 * view, then stores them. A debounced click listener on the back view calls the activity's
 * onViewClick. unbind clears the fields and the listener, and a second call throws.
 */
package net.mitetec.live.ui.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.BaseSlidingTabLayout;

public class OrderMessageActivity_ViewBinding implements Unbinder {
  private OrderMessageActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View backView;

  public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the view is missing or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", BaseSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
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
    OrderMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removes the listener so that the view no longer calls into the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
