/*
 * Connects MainPlazaBaseFragment to its inflated layout. The constructor finds each required view
 * by id, casts it into the fragment's fields and installs click listeners that forward to
 * onViewClick. unbind reverses this once, nulling the fields and detaching every listener it
 * installed.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainPlazaBaseFragment_ViewBinding implements Unbinder {
  private MainPlazaBaseFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. These four match the four
   * ids listed on onViewClick.
   */
  private View view2131296995;

  private View view2131297108;

  private View view2131297119;

  private View view2131297098;

  public MainPlazaBaseFragment_ViewBinding(final MainPlazaBaseFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ptsl_tabs, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    // iv_goto_dynamic is both a bound field and a click source, so it is found once, cast into the
    // field, then given the same listener as the other three views.
    view = Utils.findRequiredView(source, R.id.iv_goto_dynamic, "field 'ivGotoDynamic' and method 'onViewClick'");
    target.ivGotoDynamic = Utils.castView(view, R.id.iv_goto_dynamic, "field 'ivGotoDynamic'", ImageView.class);
    view2131296995 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick, which forwards the tapped view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_create, "method 'onViewClick'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wealth, "method 'onViewClick'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainPlazaBaseFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivGotoDynamic = null;

    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
