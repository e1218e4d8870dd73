/*
 * Binds a FansClubGroupListDialog's title view into tvTitle and forwards debounced close clicks to
 * onViewClick. unbind releases both and refuses a second call.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FansClubGroupListDialog_ViewBinding implements Unbinder {
    private FansClubGroupListDialog target;

    /**
     * The close view has no field on the dialog, so this reference exists only for unbind.
     */
    private View closeView;

    public FansClubGroupListDialog_ViewBinding(final FansClubGroupListDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FansClubGroupListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Detaching the listener drops the anonymous class's reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
