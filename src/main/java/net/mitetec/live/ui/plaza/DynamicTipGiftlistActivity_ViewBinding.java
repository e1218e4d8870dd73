/*
 * Binds views to the tip-list activity and back again. The constructor looks up each view by id in
 * the inflated layout and stores it in the activity's fields. It also sends clicks on the back
 * button to onViewClick. unbind clears those fields and detaches the listener, and it may run only
 * once per binding.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DynamicTipGiftlistActivity_ViewBinding implements Unbinder {
  private DynamicTipGiftlistActivity target;

  /**
   * The back button is kept here only so that unbind can remove its listener.
   */
  private View viewBack;

  public DynamicTipGiftlistActivity_ViewBinding(final DynamicTipGiftlistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view is of another type, so
    // a layout mismatch shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicTipGiftlistActivity target = this.target;
    // target is cleared first, so a second unbind hits this check instead of acting on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // The listener is detached so that the button no longer refers to the activity through this
    // binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
