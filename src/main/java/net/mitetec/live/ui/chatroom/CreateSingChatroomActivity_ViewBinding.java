/*
 * Connects the sing-chatroom activity's fields and clicks to its layout. The constructor finds
 * each required view in source, assigns the text, flow layout, input and checkbox fields, and
 * gives five views a debouncing listener that forwards to onViewClick: create, back, select type,
 * password and upper wheat. Of these five, only the create button is also stored in an activity
 * field. unbind nulls the fields, detaches all five listeners and throws IllegalStateException if
 * it is called again.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.FlowLayout;

public class CreateSingChatroomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as already cleared.
   */
  private CreateSingChatroomActivity target;

  /**
   * These references exist so unbind can remove the listeners. For the four click-only views they
   * are the only references.
   */
  private View viewCreatGroupChat;

  private View viewBack;

  private View viewSelectType;

  private View viewIntoPassword;

  private View viewUpperWheat;

  public CreateSingChatroomActivity_ViewBinding(final CreateSingChatroomActivity target,
      View source) {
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
    target.flowLayoutType = Utils.findRequiredViewAsType(source, R.id.flow_layout_type, "field 'flowLayoutType'", FlowLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    // The checkboxes are bound as fields only; their rows, not the boxes, receive the clicks.
    target.cbIntoAuthority = Utils.findRequiredViewAsType(source, R.id.cb_into_authority, "field 'cbIntoAuthority'", CheckBox.class);
    target.cbUpperWheat = Utils.findRequiredViewAsType(source, R.id.cb_upper_wheat, "field 'cbUpperWheat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This row is bound for clicks even though onViewClick reaches its default branch for it.
    view = Utils.findRequiredView(source, R.id.layout_select_type, "method 'onViewClick'");
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The password row forwards to onViewClick, which opens the password dialog or clears the
    // password.
    view = Utils.findRequiredView(source, R.id.layout_into_password, "method 'onViewClick'");
    viewIntoPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The upper-wheat row forwards to onViewClick, which flips cbUpperWheat.
    view = Utils.findRequiredView(source, R.id.layout_upper_wheat, "method 'onViewClick'");
    viewUpperWheat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateSingChatroomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreatGroupChat = null;
    target.flowLayoutType = null;
    target.edtInput = null;
    target.cbIntoAuthority = null;
    target.cbUpperWheat = null;

    // Detaching every listener keeps these views from calling into the released activity.
    viewCreatGroupChat.setOnClickListener(null);
    viewCreatGroupChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewIntoPassword.setOnClickListener(null);
    viewIntoPassword = null;
    viewUpperWheat.setOnClickListener(null);
    viewUpperWheat = null;
  }
}
