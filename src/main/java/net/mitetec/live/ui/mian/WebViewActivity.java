/*
 * Shows one web page in a WebView with a title bar, progress bar and pull-to-refresh. initData
 * reads pageUrl, originalUrl, cookie and loadCurrentPage from the intent, and a pushData extra can
 * replace pageUrl. It then installs the clients, registers a JsBridge as "JSApi" and calls
 * loadPage, which sends originalUrl as the referer. shouldOverrideUrlLoading sends payment links
 * to an outside app and passes other links to loadUrl. Unless loadCurrentPage is set, loadUrl
 * reloads the same URL or opens each new URL in a fresh WebViewActivity. The back button and back
 * key go back in WebView history first and close the activity only when there is no history step
 * to take.
 */
package net.mitetec.live.ui.mian;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.e.listener.BaseWebViewClient;
import net.mitetec.live.e.listener.CustomWebChromeClient;
import net.mitetec.live.e.listener.JsBridge;
import net.mitetec.live.e.listener.WebViewUtils;
import net.mitetec.live.entity.PushData;
import net.mitetec.live.presenter.WebViewPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;

public class WebViewActivity extends BaseActivity<WebViewPresenter>
        implements IView {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.noVideoLayout)
    RelativeLayout noVideoLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    private JsBridge jsBridge;
    /**
     * Starts empty; initData sets it from the intent or pushData, and loadPage and the 404 retry
     * in reloadPage load it.
     */
    private String pageUrl = "";
    /**
     * When non-empty, loadPage sends it as the referer header.
     */
    private String originalUrl = null;
    /**
     * Only checked for an exact match with "page=yl2020", which switches the WebView to the mobile
     * user agent.
     */
    private String cookie = null;
    private CustomWebChromeClient chromeClient;
    /**
     * Posts the refresh timeout from reloadPage; onDestroy removes its callbacks so the timeout
     * never runs after the views are torn down.
     */
    private Handler handler;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493037;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component, which supplies the mPresenter that setupWebView hands to
        // the chrome client.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitWebView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        handler = new Handler();

        jsBridge = new JsBridge(this, webView);

        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras give null, and an empty or null pageUrl is rejected below.
            pageUrl = intent.getStringExtra("pageUrl");
            originalUrl = intent.getStringExtra("originalUrl");
            cookie = intent.getStringExtra("cookie");
            loadCurrentPage = intent.getBooleanExtra("loadCurrentPage", false);
            if (getIntent() != null) {
                if (getIntent().getExtras() != null) {
                    // The extra's toString is parsed as JSON into PushData. A non-null result's h5
                    // always replaces pageUrl, even when h5 is empty, and that empty value then
                    // leads to the failure message below.
                    if (getIntent().getExtras().get("pushData") != null) {
                        Gson gson = new Gson();
                        PushData data = gson.fromJson(getIntent().getExtras().get("pushData").toString(), PushData.class);
                        if (data != null) {
                            pageUrl = data.getH5();
                        }
                    }
                }
            }

            // Returns without finishing, so the activity stays open with the message shown and
            // nothing loaded.
            if (TextUtils.isEmpty(pageUrl)) {
                showMessage("页面加载失败");
                return;
            }

            // Refresh handling, clients and the "JSApi" bridge are all set before loadPage,
            // because the WebView injects a JavaScript interface only into pages loaded after
            // addJavascriptInterface.
            setupRefresh();

            setupWebView();
            WebViewUtils.applySettings(webView);
            if (!TextUtils.isEmpty(cookie) && "page=yl2020".equals(cookie)) {
                WebViewUtils.setMobileUserAgent(webView);
            }
            webView.addJavascriptInterface(jsBridge, "JSApi");

            loadPage();
        } else {
            showMessage(getString(2131821112));
            finishActivity();
        }
    }

    /**
     * When true, links load inside this WebView, and handleBackPressed returns false, so back
     * closes the activity instead of walking history. None of the static starters sets it
     * directly, but startWebViewActivityWithIntent can carry it in the copied extras.
     */
    private boolean loadCurrentPage;

    private void setupWebView() {
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the pull-to-refresh spinner as soon as any page finishes, before the 6 s
                // fallback in reloadPage.
                stopRefreshing();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                AppLogger.logInfo("shouldoverride,url==" + url);
                // 微信支付 支付宝支付
                if (!TextUtils.isEmpty(url)) {
                    // These patterns mark payment links written as intent URIs. Adding BROWSABLE
                    // and clearing component and selector means the parsed intent can only reach
                    // activities that accept browsable intents, not an explicit class named in the
                    // URI. On success this page closes. If parsing or starting fails, for example
                    // because no app handles the link, the exception is printed and the page stays
                    // open.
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
                        }
                    } else {
                        loadUrl(url);
                    }
                }
                // Returning true for every URL means the WebView never navigates on its own; empty
                // URLs are dropped, and all others go through the branches above.
                return true;
            }

            @Override
            protected WebResourceResponse interceptRequest(String url) {
                return null;
            }
        });
        chromeClient = new CustomWebChromeClient(this) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 35 makes a hidden bar visible again and sets it to 35, and
                // progress 100 hides the bar.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title keeps the previous text in tvTitle.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        };
        chromeClient.setFileChooserListener(new CustomWebChromeClient.FileChooserListener() {
            @Override
            public void onFileChooser(ValueCallback<Uri[]> filePathCallbacksUs, WebChromeClient.FileChooserParams fileChooserParamss) {

            }
        });
        // Relies on mPresenter already being injected by setupActivityComponent.
        chromeClient.setGiftListener(mPresenter);
        webView.setWebChromeClient(chromeClient);
    }

    private void onRefresh() {
        reloadPage();
    }

    /**
     * Example: if the WebView shows page A, a link to A reloads it, while a link to B opens a new
     * WebViewActivity with pageUrl B and originalUrl A, and A becomes that page's referer. When
     * getUrl is null, the new activity gets no originalUrl.
     */
    private void loadUrl(String url) {
        if (loadCurrentPage) {
            webView.loadUrl(url);
            return;
        }
        String mUrl = webView.getUrl();
        AppLogger.logInfoWithTag("mUrl", mUrl);
        if (mUrl != null && mUrl.equals(url)) {
            webView.reload();
        } else {
            // Done right before startWebViewActivity, whose first step is the isFastClick check
            // that can drop the launch.
            ClickUtils.resetLastClick();
            startWebViewActivity(this, url, mUrl);
        }
    }

    /**
     * Returns true only when it took a step back in WebView history. A false result makes the
     * caller close the activity or fall through to the default back handling.
     */
    private boolean handleBackPressed() {
        if (loadCurrentPage) {
            return false;
        }
        if (TextUtils.isEmpty(webView.getUrl())) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void reloadPage() {
        // Reloading the bundled 404 page would only show it again, so loadPage requests pageUrl
        // again with its referer header.
        if ("file:///android_asset/error/html/404.html".equals(webView.getUrl())) {
            loadPage();
        } else {
            webView.reload();
        }
        if (handler != null) {
            // Clears any earlier timeout before posting a new one. Repeated refreshes therefore
            // keep a single timeout, and the spinner stops after at most 6 s even if
            // onPageFinished never arrives.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> stopRefreshing(), 6 * 1000);
        }
    }

    /**
     * 打开浏览器
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));//Url 就是你要打开的网址
        // NEW_TASK lets a non-activity context start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Does nothing when isFastClick reports a fast click or context is null. originalUrl is added
     * only when non-empty, so the new activity otherwise reads null and sends no referer.
     */
    public static void startWebViewActivity(Context context, String url, String originalUrl) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("pageUrl", url);
        if (!TextUtils.isEmpty(originalUrl)) {
            intent.putExtra("originalUrl", originalUrl);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startWebViewActivity, plus a cookie extra that initData compares with "page=yl2020"
     * to pick the user agent.
     */
    public static void startWebViewActivityWithCookie(Context context, String url, String originalUrl, String cookie) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("pageUrl", url);
        if (!TextUtils.isEmpty(originalUrl)) {
            intent.putExtra("originalUrl", originalUrl);
        }
        if (!TextUtils.isEmpty(cookie)) {
            intent.putExtra("cookie", cookie);
        }
        context.startActivity(intent);
    }

    /**
     * putExtras runs after pageUrl is set, so a "pageUrl" extra in the given intent overrides the
     * url argument. The copied extras can also carry pushData, loadCurrentPage or originalUrl.
     */
    public static void startWebViewActivityWithIntent(Context context, String url, Intent intent) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent1 = new Intent(context, WebViewActivity.class);
        intent1.putExtra("pageUrl", url);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        context.startActivity(intent1);
    }

    /**
     * Called from onPageFinished and from the delayed timeout, and changes the spinner only while
     * it is showing.
     */
    private void stopRefreshing() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeColors(getResources().getColor(2131099832));
        refreshLayout.setOnRefreshListener(() -> onRefresh());
    }


    public void onBeforeLoad() {

    }

    /**
     * Builds a new header map for each load, so a referer is sent only when originalUrl is
     * non-empty; onBeforeLoad runs just before the request.
     */
    protected void loadPage() {
        if (webView != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            if (!TextUtils.isEmpty(originalUrl)) {
                extraHeaders.put("referer", originalUrl);
            }
            onBeforeLoad();
            webView.loadUrl(pageUrl, extraHeaders);
        }
    }

    @OnClick(R.id.doViewOnClick)
    void doViewOnClick(View v) {
        // Title-bar back: goes back one history step when handleBackPressed can, otherwise hides
        // the keyboard and closes.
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

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finishActivity() {
        // Hides the soft keyboard before finishing.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bridge and WebView are released before super.onDestroy, and queued refresh timeouts
        // are removed so none touches the destroyed views.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewUtils.destroyWebView(webView);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when WebView history moved back; otherwise the default
        // handling runs.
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
        // Keeps the WebView paused and resumed in step with the activity.
        WebViewUtils.pauseWebView(webView);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewUtils.resumeWebView(webView);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
