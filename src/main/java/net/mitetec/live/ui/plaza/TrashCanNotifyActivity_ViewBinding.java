/*
 * Binds the notification screen's title, root layout, list, empty container and empty text from
 * the root view into the activity's fields. Clicks on tv_left_title go to onViewClick, which
 * finishes the activity. Each lookup fails when the id is absent or the view has the wrong type.
 * unbind clears the fields and the listener and may be called only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class TrashCanNotifyActivity_ViewBinding implements Unbinder {
  private TrashCanNotifyActivity target;

  /**
   * The back view is kept only for unbind, since the activity has no field for it.
   */
  private View viewLeftTitle;

  public TrashCanNotifyActivity_ViewBinding(final TrashCanNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.trashcan_rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_title, "method 'onViewClick'");
    viewLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanNotifyActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Detaching the listener stops the view from holding a listener that captures the activity.
    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
  }
}
