/*
 * Connects TeenModeSettngActivity to its layout. It fills the title, checkbox and row fields by
 * id, and routes clicks on the row and the back button to onViewClick. unbind clears the fields
 * and detaches both listeners, and can run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class TeenModeSettngActivity_ViewBinding implements Unbinder {
  private TeenModeSettngActivity target;

  private View teenModeView;

  private View backView;

  public TeenModeSettngActivity_ViewBinding(final TeenModeSettngActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleBar_txtv_title, "field 'tvTitle'", TextView.class);
    target.mCbTeenMode = Utils.findRequiredViewAsType(source, R.id.cb_teen_mode, "field 'mCbTeenMode'", CheckBox.class);
    // A single lookup serves both the row field and its click handler. castView then checks that
    // the view is a RelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.rl_teen_mode, "field 'mRlTeenMode' and method 'onViewClick'");
    target.mRlTeenMode = Utils.castView(view, R.id.rl_teen_mode, "field 'mRlTeenMode'", RelativeLayout.class);
    teenModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBar_imgv_back, "method 'onViewClick'");
    backView = view;
    // The back button gets the same debounced route into onViewClick, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeenModeSettngActivity target = this.target;
    // A null target marks the bindings as cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCbTeenMode = null;
    target.mRlTeenMode = null;

    // Removing the listeners lets the row and back views release the activity after unbind.
    teenModeView.setOnClickListener(null);
    teenModeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
