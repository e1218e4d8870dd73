/*
 * Binds AdvDialog's views from its inflated layout: it assigns the pager field and routes
 * debounced close-button clicks to onViewClick. unbind clears the field and the listener and may
 * run only once, since a second call finds target null and throws IllegalStateException.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class AdvDialog_ViewBinding implements Unbinder {
    private AdvDialog target;

    private View closeView;

    public AdvDialog_ViewBinding(AdvDialog target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        // The close view is kept so unbind can detach its listener later.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
