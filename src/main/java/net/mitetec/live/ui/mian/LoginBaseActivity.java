/*
 * The login screen, offering Facebook, Google, Twitter and phone login, while the injected
 * presenter carries out each login from the token it receives. initData calls CacheCenter.logout,
 * reads the "jumptomain" extra and registers the Facebook callback. After a 100 ms delay it adds a
 * hidden Twitter login button, which the visible Twitter view clicks programmatically. Each
 * activity result goes first to the Facebook manager, the Twitter button and the presenter; then a
 * successful phone login (request 1001) closes the screen, and a Google result (request 9002) is
 * turned into a presenter call. Two Back presses within two seconds exit the app.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jess.arms.base.BaseActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.util.Arrays;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.api.google.GoogleLoginManager;
import net.mitetec.live.api.google.OnGoogleLoginListener;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.contract.LoginView;
import net.mitetec.live.presenter.LoginActivityPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.R;

/**
 * 登录页
 */
public class LoginBaseActivity extends BaseActivity<LoginActivityPresenter> implements LoginView {
    @BindView(2131296923)
    ImageView ivAgree;
    /**
     * Created in setupFacebookLogin; onActivityResult feeds it results so the registered callback
     * fires.
     */
    private CallbackManager facebookCallbackManager;

    private boolean agreeChecked;
    /**
     * Read from the "jumptomain" extra and passed on both to the presenter and to the phone login
     * screen.
     */
    private boolean jumpToMain;

    /**
     * Starts at 0, so the first Back press is always more than 2000 ms later and shows the hint.
     */
    private long lastBackPressTime = 0L;
    /**
     * Stays null until setupTwitterLogin builds it; the click handler and onActivityResult both
     * check for null.
     */
    TwitterLoginButton twitterLoginButton;

