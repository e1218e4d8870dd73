/*
 * Binds the chatroom main screen's views into a MainChatroomFragment and routes clicks on three of
 * them to its onViewClick method. The constructor looks up every view by id in the given source
 * view and stores it in the fragment's fields. It also keeps its own references to the three
 * clickable views so that unbind can detach their listeners. After unbind, the fragment's fields
 * are null and a second unbind throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.TopSearchView;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as already cleared.
 */
public class MainChatroomFragment_ViewBinding implements Unbinder {

    private MainChatroomFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view; the fragment field holds
     * the same view cast to SimpleDraweeView.
     */
    private View wealthView;
    private View charmView;
    private View clickView;

    /**
     * Each required lookup throws if the id is missing from source, so a successful construction
     * means every field and listener below is set.
     */
    public MainChatroomFragment_ViewBinding(final MainChatroomFragment target, View source) {
        this.target = target;

        target.topSearch = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'topSearch'", TopSearchView.class);
        // The view is looked up once and used both for the field and the click listener; the
        // description string names both uses for the error message on a failed lookup.
        View view = Utils.findRequiredView(source, R.id.sv_wealth, "field 'svWealth' and method 'onViewClick'");
        target.svWealth = Utils.castView(view, R.id.sv_wealth, "field 'svWealth'", SimpleDraweeView.class);
        wealthView = view;
        // The debouncing listener passes the clicked view to onViewClick, so the fragment must
        // tell sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_charm, "field 'svCharm' and method 'onViewClick'");
        target.svCharm = Utils.castView(view, R.id.sv_charm, "field 'svCharm'", SimpleDraweeView.class);
        charmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // iv_edt gets no field in the fragment; it is bound only to route its clicks to
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_edt, "method 'onViewClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Each of the three lookups is required and throws if missing, so wealths always holds
        // wealth1, wealth2 and wealth3 in that order; charms is built the same way below.
        target.wealths = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.wealth1, "field 'wealths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.wealth2, "field 'wealths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.wealth3, "field 'wealths'", SimpleDraweeView.class));
        target.charms = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.charm1, "field 'charms'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.charm2, "field 'charms'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.charm3, "field 'charms'", SimpleDraweeView.class));
    }

    /**
     * Clearing this.target before anything else makes a second call fail fast at the null check.
     */
    @Override
    public void unbind() {
        MainChatroomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topSearch = null;
        target.svWealth = null;
        target.svCharm = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.wealths = null;
        target.charms = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment, from
        // views that may still exist.
        wealthView.setOnClickListener(null);
        wealthView = null;
        charmView.setOnClickListener(null);
        charmView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
