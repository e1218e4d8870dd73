/*
 * Fills the fragment's list, empty panel and empty text fields from its layout, with each view
 * required and type-checked. Unbind nulls the fields once; a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class PKRecordListFragment_ViewBinding implements Unbinder {
  private PKRecordListFragment target;

  public PKRecordListFragment_ViewBinding(PKRecordListFragment target, View source) {
    this.target = target;

    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PKRecordListFragment target = this.target;
    // target is dropped on the first unbind, so repeating the call is reported as an error instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's null checks in setEmptyVisible and setLoadMoreEnabled become the
    // only guard against late callbacks.
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
