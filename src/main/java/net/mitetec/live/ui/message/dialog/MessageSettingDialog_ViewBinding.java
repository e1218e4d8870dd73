/*
 * Binds a MessageSettingDialog's tab layout and ViewPager by numeric id, failing if either is
 * missing or has the wrong type, and sends debounced close clicks to onViewClick. unbind clears
 * both fields, detaches the close listener and throws if called again.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class MessageSettingDialog_ViewBinding implements Unbinder {
    private MessageSettingDialog target;

    /**
     * Kept only so that unbind can remove the close listener, since the dialog has no field for
     * that view.
     */
    private View closeView;

    public MessageSettingDialog_ViewBinding(final MessageSettingDialog target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131298827, "field 'tabLayout'", BaseSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299825, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        closeView = view;
        // The debounced listener ignores repeated taps until the main thread has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes a later unbind throw.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
