/*
 * Binds CreateChatRoomListActivity's five view fields. Clicks on the type row, back button and
 * confirm button go to onViewClick through debouncing listeners. unbind nulls the fields and
 * removes those three listeners, and it throws if called a second time.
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

public class CreateChatRoomListActivity_ViewBinding implements Unbinder {
  private CreateChatRoomListActivity target;

  private View viewSelectType;

  private View viewBack;

  private View viewConfirm;

  public CreateChatRoomListActivity_ViewBinding(final CreateChatRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    // This id is both a field and a click target. The view is found once, cast to LinearLayout
    // with castView, and also kept in viewSelectType for unbind.
    view = Utils.findRequiredView(source, R.id.layout_select_type, "field 'layoutSelectType' and method 'onViewClick'");
    target.layoutSelectType = Utils.castView(view, R.id.layout_select_type, "field 'layoutSelectType'", LinearLayout.class);
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateChatRoomListActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLayout = null;
    target.edtInput = null;
    target.layoutSelectType = null;
    target.tvRoomType = null;

    // Removing each listener before dropping its reference means the views no longer hold
    // listeners that point back to the activity.
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
