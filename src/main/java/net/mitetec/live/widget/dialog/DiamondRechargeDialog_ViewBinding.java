/*
 * Fills DiamondRechargeDialog's root layout, tab layout and view pager fields and binds no click
 * handlers, so unbind only clears those fields. Every lookup is required, and unbind throws if
 * called a second time because it nulls target first.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class DiamondRechargeDialog_ViewBinding implements Unbinder {
    private DiamondRechargeDialog target;

    public DiamondRechargeDialog_ViewBinding(DiamondRechargeDialog target, View source) {
        this.target = target;

        // The tab layout and pager must be set here before initData runs in onActivityCreated,
        // which uses both.
        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DiamondRechargeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
