/*
 * Wires BagFixedDialog's cancel and charge-now views to its single onViewClick handler through
 * debouncing listeners, which ignore rapid repeat taps. Each view is kept in a field so unbind can
 * remove its listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class BagFixedDialog_ViewBinding implements Unbinder {
    private BagFixedDialog target;

    private View cancelView;
    private View chargeNowView;

    public BagFixedDialog_ViewBinding(BagFixedDialog dialog, View source) {
        this.target = dialog;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // findRequiredView throws when the layout lacks the id, so both views must exist in the
        // bound layout.
        view = Utils.findRequiredView(source, R.id.tv_charge_now, "method 'onViewClick'");
        chargeNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;

        chargeNowView.setOnClickListener(null);
        chargeNowView = null;
    }
}
