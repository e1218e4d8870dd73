/*
 * Connects WelfareBagActivity's annotated fields and click handler to views found by id in a given
 * root. The constructor fills the title and gold input fields and routes clicks on the back and
 * submit views to onViewClick through debouncing listeners, which ignore rapid repeat taps. unbind
 * undoes this once, clearing the fields and the listeners; a second call throws.
 */
package net.mitetec.live.ui.redbag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class WelfareBagActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WelfareBagActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewBack;
    private View viewSubmit;

    public WelfareBagActivity_ViewBinding(final WelfareBagActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etGold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'etGold'", EditText.class);
        // A required lookup throws if the id is missing, and the description string names the
        // failing binding in the error.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WelfareBagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etGold = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
