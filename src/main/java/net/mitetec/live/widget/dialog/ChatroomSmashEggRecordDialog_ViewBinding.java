/*
 * Connects a ChatroomSmashEggRecordDialog to an inflated view tree. The constructor looks up the
 * list and title views, stores them into the dialog's fields, and attaches a debounced click
 * listener that forwards to the dialog's onViewClick. unbind reverses this by clearing both fields
 * and detaching the listener from the stored closeView.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomSmashEggRecordDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggRecordDialog target;

  private View closeView;

  public ChatroomSmashEggRecordDialog_ViewBinding(final ChatroomSmashEggRecordDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or holds a view of another type, so a
    // layout missing either view fails here at bind time.
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ChatroomSmashEggRecordDialog_ViewBinding.this.target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSmashEggRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcyView = null;
    target.tvTitle = null;

    // The listener is removed through the stored closeView reference, so the clicked view is
    // released along with the fields.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
