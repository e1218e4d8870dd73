/*
 * Binds the amount-choice fragment's title and recycler and sends clicks on the back area to
 * onViewClick. The back view is held only so unbind can detach its listener. A second unbind
 * throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class ResellerChooseAmountFragment_ViewBinding implements Unbinder {
  private ResellerChooseAmountFragment target;

  private View viewBack;

  public ResellerChooseAmountFragment_ViewBinding(final ResellerChooseAmountFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    // The back area exists only as a click target, so it is found as a plain View and never stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.cll_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResellerChooseAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;

    // Clearing the listener drops the anonymous class's reference to the old fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
