/*
 * Connects CancelOrderActivity's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up the title text view and the recycler view by id. It sends
 * clicks on the back and submit views to onViewClick through Butter Knife's debouncing listeners.
 * unbind undoes this once, clearing the fields and listeners; a second call throws
 * IllegalStateException.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {

    public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'",
                SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        // Kept so unbind can remove the listener later; the local view variable is reused for the
        // next lookup.
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        // target doubles as the "still bound" flag: it becomes null only inside unbind, so this
        // check rejects a repeated call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRcyView = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }

    private CancelOrderActivity target;

    private View view2;

    private View view3;
}
