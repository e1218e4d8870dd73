package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Binds the grid and title of a ChatroomCashcowResultDialog and sends close clicks to onViewClick,
 * which dismisses it.
 */
public class ChatroomCashcowResultDialog_ViewBinding implements Unbinder {
  private ChatroomCashcowResultDialog target;

  private View closeView;

  public ChatroomCashcowResultDialog_ViewBinding(final ChatroomCashcowResultDialog target,
      View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, 2131296819, "field 'gridView'", GridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296448, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomCashcowResultDialog target = this.target;
    // Unbinding twice throws. The close listener is removed so it no longer holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
