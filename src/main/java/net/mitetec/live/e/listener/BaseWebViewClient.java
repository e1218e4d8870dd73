/*
 * Provides a WebViewClient base whose subclasses decide resource interception per URL through
 * interceptRequest. Both shouldInterceptRequest overloads feed that hook, and the request-based
 * one passes null when the request or its URL is missing. When a load fails, the page body is
 * replaced with a centred message taken from a string resource. SSL errors either ask the user to
 * proceed or cancel, or fall back to default handling, depending on SystemUtil.isGooglePlay. Most
 * other callbacks only delegate to WebViewClient.
 */
package net.mitetec.live.e.listener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.zego.utils.SystemUtil;

public abstract class BaseWebViewClient extends WebViewClient {

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        AppLogger.logInfoWithTag("SuperViewClient", "页面开始加载==" + url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        AppLogger.logInfo("onReceivedError==>" + webView.getUrl());
        // Failures of subresources such as images or scripts are only logged. Only a failure of
        // the top document replaces the page, so one broken asset does not wipe a page that
        // otherwise loaded.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        // The message is looked up by resource id and placed in a fixed div 40% from the top. It
        // is then injected by loading a javascript: URL that overwrites document.body.innerHTML.
        String msg = CommonUtils.getStringRes(webView.getContext(), 2131821980);
        String script = "<div style='position:fixed;top:40%;text-align:center;width:100%;'>" + msg + "</div>";
        webView.loadUrl("javascript:document.body.innerHTML=\"" + script + "\"");
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                    WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // When isGooglePlay is true, the user decides through a dialog and the handler waits until
        // a button or Back settles it. Otherwise WebViewClient's default handling applies, which
        // cancels the load.
        AppLogger.logInfoWithTag("SuperViewClient", "SslError==>" + sslError.getPrimaryError());
        if (SystemUtil.isGooglePlay()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setMessage(2131822776);
            builder.setPositiveButton(2131820693, (dialog, which) -> sslErrorHandler.proceed());
            builder.setNegativeButton(2131820641, (dialog, which) -> sslErrorHandler.cancel());
            // Only Back on key-up cancels and dismisses, and returning true consumes that key.
            // Every other key returns false and gets normal dialog handling.
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        sslErrorHandler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                }
                return false;
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView,
                                                      WebResourceRequest webResourceRequest) {
        // getUrl is checked before toString, so a request without a URL reaches interceptRequest
        // as null instead of throwing.
        Uri uri = null;
        String path = null;
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            uri = webResourceRequest.getUrl();
            path = uri.toString();
        }
        return interceptRequest(path);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // The older string-URL callback goes to the same hook, so subclasses handle both entry
        // points in one place.
        return interceptRequest(url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The older error callback has no main-frame flag. Unlike the request-based overload, it
        // replaces the page body for every error it reports.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        AppLogger.logInfo("onReceivedError(低版本)==>" + webView.getUrl());
        String msg = CommonUtils.getStringRes(webView.getContext(), 2131821980);
        String script = "<div style='position:fixed;top:40%;text-align:center;width:100%;'>" + msg + "</div>";
        webView.loadUrl("javascript:document.body.innerHTML=\"" + script + "\"");
    }

    /**
     * Subclass hook: return a WebResourceResponse to serve the request from the app, or null to
     * let WebView load it normally. url may be null.
     */
    protected abstract WebResourceResponse interceptRequest(String url);
}
