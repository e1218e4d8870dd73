/*
 * Connects TakeOrderRecordFragment's list, empty panel and empty text fields to views under a root
 * view, and clears them again on unbind.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class TakeOrderRecordFragment_ViewBinding implements Unbinder {
  private TakeOrderRecordFragment target;

  public TakeOrderRecordFragment_ViewBinding(TakeOrderRecordFragment target, View source) {
    this.target = target;

    // Each id is looked up under source and cast; the description string names the field in the
    // error raised when the view is missing.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOrderRecordFragment target = this.target;
    // unbind throws if the target was already cleared, so it can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields make the fragment's mRcyView checks skip late updates.
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
