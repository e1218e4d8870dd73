/*
 * Connects RoomSettingKTVDialog's grid field and its onViewClick method to views in a source view.
 * The constructor stores the grid and attaches debouncing click listeners to ll_root and
 * tv_cancel. unbind clears them again and may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class RoomSettingKTVDialog_ViewBinding implements Unbinder {
  private RoomSettingKTVDialog target;

  private View llRootView;

  private View tvCancelView;

  public RoomSettingKTVDialog_ViewBinding(final RoomSettingKTVDialog target, View source) {
    this.target = target;

    View view;
    // Only the grid is a field; the two other lookups exist just to attach click listeners.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingKTVDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
