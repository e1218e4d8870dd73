/*
 * Wires BlindboxDialog's two view fields to its layout and routes clicks on the open, close and
 * share buttons into onViewClick. Each clicked view is kept so unbind can detach those listeners
 * and clear the fields. unbind works once, and a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class BlindboxDialog_ViewBinding implements Unbinder {
  private BlindboxDialog target;

  private View view2131299401;
  private View view2131296965;
  private View view2131299576;

  public BlindboxDialog_ViewBinding(final BlindboxDialog target, View source) {
    this.target = target;

    View view;
    // rl_bg is only assigned, with a type check, and gets no listener, so unbind has no view
    // reference to release for it.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    view2131299401 = view;
    // Each listener forwards the clicked view itself, and onViewClick tells the buttons apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    view2131299576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlindboxDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBg = null;
    target.mTvOpen = null;

    view2131299401.setOnClickListener(null);
    view2131299401 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131299576.setOnClickListener(null);
    view2131299576 = null;
  }
}
