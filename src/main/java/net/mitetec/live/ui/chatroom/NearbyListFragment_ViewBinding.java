/*
 * Fills the fragment's view fields from its inflated layout and clears them again on unbind. Every
 * lookup is required, so a missing view or a view of the wrong type fails at bind time with a
 * message that names the field.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class NearbyListFragment_ViewBinding implements Unbinder {
  private NearbyListFragment target;

  public NearbyListFragment_ViewBinding(NearbyListFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, 2131296972, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyListFragment target = this.target;
    // target is dropped on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on. Code that
    // runs later must null-check them, as setLoadMoreEnabled does.
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
  }
}
