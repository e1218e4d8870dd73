/*
 * Attaches a CreateLiveRoomFragment's views to its fields and sends clicks on eight views to its
 * onViewClick, then undoes this in unbind. The constructor looks up each required view in source
 * and casts it where the field needs a type. It gives each clickable view a
 * DebouncingOnClickListener and keeps that view in its own field so unbind can detach the listener
 * later. unbind must follow the constructor and run only once, because a second call finds target
 * null and throws IllegalStateException.
 */
package net.mitetec.live.ui.chatroom.create;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

import net.mitetec.live.widget.BgCircleView;

public class CreateLiveRoomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a later unbind
   * call knows the bindings are already cleared.
   */
  private CreateLiveRoomFragment target;

  /**
   * Kept only so unbind can remove the avatar's click listener; each of the other View fields
   * below plays the same role for its own clickable view.
   */
  private View viewRoomAvatar;

  private View viewRoomPass;

  private View viewSelectTag;

  private View viewSubmit;

  private View viewRoot;

  private View viewClose;

  private View viewExtraFirst;

  private View viewExtraSecond;

  public CreateLiveRoomFragment_ViewBinding(final CreateLiveRoomFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent from source, so a
    // layout missing any of these ids fails here instead of leaving a null field; the quoted
    // description only feeds that error message.
    target.clLiveTitle = Utils.findRequiredViewAsType(source, R.id.cl_live_title, "field 'clLiveTitle'", ConstraintLayout.class);
    View view;
    // roomAvatar is both a typed field and a click source, so it is looked up once as a plain
    // View, cast for the field and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.room_avatar, "field 'roomAvatar' and method 'onViewClick'");
    target.roomAvatar = Utils.castView(view, R.id.room_avatar, "field 'roomAvatar'", SimpleDraweeView.class);
    viewRoomAvatar = view;
    // The debouncing listener suppresses clicks that follow each other in quick succession, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_room_pass, "field 'tvRoomPass' and method 'onViewClick'");
    target.tvRoomPass = Utils.castView(view, R.id.tv_room_pass, "field 'tvRoomPass'", TextView.class);
    viewRoomPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_tag, "field 'tvSelectTag' and method 'onViewClick'");
    target.tvSelectTag = Utils.castView(view, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    viewSelectTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bgCircleView = Utils.findRequiredViewAsType(source, R.id.bg_circle_view, "field 'bgCircleView'", BgCircleView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.localVideo = Utils.findRequiredViewAsType(source, R.id.local_v, "field 'localVideo'", TextureView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    // viewControl is stored without a cast because the field takes a plain View.
    target.viewControl = Utils.findRequiredView(source, R.id.view_control, "field 'viewControl'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // btn_start_live, btn_switch_camera and btn_more are bound only for clicks. No fragment field holds them.
    view = Utils.findRequiredView(source, R.id.btn_start_live, "method 'onViewClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Two more views are bound only for their click. They go to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_beauty, "method 'onViewClick'");
    viewExtraFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wm, "method 'onViewClick'");
    viewExtraSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be cleared first while the fragment's fields are
    // still reachable.
    CreateLiveRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLiveTitle = null;
    target.roomAvatar = null;
    target.edtInput = null;
    target.tvRoomPass = null;
    target.tvSelectTag = null;
    target.bgCircleView = null;
    target.ivGo = null;
    target.localVideo = null;
    target.surfaceView = null;
    target.viewControl = null;
    target.ivCover = null;

    // Listeners are detached before the fields are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from views that outlive it.
    viewRoomAvatar.setOnClickListener(null);
    viewRoomAvatar = null;
    viewRoomPass.setOnClickListener(null);
    viewRoomPass = null;
    viewSelectTag.setOnClickListener(null);
    viewSelectTag = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewExtraFirst.setOnClickListener(null);
    viewExtraFirst = null;
    viewExtraSecond.setOnClickListener(null);
    viewExtraSecond = null;
  }
}
