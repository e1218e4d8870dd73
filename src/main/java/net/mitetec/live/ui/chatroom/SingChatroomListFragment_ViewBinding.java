/*
 * Butter Knife binding for SingChatroomListFragment. It assigns the root layout, the recycler
 * view, the empty layout and its text from the inflated source view, and attaches no click
 * listeners. unbind nulls those four fields.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class SingChatroomListFragment_ViewBinding implements Unbinder {
  private SingChatroomListFragment target;

  public SingChatroomListFragment_ViewBinding(SingChatroomListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing from the layout or has a different type,
    // so a layout change surfaces here.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SingChatroomListFragment target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
