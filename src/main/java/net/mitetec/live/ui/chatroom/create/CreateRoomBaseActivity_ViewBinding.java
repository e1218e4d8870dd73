/*
 * Binds CreateRoomBaseActivity's pager and tab indicator from the given root view and sends
 * close_live clicks, debounced, to the activity's onViewClick. unbind may run only once: it nulls
 * the two fields and removes the listener, and a second call throws IllegalStateException.
 */
package net.mitetec.live.ui.chatroom.create;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.indicator.FixedIndicatorView;

public class CreateRoomBaseActivity_ViewBinding implements Unbinder {
  private CreateRoomBaseActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View closeLiveView;

  public CreateRoomBaseActivity_ViewBinding(final CreateRoomBaseActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.close_live, "method 'onViewClick'");
    closeLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRoomBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;

    // Removing the listener drops the reference that its anonymous class holds to the activity.
    closeLiveView.setOnClickListener(null);
    closeLiveView = null;
  }
}
