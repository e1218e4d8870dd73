/*
 * Binds DiscoverListFragment's five view fields to views looked up by id in the inflated layout.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind clears the
 * target and nulls every field. A second unbind throws IllegalStateException.
 */
package net.mitetec.live.ui.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DiscoverListFragment_ViewBinding implements Unbinder {
    private DiscoverListFragment target;

    public DiscoverListFragment_ViewBinding(DiscoverListFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscoverListFragment target = this.target;
        // Clearing target first makes a repeat unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
    }
}
