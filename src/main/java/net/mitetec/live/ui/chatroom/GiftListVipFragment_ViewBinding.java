/*
 * Binds the seven view fields of GiftListVipFragment from its inflated layout and releases them on
 * unbind. Each lookup throws at once if a required view is missing or has another type, so a
 * layout mismatch shows up during binding rather than on first use. unbind drops its fragment
 * reference before nulling the fields, so a second call throws instead of running again. After
 * unbind, the fragment's null checks on viewPager and rlEmpty turn late presenter callbacks into
 * no-ops.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class GiftListVipFragment_ViewBinding implements Unbinder {
  private GiftListVipFragment target;

  public GiftListVipFragment_ViewBinding(GiftListVipFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
    target.loPageTurningPoint = Utils.findRequiredViewAsType(source, 2131297470, "field 'loPageTurningPoint'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, 2131297456, "field 'llTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131299369, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131299649, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftListVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the check above.
    this.target = null;

    target.rlEmpty = null;
    target.tvEmpty = null;
    target.viewPager = null;
    target.loPageTurningPoint = null;
    target.llTitle = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
