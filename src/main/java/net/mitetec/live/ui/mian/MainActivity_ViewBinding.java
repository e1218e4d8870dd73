/*
 * Binds MainActivity's fragment container and bottom navigation view from the root view into the
 * activity's fields and clears both on unbind; a second unbind throws IllegalStateException.
 */
package net.mitetec.live.ui.mian;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import net.mitetec.live.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either makes the lookup throw.
    target.frChange = Utils.findRequiredViewAsType(source, R.id.fr_change, "field 'frChange'", FrameLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frChange = null;
    target.navigationView = null;
  }
}
