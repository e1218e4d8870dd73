/*
 * Binds the recycler view, refresh layout, tab layout and view pager of MainChatroomHomeFragment
 * from a source view, and nulls those four fields in unbind.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;

/**
 * Keeps the fragment only until unbind; null afterwards marks the bindings as cleared.
 */
public class MainChatroomHomeFragment_ViewBinding implements Unbinder {

    private MainChatroomHomeFragment target;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, so the fragment
     * never gets a partly filled set of fields here.
     */
    public MainChatroomHomeFragment_ViewBinding(MainChatroomHomeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * A second call throws IllegalStateException because the first one cleared the target.
     */
    @Override
    public void unbind() {
        MainChatroomHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