    private void setupTwitterLogin() {
        // Exceptions are caught and printed; if the constructor throws, the field stays null and a
        // Twitter click shows a message instead.
        try {
            twitterLoginButton = new TwitterLoginButton(this);
            twitterLoginButton.setVisibility(View.GONE);
            twitterLoginButton.setCallback(new Callback<TwitterSession>() {
                @Override
                public void failure(TwitterException e) {
                    if (e != null) {
                        AppLogger.logInfoWithTag("Twitter", "onError:" + e.toString());
                    }

                    // Failure text is a string resource, followed by ":" and the exception message
                    // when there is one.
                    String message = getResources().getString(2131820972);
                    if (e != null) {
                        message += ":" + e.getMessage();
                    }
                    showMessage(message);
                }

                @Override
                public void success(Result<TwitterSession> result) {
                    // The token and secret are handed to the presenter, with the visible Twitter
                    // view passed as the clicked view.
                    TwitterAuthToken authToken = result.data.getAuthToken();

                    View clickedView = findViewById(2131298321);
                    LoginBaseActivity.this.mPresenter.loginWithTwitter(clickedView, authToken.token, authToken.secret);
                }
            });

            FrameLayout fl_wrap = findViewById(2131296786);
            // Inserted at index 0 of the container while GONE, so it stays hidden and is only
            // clicked in code.
            fl_wrap.addView(twitterLoginButton, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Activity activity, Intent data) {
        Intent intent = new Intent(activity, LoginBaseActivity.class);
        // Extras from data are copied onto the new intent; a null data starts the screen with no
        // extras.
        if (data != null) {
            intent.putExtras(data);
        }
        //FLAG_ACTIVITY_CLEAR_TOP 的意思是在同一個任務(TASK)裡,開啟新的Activity,如果新的Activity已經存在,會把它上面的其它活動Activity從Stack中Pop出來,暴露出新Activity的畫面.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Along with CLEAR_TOP, SINGLE_TOP reuses an instance already on top and delivers the
        // intent to it instead of creating a new one.
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnimBottom(activity);
    }

    private void setupFacebookLogin() {
        facebookCallbackManager = CallbackManager.Factory.create();
        // NATIVE_WITH_FALLBACK uses the installed Facebook app when present and falls back to a
        // web login otherwise.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // Re-enables the Facebook button, which onViewClick disables before starting the
                // login.
                findViewById(2131297325).setClickable(true);
                AppLogger.logInfoWithTag("facebook", "onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                findViewById(2131297325).setClickable(true);
                if (error != null) {
                    AppLogger.logInfoWithTag("facebook", "onError:" + error.toString());
                }
                String message = getResources().getString(2131820972);
                if (error != null) {
                    message += ":" + error.getMessage();
                }
                showMessage(message);
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                View clickedView = findViewById(2131297325);
                LoginBaseActivity.this.mPresenter.loginWithFacebook(clickedView, loginResult.getAccessToken().getToken());
            }
        });
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar(Color.parseColor("#FFFFFF"));
        // CacheCenter.logout is called on every initialization, before any login begins.
        CacheCenter.logout();

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false without the extra; the same value is given to the presenter as its
            // agreed flag.
            jumpToMain = intent.getBooleanExtra("jumptomain", false);
            mPresenter.setAgreed(jumpToMain);
        }
        setupFacebookLogin();
        final LoginBaseActivity activity = this;
        // Twitter setup is posted 100 ms later on the container view, and a Twitter click before
        // then finds the button still null.
        findViewById(2131296786).postDelayed(activity::setupTwitterLogin, 100);

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    public void finishWithAnimation() {
        // Hides the soft keyboard before finishing, then plays the slide-out-to-bottom animation.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        finish();
        ChangePageUtils.changeViewOutAnimBottom(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        // Builds the Dagger component, which injects this activity, including mPresenter, through
        // visitLoginBase.
        builder.build().visitLoginBase(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every result goes first to Facebook, Twitter and the presenter, whatever the request
        // code, before the codes below are checked.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (twitterLoginButton != null) {
            twitterLoginButton.onActivityResult(requestCode, resultCode, data);
        }
        mPresenter.handleIntent(data);
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used to start LoginPhoneActivity; an OK result from it closes
        // this screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finishWithAnimation();
        } else {
            // 9002 is the request code passed to requestGoogleToken; an empty id token shows the
            // generic failure message.
            if (requestCode == 9002) {
                GoogleLoginManager.handleSignInResult(data, new OnGoogleLoginListener() {
                    @Override
                    public void onLoginResult(String idToken) {
                        if (!TextUtils.isEmpty(idToken)) {
                            LoginBaseActivity.this.mPresenter.loginWithGoogle(idToken);
                        } else {
                            String message = getResources().getString(2131820972);
                            showMessage(message);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492970;
    }


    @Override
    public void onBackPressed() {
        long newLastBackPressTime = System.currentTimeMillis();
        // Double-press exit, for example: a press at 10000 ms shows the hint, then one at 11500 ms
        // (1500 apart) exits, while one at 12500 ms shows the hint again.
        if (newLastBackPressTime - lastBackPressTime > 2000) {
            showMessage(CommonUtils.getStringRes(this, 2131821393) + com.jess.arms.utils.ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = newLastBackPressTime;
        } else {
            com.jess.arms.integration.AppManager.getAppManager().appExit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Portrait is requested on both pause and resume, keeping the screen fixed in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick({2131299425, 2131297325, 2131298319, 2131298321, 2131298320})
    void onViewClick(View view) {
        int vId = view.getId();
        // A current, unexpired Facebook token is reused directly; otherwise the button is disabled
        // and a login asks for public_profile and email.
        if (vId == 2131297325) {
            //确定用户是否有有效的Access Token：
            AccessToken accessToken = AccessToken.getCurrentAccessToken();

            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
            if (isLoggedIn) {
                mPresenter.loginWithFacebook(view, accessToken.getToken());
            } else {
                view.setClickable(false);
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            }

        } else if (vId == 2131298319) {
            // The Google result returns through onActivityResult under request code 9002.
            mPresenter.requestGoogleToken(view, 9002);
        } else if (vId == 2131298321) {
            if (twitterLoginButton != null) {
                // The click is passed to the hidden Twitter button, whose callback handles both
                // success and failure.
                twitterLoginButton.performClick();
            } else {
                showMessage(getResources().getString(2131821112));
            }
        } else if (vId == 2131298320 || vId == 2131299425) {
            Intent intent = new Intent();
            intent.putExtra("jumptomain", jumpToMain);
            LoginPhoneActivity.start(this, intent, 1001);
        }
    }

    @OnClick({2131299706, 2131299469, 2131296923})
    void onViewClickLink(View view) {
        int vId = view.getId();
        if (vId == 2131296923) {
            // Each tap flips the flag and swaps the icon between two drawables.
            agreeChecked = !agreeChecked;
            ivAgree.setImageDrawable(getResources().getDrawable(agreeChecked ? 2131231680 : 2131231679));
        } else if (vId == 2131299706) {
            StartSetting setting = LitePalUtil.getStartSetting();

            String url = setting != null && !TextUtils.isEmpty(setting.getAgreementUrl()) && setting.getAgreementUrl().startsWith("http") ? setting.getAgreementUrl() : "https://www.live-app.example/expage/agreementOnline.html";
            WebViewActivity.startWebViewActivity(this, url, null);
        } else if (vId == 2131299469) {
            StartSetting setting = LitePalUtil.getStartSetting();
            // Same rule as the agreement link, applied to the stored privacy URL.
            String url = setting != null && !TextUtils.isEmpty(setting.getPrivacyUrl()) && setting.getPrivacyUrl().startsWith("http") ? setting.getPrivacyUrl() : "https://www.live-app.example/expage/privacyOnline.html";
            WebViewActivity.startWebViewActivity(this, url, null);
        }
    }

}
