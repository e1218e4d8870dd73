/*
 * Fills DayTaskDialog's root layout, tab layout and view pager fields, and routes clicks on the
 * close view to onViewClick, which dismisses the dialog. All lookups are required and throw if an
 * id is missing. unbind clears the fields and the listener once, and a second call throws because
 * target is already null.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DayTaskDialog_ViewBinding implements Unbinder {
    private DayTaskDialog target;

    private View closeView;

    public DayTaskDialog_ViewBinding(final DayTaskDialog target, View source) {
        this.target = target;

        View view;
        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'mTabLayout'", CustomSlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DayTaskDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // The listener is removed from the view as well as the reference being dropped, since the
        // view would otherwise keep calling into the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
