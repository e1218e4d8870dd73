/*
 * Assigns WealthListFragment's five view fields from the inflated root and clears them again in
 * unbind. Each lookup throws if its id is absent, and there are no click listeners to release.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class WealthListFragment_ViewBinding implements Unbinder {
    private WealthListFragment target;

    public WealthListFragment_ViewBinding(WealthListFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", BaseSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WealthListFragment target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
