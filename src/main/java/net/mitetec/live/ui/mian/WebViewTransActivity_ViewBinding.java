/*
 * Wires WebViewTransActivity's click and long-click handlers only and sets no fields. The
 * long-click listener goes to the layout's view with id webView, not to the WebView that onCreate
 * builds in code. unbind removes both listeners and allows only one call.
 */
package net.mitetec.live.ui.mian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class WebViewTransActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call is detected.
     */
    private WebViewTransActivity target;

    private View clickView;
    private View longClickView;

    public WebViewTransActivity_ViewBinding(final WebViewTransActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw when the id is missing from source, so the layout must contain
        // doViewOnClick and webView.
        view = Utils.findRequiredView(source, R.id.doViewOnClick, "method 'doViewOnClick'");
        clickView = view;
        // The debouncing listener lets one click through until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.webView, "method 'onViewLongClick'");
        longClickView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewTransActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops the views' references to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
        longClickView.setOnLongClickListener(null);
        longClickView = null;
    }
}
