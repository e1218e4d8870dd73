/*
 * Binds the trash-can screen: tabLayout and viewPager become activity fields, and debounced clicks
 * on img_back and img_add go to onViewClick. unbind clears both fields, detaches the two
 * listeners, and throws on a second call.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class TrashCanMainActivity_ViewBinding implements Unbinder {
  private TrashCanMainActivity target;
  /**
   * The two click-only views, in lookup order, kept so unbind can detach them in one loop.
   */
  private View[] clickViews;

  public TrashCanMainActivity_ViewBinding(final TrashCanMainActivity target, View source) {
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    clickViews = new View[] {Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.img_add, "method 'onViewClick'")};
    for (View click : clickViews) {
      click.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabLayout = null;
    target.viewPager = null;
    // Cleared before the listener loop, so any later unbind fails the null check above.
    target = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
