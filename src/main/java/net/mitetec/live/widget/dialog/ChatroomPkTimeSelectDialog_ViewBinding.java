/*
 * Binds ChatroomPkTimeSelectDialog's two NumberPickerView fields and its confirm view from the
 * inflated layout. Confirm clicks go through a debouncing listener to the dialog's onViewClick.
 * unbind undoes this once and throws on a second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

import net.mitetec.live.widget.NumberPickerView;

public class ChatroomPkTimeSelectDialog_ViewBinding implements Unbinder {
  private ChatroomPkTimeSelectDialog target;

  private View view7f090c46;

  public ChatroomPkTimeSelectDialog_ViewBinding(ChatroomPkTimeSelectDialog target, View source) {
    this.target = target;

    View view;
    target.npv_minute = Utils.findRequiredViewAsType(source, 2131297553, "field 'npv_minute'", NumberPickerView.class);
    target.npv_second = Utils.findRequiredViewAsType(source, 2131297554, "field 'npv_second'", NumberPickerView.class);
    // The view is looked up by R.id.tv_ok, the same id that the dialog's onViewClick checks before
    // confirming.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    view7f090c46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomPkTimeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npv_minute = null;
    target.npv_second = null;

    view7f090c46.setOnClickListener(null);
    view7f090c46 = null;
  }
}
