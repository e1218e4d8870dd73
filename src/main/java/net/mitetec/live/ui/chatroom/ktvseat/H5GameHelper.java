/*
 * Sets up a given WebView to show an H5 page: the constructor makes it transparent, installs a
 * client that logs requests and keeps navigation inside the same WebView, applies shared settings,
 * exposes a JsBridge to scripts as JSApi and loads the URL. The host forwards onResume, onPause
 * and onDestroy to it; onDestroy releases the bridge and clears the WebView field.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import net.mitetec.live.R;
import net.mitetec.live.e.listener.BaseWebViewClient;
import net.mitetec.live.e.listener.CustomWebChromeClient;
import net.mitetec.live.e.listener.JsBridge;
import net.mitetec.live.e.listener.WebViewUtils;
import net.mitetec.live.util.AppLogger;

public final class H5GameHelper {
    private WebView webView;
    private JsBridge jsBridge;

    public H5GameHelper(Activity context, WebView webView, String url) {
        this.webView = webView;
        jsBridge = new JsBridge(context, webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(R.color.transparent);
        webView.setWebViewClient(
                new BaseWebViewClient(){
                    @Override
                    protected WebResourceResponse interceptRequest(String url) {
                        AppLogger.logInfoWithTag("H5GameHelper","url=>"+url);
                        return null;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if(!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                        return true;
                    }
                }
        );
        webView.setWebChromeClient(
                new CustomWebChromeClient(context){

                }
        );
        // Settings go in before the bridge is added and the page loaded, so the first load already
        // sees them and the JSApi object.
        WebViewUtils.applySettings(webView);
        webView.addJavascriptInterface(jsBridge, "JSApi");
        webView.loadUrl(url);
    }

    public void onResume(){
        WebViewUtils.resumeWebView(webView);
    }

    public void onDestroy(){
        if (jsBridge != null){
            jsBridge.release();
        }
        WebViewUtils.destroyWebView(webView);
        webView = null;
    }

    public void onPause(){
        WebViewUtils.pauseWebView(webView);
    }
}
