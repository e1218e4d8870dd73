/*
 * Fills ReportUserActivity's title, list, page title and tips fields from the inflated source
 * view. It also routes clicks on the back icon and the submit button to the activity's single
 * onViewClick handler. Each click goes through ButterKnife's DebouncingOnClickListener. The
 * handler tells the buttons apart by view id. unbind clears the fields, detaches both listeners
 * and can run only once.
 */
package net.mitetec.live.ui.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class ReportUserActivity_ViewBinding implements Unbinder {
  private ReportUserActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View viewIvBack;

  /**
   * Kept so unbind can remove the submit button's click listener.
   */
  private View viewTvSubmit;

  public ReportUserActivity_ViewBinding(final ReportUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.recycler_view_sharing, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Both buttons share onViewClick; the activity switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view is reused for the second button once the first is stored.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportUserActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRcyView = null;
    target.tvPageTitle = null;
    target.tvTips = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
