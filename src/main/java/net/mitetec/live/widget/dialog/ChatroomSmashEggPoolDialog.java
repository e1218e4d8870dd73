/*
 * Dialog declaring a radio group, a grid view and one click handler that
 * ChatroomSmashEggPoolDialog_ViewBinding connects to its layout.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

public class ChatroomSmashEggPoolDialog extends Dialog {
  @BindView(2131298031) RadioGroup radioGroup;
  @BindView(2131296819) GridView gridView;

  @OnClick({ 2131296401 })
  void onViewClick(View view) {
    throw null;
  }

  protected ChatroomSmashEggPoolDialog() {
    super(null);
  }
}
