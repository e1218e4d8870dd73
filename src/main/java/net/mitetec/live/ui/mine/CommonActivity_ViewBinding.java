/*
 * Binds CommonActivity's tvTitle and tvMultiLanguage fields to their views and forwards clicks on
 * rl_back and rl_multi_language to onViewClick, which picks the action by view id. unbind clears
 * the two fields, detaches both listeners and drops the stored views. A second call to unbind
 * throws IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  /**
   * Neither clickable row has a field on the activity, so these two references are what unbind
   * uses to remove their listeners.
   */
  private View backView;
  private View languageView;

  public CommonActivity_ViewBinding(final CommonActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMultiLanguage = Utils.findRequiredViewAsType(source, R.id.tv_multi_language, "field 'tvMultiLanguage'", TextView.class);
    // findRequiredView throws if the layout lacks rl_back, so a missing row fails when binding
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_multi_language, "method 'onViewClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMultiLanguage = null;

    backView.setOnClickListener(null);
    backView = null;
    languageView.setOnClickListener(null);
    languageView = null;
  }
}
