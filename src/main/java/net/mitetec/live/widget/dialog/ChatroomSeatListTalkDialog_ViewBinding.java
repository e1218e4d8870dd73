/*
 * Connects a ChatroomSeatListTalkDialog to its inflated layout. The constructor fills the dialog's
 * recycler view and title fields and routes taps from three views to onViewClick through
 * debouncing listeners, which ignore rapid repeat taps. unbind undoes all of this and may be
 * called only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomSeatListTalkDialog_ViewBinding implements Unbinder {
  private ChatroomSeatListTalkDialog target;

  private View rootView;

  private View closeView;

  private View confirmView;

  public ChatroomSeatListTalkDialog_ViewBinding(final ChatroomSeatListTalkDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a SuperRecyclerView, so a layout
    // mismatch fails at bind time rather than later.
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable view is stored in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296456, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSeatListTalkDialog target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.tvTitle = null;

    rootView.setOnClickListener(null);
    rootView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
