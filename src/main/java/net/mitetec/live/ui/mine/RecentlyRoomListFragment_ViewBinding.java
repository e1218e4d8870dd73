/*
 * Binds the recently-visited room list fragment's views: the constructor looks up the recycler,
 * the empty-state layout and its text by id and assigns them to the fragment, and unbind clears
 * those fields. The tvEmpty id is taken from the io.rong.callkit R class imported here, not from
 * the app's own R.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class RecentlyRoomListFragment_ViewBinding implements Unbinder {
  private RecentlyRoomListFragment target;

  public RecentlyRoomListFragment_ViewBinding(RecentlyRoomListFragment target, View source) {
    this.target = target;

    target.mRcyView = Utils.findRequiredViewAsType(source, net.mitetec.live.R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, net.mitetec.live.R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentlyRoomListFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
