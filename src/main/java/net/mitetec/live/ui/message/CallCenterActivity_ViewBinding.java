/*
 * Connects a CallCenterActivity to views in its inflated layout when constructed, and reverses
 * that in unbind. The constructor stores seven looked-up views on the target's fields. It also
 * keeps the two clickable views in private fields so that unbind can still reach them after the
 * target's fields are cleared. Construct once per layout and call unbind at most once; a second
 * call throws.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

/**
 * Binds CallCenterActivity's views and sends clicks on img_order_set and iv_back to onViewClick. Each
 * required lookup throws if its id is not in the inflated layout.
 */
public class CallCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind swaps it to null first, and that null is what makes a
   * repeated unbind fail.
   */
  private CallCenterActivity target;

  /**
   * Held separately from target.mImgOrderSet because unbind nulls the target field before it
   * detaches this view's listener.
   */
  private View viewImgOrderSet;

  private View viewBack;

  public CallCenterActivity_ViewBinding(final CallCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleHead = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mTvTitle'", TextView.class);
    // The description string only shapes the exception message when img_order_set is absent or, in
    // castView, is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_order_set, "field 'mImgOrderSet' and method 'onViewClick'");
    target.mImgOrderSet = Utils.castView(view, R.id.img_order_set, "field 'mImgOrderSet'", ImageView.class);
    viewImgOrderSet = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the tapped
    // view to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // iv_back has no field on the target, so this reference is the only way unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallCenterActivity target = this.target;
    // The null check and the reset both happen before any field is touched, so a repeated call
    // fails here rather than on viewImgOrderSet.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHead = null;
    target.topView = null;
    target.mTvTitle = null;
    target.mImgOrderSet = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listeners drops the anonymous classes, which hold the target activity, from
    // views that may outlive the binding.
    viewImgOrderSet.setOnClickListener(null);
    viewImgOrderSet = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
