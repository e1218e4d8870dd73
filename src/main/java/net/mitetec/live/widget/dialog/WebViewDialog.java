/*
 * Shows a page in a padded dialog whose title follows the page. onCreate binds the views, installs
 * the clients, applies the WebViewUtils settings and loads url, in that order. The WebViewClient
 * keeps navigation out of this WebView, and onPageFinished sets pageLoaded, which the agree view
 * checks before acting. The cancel view exits the whole app.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.mob.tools.utils.SharePrefrenceHelper;

import io.rong.imkit.R;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.app.MyApplication;
import net.mitetec.live.e.listener.CustomWebChromeClient;
import net.mitetec.live.e.listener.BaseWebViewClient;
import net.mitetec.live.e.listener.WebViewUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.ui.mian.WebViewActivity;

/**
 * Shows url in a WebView. The agree view stores "user_protocol" in the "mitetec" preferences, calls
 * initUM and closes the dialog.
 */
public class WebViewDialog extends Dialog {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(2131299867)
	WebView webView;
	private Activity activity;
	private String url;
	/**
	 * Set by onPageFinished or by an early agree tap; once true it stays true.
	 */
	private boolean pageLoaded;
	private CustomWebChromeClient chromeClient;

	public WebViewDialog(Activity activity, String url) {
		super(activity, 2131886307);
		this.activity = activity;
		this.url = url;
	}

	private void configureWebView() {
		BaseWebViewClient client = new BaseWebViewClient() {
			@Override
			protected WebResourceResponse interceptRequest(String url) {
				return  null;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				AppLogger.logInfo("shouldoverride,url==" + url);
				if (!TextUtils.isEmpty(url)) {
					String mUrl = WebViewDialog.this.webView.getUrl();
					AppLogger.logInfoWithTag("mUrl", mUrl);
					if (mUrl != null && mUrl.equals(url)) {
						WebViewDialog.this.webView.reload();
					} else {
						WebViewActivity.startWebViewActivity(activity, url, mUrl);
					}
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				pageLoaded = true;
			}
		};
		webView.setWebViewClient(client);
		chromeClient = new CustomWebChromeClient(activity) {
			@Override
			public void onReceivedTitle(WebView webView, String title) {
				super.onReceivedTitle(webView, title);
				// Empty titles are skipped so the last shown title remains.
				if (!TextUtils.isEmpty(title)) {
					tvTitle.setText(title);
				}
			}
		};
		// The listener ignores the chooser callback and its parameters.
		chromeClient.setFileChooserListener(new CustomWebChromeClient.FileChooserListener() {
			@Override
			public void onFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {

			}
		});
		webView.setWebChromeClient(chromeClient);
	}

	private void initContent(){
		configureWebView();
		WebViewUtils.applySettings(webView);
		loadUrl();
	}

	protected void loadUrl() {
		// Nothing loads if webView is not bound; the header map sent is empty.
		if (webView != null) {
			Map<String, String> extraHeader = new HashMap<>();
			webView.loadUrl(url, extraHeader);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View rootView = View.inflate(activity, 2131493242, null);
		setContentView(rootView);
		ButterKnife.bind(this, rootView);

		// Must follow ButterKnife.bind, since the configuration uses webView and tvTitle.
		initContent();
	}

	@OnClick({2131296471, 2131297419, 2131296468})
	void onViewClick(final View v) {
		int i = v.getId();
		if (i == R.id.btn_cancel) {
			// Ends the whole application through AppManager, not just this dialog.
			AppManager.getAppManager().appExit();
		} else if (i == 2131296471) {
			// The first tap before the page has finished loading is only recorded
			if (!pageLoaded) {
				pageLoaded = true;
			} else {
				// Only this path closes the dialog, and it needs pageLoaded to be true already.
				SharePrefrenceHelper prefrence = new SharePrefrenceHelper(activity);
				prefrence.open("mitetec");
				prefrence.putBoolean("user_protocol", Boolean.TRUE);
				MyApplication.initUM(activity, true);
				dismiss();
			}
		}
	}

	@Override
	public void show() {
		DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
		// Each side is padded by 15% of DeviceUtils.getScreenWidth(activity) and top and bottom by 20% of
		// DeviceUtils.getScreenHeight(activity). For example, 1080 gives 162 and 1920 gives 384.
		int horizontal = (int) (DeviceUtils.getScreenWidth(activity) * 0.3F / 2.0F);
		int vertical = (int) (DeviceUtils.getScreenHeight(activity) * 0.4F / 2.0F);
		Window dialogWindow = getWindow();
		dialogWindow.getDecorView().setPadding(horizontal, vertical, horizontal, vertical);

		super.show();
	}
}
