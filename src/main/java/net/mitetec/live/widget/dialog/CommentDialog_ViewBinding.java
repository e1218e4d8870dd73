/*
 * Binds the message text view of a CommentDialog and routes clicks on three views (the cancel
 * view, a second view and the root layout) to the dialog's onViewClick, so that handler must tell
 * them apart by view id. The constructor does the lookups and wiring, and unbind reverses them and
 * may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    private View viewAction;

    private View viewRoot;

    private View viewCancel;

    /**
     * Each lookup is required, so a layout lacking any of the four ids makes construction throw
     * instead of leaving a null field. The listeners are ButterKnife debouncing listeners, which
     * drop a click that arrives before clicks are re-enabled after the previous one.
     */
    public CommentDialog_ViewBinding(final CommentDialog target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, 2131299339, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131299206, "method 'onViewClick'");
        viewAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAction.setOnClickListener(null);
        viewAction = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
