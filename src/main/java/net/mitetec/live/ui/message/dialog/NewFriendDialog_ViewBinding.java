/*
 * Connects NewFriendDialog's title field to its view and routes clicks on the close view to the
 * dialog's onViewClick through a debouncing listener. unbind clears the field and the listener; a
 * second call throws IllegalStateException.
 */
package net.mitetec.live.ui.message.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewFriendDialog_ViewBinding implements Unbinder {
    private NewFriendDialog target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View closeView;

    public NewFriendDialog_ViewBinding(final NewFriendDialog target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists or if it is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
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
        NewFriendDialog target = this.target;
        // target is nulled just below, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
