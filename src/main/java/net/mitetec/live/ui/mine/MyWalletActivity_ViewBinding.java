/*
 * Connects the wallet activity's tab strip and pager to its fields and routes two buttons to
 * onViewClick for the view binding library. Each button view is kept in its own field so unbind
 * can detach its listener. unbind may run only once; a second call throws IllegalStateException
 * because target is already null.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    private View backView;
    private View newUserAlmsView;

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        // Both buttons share onViewClick, which tells them apart by id; the debouncing listener
        // drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_user_alms, "method 'onViewClick'");
        newUserAlmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listeners stops the button views from keeping the activity reachable after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        newUserAlmsView.setOnClickListener(null);
        newUserAlmsView = null;
    }
}
