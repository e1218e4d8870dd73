/*
 * Binds WebViewActivity's views after its layout is inflated. The constructor finds each required
 * view in source by id, stores it in the activity's field, and wires the webView long press to
 * onViewLongClick and the doViewOnClick view's click to doViewOnClick. unbind clears those fields
 * and listeners and allows only one call.
 */
package net.mitetec.live.ui.mian;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private WebViewActivity target;

    /**
     * Kept so unbind can remove the listeners set in the constructor.
     */
    private View longClickView;
    private View clickView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from source or the view has another type; the
        // message names the field.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.noVideoLayout = Utils.findRequiredViewAsType(source, R.id.noVideoLayout, "field 'noVideoLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // webView is looked up as a plain View first because the same view also gets the
        // long-click listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.webView, "field 'webView' and method 'onViewLongClick'");
        target.webView = Utils.castView(view, R.id.webView, "field 'webView'", WebView.class);
        longClickView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClick(p0);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.doViewOnClick, "method 'doViewOnClick'");
        clickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run its
        // re-enable step, so a double tap runs doViewOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.noVideoLayout = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.webView = null;
        target.mProgressBar = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        longClickView.setOnLongClickListener(null);
        longClickView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
