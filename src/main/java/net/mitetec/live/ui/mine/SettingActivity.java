/*
 * Shows the account settings screen and sends each row tap to the screen that handles it. Each
 * time the activity resumes, the presenter reloads the user's statistics and returns them through
 * showStatistic. That method caches the response and fills in the phone, password and real-name
 * rows. onViewClick reads the cached response to decide where to go and what extras to pass. Until
 * that first response arrives, every tap, including back, is ignored. Clearing the cache, logging
 * out and closing the account each go through a confirmation dialog first, and the last two end in
 * presenter calls.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.contract.SettingStatisticView;
import net.mitetec.live.presenter.SettingPresenter;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * @description :设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingStatisticView {
    /**
     * Latest statistics from the presenter. It stays null until showStatistic runs, and
     * onViewClick ignores every click while it is null.
     */
    private MyStatisticResp statistic;
    @BindView(2131296611)
    TextView tvTitle;
    @BindView(2131299425)
    TextView mTvPhone;
    @BindView(2131298138)
    RelativeLayout mRlPhoneBind;
    @BindView(2131299317)
    TextView mTvLoginPw;
    @BindView(2131298112)
    RelativeLayout mRlLoginPw;
    @BindView(2131299373)
    TextView mTvNameAttestation;
    @BindView(2131298125)
    RelativeLayout mRlNameAttestation;
    @BindView(2131298155)
    RelativeLayout mRlPushSetting;
    @BindView(2131298102)
    RelativeLayout mRlInvisibilitySetting;
    @BindView(2131298205)
    RelativeLayout mRlTeenModeSetting;
    @BindView(2131298054)
    RelativeLayout mRlBlacklist;
    @BindView(2131299058)
    TextView mTvClearCache;
    @BindView(2131298061)
    RelativeLayout mRlClearCache;
    @BindView(2131298083)
    RelativeLayout mRlFeedback;
    @BindView(2131298040)
    RelativeLayout mRlAboutWe;
    @BindView(2131299316)
    TextView mTvLoginOut;
    @BindView(2131299062)
    TextView mTvCloseAccount;

    /**
     * Returns the layout id that the base activity uses for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493009;
    }

    /**
     * Starts this screen with any extras copied from intent, then applies the shared enter
     * animation. Passing a null intent starts the screen with no extras.
     */
    public static void start(Activity activity, Intent intent) {
        Intent starter = new Intent(activity, SettingActivity.class);
        if (null != intent) {
            starter.putExtras(intent);
        }
        activity.startActivity(starter);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(2131821346));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Reading the cache size can throw. In that case the error is only printed and the cache
        // row keeps its layout text.
        try {
            mTvClearCache.setText(FrescoUtils.getCacheSizeText(this));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the injection graph and injects this activity. This is what fills mPresenter, which
     * onResume and the dialogs rely on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitSetting(this);
    }

    /**
     * resp must not be null, because it is stored and then dereferenced at once. Each of the three
     * rows shows one of two fixed strings or the value taken from resp.
     */
    @Override
    public void showStatistic(MyStatisticResp resp) {
        statistic = resp;
        // An empty or null mobile shows a placeholder string instead of a number. For example, a
        // mobile of "" selects the placeholder, while "123" is shown as is.
        if (TextUtils.isEmpty(resp.getMobile())) {
            mTvPhone.setText(getString(2131821448));
        } else {
            mTvPhone.setText(resp.getMobile());
        }
        if (resp.isHasPwd()) {
            mTvLoginPw.setText(getString(2131820895));
        } else {
            mTvLoginPw.setText(getString(2131821069));
        }
        if (resp.isRealNameVerified()) {
            mTvNameAttestation.setText(getString(2131821484));
        } else {
            mTvNameAttestation.setText(getString(2131821065));
        }
    }

    /**
     * Statistics are reloaded on every resume, not only on create. This way, changes made in
     * screens opened from here show up when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadUserStatistic();
    }

    /**
     * The sixteen ids here must match the views that the binder wires. An id missing from this
     * list never reaches onViewClick, and an id without a case below is ignored by the default
     * branch.
     */
    @OnClick({2131296401, 2131298138, 2131298112, 2131298125,
            2131298155, 2131298076, 2131298102,
            2131298205, 2131298054, 2131298061, 2131298083,
            2131298040, 2131299316, 2131299062, 2131298062, 2131298116})
    void onViewClick(View v) {
        // Stops any navigation before the first load, because most branches read fields from
        // statistic.
        if (null == statistic) {
            return;
        }
        switch (v.getId()) {
            case 2131296401:
                finish();
                break;
            // With no mobile, the user is sent to phone binding. With a mobile, the current number
            // goes as extra "phone" to the verification screen.
            case 2131298138:
                if (TextUtils.isEmpty(statistic.getMobile())) {
                    PhoneBindActivity.start(this, null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("phone", statistic.getMobile());
                    PhoneVerificationActivity.startPage(this, intent);
                }
                break;
            // A password can only be reset once a phone is bound. Without one, this row leads to
            // phone binding instead.
            case 2131298112:
                if (TextUtils.isEmpty(statistic.getMobile())) {
                    PhoneBindActivity.start(this, null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("phone", statistic.getMobile());
                    PasswordResetActivity.launch(this,intent);
                }
                break;
            // Verified users see their stored name and card number. Unverified users are sent to
            // start verification with no extras.
            case 2131298125:
                if (statistic.isRealNameVerified()) {
                    Intent intent = new Intent();
                    intent.putExtra("name", statistic.getRealName());
                    intent.putExtra("card", statistic.getIdCardNumber());
                    RealNameAttestationSuccessActivity.launch(this, intent);
                } else {
                    RealNameAttestationActivity.openIdVerification(this, null);
                }
                break;
            // The current notification flags are passed along, so the next screen opens showing
            // the user's existing choices.
            case 2131298155:
                Intent intent = new Intent();
                intent.putExtra("publisherLiveNotify_state", statistic.isPublisherLiveNotify());
                intent.putExtra("NewFollowerNotify_state", statistic.isNewFollowerNotify());
                NotifySettngActivity.start(this, intent);
                break;
            case 2131298076:
                EffectSettngActivity.launch(this, null);
                break;
            // Six visibility flags from the cached statistics are passed under fixed keys. The
            // receiving screen must read them by these same names.
            case 2131298102:
                Intent invisibleIntent = new Intent();
                invisibleIntent.putExtra("info_nobility_state", statistic.isHideInfoNobility());
                invisibleIntent.putExtra("info_state", statistic.isHideInfo());
                invisibleIntent.putExtra("HideFootprint_state", statistic.isHideFootprint());
                invisibleIntent.putExtra("InvisibleOnline_state", statistic.isInvisibleOnline());
                invisibleIntent.putExtra("InvisibleChatroom_state", statistic.isInvisibleChatroom());
                invisibleIntent.putExtra("invisibleRoomInPersonalDetail_state",
                        statistic.isInvisibleRoomInPersonalDetail());
                InvisibilitySettngActivity.start(this, invisibleIntent);
                break;
            case 2131298205:
                TeenModeSettngActivity.open(this, null);
                break;
            case 2131298054:
                BlacklistActivity.start(this, null);
                break;
            case 2131298061:
                confirmClearCache();
                break;
            case 2131298083:
                FeedbackActivity.start(this, null);
                break;
            case 2131298040:
                AboutMeActivity.start(this, null);
                break;
            case 2131299316:
                confirmLogout();
                break;
            // Closing the account requires a bound mobile. Without one, the user only sees a toast
            // and no dialog opens.
            case 2131299062:
                if (TextUtils.isEmpty(statistic.getMobile())) {
                    ToastUtils.showToastText(this, getString(2131821163));
                } else {
                    confirmCloseAccount();
                }
                break;
            case 2131298062:
                CommonActivity.launch(this, null);
                break;
            case 2131298116:
                MaterialLibActivity.start(this, null);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirmation with no title. Logout runs only on confirm, and cancel does nothing.
     */
    private void confirmLogout() {
        DialogUtils.showConfirmMessageDialog(this, null,
                getString(2131820600), getString(2131820641),
                getString(2131820693), new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View dialogView) {
                        mPresenter.logout();
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    /**
     * On confirm, the image cache is cleared, its size label is refreshed, and then cached picture
     * files are deleted.
     */
    private void confirmClearCache() {
        DialogUtils.showConfirmMessageDialog(this, null,
                getString(2131820597), getString(2131820641),
                getString(2131820693), new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View dialogView) {
                        // All three steps share one try block. If clearing the cache throws, the
                        // label refresh and the file deletion are both skipped.
                        try {
                            FrescoUtils.clearAllCache(SettingActivity.this);
                            mTvClearCache.setText(FrescoUtils.getCacheSizeText(SettingActivity.this));
                            clearCacheFiles();
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    /**
     * Cached picture files are deleted only when write-storage permission is already granted.
     * Otherwise the permission is requested with request code 1 and nothing is deleted in this
     * call.
     */
    private void clearCacheFiles() {
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Unlike the other dialogs, this one has a title.
     */
    private void confirmCloseAccount() {
        DialogUtils.showConfirmMessageDialog(this, getString(2131820694),
                getString(2131821908),
                getString(2131820641),
                getString(2131820693), new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View dialogView) {
                        // The mobile is checked again at confirm time. onViewClick only opens this
                        // dialog when a mobile is present, but statistic is reread here. An empty
                        // value sends the user to login with "jumptomain" set, and otherwise the
                        // presenter receives the mobile.
                        if (TextUtils.isEmpty(statistic.getMobile())) {
                            Intent destIntent = new Intent();
                            destIntent.putExtra("jumptomain", true);
                            LoginBaseActivity.start(SettingActivity.this, destIntent);
                        } else {
                            mPresenter.showCloseAccountDialog(statistic.getMobile());
                        }
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }
}
