/*
 * Connects CommendSkillActivity's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up the title, the tab layout, the ViewPager and the avatar row
 * layout by id. It sends clicks on the back and match views to onViewClick through debouncing
 * listeners, which drop rapid repeated clicks. unbind runs once: it clears the four fields and
 * both listeners, and any later call throws IllegalStateException.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class CommendSkillActivity_ViewBinding implements Unbinder {

    public CommendSkillActivity_ViewBinding(CommendSkillActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'",
                ViewPager.class);
        target.layoutUsers = Utils.findRequiredViewAsType(source, R.id.ll_users, "field 'layoutUsers'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        // Stored so unbind can detach the listener; view itself is reused for the next lookup.
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_match_god, "method 'onViewClick'");
        // Second listener reference, released in unbind like view2.
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommendSkillActivity target = this.target;
        // A null target means unbind has already run, so the bindings cannot be cleared twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layoutUsers = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }

    private CommendSkillActivity target;

    private View view2;

    private View view3;
}
