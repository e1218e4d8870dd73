/*
 * Connects MyRelationListDialog's tab layout and view pager fields to views found in the source
 * view. It also routes clicks on the close view to the dialog's onViewClick through a debouncing
 * listener. unbind reverses both steps; calling it a second time throws.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListDialog_ViewBinding implements Unbinder {
  private MyRelationListDialog target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View closeView;

  public MyRelationListDialog_ViewBinding(final MyRelationListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the description string.
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    closeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRelationListDialog target = this.target;
    // The target is cleared first, so a repeated unbind is caught by this null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
