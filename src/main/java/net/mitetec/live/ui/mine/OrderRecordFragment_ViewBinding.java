/*
 * Fills the four bound views of OrderRecordFragment from source, each through
 * findRequiredViewAsType, which throws when the id is missing or the view has another type. unbind
 * clears them.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class OrderRecordFragment_ViewBinding implements Unbinder {
    private OrderRecordFragment target;

    public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderRecordFragment target = this.target;
        // unbind may run only once per binding. A second call throws here because the first call
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null lets the fragment's null checks on mRcyView skip late
        // presenter callbacks.
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}
