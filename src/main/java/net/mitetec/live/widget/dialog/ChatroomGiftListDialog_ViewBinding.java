/*
 * Attaches ChatroomGiftListDialog's fields and click handler to its inflated layout. It fills
 * mRcyView, rlEmpty, tvEmpty and rlContent, and sends clicks on the recycler view and on ll_root
 * to onViewClick. Each clickable view is kept in a field so that unbind can detach its listener.
 * unbind also nulls the dialog's view fields and throws IllegalStateException if it is called a
 * second time.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class ChatroomGiftListDialog_ViewBinding implements Unbinder {
  private ChatroomGiftListDialog target;

  private View view2131297989;

  private View view2131297419;

  public ChatroomGiftListDialog_ViewBinding(ChatroomGiftListDialog target, View source) {
    this.target = target;

    View view;
    // The recycler view is looked up once and serves as both the mRcyView field and a click
    // target; findRequiredView fails if the layout lacks it.
    view = Utils.findRequiredView(source, 2131297989, "field 'mRcyView' and method 'onViewClick'");
    target.mRcyView = Utils.castView(view, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    view2131297989 = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before forwarding the click
    // to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // ll_root is bound only for clicks and has no matching field on the dialog.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomGiftListDialog target = this.target;
    // A second unbind fails loudly instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.rlContent = null;

    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
  }
}
