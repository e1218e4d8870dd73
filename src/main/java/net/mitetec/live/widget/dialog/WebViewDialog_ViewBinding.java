/*
 * Binds tvTitle and webView and gives three views, the agree view, the root layout and the cancel
 * button, debouncing click listeners that all call onViewClick, which picks the action by view id.
 * Each clickable view is kept only so unbind can detach it. unbind works once and throws on a
 * second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  private View agreeView;
  private View rootView;
  private View cancelView;

  public WebViewDialog_ViewBinding(WebViewDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The WebView lookup is required too, so a layout without it fails here rather than later in
    // configureWebView.
    target.webView = Utils.findRequiredViewAsType(source, 2131299867, "field 'webView'", WebView.class);
    View view_instance = Utils.findRequiredView(source, 2131296471, "method 'onViewClick'");
    agreeView = view_instance;
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Taps on the root layout also reach onViewClick, which acts only on the ids it checks.
    view_instance = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    rootView = view_instance;
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view_instance = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    cancelView = view_instance;
    view_instance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
