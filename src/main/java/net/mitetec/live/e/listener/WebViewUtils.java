/*
 * Static helpers for the app's WebViews. applySettings turns on JavaScript and DOM storage, blocks
 * file-URL access, allows zoom and a wide viewport, tags the user agent and assigns a per-process
 * data directory. The other helpers read cookies, swap in a mobile Safari user agent, and pause,
 * resume or tear down a WebView.
 */
package net.mitetec.live.e.listener;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

import net.mitetec.live.zego.utils.SystemUtil;

import org.litepal.LitePalApplication;

public final class WebViewUtils {

    public static String getCookie2(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(url);
    }

    //配置webview缓存目录
    public static void configureDataDirectorySuffix(Context context) {
        try {
            // Since Android P, WebViews in different processes cannot share one data directory.
            // Each process whose name differs from the package name therefore gets its own suffix,
            // and the main process keeps the default. The suffix must be set before the process
            // uses any WebView; an exception from a late call is caught and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = SystemUtil.getCurrentProcessName(context);
                String packageName = context.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMobileUserAgent(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // Replaces the whole user agent, including any tag applySettings appended, so the later of
        // the two calls wins.
        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 10_3_1 like Mac OS X)"
                + " AppleWebKit/603.1.30 (KHTML, like Gecko) Version/10.0 Mobile/14E304 "
                + "Safari/602.1");
    }

    public static void applySettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        //开启DOM存储API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Appends to the current agent, so each call adds "/Android/streamhub" once more.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/Android/streamhub");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources, such as images, load on HTTPS
            // pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        configureDataDirectorySuffix(LitePalApplication.getContext());
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Loading is stopped and the view is detached from its parent before destroy, so the
            // destroyed view no longer sits in a layout.
            webView.stopLoading();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static void pauseWebView(WebView webView) {
        // From Honeycomb on, onPause is public API. Older releases reach it by reflection, where a
        // null webView throws and the error is printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webView != null) {
                webView.onPause();
            }
        } else {
            try {
                Method pause = webView.getClass().getMethod("onPause");
                pause.invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void resumeWebView(WebView webView) {
        // Follows the same version split as pauseWebView for onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webView != null) {
                webView.onResume();
            }
        } else {
            try {
                Method pause = webView.getClass().getMethod("onResume");
                pause.invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
