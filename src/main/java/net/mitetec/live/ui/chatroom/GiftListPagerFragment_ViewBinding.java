/*
 * Connects the fragment's bound view fields to views found under a root view when it is
 * constructed, and disconnects them in unbind, holding the fragment only in between.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

/**
 * Binds the four views of GiftListPagerFragment. Each lookup throws if the id is missing. unbind
 * nulls the fields and may run only once.
 */
public class GiftListPagerFragment_ViewBinding implements Unbinder {
    private GiftListPagerFragment target;

    /**
     * source is the root searched for each id, and the quoted field name goes into the exception
     * message if a lookup fails.
     */
    public GiftListPagerFragment_ViewBinding(GiftListPagerFragment target, View source) {
        this.target = target;

        // The lookups run in this order, so a failure here leaves the later fields unset.
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
        target.loPageTurningPoint = Utils.findRequiredViewAsType(source, 2131297470, "field 'loPageTurningPoint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GiftListPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call stops at the check above.
        this.target = null;

        target.rlEmpty = null;
        target.tvEmpty = null;
        target.viewPager = null;
        target.loPageTurningPoint = null;
    }
}
