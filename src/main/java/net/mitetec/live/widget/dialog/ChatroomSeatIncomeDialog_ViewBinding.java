/*
 * Wires ChatroomSeatIncomeDialog's recycler field and two clickable views from the inflated
 * layout. Both clicks go through debouncing listeners to the dialog's onViewClick, which dismisses
 * it. unbind detaches the listeners and clears the field, and throws if called again.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ChatroomSeatIncomeDialog_ViewBinding implements Unbinder {
  private ChatroomSeatIncomeDialog target;

  private View view7f090774;

  private View view7f0902b6;

  public ChatroomSeatIncomeDialog_ViewBinding(ChatroomSeatIncomeDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming mRcyView, if the layout has no view with this id or that view is not a
    // SuperRecyclerView.
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, 2131298164, "method 'onViewClick'");
    view7f090774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSeatIncomeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;

    view7f090774.setOnClickListener(null);
    view7f090774 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
