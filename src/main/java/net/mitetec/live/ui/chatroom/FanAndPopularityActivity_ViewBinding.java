/*
 * Connects FanAndPopularityActivity to its layout. The tip, fan and popularity text views are
 * stored on the activity and also forward debounced clicks to onViewClick. The pager is stored
 * only, and a back view forwards clicks without being stored. Each clickable view is also kept
 * here so unbind can detach its listener, and a second unbind throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FanAndPopularityActivity_ViewBinding implements Unbinder {
    private FanAndPopularityActivity target;

    private View tipView;
    private View fanView;
    private View popularView;
    private View backView;

    public FanAndPopularityActivity_ViewBinding(final FanAndPopularityActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast for the field, so the error text names both the
        // field and the method if it is missing.
        view = Utils.findRequiredView(source, 2131299661, "field 'tvTip' and method 'onViewClick'");
        target.tvTip = Utils.castView(view, 2131299661, "field 'tvTip'", TextView.class);
        tipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131299161, "field 'tvFan' and method 'onViewClick'");
        target.tvFan = Utils.castView(view, 2131299161, "field 'tvFan'", TextView.class);
        fanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131299447, "field 'tvPopular' and method 'onViewClick'");
        target.tvPopular = Utils.castView(view, 2131299447, "field 'tvPopular'", TextView.class);
        popularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
        // The back view has no field on the activity; backView is the only reference to it, kept
        // to remove its listener in unbind.
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FanAndPopularityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvFan = null;
        target.tvPopular = null;
        target.viewPager = null;

        // Each listener captures the activity, so clearing them stops the views from keeping it
        // alive after unbind.
        tipView.setOnClickListener(null);
        tipView = null;
        fanView.setOnClickListener(null);
        fanView = null;
        popularView.setOnClickListener(null);
        popularView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
