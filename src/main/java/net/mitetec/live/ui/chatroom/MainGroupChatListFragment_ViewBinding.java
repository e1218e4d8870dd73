/*
 * Connects MainGroupChatListFragment to its inflated layout. The constructor finds four required
 * views by id and stores them in the fragment's fields. It also attaches debounced click listeners
 * to the rules, my-group and help views, each calling onViewClick. unbind undoes all of this,
 * clearing the fragment's fields and the listeners, and can run only once per binding.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;

public class MainGroupChatListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private MainGroupChatListFragment target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131298093;
    private View view2131297378;
    private View view2131297410;

    @UiThread
    public MainGroupChatListFragment_ViewBinding(final MainGroupChatListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_Layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_rule, "method 'onViewClick'");
        view2131298093 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_myGroup, "method 'onViewClick'");
        view2131297378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClick'");
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainGroupChatListFragment target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the fragment's view fields are null, which is why its callbacks null-check
        // refreshLayout.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        view2131298093.setOnClickListener(null);
        view2131298093 = null;
        view2131297378.setOnClickListener(null);
        view2131297378 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;
    }
}
