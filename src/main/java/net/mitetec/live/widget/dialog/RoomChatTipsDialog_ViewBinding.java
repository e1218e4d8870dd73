/*
 * Seven dialog fields are filled from the inflated layout by ID, and the two clickable views are
 * also kept in this binding's own fields. unbind() needs those references to detach the listeners,
 * because the close view has no field on the dialog. The constructor must run first, and unbind()
 * may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

/**
 * Binds RoomChatTipsDialog's views and routes the confirm and close views' clicks to onViewClick.
 * unbind() reverses this so the dialog stops holding its view tree.
 */
public class RoomChatTipsDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null also marks that the bindings are already
   * cleared.
   */
  private RoomChatTipsDialog target;

  private View viewTvComfirm;

  /**
   * The close view is stored nowhere on the dialog, so this is the only handle unbind() has to
   * remove its listener.
   */
  private View viewIvClose;

  public RoomChatTipsDialog_ViewBinding(RoomChatTipsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the ID or the view has another class, so the layout must
    // contain every one of these views.
    target.svAvatar = Utils.findRequiredViewAsType(source, 2131297001, "field 'svAvatar'", SimpleDraweeView.class);
    target.svMusic = Utils.findRequiredViewAsType(source, 2131298764, "field 'svMusic'", SimpleDraweeView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, 2131299676, "field 'tvTopTitle'", TextView.class);
    target.tvRoomUserCount = Utils.findRequiredViewAsType(source, 2131299528, "field 'tvRoomUserCount'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, 2131299536, "field 'tvRoomName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, 2131297147, "field 'ivSex'", ImageView.class);
    // One lookup serves two purposes: it is cast into the dialog's field and also given the click
    // listener.
    view = Utils.findRequiredView(source, 2131299075, "field 'tvComfirm' and method 'onViewClick'");
    target.tvComfirm = Utils.castView(view, 2131299075, "field 'tvComfirm'", TextView.class);
    viewTvComfirm = view;
    // Both clickable views forward to the same onViewClick, which has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomChatTipsDialog target = this.target;
    // A second unbind() fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svAvatar = null;
    target.svMusic = null;
    target.tvTopTitle = null;
    target.tvRoomUserCount = null;
    target.tvRoomName = null;
    target.tvUserName = null;
    target.ivSex = null;
    target.tvComfirm = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewTvComfirm.setOnClickListener(null);
    viewTvComfirm = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
