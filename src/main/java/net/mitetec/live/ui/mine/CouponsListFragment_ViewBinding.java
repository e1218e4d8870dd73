/*
 * Binds CouponsListFragment's list, empty layout, empty-state text and delete button by id, and
 * sends delete-button clicks to onViewClick through a debouncing listener. unbind sets all four
 * fields back to null, which is what the null check in setEmptyVisible depends on. It then removes
 * the listener and marks the binding as spent, so a second call throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class CouponsListFragment_ViewBinding implements Unbinder {
  private CouponsListFragment target;

  /**
   * The same view as btnDelete, kept here because unbind nulls the fragment's field before it
   * removes the listener.
   */
  private View deleteView;

  public CouponsListFragment_ViewBinding(final CouponsListFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // tvEmpty's id is looked up in io.rong.callkit.R, so the bound view must carry that library's
    // id.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.btnDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
