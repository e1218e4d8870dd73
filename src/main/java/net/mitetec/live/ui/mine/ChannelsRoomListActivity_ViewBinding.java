/*
 * Fills ChannelsRoomListActivity's tabLayout and viewPager fields from the layout and routes
 * clicks on rl_back to onViewClick. unbind clears both fields and that listener, and throws if it
 * is called twice.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class ChannelsRoomListActivity_ViewBinding implements Unbinder {
  private ChannelsRoomListActivity target;

  /**
   * The activity keeps no field for rl_back, so unbind reaches its listener only through this
   * reference.
   */
  private View backView;

  public ChannelsRoomListActivity_ViewBinding(final ChannelsRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    backView = view;
    // The listener captures target, so removing it in unbind is what breaks the link from the view
    // back to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelsRoomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
