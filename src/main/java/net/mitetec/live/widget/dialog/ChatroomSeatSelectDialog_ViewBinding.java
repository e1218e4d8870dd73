/*
 * Connects a ChatroomSeatSelectDialog to its inflated layout. It fills the rvSeats field and
 * routes taps on the close view to onViewClick through a debouncing listener. unbind, allowed only
 * once, nulls the field and removes that listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomSeatSelectDialog_ViewBinding implements Unbinder {
  private ChatroomSeatSelectDialog target;

  private View closeView;

  public ChatroomSeatSelectDialog_ViewBinding(final ChatroomSeatSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView under this id.
    target.rvSeats = Utils.findRequiredViewAsType(source, 2131298263, "field 'rvSeats'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSeatSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeats = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
