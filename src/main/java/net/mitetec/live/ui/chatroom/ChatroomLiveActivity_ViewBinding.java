/*
 * Looks up each view of the live-chatroom layout and stores it in the matching field of
 * ChatroomLiveActivity. The clickable views get listeners that forward to onViewClic. Each view
 * with a listener is also kept in a field of this binder, so unbind can remove the listener later.
 * The constructor has to run before the activity touches those fields. unbind may be called only
 * once, because it sets the target to null and a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.widget.danmu.DanmuContainerView;
import net.mitetec.live.widget.move.DragView;

public class ChatroomLiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is how a repeated unbind is detected.
   */
  private ChatroomLiveActivity target;

  /**
   * This field and the seven below each hold one view that has a click listener, so unbind can
   * detach it.
   */
  private View view2131296956;

  private View view2131296787;

  private View view2131296609;

  private View view2131299567;

  private View view2131296401;

  private View view2131297191;

  private View view2131297146;

  private View view2131297143;

  public ChatroomLiveActivity_ViewBinding(final ChatroomLiveActivity target, View source) {
    this.target = target;

    View view;
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
    target.svRoomAvatar = Utils.findRequiredViewAsType(source, R.id.sv_room_avatar, "field 'svRoomAvatar'", SimpleDraweeView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // The plain lookup is kept in view because it serves two purposes: cast into the field, and
    // registration for clicks.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClic'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view2131296956 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too closely and
    // passes the rest to onViewClic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onViewClic'");
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragView.class);
    target.danmuContainerView = Utils.findRequiredViewAsType(source, R.id.danmuContainerView, "field 'danmuContainerView'", DanmuContainerView.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'mEtComment' and method 'onViewClic'");
    target.mEtComment = Utils.castView(view, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSendMsg' and method 'onViewClic'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send, "field 'tvSendMsg'", TextView.class);
    view2131299567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    // The back, refresh, more and mute views have no fields in the activity. They are looked up
    // only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClic'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClic'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClic'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute, "method 'onViewClic'");
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  /**
   * Clears the target first, then sets every bound field to null and removes each stored view's
   * listener. After that, the activity's view fields read null, which its null checks expect.
   */
  @Override
  public void unbind() {
    ChatroomLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
    target.llFeature = null;
    target.svRoomAvatar = null;
    target.tvRoomName = null;
    target.ivCollect = null;
    target.flVideo = null;
    target.tvTips = null;
    target.dragView = null;
    target.danmuContainerView = null;
    target.mEtComment = null;
    target.tvSendMsg = null;

    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131299567.setOnClickListener(null);
    view2131299567 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
  }
}
