/*
 * Connects a ChatroomSmashEggResultDialog to an inflated view tree. The constructor stores the
 * grid and title views into the dialog's fields and attaches a debounced click listener on okView
 * that forwards to onViewClick. unbind clears both fields and detaches that listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ChatroomSmashEggResultDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggResultDialog target;

  private View okView;

  public ChatroomSmashEggResultDialog_ViewBinding(final ChatroomSmashEggResultDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has an unexpected type, so
    // layout mismatches surface when binding.
    target.gridView = Utils.findRequiredViewAsType(source, 2131296819, "field 'gridView'", GridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296448, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ChatroomSmashEggResultDialog_ViewBinding.this.target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSmashEggResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.tvTitle = null;

    // The listener is detached through okView, the same view it was attached to.
    okView.setOnClickListener(null);
    okView = null;
  }
}
