/*
 * Connects the activity's fields and clicks to its layout. The constructor finds each required
 * view in source, assigns it to the activity, and gives the create, select-type and back views a
 * debouncing listener that forwards to onViewClick. unbind clears the fields and listeners and may
 * run once; a second call throws IllegalStateException.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.FlowLayout;

public class CreateGroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as already cleared.
   */
  private CreateGroupChatActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View viewCreatGroupChat;

  private View viewSelectType;

  private View viewBack;

  public CreateGroupChatActivity_ViewBinding(final CreateGroupChatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once and used both for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat' and method 'onViewClick'");
    target.tvCreatGroupChat = Utils.castView(view, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat'", TextView.class);
    viewCreatGroupChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_select_type, "field 'layoutSelectType' and method 'onViewClick'");
    target.layoutSelectType = Utils.castView(view, R.id.layout_select_type, "field 'layoutSelectType'", LinearLayout.class);
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    // The back view has no field in the activity and is bound only for its click, so viewBack is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreatGroupChat = null;
    target.flowLayout = null;
    target.edtInput = null;
    target.layoutSelectType = null;
    target.tvRoomType = null;

    // Removing the listeners stops these views from calling into the released activity.
    viewCreatGroupChat.setOnClickListener(null);
    viewCreatGroupChat = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
