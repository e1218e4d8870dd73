/*
 * Wires SharingNotifyActivity's title, image, list and empty-state fields to views under a root
 * view and routes back-button clicks to onViewClick. unbind undoes both, which is why the clicked
 * view is kept in clickView.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class SharingNotifyActivity_ViewBinding implements Unbinder {
  private SharingNotifyActivity target;

  private View clickView;

  public SharingNotifyActivity_ViewBinding(final SharingNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mImgOrderSet = Utils.findRequiredViewAsType(source, R.id.mImgOrderSet, "field 'mImgOrderSet'", ImageView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is fetched as a plain View because only its click is needed, then remembered
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.mImgBack, "method 'onViewClick'");
    clickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before handing the clicked view to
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
    SharingNotifyActivity target = this.target;
    // Throws on a second call, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgOrderSet = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
