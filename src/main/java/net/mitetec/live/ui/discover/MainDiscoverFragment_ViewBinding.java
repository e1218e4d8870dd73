/*
 * Fills the fragment's tab layout and view pager fields from the inflated source view. It also
 * sends clicks on the create-dynamic image to the fragment's onViewClic through ButterKnife's
 * debounced listener. unbind clears the fields and that listener, and works only once.
 */
package net.mitetec.live.ui.discover;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainDiscoverFragment_ViewBinding implements Unbinder {
  private MainDiscoverFragment target;

  private View viewGotoFollowlist;

  public MainDiscoverFragment_ViewBinding(final MainDiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_create_dynamic, "method 'onViewClic'");
    // The clicked view is kept so unbind can detach its listener later.
    viewGotoFollowlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainDiscoverFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewGotoFollowlist.setOnClickListener(null);
    viewGotoFollowlist = null;
  }
}
