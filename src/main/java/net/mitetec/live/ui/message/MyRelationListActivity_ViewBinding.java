/*
 * Fills MyRelationListActivity's tab layout and pager fields and connects the back view to
 * onViewClic through a debouncing listener. unbind undoes this once and throws on a second call.
 */
package net.mitetec.live.ui.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyRelationListActivity_ViewBinding implements Unbinder {
  private MyRelationListActivity target;

  private View viewBack;

  public MyRelationListActivity_ViewBinding(final MyRelationListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back view has no field on the activity, so it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClic'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClic(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRelationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
