/*
 * Attaches debouncing click listeners to the number and gift PK views, and both call
 * PKStartSelectDialog.onViewClick, which tells them apart by view id. No view fields are assigned,
 * and unbind removes both listeners and throws if called twice.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class PKStartSelectDialog_ViewBinding implements Unbinder {
  private PKStartSelectDialog target;

  private View numberPkView;

  private View giftPkView;

  public PKStartSelectDialog_ViewBinding(final PKStartSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming onViewClick, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_number_pk, "method 'onViewClick'");
    numberPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_pk, "method 'onViewClick'");
    giftPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Target is cleared first, so a second call hits the check and throws.
   */
  @Override
  public void unbind() {
    PKStartSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    numberPkView.setOnClickListener(null);
    numberPkView = null;
    giftPkView.setOnClickListener(null);
    giftPkView = null;
  }
}
