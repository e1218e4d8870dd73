/*
 * Binds the list page's six view fields by id and sends debounced clicks on the back button to
 * onViewClick. unbind clears the fields and that listener once, and a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class NamingListActivity_ViewBinding implements Unbinder {
  private NamingListActivity target;

  /**
   * The back button has no field in the activity, so the view is held here for unbind to detach
   * its listener.
   */
  private View viewBack;

  public NamingListActivity_ViewBinding(final NamingListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mr_entrance_mt_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mr_entrance_rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button is looked up without a cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.mr_entrance_img_back, "method 'onViewClick'");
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
    NamingListActivity target = this.target;
    // Nulling target right after this check makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.tvRule = null;
    target.refreshLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
