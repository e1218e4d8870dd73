/*
 * Connects a LuckWheelView's child views to its fields by looking them up by id in a given root
 * view, and later clears them again. The constructor fills all five fields of the target, and
 * unbind nulls them and the target reference.
 */
package net.mitetec.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class LuckWheelView_ViewBinding implements Unbinder {
  private LuckWheelView target;

  public LuckWheelView_ViewBinding(LuckWheelView target, View source) {
    this.target = target;

    // If an id is missing or the view has another type, the lookup throws an exception whose
    // message uses the quoted field text.
    target.ivWheel = Utils.findRequiredViewAsType(source, R.id.iv_wheel, "field 'ivWheel'", ImageView.class);
    target.rotationView = Utils.findRequiredViewAsType(source, R.id.rotation_view, "field 'rotationView'", RelativeLayout.class);
    target.rlRootArc = Utils.findRequiredViewAsType(source, R.id.rl_root_arc, "field 'rlRootArc'", RelativeLayout.class);
    target.sectorView = Utils.findRequiredViewAsType(source, R.id.sector_view, "field 'sectorView'", SectorView.class);
    target.tvDrawName = Utils.findRequiredViewAsType(source, R.id.tv_draw_name, "field 'tvDrawName'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckWheelView target = this.target;
    // Unbinding works only once, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWheel = null;
    target.rotationView = null;
    target.rlRootArc = null;
    target.sectorView = null;
    target.tvDrawName = null;
  }
}
