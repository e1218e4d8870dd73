/*
 * Binds the create-room form's views into a CreateNormalRoomFragment and sends its clickable views
 * to one handler. The constructor looks up each id in the given root view, casts the view, and
 * stores it in the fragment's field. It also keeps the four clickable views so that unbind can
 * detach their listeners. unbind reverses this: it nulls the fragment's fields, clears the
 * listeners, and works only once per binding.
 */
package net.mitetec.live.ui.chatroom.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.widget.FlowLayout;

public class CreateNormalRoomFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the binding as cleared.
   */
  private CreateNormalRoomFragment target;

  private View roomAvatarView;

  private View roomPassView;

  private View randomView;

  private View topHintView;

  /**
   * Every view looked up here must exist in source. The click listeners expect the fragment's
   * onViewClick to stay callable until unbind.
   */
  public CreateNormalRoomFragment_ViewBinding(final CreateNormalRoomFragment target, View source) {
    this.target = target;

    View view;
    target.clLiveTitle = Utils.findRequiredViewAsType(source, R.id.cl_live_title, "field 'clLiveTitle'", ConstraintLayout.class);
    // findRequiredView throws if the layout has no such id, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.sdv_room_avatar, "field 'roomAvatar' and method 'onViewClick'");
    target.roomAvatar = Utils.castView(view, R.id.sdv_room_avatar, "field 'roomAvatar'", SimpleDraweeView.class);
    roomAvatarView = view;
    // Debounced, so a second tap before the main thread re-enables clicks is ignored. Avatar,
    // password, close and submit all route to onViewClick, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_room_pass, "field 'tvRoomPass' and method 'onViewClick'");
    target.tvRoomPass = Utils.castView(view, R.id.tv_room_pass, "field 'tvRoomPass'", TextView.class);
    roomPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.flowLayoutMode = Utils.findRequiredViewAsType(source, R.id.flow_layout_mode, "field 'flowLayoutMode'", FlowLayout.class);
    target.flowLayoutTag = Utils.findRequiredViewAsType(source, R.id.flow_layout_tag, "field 'flowLayoutTag'", FlowLayout.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mode_title, "field 'tvModeTitle'", TextView.class);
    // tv_close and tv_submit get listeners but no fragment field, so only this binding keeps them,
    // in randomView and topHintView.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    randomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    topHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * The target is read and nulled first, so a second call fails with IllegalStateException instead
   * of touching views that were already released.
   */
  @Override
  public void unbind() {
    CreateNormalRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLiveTitle = null;
    target.roomAvatar = null;
    target.rlRoot = null;
    target.edtInput = null;
    target.tvRoomPass = null;
    target.flowLayoutMode = null;
    target.flowLayoutTag = null;
    target.ivGo = null;
    target.tvModeTitle = null;

    // Each anonymous listener captures the fragment, so leaving a listener on its view would keep
    // the fragment reachable from the view tree.
    roomAvatarView.setOnClickListener(null);
    roomAvatarView = null;
    roomPassView.setOnClickListener(null);
    roomPassView = null;
    randomView.setOnClickListener(null);
    randomView = null;
    topHintView.setOnClickListener(null);
    topHintView = null;
  }
}
