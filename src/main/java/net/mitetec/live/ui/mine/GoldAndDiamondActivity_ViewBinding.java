/*
 * Binds GoldAndDiamondActivity's back button, tab strip and pager from the inflated view.
 * Back-button clicks are routed to onViewClick through a debouncing listener. unbind clears the
 * fields and removes that listener.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class GoldAndDiamondActivity_ViewBinding implements Unbinder {
  private GoldAndDiamondActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewBackImg;

  public GoldAndDiamondActivity_ViewBinding(final GoldAndDiamondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so rapid taps
    // on back reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoldAndDiamondActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
