/*
 * Binds a GiftListFragment's view fields to views found in its inflated layout and clears them
 * again on unbind. The constructor looks up each field by id and fails at once when a required
 * view is missing or has the wrong type. unbind nulls the same four fields and may run only once
 * per binding.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class GiftListFragment_ViewBinding implements Unbinder {
  private GiftListFragment target;

  public GiftListFragment_ViewBinding(GiftListFragment target, View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, 2131299840, "field 'viewLine'");
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.mRcyView = null;
  }
}
