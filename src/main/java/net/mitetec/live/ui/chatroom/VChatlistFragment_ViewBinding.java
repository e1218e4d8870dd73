/*
 * Butter Knife binding for VChatlistFragment. It binds the recycler view, the empty layout and the
 * empty text, attaches no listeners, and unbind nulls those three fields.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class VChatlistFragment_ViewBinding implements Unbinder {
  private VChatlistFragment target;

  public VChatlistFragment_ViewBinding(VChatlistFragment target, View source) {
    this.target = target;

    // Fails if a view is missing from the inflated layout or has a different type.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    VChatlistFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
