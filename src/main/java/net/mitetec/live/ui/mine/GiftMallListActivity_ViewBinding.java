/*
 * Fills GiftMallListActivity's tab strip and pager fields and sends clicks on the back icon to
 * onViewClick. unbind clears the fields and the listener, and it can run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class GiftMallListActivity_ViewBinding implements Unbinder {
  private GiftMallListActivity target;

  private View viewBack;

  public GiftMallListActivity_ViewBinding(final GiftMallListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon is looked up only to attach the click listener, and the activity keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftMallListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the back icon from calling the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
