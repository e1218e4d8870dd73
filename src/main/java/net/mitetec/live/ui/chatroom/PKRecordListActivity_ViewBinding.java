/*
 * Binds the tab layout and the pager, and forwards clicks on the back view to onViewClick. Unbind
 * clears the fields and detaches the listener; a second unbind throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class PKRecordListActivity_ViewBinding implements Unbinder {
  private PKRecordListActivity target;

  private View backView;

  public PKRecordListActivity_ViewBinding(PKRecordListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'mTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'mViewPager'", ViewPager.class);
    View view;
    // The back view is looked up only for its click; it is kept in backView so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PKRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener captures target, so it is cleared on unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
