/*
 * Makes the user pick a sex before going on to the main screen. Tapping either radio button stores
 * the choice in sex (1 man, 2 woman, 3 none yet) and marks the register button selected. Tapping
 * the register button sends the choice through the injected LoginModel's changeSex. On success,
 * handleRegistResult writes the sex into the cached current user, posts that user on the EventBus
 * under "tag_userinfo_change", opens MainActivity and finishes. The back key cannot close this
 * screen, and onDestroy disposes the pending request and releases the model.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.LoginModel;
import net.mitetec.live.presenter.ASimplePresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * 性别选择页面
 */

public class RegistActivity extends BaseActivity<ASimplePresenter> {
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.bt_regist)
    Button btRegist;

    /**
     * Holds the latest changeSex subscription so onDestroy can cancel it. Each submit overwrites
     * it, so only the newest request is tracked.
     */
    private Disposable disposable;
    // 1: 男, 2: 女, 3: 未选择
    private int sex = 3;

    @Inject
    LoginModel loginModel;

    /**
     * Copies any extras of the given intent onto the new one, starts this screen, then applies the
     * shared enter animation to the calling activity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent starter = new Intent(activity, RegistActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        activity.startActivity(starter);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent initent = getIntent();
        if (initent != null) {
            initent.getBooleanExtra("jumptomain", false);
        }
    }

    /**
     * Fills loginModel through the activity-scoped component; submitRegist dereferences it, so
     * this must run first.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitRegist(this);
    }

    /**
     * super is not called, so back never closes the activity; the user is only told to choose a
     * sex.
     */
    @Override
    public void onBackPressed() {
        ToastUtils.showToast(this, R.string.label_select_sex_tip);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late changeSex result from reaching handleRegistResult after the
        // activity is gone; nulling both fields makes a repeated call a no-op.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (loginModel != null) {
            loginModel.onDestroy();
            loginModel = null;
        }
    }

    /**
     * Radio clicks only record the choice, and sending happens on the button. For example, tapping
     * woman sets sex to 2, and a later button tap submits 2.
     */
    @OnClick({R.id.rb_man, R.id.rb_woman, R.id.bt_regist})
    void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rb_man:
                btRegist.setSelected(true);
                sex = 1;
                break;
            case R.id.rb_woman:
                btRegist.setSelected(true);
                sex = 2;
                break;
            case R.id.bt_regist:
                submitRegist();
                break;
            default:
                break;
        }
    }

    private void submitRegist() {
        // While sex is still 3 (nothing picked), the button tap does nothing.
        if (sex == 1 || sex == 2) {
            // rxSchedulerIoToMain delivers the result on the main thread, so handleRegistResult
            // can show toasts and start activities. Errors are only logged, which leaves the user
            // on this screen.
            disposable = loginModel.changeSex(sex)
                    .compose(RxUtils.<BaseMessageWrapper>rxSchedulerIoToMain())
                    .subscribe(baseMessage -> handleRegistResult(baseMessage),
                            throwable -> AppLogger.logError(throwable.toString()));
        }
    }

    /**
     * A failed response shows the server's error text and stays here. Any exception raised while
     * applying a result is printed and swallowed.
     */
    private void handleRegistResult(BaseMessageWrapper response) throws Exception {
        try {
            if (response.getSuccess()) {
                MyUserInfo userInfo = CacheCenter.getCurrentUser();
                // With no cached user, the cache update and event are skipped, but navigation to
                // the main screen still happens.
                if (userInfo != null) {
                    userInfo.setSex(sex);
                    CacheCenter.updateUserInfo(userInfo);
                    EventBus.getDefault().post(userInfo, "tag_userinfo_change");
                }
                goToMain();
            } else {
                ToastUtils.showToastText(this, response.getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * finish removes this screen so returning from MainActivity does not land back on the sex
     * choice.
     */
    private void goToMain() {
        MainActivity.launch(this, null);
        finish();
    }
}
