/*
 * Binds four required views from an inflated layout into a ChatRoomListPKFragment, typing the list
 * as SuperRecyclerView, and clears them on unbind. Each lookup casts to the field's type. The
 * quoted field description appears in the error raised when an id is missing or mismatched.
 * Setting the fields to null is what the fragment's mRcyView null checks rely on.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class ChatRoomListPKFragment_ViewBinding implements Unbinder {
  private ChatRoomListPKFragment target;

  @UiThread
  public ChatRoomListPKFragment_ViewBinding(ChatRoomListPKFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListPKFragment target = this.target;
    // Clearing target first makes any later unbind call throw here rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
