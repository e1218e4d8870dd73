/*
 * Binds EatChickenDataDialog to its layout. Five view fields are looked up by id, and rl_empty,
 * rl_root and ll_content get click listeners that forward to the dialog's onViewClick. unbind
 * nulls the fields, detaches the three listeners and drops the target, and it throws if called
 * again.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class EatChickenDataDialog_ViewBinding implements Unbinder {
  private EatChickenDataDialog target;

  private View viewEmpty;

  private View viewRoot;

  private View viewContent;

  public EatChickenDataDialog_ViewBinding(EatChickenDataDialog target, View source) {
    this.target = target;

    View view;
    // These two ids are numeric literals matching the dialog's own @BindView values. Each must
    // still resolve to a TextView, or the lookup throws.
    target.tvAnchorBonus = Utils.findRequiredViewAsType(source, 2131298962, "field 'tvAnchorBonus'", TextView.class);
    target.tvAllBonus = Utils.findRequiredViewAsType(source, 2131298950, "field 'tvAllBonus'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    // rl_empty is both a field and a click target, so the same view is cast for the field and also
    // kept in viewEmpty for unbind.
    view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClick'");
    target.rlEmpty = Utils.castView(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_content has no field, and the dialog's handler takes no action for its id. The listener
    // only makes that view clickable, so it takes its own taps.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClick'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EatChickenDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnchorBonus = null;
    target.tvAllBonus = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling into the
    // released dialog.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
