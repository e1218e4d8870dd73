/*
 * Binds FamilyMembersListActivity's title, list and empty-state views and sends debounced taps on
 * the back view to onViewClick. unbind clears those fields and removes the listener, and it may
 * run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class FamilyMembersListActivity_ViewBinding implements Unbinder {
  private FamilyMembersListActivity target;

  /**
   * The back view has no activity field, so this reference exists only to remove its listener
   * later.
   */
  private View viewBack;

  public FamilyMembersListActivity_ViewBinding(final FamilyMembersListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The view is looked up by an id from io.rong.callkit.R, so the inflated layout must contain a
    // view with that id.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMembersListActivity target = this.target;
    // A repeat unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards mRcyView is null, which the activity's callbacks check before touching any view.
    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
