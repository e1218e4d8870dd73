/*
 * Connects a DispatchCenterActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes taps on the order-set image and the
 * back view to the activity's onViewClick. unbind reverses this by nulling the fields and
 * detaching both click listeners, and it may run only once per binding.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DispatchCenterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind runs. A null value here marks the binding as already
     * cleared.
     */
    private DispatchCenterActivity target;

    /**
     * Kept so unbind can detach the click listener. The activity's own field for this view is
     * nulled separately.
     */
    private View orderSetView;
    private View backView;

    public DispatchCenterActivity_ViewBinding(final DispatchCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'mTvTitle'", TextView.class);
        // The description string only appears in the error that findRequiredView raises when the
        // id is missing from the layout, so a broken layout fails here at bind time.
        view = Utils.findRequiredView(source, 2131296875, "field 'mImgOrderSet' and method 'onViewClick'");
        target.mImgOrderSet = Utils.castView(view, 2131296875, "field 'mImgOrderSet'", ImageView.class);
        orderSetView = view;
        // The debouncing listener ignores a repeat tap that comes in quick succession, so one
        // press reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The back view is bound only for its click and has no activity field, so backView is the
        // only reference to it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DispatchCenterActivity target = this.target;
        // A second call to unbind fails here instead of touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mImgOrderSet = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        orderSetView.setOnClickListener(null);
        orderSetView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
