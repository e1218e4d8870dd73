/*
 * Fills FamilyMemberSelectDialog's annotated view fields and routes clicks on the close view to
 * onViewClick. unbind later undoes both. Each lookup runs against the content view the dialog
 * passes to ButterKnife.bind.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class FamilyMemberSelectDialog_ViewBinding implements Unbinder {
  private FamilyMemberSelectDialog target;

  private View viewClose;

  public FamilyMemberSelectDialog_ViewBinding(final FamilyMemberSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296952, "method 'onViewClick'");
    viewClose = view;
    // The debounced listener filters rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMemberSelectDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlEmpty = null;

    // The close view is kept only so its listener can be removed here.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
