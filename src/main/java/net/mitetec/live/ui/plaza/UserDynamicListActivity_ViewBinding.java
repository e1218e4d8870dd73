/*
 * Binds tvTitle and routes clicks on the @OnClick view to onViewClick through a
 * DebouncingOnClickListener. unbind reverses both and throws IllegalStateException if called a
 * second time.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserDynamicListActivity_ViewBinding implements Unbinder {
    private UserDynamicListActivity target;

    private View clickView;

    /**
     * target is declared final so the anonymous listener can capture it; the listener calls the
     * activity directly, not through this.target, which unbind sets to null.
     */
    public UserDynamicListActivity_ViewBinding(final UserDynamicListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        // Kept in a field because unbind needs the same view to remove its listener.
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserDynamicListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any later unbind hit the exception above.
        this.target = null;

        target.tvTitle = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
