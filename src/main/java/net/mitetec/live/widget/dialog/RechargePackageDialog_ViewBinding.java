/*
 * Sets and clears the dialog's tab layout and view pager fields; ButterKnife.bind(this,
 * contentView) in the dialog's onCreate reaches this constructor.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class RechargePackageDialog_ViewBinding implements Unbinder {
  private RechargePackageDialog target;

  public RechargePackageDialog_ViewBinding(RechargePackageDialog target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RechargePackageDialog target = this.target;
    // Clearing target on the first unbind makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
