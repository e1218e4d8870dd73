/*
 * Fills FollowDialog's room header, list and follow-room button fields. It sends clicks on four
 * views to onViewClick: follow room, follow all, the root and the content container. unbind clears
 * the fields and then removes each stored listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class FollowDialog_ViewBinding implements Unbinder {
  private FollowDialog target;

  private View viewFollowRoom;

  private View viewFollowAll;

  private View viewRoot;

  private View viewContent;

  public FollowDialog_ViewBinding(final FollowDialog target, View source) {
    this.target = target;

    View view;
    target.svRoomAvatar = Utils.findRequiredViewAsType(source, R.id.sv_room_avatar, "field 'svRoomAvatar'", SimpleDraweeView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    // tv_follow_room is both a bound field and a click target, so the view is fetched once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_follow_room, "field 'tvFollowRoom' and method 'onViewClick'");
    target.tvFollowRoom = Utils.castView(view, R.id.tv_follow_room, "field 'tvFollowRoom'", TextView.class);
    viewFollowRoom = view;
    // Debounced listeners filter rapid repeat taps before calling onViewClick, so follow requests
    // are not sent twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_all, "method 'onViewClick'");
    viewFollowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Attaching a listener makes ll_content clickable, so taps on it are consumed here instead of
    // reaching ll_root, even though onViewClick has no branch for it.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClick'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FollowDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRoomAvatar = null;
    target.tvRoomName = null;
    target.mRcyView = null;
    target.tvFollowRoom = null;

    // Each stored view exists only so its listener can be cleared here, releasing the anonymous
    // listener's hold on the dialog.
    viewFollowRoom.setOnClickListener(null);
    viewFollowRoom = null;
    viewFollowAll.setOnClickListener(null);
    viewFollowAll = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
