/*
 * Connects RewardListActivity's four view fields to its inflated layout and routes back-button
 * clicks to onViewClick; unbind clears the fields and the listener, and throws if called twice.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class RewardListActivity_ViewBinding implements Unbinder {
    private RewardListActivity target;
    private View backClickView;

    public RewardListActivity_ViewBinding(final RewardListActivity target, View source) {
        this.target = target;
        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRcyView = (SuperRecyclerView) Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The back view is not stored in any activity field, only in backClickView so unbind can
        // detach it; the lookup still fails if the id is missing.
        View view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClick'");
        this.backClickView = view;
        // Debounced like the other click binding, so a rapid double tap does not call onViewClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RewardListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so a repeated unbind hits the guard above.
        this.target = null;
        target.tvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
    }
}
