/*
 * Connects WebAlipayActivity's title and WebView fields and its back button to the inflated view
 * tree, then clears them again. The constructor looks up each required view, failing if one is
 * absent, and routes back clicks through a debouncing listener to onViewClick. unbind nulls the
 * fields, detaches the listener and may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class WebAlipayActivity_ViewBinding implements Unbinder {
    private WebAlipayActivity target;

    private View backView;

    public WebAlipayActivity_ViewBinding(final WebAlipayActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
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
        WebAlipayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.tvTitle = null;
        target.webview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
