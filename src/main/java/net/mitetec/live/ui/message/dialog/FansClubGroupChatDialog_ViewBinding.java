/*
 * Binds a FansClubGroupChatDialog's title view into tvTitle and sends debounced clicks on the
 * close view to onViewClick. unbind clears both and throws if it is called a second time.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FansClubGroupChatDialog_ViewBinding implements Unbinder {
    private FansClubGroupChatDialog target;

    /**
     * Held only so that unbind can detach the close listener, since the dialog has no field for
     * that view.
     */
    private View closeView;

    public FansClubGroupChatDialog_ViewBinding(final FansClubGroupChatDialog target, View source) {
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
        FansClubGroupChatDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.tvTitle = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
