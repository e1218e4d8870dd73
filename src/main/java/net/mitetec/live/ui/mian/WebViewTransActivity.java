/*
 * Loads a URL in a 1x1 WebView behind a loading dialog, without a visible page. initData reads the
 * "url" extra, installs the clients, always applies the mobile user agent, registers the "JSApi"
 * bridge and loads. Payment links go to an outside app; every other link loads in place, with the
 * current URL as the referer. At each page start and finish, redirectIfPaid checks the URL's
 * cookie for "page=yl2020". On the first match it reopens the URL in WebViewActivity with that
 * cookie and closes this activity, and the handled flag stops any further handoff. The back key
 * and back button are not intercepted, so either one closes the activity.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.e.listener.BaseWebViewClient;
import net.mitetec.live.e.listener.CustomWebChromeClient;
import net.mitetec.live.e.listener.JsBridge;
import net.mitetec.live.e.listener.WebViewUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class WebViewTransActivity extends Activity {
    private WebView webView;
    private JsBridge jsBridge;
    /**
     * getStringExtra gives null when the extra is missing, and loadPage passes the value on
     * unchanged.
     */
    private String url = "";


    private CustomWebChromeClient chromeClient;
    private Handler handler;

    /**
     * Set once after a handoff to WebViewActivity; later redirectIfPaid calls return true without
     * doing anything.
     */
    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131493042);
        // 1x1 大小的 WebView，页面在后台加载
        webView = new WebView(this);
        // The WebView is attached only when the content frame's first child is a ViewGroup. The
        // 1x1 size is set after addView, which is where the WebView gets the layout params changed
        // below.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content.getChildAt(0) instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) content.getChildAt(0);
            viewGroup.addView(webView);
        }
        webView.getLayoutParams().width = 1;
        webView.getLayoutParams().height = 1;

        // The load starts before the loading dialog is shown, and the dialog stays up until
        // onDestroy dismisses it.
        initData();
        DialogUtils.getInstance().showLoading(this);
    }

    private void initData() {
        handler = new Handler();

        jsBridge = new JsBridge(this, webView);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
        }

        prepareLoad();

        setupWebClients();
        WebViewUtils.applySettings(webView);
        // Always applied here, while WebViewActivity applies it only for the matching cookie
        // extra.
        WebViewUtils.setMobileUserAgent(webView);
        // Registered before loadPage so the first page already sees "JSApi".
        webView.addJavascriptInterface(jsBridge, "JSApi");
        loadPage();
    }

    private void prepareLoad() {

    }

    private void setupWebClients() {
        webView.setWebViewClient(new BaseWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // redirectIfPaid runs here and again in onPageFinished, and handled ensures only
                // the first match acts.
                redirectIfPaid(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded();
                redirectIfPaid(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                AppLogger.logInfo("shouldoverride,url==" + url);
                // 微信支付 支付宝支付
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("platformapi/startapp") || url.contains("weixin://wap/pay?")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            finishActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Failure also closes this activity, unlike WebViewActivity, so the
                            // hidden page never stays open.
                            finishActivity();
                        }
                    } else {
                        loadUrlWithReferer(url);
                    }
                }

                return true;
            }

            @Override
            protected WebResourceResponse interceptRequest(String url) {
                return null;
            }
        });
        chromeClient = new CustomWebChromeClient(this) {
        };
        chromeClient.setFileChooserListener(new CustomWebChromeClient.FileChooserListener() {
            @Override
            public void onFileChooser(ValueCallback<Uri[]> filePathCallbacksUs, WebChromeClient.FileChooserParams fileChooserParamss) {

            }
        });
        webView.setWebChromeClient(chromeClient);
    }

    protected void loadPage() {
        if (webView != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            onBeforeLoad();
            webView.loadUrl(url, extraHeaders);
        }
    }

    public void onBeforeLoad() {

    }

    /**
     * Example: on page A, a link to A reloads it, and a link to B loads B in this WebView with
     * referer A; when getUrl is empty, no referer is sent.
     */
    private void loadUrlWithReferer(String url) {
        String mUrl = webView.getUrl();
        AppLogger.logInfoWithTag("mUrl", mUrl);
        if (mUrl != null && mUrl.equals(url)) {
            webView.reload();
        } else {
            Map<String, String> extraHeaders = new HashMap<>();
            if (!TextUtils.isEmpty(mUrl)) {
                String originalUrl = mUrl;
                extraHeaders.put("referer", originalUrl);
            }
            onBeforeLoad();
            webView.loadUrl(url, extraHeaders);
        }
    }


    /**
     * Always false, so doViewOnClick always closes and onKeyDown always falls through to the
     * default back handling.
     */
    private boolean handleBackPressed() {
        return false;
    }

    @OnClick(R.id.doViewOnClick)
    void doViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.doViewOnClick:
                if (!handleBackPressed()) {
                    finishActivity();
                }
                break;
            default:
                break;
        }
    }

    @OnLongClick(R.id.webView)
    boolean onViewLongClick(View v) {
        switch (v.getId()) {
            case R.id.webView:
                return true;
        }
        return false;
    }

    public void finishActivity() {
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (jsBridge != null) {
            jsBridge.release();
        }
        // Closes the dialog opened in onCreate before the WebView is destroyed.
        DialogUtils.getInstance().dismissLoading();
        WebViewUtils.destroyWebView(webView);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebViewUtils.pauseWebView(webView);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewUtils.resumeWebView(webView);
    }

    private void onPageLoaded() {
    }

    // 页面带有 page=yl2020 时转到 WebViewActivity 打开，只处理一次
    private boolean redirectIfPaid(String url) {
        if (handled) {
            return true;
        }
        // An empty cookie value means no handoff, and the method returns false.
        String cookie2 = WebViewUtils.getCookie2(url);
        if (!TextUtils.isEmpty(cookie2) && cookie2.contains("page=yl2020")) {
            ClickUtils.resetLastClick();
            WebViewActivity.startWebViewActivityWithCookie(this, url, webView.getUrl(), "page=yl2020");

            finishActivity();
            handled = true;
            return true;
        }
        return false;
    }
}
