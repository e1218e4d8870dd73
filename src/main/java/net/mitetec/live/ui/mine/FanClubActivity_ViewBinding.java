/*
 * Binds the tab layout and view pager into the fan club activity and wires a debounced click on
 * the back view to onViewClick. unbind clears both fields, removes the back listener and drops the
 * target, so it may only be called once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class FanClubActivity_ViewBinding implements Unbinder {
  private FanClubActivity target;

  /**
   * Kept only so unbind can detach its listener, which captures the activity.
   */
  private View btnBack;

  @UiThread
  public FanClubActivity_ViewBinding(final FanClubActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back view is the only click target, matching the single id in the activity's
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanClubActivity target = this.target;
    // Throws on a second unbind, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
