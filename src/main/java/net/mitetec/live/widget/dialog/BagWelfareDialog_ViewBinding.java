/*
 * Connects the tv_title_yes and tvAdd views of a BagWelfareDialog to its onViewClick handler
 * through debounced click listeners. It keeps both views so unbind can detach them. No view fields
 * of the dialog are bound here.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class BagWelfareDialog_ViewBinding implements Unbinder {
    private BagWelfareDialog target;

    private View viewTitleYes;
    private View viewAdd;

    public BagWelfareDialog_ViewBinding(BagWelfareDialog dialog, View source) {
        this.target = dialog;

        // Each findRequiredView throws if the id is absent from source, so the layout must contain
        // both clickable views; the shared handler has to branch on the clicked view's id.
        viewTitleYes = Utils.findRequiredView(source, R.id.tv_title_yes, "method 'onViewClick'");
        viewTitleYes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        viewAdd = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewTitleYes.setOnClickListener(null);
        viewTitleYes = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
