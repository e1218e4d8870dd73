/*
 * Butter Knife binding for SingChatroomListActivity. It binds the title text and attaches one
 * debouncing listener each to the back icon, the "my chatroom" entry and the floating add button,
 * and all three call onViewClick. The activity's switch on the view id tells them apart. unbind
 * clears the title field and removes all three listeners.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class SingChatroomListActivity_ViewBinding implements Unbinder {
  private SingChatroomListActivity target;

  /**
   * These views are held only so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View myChatroomView;

  private View floatAddView;

  public SingChatroomListActivity_ViewBinding(final SingChatroomListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only a listener is bound to the back icon here. The activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Every one of these three views is required, so inflating a layout without any of them fails
    // here.
    view = Utils.findRequiredView(source, R.id.tv_my_chatroom, "method 'onViewClick'");
    myChatroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_float_add, "method 'onViewClick'");
    floatAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingChatroomListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is removed and its reference dropped, so no view keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    myChatroomView.setOnClickListener(null);
    myChatroomView = null;
    floatAddView.setOnClickListener(null);
    floatAddView = null;
  }
}
