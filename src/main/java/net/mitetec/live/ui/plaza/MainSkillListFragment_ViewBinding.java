/*
 * Binds the four view fields of MainSkillListFragment from its layout by id and casts each to its
 * declared type. No click listeners are installed, so unbind only nulls the fields, once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MainSkillListFragment_ViewBinding implements Unbinder {
  private MainSkillListFragment target;

  public MainSkillListFragment_ViewBinding(MainSkillListFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // tvEmpty is looked up with an id from the io.rong.callkit R class, not the app's own R.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MainSkillListFragment target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
