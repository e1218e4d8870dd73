/*
 * Binds the root layout, title, list, empty view and empty label of RecentVisitListActivity, and
 * forwards iv_back clicks to onViewClick. unbind nulls those fields, detaches the back listener
 * and rejects a second call with IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class RecentVisitListActivity_ViewBinding implements Unbinder {
  private RecentVisitListActivity target;

  private View viewBack;

  public RecentVisitListActivity_ViewBinding(final RecentVisitListActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.text_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The empty label uses io.rong.callkit.R's tv_empty id, so the layout must provide a view
    // under that library id or binding throws.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecentVisitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Only the back view has a listener, so it is the only view whose reference this binding
    // keeps.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
