/*
 * Looks up ChatroomPkTypeSelectDialog's two label views and three clickable views in the inflated
 * layout. Each click goes through a debouncing listener to the dialog's onViewClick, which tells
 * the views apart by id. unbind clears the fields and listeners and may be called only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ChatroomPkTypeSelectDialog_ViewBinding implements Unbinder {
  private ChatroomPkTypeSelectDialog target;

  private View view7f090479;

  private View view7f090478;

  private View view7f090ad7;

  public ChatroomPkTypeSelectDialog_ViewBinding(ChatroomPkTypeSelectDialog target, View source) {
    this.target = target;

    View view;
    target.tvPk1 = Utils.findRequiredViewAsType(source, 2131299431, "field 'tvPk1'", TextView.class);
    target.tvPk2 = Utils.findRequiredViewAsType(source, 2131299432, "field 'tvPk2'", TextView.class);
    view = Utils.findRequiredView(source, 2131297401, "method 'onViewClick'");
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297400, "method 'onViewClick'");
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Like the two options, this view's clicks go to onViewClick, where an id that matches neither
    // option case only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view7f090ad7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before anything is cleared, so a repeated unbind throws
    // IllegalStateException instead of touching already-cleared fields.
    ChatroomPkTypeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPk1 = null;
    target.tvPk2 = null;

    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f090ad7.setOnClickListener(null);
    view7f090ad7 = null;
  }
}
