/*
 * Fills the four view fields of MyfollowListFragment from the inflated source view through
 * ButterKnife, failing if a required id is missing or has the wrong type. unbind nulls them once
 * and throws on a repeat call.
 */
package net.mitetec.live.ui.discover;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MyfollowListFragment_ViewBinding implements Unbinder {
  private MyfollowListFragment target;

  public MyfollowListFragment_ViewBinding(MyfollowListFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.recycler_view_sharing, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The empty-text id comes from the io.rong.callkit R class, not the app's own R.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyfollowListFragment target = this.target;
    // Guards against double unbinding; target is nulled first so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
