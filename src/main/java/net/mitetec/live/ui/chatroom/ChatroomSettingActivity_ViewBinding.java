/*
 * Binds ChatroomSettingActivity's views and click handler. The constructor finds each annotated
 * view in the source tree and stores it in the activity's fields. It then attaches a debouncing
 * listener to each of ten clickable ids, and each listener forwards to onViewClic. The clickable
 * views are kept in fields of this class so unbind can detach their listeners. unbind works once;
 * a second call throws because the first one clears the target.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class ChatroomSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; unbind reads null as meaning the bindings are
   * already cleared.
   */
  private ChatroomSettingActivity target;

  private View viewBack;

  private View viewRoomName;

  private View viewRule;

  private View viewWelcome;

  private View viewUpperWheat;

  private View viewMute;

  private View viewRight;

  private View viewRoomPreside;

  private View viewBlack;

  private View viewRoomManager;

  public ChatroomSettingActivity_ViewBinding(final ChatroomSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_roomName, "field 'tvRoomName'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.cbUpperWheat = Utils.findRequiredViewAsType(source, R.id.cb_upper_wheat, "field 'cbUpperWheat'", CheckBox.class);
    target.tv_room_preside = Utils.findRequiredViewAsType(source, R.id.tv_room_preside, "field 'tv_room_preside'", TextView.class);
    target.tv_room_manager = Utils.findRequiredViewAsType(source, R.id.tv_room_manager, "field 'tv_room_manager'", TextView.class);
    target.tv_mute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    // These clickable rows have no field in the activity. Only a local reference is used, plus a
    // copy kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClic'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
    // accepted click's re-enable has run on the main thread. That state is shared by all such
    // listeners, so two different rows can't both fire at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_roomName, "method 'onViewClic'");
    viewRoomName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_rule, "method 'onViewClic'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_welcome, "method 'onViewClic'");
    viewWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    // The take-seat row is bound as a click target. Its CheckBox is bound separately above as a
    // field.
    view = Utils.findRequiredView(source, R.id.cl_upper_wheat, "method 'onViewClic'");
    viewUpperWheat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mute, "method 'onViewClic'");
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClic'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_room_preside, "method 'onViewClic'");
    viewRoomPreside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_black, "method 'onViewClic'");
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_room_manager, "method 'onViewClic'");
    viewRoomManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails fast instead of touching a stale
    // activity again.
    this.target = null;

    // Nulling the activity's view fields drops its references to the bound views.
    target.tvTitle = null;
    target.tvRoomName = null;
    target.tvRule = null;
    target.tvWelcome = null;
    target.cbUpperWheat = null;
    target.tv_room_preside = null;
    target.tv_room_manager = null;
    target.tv_mute = null;
    target.tvBlack = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which reference the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRoomName.setOnClickListener(null);
    viewRoomName = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewWelcome.setOnClickListener(null);
    viewWelcome = null;
    viewUpperWheat.setOnClickListener(null);
    viewUpperWheat = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewRoomPreside.setOnClickListener(null);
    viewRoomPreside = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
    viewRoomManager.setOnClickListener(null);
    viewRoomManager = null;
  }
}
