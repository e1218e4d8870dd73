/*
 * Binds the title text view into FansClubGroupChatActivity and sends taps on the back view to its
 * onViewClick through a debouncing listener. unbind clears the field and the listener, and it
 * throws if the binding was already cleared.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FansClubGroupChatActivity_ViewBinding implements Unbinder {
    private FansClubGroupChatActivity target;

    /**
     * The back view has no activity field. This reference exists so that unbind can remove its
     * listener.
     */
    private View backView;

    public FansClubGroupChatActivity_ViewBinding(final FansClubGroupChatActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FansClubGroupChatActivity target = this.target;
        // Guards against unbinding twice, which would otherwise dereference the nulled backView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
