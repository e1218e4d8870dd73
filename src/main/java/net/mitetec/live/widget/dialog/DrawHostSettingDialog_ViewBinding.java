/*
 * Binds the host draw-wheel dialog's root layout, title and list fields to views under a source
 * view, and routes three views' clicks to its onViewClick. unbind clears those fields and detaches
 * the listeners, and may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class DrawHostSettingDialog_ViewBinding implements Unbinder {
  private DrawHostSettingDialog target;

  private View view2131296401;

  private View view2131296921;

  private View view2131296484;

  /**
   * A missing required view throws IllegalStateException and stops the remaining lookups.
   */
  public DrawHostSettingDialog_ViewBinding(DrawHostSettingDialog target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, 2131298243, "field 'layoutRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    view2131296401 = view;
    // Each listener forwards to the dialog's onViewClick, which chooses an action by view id;
    // rapid repeat clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296921, "method 'onViewClick'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296484, "method 'onViewClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Throws if called a second time, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    DrawHostSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvTitle = null;
    target.mRcyView = null;

    // Detaching listeners drops their reference back to the dialog.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
