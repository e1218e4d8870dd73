/*
 * Connects SysNotificationMsgActivity's title, list and empty-state fields to views under a root
 * view and sends back-button clicks to onViewClick. unbind reverses both, using the view kept in
 * clickView.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class SysNotificationMsgActivity_ViewBinding implements Unbinder {
  private SysNotificationMsgActivity target;

  private View clickView;

  public SysNotificationMsgActivity_ViewBinding(final SysNotificationMsgActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is fetched as a plain View and stored in clickView so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.mImgBack, "method 'onViewClick'");
    clickView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeats, before reaching
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SysNotificationMsgActivity target = this.target;
    // A second unbind sees the cleared target and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Detaching the listener stops the back button from keeping a reference to the activity
    // through the anonymous listener.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
