/*
 * Binds the DayTaskActivity views: the constructor looks up the tab layout and view pager in the
 * source view and sends clicks on the back view to the activity's onViewClick, and unbind undoes
 * all of this. Unbind must come after construction and may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DayTaskActivity_ViewBinding implements Unbinder {
    private DayTaskActivity activity;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View clickView;

    /**
     * Each lookup throws if the id is missing or the view has another type, and names the field in
     * the message, so binding stops at the first bad view.
     */
    public DayTaskActivity_ViewBinding(DayTaskActivity target, View source) {
        this.activity = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'mTabLayout'", CustomSlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'mViewPager'", ViewPager.class);
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }


    @Override
    public void unbind() {
        DayTaskActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.mTabLayout = null;
            target.mViewPager = null;
            // The listener is removed before the reference is dropped, so the back view stops
            // calling into the activity.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
