/*
 * Binds EditorAndGroomActivity's tab bar and pager fields and sends clicks on the back view to its
 * onViewClick through a debouncing listener. The back view is kept only here, so unbind can clear
 * its listener after nulling the target's fields. unbind throws if it is called twice.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class EditorAndGroomActivity_ViewBinding implements Unbinder {
  private EditorAndGroomActivity target;

  /**
   * Reference to the back view, which has no field on the target; unbind needs it to detach the
   * click listener.
   */
  private View view2131296401;

  public EditorAndGroomActivity_ViewBinding(final EditorAndGroomActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditorAndGroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
