/*
 * Connects a ChatroomSmashEggPoolDialog to its inflated layout. It fills the radioGroup and
 * gridView fields and routes taps on one view to onViewClick through a debouncing listener, which
 * ignores rapid repeat taps.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomSmashEggPoolDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggPoolDialog target;

  private View backView;

  public ChatroomSmashEggPoolDialog_ViewBinding(ChatroomSmashEggPoolDialog dialog,
      View source) {
    this.target = dialog;
    View view;
    // Both lookups throw if the id is missing or the view has another type.
    dialog.radioGroup = Utils.findRequiredViewAsType(source, 2131298031, "field 'radioGroup'", RadioGroup.class);
    dialog.gridView = Utils.findRequiredViewAsType(source, 2131296819, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomSmashEggPoolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.gridView = null;

    // Removing the listener stops taps from reaching the dialog after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
