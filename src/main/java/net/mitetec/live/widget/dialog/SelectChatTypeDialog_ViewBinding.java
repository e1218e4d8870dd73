/*
 * Binds SelectChatTypeDialog's views: it assigns gridView and sends clicks on ll_root to
 * onViewClick through a debouncing listener. unbind nulls the field, detaches that listener and
 * throws if called a second time.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SelectChatTypeDialog_ViewBinding implements Unbinder {
  private SelectChatTypeDialog target;

  private View viewRoot;

  public SelectChatTypeDialog_ViewBinding(final SelectChatTypeDialog target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // The root view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectChatTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    // Clearing the listener drops its reference to the dialog.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
