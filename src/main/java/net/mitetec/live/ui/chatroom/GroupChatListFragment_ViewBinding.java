/*
 * Binds GroupChatListFragment's five view fields from its layout and attaches a debouncing click
 * listener to the KTV entry view that calls onViewClick. That view is stored both in the
 * fragment's ktvView field and in this binding's own ktvView field. unbind can therefore still
 * reach it to clear the listener after nulling the fragment's fields. unbind may run once; a
 * second call throws IllegalStateException.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class GroupChatListFragment_ViewBinding implements Unbinder {
  private GroupChatListFragment target;

  private View ktvView;

  public GroupChatListFragment_ViewBinding(final GroupChatListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description used in the error
    // for a missing view names both.
    view = Utils.findRequiredView(source, 2131297027, "field 'ktvView' and method 'onViewClick'");
    target.ktvView = view;
    ktvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupChatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ktvView = null;
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // This is the binding's own copy, which is still set after the fragment's field was nulled
    // above.
    ktvView.setOnClickListener(null);
    ktvView = null;
  }
}
