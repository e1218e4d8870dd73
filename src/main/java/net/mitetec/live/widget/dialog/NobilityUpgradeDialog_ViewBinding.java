/*
 * Binds NobilityUpgradeDialog's five animated views into its fields and sends clicks on the root
 * and content containers to onViewClick. unbind clears those fields, detaches both listeners and
 * may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.widget.ThreeDLayout;

public class NobilityUpgradeDialog_ViewBinding implements Unbinder {
  private NobilityUpgradeDialog target;

  private View rootView;

  private View contentView;

  public NobilityUpgradeDialog_ViewBinding(final NobilityUpgradeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup runs against the inflated content view. A missing id, or a view of another
    // class, throws an exception that names the field.
    target.threeDLayout = Utils.findRequiredViewAsType(source, R.id.three_d_layout, "field 'threeDLayout'", ThreeDLayout.class);
    target.svNobility = Utils.findRequiredViewAsType(source, R.id.sv_nobility, "field 'svNobility'", SimpleDraweeView.class);
    target.ivNobilityStar = Utils.findRequiredViewAsType(source, R.id.iv_nobility_star, "field 'ivNobilityStar'", ImageView.class);
    target.svHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'svHead'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The root and content views have no dialog field, so they are held here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NobilityUpgradeDialog target = this.target;
    // target doubles as the already-released flag, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.threeDLayout = null;
    target.svNobility = null;
    target.ivNobilityStar = null;
    target.svHead = null;
    target.tvUserName = null;

    // Detaching drops the listeners' captured dialog reference. Because the fields are cleared
    // above, a later renderUserInfo sees a null threeDLayout and returns.
    rootView.setOnClickListener(null);
    rootView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
