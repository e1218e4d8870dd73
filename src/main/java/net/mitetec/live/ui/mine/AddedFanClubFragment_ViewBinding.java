/*
 * Looks up the four views that AddedFanClubFragment uses by id in source and assigns them to its
 * fields; unbind sets them back to null. No click listeners are attached. A second unbind throws
 * IllegalStateException because the first one clears target.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class AddedFanClubFragment_ViewBinding implements Unbinder {
  private AddedFanClubFragment target;

  public AddedFanClubFragment_ViewBinding(AddedFanClubFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has another type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AddedFanClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setEmptyVisible and setLoadMoreEnabled see a null mRcyView and return at once.
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
