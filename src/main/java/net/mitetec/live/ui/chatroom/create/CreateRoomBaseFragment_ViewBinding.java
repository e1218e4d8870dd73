/*
 * Binds CreateRoomBaseFragment's pager and tab indicator from the given root view, with no click
 * listeners. unbind nulls both fields and throws IllegalStateException if the binding was already
 * cleared.
 */
package net.mitetec.live.ui.chatroom.create;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.indicator.FixedIndicatorView;

public class CreateRoomBaseFragment_ViewBinding implements Unbinder {
  private CreateRoomBaseFragment target;

  public CreateRoomBaseFragment_ViewBinding(CreateRoomBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", FixedIndicatorView.class);
  }

  @Override
  public void unbind() {
    CreateRoomBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
