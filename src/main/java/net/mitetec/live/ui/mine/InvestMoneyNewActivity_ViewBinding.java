/*
 * Binds InvestMoneyNewActivity. tvTitle is found and cast from source, and iv_back gets a
 * debouncing listener that calls target.onViewClick. unbind clears tvTitle and removes that
 * listener, and throws IllegalStateException if called a second time.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class InvestMoneyNewActivity_ViewBinding implements Unbinder {
  private InvestMoneyNewActivity target;

  private View viewIvBack;

  public InvestMoneyNewActivity_ViewBinding(final InvestMoneyNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    // Kept only so that unbind can remove the listener; the activity has no field for this view.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvestMoneyNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
