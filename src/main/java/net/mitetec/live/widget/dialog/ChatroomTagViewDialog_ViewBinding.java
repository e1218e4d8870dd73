/*
 * Binds the tag dialog's views: it finds the required flow layout and routes clicks on the root,
 * cancel and confirm views to the dialog's onViewClick. unbind detaches those listeners and clears
 * every reference. A second unbind throws IllegalStateException because target is already null.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import net.mitetec.live.widget.FlowLayout;

public class ChatroomTagViewDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already cleared.
   */
  private ChatroomTagViewDialog target;

  private View viewRoot;

  private View viewCancel;

  private View viewConfirm;

  public ChatroomTagViewDialog_ViewBinding(ChatroomTagViewDialog target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // Each click view is kept in a field so unbind can remove its listener. ButterKnife's
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    this.viewRoot = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    this.viewRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    this.viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    this.viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    this.viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    this.viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomTagViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's field is nulled too, so the dialog no longer references the bound layout after
    // unbind.
    target.flowLayout = null;

    this.viewRoot.setOnClickListener(null);
    this.viewRoot = null;
    this.viewCancel.setOnClickListener(null);
    this.viewCancel = null;
    this.viewConfirm.setOnClickListener(null);
    this.viewConfirm = null;
  }
}
