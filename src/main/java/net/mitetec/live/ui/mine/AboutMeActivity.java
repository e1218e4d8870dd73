/*
 * Shows the about screen: a title, the app's version name, and two links that open the user
 * agreement or the privacy page in WebViewActivity. The base class calls setupActivityComponent to
 * inject the presenter, initView to choose the layout, and then initData to fill the text fields.
 * Clicks arrive in onViewClick. Each page link reads the locally stored StartSetting and falls
 * back to a built-in address when that setting is absent or its URL does not start with "http".
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.presenter.AboutMePresenter;
import net.mitetec.live.ui.mian.WebViewActivity;

import org.litepal.LitePalApplication;

public class AboutMeActivity extends BaseActivity<AboutMePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Copies every extra of the optional intent onto the new one, then plays the shared enter
     * animation. Pass null to start the screen with no extras.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intentTag = new Intent(activity, AboutMeActivity.class);
        if (intent != null) {
            intentTag.putExtras(intent);
        }
        activity.startActivity(intentTag);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.user_about_me));
        // The version name comes from DeviceUtils, using the LitePal application context rather
        // than this activity.
        tvVersion.setText(com.jess.arms.utils.DeviceUtils.getVersionName(LitePalApplication.getContext()));
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the app-level Dagger component around this activity and injects it, which is what
        // fills mPresenter.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitAboutMe(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_protocol, R.id.tv_privacy, R.id.tv_logout})
    void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_protocol:
                // Use the configured address only when it is a valid http(s) URL, else the default page
                StartSetting data = LitePalUtil.getStartSetting();
                String agr = "https://www.live-host.example/expage/agreementOnline.html";
                // For example, null data, an empty agreement URL, or a stored value with no scheme
                // all fail this check, so the default page opens.
                if (data != null && !TextUtils.isEmpty(data.getAgreementUrl()) && data.getAgreementUrl().startsWith("http")) {
                    agr = data.getAgreementUrl();
                }
                WebViewActivity.startWebViewActivity(this, agr, null);
                break;
            case R.id.tv_privacy:
                // The privacy link follows the same rule as the agreement link, applied to
                // getPrivacyUrl.
                StartSetting dataPrivay = LitePalUtil.getStartSetting();
                String protocol = "https://www.live-host.example/expage/privacyOnline.html";
                if (dataPrivay != null && !TextUtils.isEmpty(dataPrivay.getPrivacyUrl()) && dataPrivay.getPrivacyUrl().startsWith("http")) {
                    protocol = dataPrivay.getPrivacyUrl();
                }
                WebViewActivity.startWebViewActivity(this, protocol, null);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that the base class inflates for this screen.
        return R.layout.activity_about_me;
    }
}
