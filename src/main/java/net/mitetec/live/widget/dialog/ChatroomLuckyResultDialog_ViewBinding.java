/*
 * Binds the prize grid and title of ChatroomLuckyResultDialog and sends clicks on the close view
 * to its onViewClick through a debouncing listener. unbind clears the two fields and the listener
 * and can run once; a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ChatroomLuckyResultDialog_ViewBinding implements Unbinder {
  private ChatroomLuckyResultDialog target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View closeView;

  public ChatroomLuckyResultDialog_ViewBinding(ChatroomLuckyResultDialog target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, 2131296819, "field 'gridView'", GridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298164, "method 'onViewClick'");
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
    ChatroomLuckyResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
