/*
 * Fills the adjuster dialog's five bound view fields from the inflated layout and clears them
 * again in unbind(). No listeners are attached here, because the dialog wires its own controls in
 * setupViews.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomKTVAdjusterDialog_ViewBinding implements Unbinder {
  private RoomKTVAdjusterDialog target;

  public RoomKTVAdjusterDialog_ViewBinding(RoomKTVAdjusterDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another class, so a layout lacking any of
    // these fails at bind time.
    target.switchEar = Utils.findRequiredViewAsType(source, 2131298818, "field 'switchEar'", SwitchCompat.class);
    target.seekBarVol0 = Utils.findRequiredViewAsType(source, 2131298304, "field 'seekBarVol0'", AppCompatSeekBar.class);
    target.seekBarVol1 = Utils.findRequiredViewAsType(source, 2131298305, "field 'seekBarVol1'", AppCompatSeekBar.class);
    target.seekBarVol2 = Utils.findRequiredViewAsType(source, 2131298306, "field 'seekBarVol2'", AppCompatSeekBar.class);
    target.effectsList = Utils.findRequiredViewAsType(source, 2131296715, "field 'effectsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomKTVAdjusterDialog target = this.target;
    // unbind() may run only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchEar = null;
    target.seekBarVol0 = null;
    target.seekBarVol1 = null;
    target.seekBarVol2 = null;
    target.effectsList = null;
  }
}
