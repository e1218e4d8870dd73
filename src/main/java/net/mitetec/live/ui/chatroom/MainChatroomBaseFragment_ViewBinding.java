/*
 * Binds MainChatroomBaseFragment's views. The tab layout and pager are only looked up, while the
 * three header icons and the search text get debounced click listeners that call onViewClick. The
 * clickable views are also held here so unbind() can remove their listeners; unbind() clears the
 * fragment's fields and throws if called a second time.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class MainChatroomBaseFragment_ViewBinding implements Unbinder {
    private MainChatroomBaseFragment target;

    private View view2131297108;
    private View view2131297098;
    private View view2131297100;
    private View view2131297119;

    public MainChatroomBaseFragment_ViewBinding(MainChatroomBaseFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

        // Each icon is both a fragment field and a click target, so it is looked up once, cast,
        // stored and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_rank_list, "field 'ivRankList' and method 'onViewClick'");
        target.ivRankList = Utils.castView(view, R.id.iv_rank_list, "field 'ivRankList'", ImageView.class);
        view2131297098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_recharge_package_entry, "field 'ivRechargePackageEntry' and method 'onViewClick'");
        target.ivRechargePackageEntry = Utils.castView(view, R.id.iv_recharge_package_entry, "field 'ivRechargePackageEntry'", ImageView.class);
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_search has no field in the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
        view2131297119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainChatroomBaseFragment target = this.target;
        // A second unbind finds target already null and fails at once.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivRight = null;
        target.ivRankList = null;
        target.ivRechargePackageEntry = null;

        // Clearing the listeners breaks the link from each view back to the fragment, whose fields
        // are already null.
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297098.setOnClickListener(null);
        view2131297098 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
    }
}
