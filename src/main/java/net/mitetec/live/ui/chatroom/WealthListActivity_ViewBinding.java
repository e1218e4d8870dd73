/*
 * Wires WealthListActivity's views and click handlers. The constructor looks up each required view
 * in source, assigns it to the activity's fields, and attaches debouncing listeners that route
 * both clickable views to onViewClick. unbind reverses this work. The constructor must run before
 * the activity's initData uses those fields, and unbind works only once.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class WealthListActivity_ViewBinding implements Unbinder {
    private WealthListActivity target;

    /**
     * Kept so that unbind can detach both click listeners after the activity's fields are nulled.
     */
    private View imgWhileShareView;
    private View backButtonView;

    public WealthListActivity_ViewBinding(final WealthListActivity target, View source) {
        this.target = target;

        View view;
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the id is missing from source, and its message names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.img_while_share, "field 'imgWhileShare' and method 'onViewClick'");
        target.imgWhileShare = Utils.castView(view, R.id.img_while_share, "field 'imgWhileShare'", ImageView.class);
        imgWhileShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The back button has no field. It is looked up only so a click listener can be attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WealthListActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.tvTitle = null;
        target.imgWhileShare = null;
        target.tabLayout = null;
        target.viewPager = null;

        imgWhileShareView.setOnClickListener(null);
        imgWhileShareView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
