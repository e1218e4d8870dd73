/*
 * Sets and clears the dialog's top image, recycler view and title fields from the content view;
 * each required lookup throws if the id is missing or has a different view type.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class RedpacketResultDialog_ViewBinding implements Unbinder {
  private RedpacketResultDialog target;

  public RedpacketResultDialog_ViewBinding(RedpacketResultDialog target, View source) {
    this.target = target;

    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target on the first unbind makes any second unbind throw instead of nulling the
    // fields again.
    RedpacketResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
    target.mRcyView = null;
    target.tvTitle = null;
  }
}
