/*
 * Fills MyRelationListFragment's back image, tab layout and pager fields from the inflated root.
 * It connects the back image to onViewClic through a debouncing listener. unbind clears these
 * fields and the listener once.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListFragment_ViewBinding implements Unbinder {
  private MyRelationListFragment target;

  private View viewBack;

  public MyRelationListFragment_ViewBinding(final MyRelationListFragment target, View source) {
    this.target = target;

    View view;
    // The back image is looked up once and cast, so the same view is both the backImg field and
    // the click source.
    view = Utils.findRequiredView(source, 2131296401, "field 'backImg' and method 'onViewClic'");
    target.backImg = Utils.castView(view, 2131296401, "field 'backImg'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClic(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyRelationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
