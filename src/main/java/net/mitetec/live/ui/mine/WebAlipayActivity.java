/*
 * Shows a payment page in a WebView and finishes with RESULT_OK once payment has been handed off
 * or confirmed. The page URL comes from the "url" extra set through startWithResult. Links
 * containing "platformapi/startapp" become intents launched with request code 101, and all other
 * links load in the same WebView. The activity ends with RESULT_OK either when that launched
 * activity returns, whatever its result code, or when an intent whose data string contains
 * "certity" arrives, at creation or later through onNewIntent.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class WebAlipayActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_alipay;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("支付宝");
        Intent intent = getIntent();
        // This is null when the caller passed no extras, and the empty check below then skips the
        // first load, leaving the WebView blank.
        String url = intent.getStringExtra("url");
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The client is installed before the first loadUrl, so redirects of the initial page
        // already pass through the override.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Alipay app links are handed to the installed app, everything else stays in the WebView
                if (url.contains("platformapi/startapp")){
                    try {
                        Uri.parse(url);
                        // URI_INTENT_SCHEME parses "intent:" style URIs, extras included. Clearing
                        // component and selector and adding BROWSABLE limits the launch to
                        // activities that accept browser links rather than an exact target named
                        // in the URI; a parse failure or a missing handler is caught below and the
                        // page stays as it is.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivityForResult(intent, 101);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches means the WebView never navigates on its own;
                // the else branch issues the load itself.
                return true;
            }
        });

        if (!TextUtils.isEmpty(url)){
            webview.loadUrl(url);
        }

        // This runs after setup, so an activity started directly by a "certity" link finishes at
        // once without waiting for the page.
        handleIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the launched activity counts as completion, and its data is
        // ignored.
        if (requestCode == 101){
            AppLogger.logInfo( "认证返回...");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so handleIntent, which reads getIntent, sees the
        // new link instead of the launch intent.
        setIntent(intent);
        handleIntent();
    }

    // Finishes with RESULT_OK when the activity is opened through a "certity" deep link
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme=intent.getScheme();
            String host = uri.getHost();
            // Host and query are only logged and play no part in the decision below.
            String query = uri.getQueryParameter("query");
            String path = intent.getDataString();
            AppLogger.logInfo("uri:"+uri+",scheme:"+scheme);
            AppLogger.logInfo("外部跳转：host==" + host + "<-->query==" + query);
            AppLogger.logInfo("query==" + query + ",path=" + path);
            // The match is a substring test on the whole data string, so "certity" anywhere in
            // scheme, host, path or query finishes the activity.
            if (!TextUtils.isEmpty(path) && path.contains("certity")){
                ToastUtils.showToastText(getApplicationContext(), "认证通过");
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

    }

    /**
     * Extras of into are copied into a new explicit intent, and a null into starts the page with
     * no "url" extra. The caller learns of success through RESULT_OK under requestCode, and the
     * transition animation is played after the start call.
     */
    public static void startWithResult(Activity activity, Intent into, int requestCode){
        Intent it = new Intent(activity, WebAlipayActivity.class);
        if (into != null)
            it.putExtras(into);
        activity.startActivityForResult(it, requestCode);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
