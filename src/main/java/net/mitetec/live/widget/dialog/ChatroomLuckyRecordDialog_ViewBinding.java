/*
 * Binds the record dialog's list, title and empty-state views and sends clicks on two views to its
 * onViewClick. The list view is both a field and a click target, so it is looked up once, cast for
 * the field and given the listener. unbind clears the four fields and both listeners and can run
 * once; a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomLuckyRecordDialog_ViewBinding implements Unbinder {
  private ChatroomLuckyRecordDialog target;

  private View recyclerClickView;

  private View closeView;

  public ChatroomLuckyRecordDialog_ViewBinding(ChatroomLuckyRecordDialog target, View source) {
    this.target = target;

    View view;
    // Looked up without a type first so the same view can also take the listener; castView then
    // fails with a message naming the field if it is not a SuperRecyclerView.
    view = Utils.findRequiredView(source, 2131297989, "field 'mRcyView' and method 'onViewClick'");
    target.mRcyView = Utils.castView(view, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    // Kept so unbind can remove this listener.
    recyclerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, 2131298164, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomLuckyRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.tvTitle = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Both listeners are removed, so neither view still points at the dialog.
    recyclerClickView.setOnClickListener(null);
    recyclerClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
