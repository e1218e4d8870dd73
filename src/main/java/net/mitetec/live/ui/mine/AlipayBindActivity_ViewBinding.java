/*
 * Binds AlipayBindActivity's title, tip, input and button fields from source. Clicks on the bind
 * button and the back icon go to onViewClick through debouncing listeners. These two views are
 * also held here, so unbind can remove their listeners after it nulls the activity's fields.
 * Calling unbind twice throws IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class AlipayBindActivity_ViewBinding implements Unbinder {
  private AlipayBindActivity target;

  /**
   * The same view as target.mBtnBind, kept here because unbind nulls that field before it removes
   * the listener.
   */
  private View bindButtonView;

  private View backView;

  public AlipayBindActivity_ViewBinding(final AlipayBindActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'tvBindTip'", TextView.class);
    target.mEditAlipayCode = Utils.findRequiredViewAsType(source, R.id.edit_alipay_code, "field 'mEditAlipayCode'", EditText.class);
    // One lookup serves both the mBtnBind field and the click binding. castView then checks that
    // the view is a Button and throws if it is not.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBindTip = null;
    target.mEditAlipayCode = null;
    target.mBtnBind = null;

    // Removing the listeners drops each view's reference to an anonymous listener that holds the
    // activity.
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
