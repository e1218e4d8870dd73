/*
 * Looks up the tab strip and the pager of DiamondRechargeRankingFragment by id when constructed,
 * throwing if either is absent or of another type. unbind clears both fields and throws if called
 * a second time.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DiamondRechargeRankingFragment_ViewBinding implements Unbinder {
    private DiamondRechargeRankingFragment target;

    public DiamondRechargeRankingFragment_ViewBinding(DiamondRechargeRankingFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DiamondRechargeRankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared so the fragment keeps no views once they are gone; target was already nulled
        // above.
        target.tabLayout = null;
        target.viewPager = null;
    }
}
