/*
 * Binds the title, name and ID number text views of RealNameAttestationSuccessActivity and routes
 * iv_back clicks to its onViewClick. unbind clears those fields and the listener, and throws
 * IllegalStateException if called a second time.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class RealNameAttestationSuccessActivity_ViewBinding implements Unbinder {
  private RealNameAttestationSuccessActivity target;

  private View viewBack;

  public RealNameAttestationSuccessActivity_ViewBinding(final RealNameAttestationSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_topbar_title, "field 'tvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    // iv_back is found only for its click handler and held in viewBack so unbind can remove the
    // listener; the lookup throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAttestationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvName = null;
    target.mTvIdCard = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
