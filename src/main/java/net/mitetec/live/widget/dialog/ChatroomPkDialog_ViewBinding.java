/*
 * Connects ChatroomPkDialog's fields and clicks to its inflated layout. The constructor looks up
 * the two text views and seven clickable views in source and routes every click to the dialog's
 * onViewClick, which tells them apart by view id. Each clickable view is kept in a field so unbind
 * can later detach its listener. The dialog's onCreate calls ButterKnife.bind only after inflating
 * the layout, because these lookups need the finished view tree.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomPkDialog_ViewBinding implements Unbinder {
  private ChatroomPkDialog target;

  private View view7f0902b6;

  private View view7f0904ba;

  private View view7f0904ae;

  private View view7f0900c0;

  private View view7f090c69;

  private View view7f09040a;

  private View view7f090415;

  public ChatroomPkDialog_ViewBinding(ChatroomPkDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.tv_pk_type = Utils.findRequiredViewAsType(source, 2131299439, "field 'tv_pk_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131299649, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    view7f0902b6 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not open a sub-dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297466, "method 'onViewClick'");
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297454, "method 'onViewClick'");
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296448, "method 'onViewClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299433, "method 'onViewClick'");
    view7f090c69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297290, "method 'onViewClick'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297301, "method 'onViewClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind throws instead of
    // clearing twice.
    ChatroomPkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the dialog, so removing the listeners and nulling the fields drops
    // every reference the views hold to it.
    target.tv_pk_type = null;
    target.tv_time = null;

    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090c69.setOnClickListener(null);
    view7f090c69 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
