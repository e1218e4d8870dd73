/*
 * Attaches MainVideoBaseFragment's tab layout and pager fields to views found by id in the given
 * root, and sends clicks on the search view to onViewClick through a debouncing listener. unbind
 * clears the fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package net.mitetec.live.ui.video;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainVideoBaseFragment_ViewBinding implements Unbinder {
    private MainVideoBaseFragment target;

    /**
     * Held only so unbind can detach its click listener.
     */
    private View viewSearch;

    public MainVideoBaseFragment_ViewBinding(final MainVideoBaseFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainVideoBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
