/*
 * Binds RedDoorsillActivity's title, right text button and two grids, and routes clicks on the
 * right button and the back area to onViewClick. The two clickable views are kept in fields only
 * so that unbind can detach their listeners. unbind clears everything and throws if it is called
 * twice.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class RedDoorsillActivity_ViewBinding implements Unbinder {
  private RedDoorsillActivity target;

  private View viewRight;

  private View viewBack;

  public RedDoorsillActivity_ViewBinding(final RedDoorsillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a bound field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a double tap cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRcyViewHutao = Utils.findRequiredViewAsType(source, R.id.rcy_view_hutao, "field 'mRcyViewHutao'", SuperRecyclerView.class);
    target.mRcyViewGold = Utils.findRequiredViewAsType(source, R.id.rcy_view_gold, "field 'mRcyViewGold'", SuperRecyclerView.class);
    // cll_back has no field in the activity; the view is kept here only so its listener can be
    // removed in unbind.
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
    RedDoorsillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRcyViewHutao = null;
    target.mRcyViewGold = null;

    // Removing the listeners drops the anonymous classes that still reference the old target, so
    // the views no longer keep the activity reachable.
    viewRight.setOnClickListener(null);
    viewRight = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
