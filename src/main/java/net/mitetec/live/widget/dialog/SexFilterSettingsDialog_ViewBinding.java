/*
 * Generated ButterKnife binder for SexFilterSettingsDialog, created by ButterKnife.bind in the
 * dialog's onCreate. It assigns the FlowLayout field and routes clicks on the back and confirm
 * views into onViewClick through debouncing listeners, so a rapid double tap triggers a single
 * call. The views are looked up as required, so inflating a layout without either id fails at bind
 * time. unbind reverses every assignment and can run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sobot.chat.R;

import net.mitetec.live.widget.FlowLayout;

public class SexFilterSettingsDialog_ViewBinding implements Unbinder {
    private SexFilterSettingsDialog target;

    /**
     * Kept only so unbind can detach the listener.
     */
    private View backView;
    private View finishView;

    public SexFilterSettingsDialog_ViewBinding(SexFilterSettingsDialog target, View source) {
        this.target = target;

        View view;
        target.flowLayout = Utils.findRequiredViewAsType(source, 2131296790, "field 'flowLayout'", FlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296479, "method 'onViewClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SexFilterSettingsDialog target = this.target;
        // A second unbind call fails loudly here instead of touching the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowLayout = null;

        backView.setOnClickListener(null);
        backView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
