/*
 * Wires CouponsAndPopularityActivity to its layout. mTabLayout and mViewPager are set from
 * tablayout and viewpager, and clicks on rl_back and btn_toggle reach onViewClick through
 * debouncing listeners. unbind clears both fields and both listeners, then refuses a second call.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class CouponsAndPopularityActivity_ViewBinding implements Unbinder {
  private CouponsAndPopularityActivity target;

  /**
   * Kept only for unbind, because the activity has no fields for these two views.
   */
  private View backView;
  private View toggleView;

  public CouponsAndPopularityActivity_ViewBinding(final CouponsAndPopularityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredView throws IllegalStateException, naming onViewClick, if btn_toggle is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_toggle, "method 'onViewClick'");
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsAndPopularityActivity target = this.target;
    // target doubles as the bound flag: it stays non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
  }
}
