/*
 * Connects the sharing activity's views and back button for the view binding library. The
 * constructor looks up each required view in the source and stores it in the activity's fields,
 * then routes the back button's clicks to onViewClick. unbind undoes all of this, and only once: a
 * second call throws IllegalStateException because target is already null.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MySharingActivity_ViewBinding implements Unbinder {
    private MySharingActivity target;

    private View backView;

    public MySharingActivity_ViewBinding(final MySharingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        // The debouncing listener drops rapid repeat taps before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MySharingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        // Removing the listener stops the back view from keeping the activity reachable after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
