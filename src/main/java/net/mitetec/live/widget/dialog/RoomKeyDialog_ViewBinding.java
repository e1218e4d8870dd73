/*
 * Binds the key dialog's two cards and input into its fields. It routes clicks from the two cards
 * and from two more views, cancel and submit, to onViewClick through debounced listeners. The four
 * clickable views are kept here so unbind() can detach their listeners after clearing the dialog's
 * fields.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RoomKeyDialog_ViewBinding implements Unbinder {
  private RoomKeyDialog target;

  private View viewCardPublic;

  private View viewCardRoomKey;

  private View viewCancel;

  private View viewSubmit;

  public RoomKeyDialog_ViewBinding(RoomKeyDialog target, View source) {
    this.target = target;

    View view;
    // Each card is both a field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, 2131296513, "field 'cardPublic' and method 'onViewClick'");
    target.cardPublic = Utils.castView(view, 2131296513, "field 'cardPublic'", CardView.class);
    viewCardPublic = view;
    // All four listeners call the same onViewClick, which branches on the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296514, "field 'cardRoomKey' and method 'onViewClick'");
    target.cardRoomKey = Utils.castView(view, 2131296514, "field 'cardRoomKey'", CardView.class);
    viewCardRoomKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The input only needs a field, because the dialog sets its focus listener itself.
    target.edtInput = Utils.findRequiredViewAsType(source, 2131296705, "field 'edtInput'", EditText.class);
    // This view gets no dialog field, so viewCancel is its only reference and is needed by
    // unbind().
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296479, "method 'onViewClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomKeyDialog target = this.target;
    // Fails on a second call instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardPublic = null;
    target.cardRoomKey = null;
    target.edtInput = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewCardPublic.setOnClickListener(null);
    viewCardPublic = null;
    viewCardRoomKey.setOnClickListener(null);
    viewCardRoomKey = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
