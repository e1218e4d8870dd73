/*
 * Connects RoomTicketCustomDialog to its layout. It fills etGold and mRcyView by id and routes
 * clicks on close and start to onViewClick through debouncing listeners. The two clickable views
 * are kept so that unbind can detach their listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.litepal.R;

public class RoomTicketCustomDialog_ViewBinding implements Unbinder {
  private RoomTicketCustomDialog target;

  private View viewClose;

  private View viewStart;

  /**
   * Each lookup throws if the id is missing from the source view, and the message names the field
   * or method that needed it.
   */
  public RoomTicketCustomDialog_ViewBinding(RoomTicketCustomDialog target, View source) {
    this.target = target;

    View view;
    target.etGold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'etGold'", EditText.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start, "method 'onViewClick'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomTicketCustomDialog target = this.target;
    // A second unbind fails at once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGold = null;
    target.mRcyView = null;

    // Removing the listeners drops their references to the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
