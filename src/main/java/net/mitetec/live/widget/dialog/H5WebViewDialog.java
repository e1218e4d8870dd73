/*
 * Shows a web page in a WebView inside a centred dialog. Navigation is never left to the WebView:
 * a link to the page already shown reloads it, and any other link opens WebViewActivity with the
 * target and current URLs. When setAspectRatio has given two positive values before the dialog is
 * first created, two views are hidden and the content height is fixed from its width after layout.
 * A back key press or any touch down reaching the dialog dismisses it, and show pads the window to
 * a share of the screen.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.jess.arms.utils.DeviceUtils;

import java.util.HashMap;

import net.mitetec.live.R;
import net.mitetec.live.e.listener.BaseWebViewClient;
import net.mitetec.live.e.listener.CustomWebChromeClient;
import net.mitetec.live.e.listener.WebViewUtils;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.AppLogger;

public class H5WebViewDialog extends Dialog {
    private WebView webView;
    private RelativeLayout contentLayout;
    private Activity activity;
    /**
     * Loaded once in onCreate, with an empty header map.
     */
    private String url;
    /**
     * Zero until setAspectRatio; the ratio applies only when both parts are positive.
     */
    private int ratioWidth;
    private int ratioHeight;

    public H5WebViewDialog(Activity context, String url) {
        super(context, 2131886307);
        this.activity = context;
        this.url = url;
    }

    // Reloads when the same page is requested again, other links open in WebViewActivity.
    private void setupWebView() {
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLogger.logInfo("shouldoverride,url==" + url);
                if (!TextUtils.isEmpty(url)) {
                    String mUrl = webView.getUrl();
                    AppLogger.logInfoWithTag("mUrl", mUrl);
                    if (mUrl != null && mUrl.equals(url)) {
                        webView.reload();
                    } else {
                        WebViewActivity.startWebViewActivity(activity, url, mUrl);
                    }
                }
                // Returning true for every URL keeps the WebView from loading it itself; empty
                // URLs are dropped.
                return true;
            }

            @Override
            protected WebResourceResponse interceptRequest(String url) {
                return null;
            }
        });

        CustomWebChromeClient webChromeClient = new CustomWebChromeClient(activity) {
        };
        webView.setWebChromeClient(webChromeClient);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Dismisses on the key-down of back, then still passes the event to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Read in onCreate, so it must be called before the first show to take effect.
     */
    public void setAspectRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
    }

    private void adjustHeight() {
        // Height is the width times height over width; e.g. width 900 with 16:9 gives 506. It runs
        // posted after layout so the width is measured; a zero result leaves the height alone.
        int measuredHeight = (int) (contentLayout.getWidth() * (ratioHeight * 1.0F) / (ratioWidth * 1.0F));
        if (measuredHeight > 0) {
            contentLayout.getLayoutParams().height = measuredHeight;
            contentLayout.requestLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493243, null);
        setContentView(contentView);
        webView = (WebView) contentView.findViewById(R.id.web_view);
        webView.setOnClickListener(v -> AppLogger.logInfo("webView==>click"));
        setupWebView();
        WebViewUtils.applySettings(webView);
        HashMap<String, String> headers = new HashMap<>();
        webView.loadUrl(url, headers);
        contentView.findViewById(2131296471).setOnClickListener(v -> onCloseClick(v));
        contentLayout = (RelativeLayout) findViewById(R.id.rl_wv_content);
        if (ratioWidth > 0 && ratioHeight > 0) {
            findViewById(2131298789).setVisibility(View.GONE);
            findViewById(2131296471).setVisibility(View.GONE);
            contentLayout.post(() -> adjustHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch down that no view in the dialog consumes dismisses it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365,
                Gravity.CENTER, true);
        // Padding is a tenth of the width per side and 15% of the height per edge; e.g. 1080 by
        // 1920 gives 108 and 288, leaving 80% by 70% for the content.
        int paddingH = (int) (0.2F * DeviceUtils.getScreenWidth(activity) / 2.0F);
        int paddingV = (int) (0.3F * DeviceUtils.getScreenHeight(activity) / 2.0F);
        getWindow().getDecorView().setPadding(paddingH, paddingV, paddingH, paddingV);
        setCancelable(true);
        super.show();
    }
}
