/*
 * Collects a nickname, avatar, sex and optional invitation code during registration, then saves
 * them and enters the main screen. Edits to the nickname and code fields trigger server checks
 * whose answers show or hide tip views. Tapping the avatar asks for storage permission and opens
 * the picture picker. Each picked file is uploaded after fetching upload authorization, and the
 * upload callback stores the returned URL in avatarUrl. The register button checks sex and
 * nickname, then calls saveMyInfo. On success the cached user is updated, an event is posted, and
 * navigateAfterSave decides how MainActivity opens.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mob.tools.utils.SharePrefrenceHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseUMEvent;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.SaveMyInfoResp;
import net.mitetec.live.entity.ShareTraceParams;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.LoginModel;
import net.mitetec.live.presenter.ASimplePresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

public class RegistAndCodeActivity extends BaseActivity<ASimplePresenter> implements IOOSUploadListener {

    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_user_name_tip)
    TextView tvUserNameTip;
    @BindView(R.id.tv_code_tip)
    TextView tvCodeTip;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.bt_regist)
    Button btRegist;

    @Inject
    LoginModel loginModel;

    @Inject
    RxErrorHandler errorHandler;
    /**
     * Created in initData and passed to PermissionUtil when storage access is requested.
     */
    private RxPermissions permissions;

    // 1: 男, 2: 女, 3: 未选择
    private int sex = 3;

    @Inject
    PictureSelectorLoadEngine imageLoadEngine;
    /**
     * Remote URL from a successful upload, set only in handleOssStatus. While null, saving leaves
     * the cached avatar untouched.
     */
    private String avatarUrl;
    /**
     * Nickname received from start; afterTextUserName skips the server check when the field text
     * equals it.
     */
    private String nickname;
    private ShareTraceParams shareTraceParams;

    /**
     * Same as RegistActivity.start, plus avatar and nickname extras that initData reads back.
     */
    public static void start(Activity activity, Intent intent, String avatar, String nickname) {
        Intent starter = new Intent(activity, RegistAndCodeActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        starter.putExtra("avatar", avatar);
        starter.putExtra("nickname", nickname);
        activity.startActivity(starter);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regist_andcode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent initent = getIntent();
        if (initent != null) {
            initent.getBooleanExtra("jumptomain", false);

            // The incoming avatar is only displayed; avatarUrl is not set from it, so saving sends
            // an avatar only after a new upload.
            String avatarTmpUrl = initent.getStringExtra("avatar");
            nickname = initent.getStringExtra("nickname");
            // The text watcher is already attached here, so this fires afterTextUserName. Because
            // the text equals this.nickname, no check is sent.
            edtUserName.setText(nickname);
            FrescoUtils.loadAvatar(ivHead, ImageUrlConfig.getGlobalUrl(avatarTmpUrl));
        }

        // RxPermissions is created during initData and reused for every later avatar tap.
        permissions = new RxPermissions(this);
        // Every visit to this screen sends one register event.
        BaseUMEvent.sendRegisterEvent();

        // Stores the current time under "koc_f_o" in the "mitetec" preference file, then shows the
        // code input and its title. If anything here throws, the exception is reported through
        // CacheCenter and the two views keep their layout visibility.
        try {
            SharePrefrenceHelper helper = new SharePrefrenceHelper(this);
            helper.open("mitetec");
            long registComplete = System.currentTimeMillis();
            helper.putLong("koc_f_o", registComplete);
            etInputCode.setVisibility(View.VISIBLE);
            tvCodeTitle.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CacheCenter.postCatchedException(e);
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitRegistAndCode(this);
    }

    /**
     * Every edit with non-empty text sends its own check, with no debounce. Typing "AB" checks "A"
     * and then "AB". Clearing the field hides the tip without a request.
     */
    @OnTextChanged(value = R.id.et_input_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextInputCode(Editable editable) {
        if (null != editable) {
            String code = editable.toString();
            if (!TextUtils.isEmpty(code)) {
                checkInvitationCode(code);
            } else {
                tvCodeTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The text is trimmed first. An empty result shows a toast and sends nothing. Text equal to
     * the original nickname also sends nothing, and the name tip keeps its last state.
     */
    @OnTextChanged(value = R.id.edt_user_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextUserName(Editable editable) {
        if (null != editable) {
            String nickname = editable.toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showToast(this, R.string.edit_nickname_input);
                return;
            }

            if (nickname.equals(this.nickname)) {
                return;
            }

            checkNickname(nickname);
        }
    }

    /**
     * Only a successful result for CHOOSE_REQUEST is handled. Each returned item starts its own
     * upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                AppLogger.logInfoWithTag("图片-----》", media.getPath());
                uploadMedia(media);
            }
        }
    }

    /**
     * Back is blocked as on RegistActivity; the tip asks for a nickname.
     */
    @Override
    public void onBackPressed() {
        ToastUtils.showToast(this, R.string.edit_nickname_input);
    }

    /**
     * Releases the model and the picker's image engine; nulling both keeps a repeated call
     * harmless.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginModel != null) {
            loginModel.onDestroy();
            loginModel = null;
        }
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
    }

    /**
     * Opens the gallery for the given media type, with camera capture, no cropping and no GIFs.
     * Compression is on, and files under 100 KB are left as they are. Results come back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void openImagePicker(int type) {
        PictureSelector
                .create(this)
                .openGallery(type)
                .imageEngine(imageLoadEngine)
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(true)// 隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(2)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The upload result may arrive off the main thread, so it is moved to the UI thread before
     * views are touched.
     */
    @Override
    public void onOOSUploadCallBack(AliOOSStatus content) {
        runOnUiThread(() -> {
            handleOssStatus(content);
        });
    }

    /**
     * Both outcomes close the loading dialog opened in uploadMedia. On success the status content
     * is the uploaded file's URL, which becomes avatarUrl and the shown avatar.
     */
    private void handleOssStatus(AliOOSStatus content) {
        DialogUtils.getInstance().dismissLoading();
        if (content.isStatus()) {
            avatarUrl = content.getContent();
            FrescoUtils.loadAvatar(ivHead, avatarUrl);
        } else {
            ToastUtils.showToast(RegistAndCodeActivity.this, R.string.string_network_error);
        }
    }

    /**
     * Only the radio buttons record sex; the register branch reads it.
     */
    @OnClick({R.id.iv_head, R.id.rb_man, R.id.rb_woman, R.id.bt_regist})
    void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_head:
                requestPickPermission();
                break;
            case R.id.rb_man:
                btRegist.setSelected(true);
                sex = 1;
                break;
            case R.id.rb_woman:
                btRegist.setSelected(true);
                sex = 2;
                break;
            case R.id.bt_regist:
                // 3 means no radio button was tapped yet.
                if (sex == 3) {
                    ToastUtils.showToast(RegistAndCodeActivity.this, R.string.label_select_sex_tip);
                    return;
                }
                // This text is not trimmed, so a name of only spaces passes here, though the
                // watcher warned about it.
                String nickname = edtUserName.getText().toString();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showToast(RegistAndCodeActivity.this, R.string.edit_nickname_input);
                    return;
                }

                // The invitation code may be empty and is sent as typed.
                String invitationCode = etInputCode.getText().toString();
                saveUserInfo(v, avatarUrl, shareTraceParams, invitationCode, nickname, sex);
                break;
            default:
                break;
        }
    }

    /**
     * When permission is granted, the picker opens for images only. Both denial paths show the
     * same toast.
     */
    public void requestPickPermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionList) {
                ToastUtils.showToast(RegistAndCodeActivity.this, R.string.tip_permission_checke_failed);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionList) {
                ToastUtils.showToast(RegistAndCodeActivity.this, R.string.tip_permission_checke_failed);
            }

            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker(PictureMimeType.ofImage());
            }
        }, permissions, errorHandler);
    }

    /**
     * A rejected code shows the tip, and an accepted one hides it. Request errors go to
     * errorHandler and leave the tip unchanged. bindToLifecycle drops the result once the activity
     * ends.
     */
    private void checkInvitationCode(String invationCode) {

        loginModel.checkInvitationCode(invationCode)
                .compose(RxUtils.<BaseMessageWrapper>rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.<BaseMessageWrapper>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        tvCodeTip.setVisibility(baseMessageWrapper.getSuccess() ? View.INVISIBLE : View.VISIBLE);
                    }
                });
    }

    /**
     * Works like checkInvitationCode, but toggles the nickname tip.
     */
    private void checkNickname(String nickname) {
        loginModel.checkNickname(nickname)
                .compose(RxUtils.<BaseMessageWrapper>rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.<BaseMessageWrapper>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        tvUserNameTip.setVisibility(baseMessageWrapper.getSuccess() ? View.INVISIBLE : View.VISIBLE);
                    }
                });

    }

    /**
     * The tapped view stays unclickable until doFinally runs on success, error or disposal, so a
     * second tap cannot send a duplicate save.
     */
    private void saveUserInfo(View view, String avatar, ShareTraceParams shareTraceParams,
                              String invationCode, String nickname, int sex) {
        view.setClickable(false);
        loginModel.saveMyInfo(avatar, shareTraceParams, invationCode, nickname, sex)
                .compose(RxUtils.<BaseMessageWrapper<SaveMyInfoResp>>rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.<BaseMessageWrapper<SaveMyInfoResp>>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<SaveMyInfoResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<SaveMyInfoResp> response) {
                        try {
                            if (response.getSuccess()) {
                                MyUserInfo userInfo = CacheCenter.getCurrentUser();
                                if (userInfo != null) {
                                    userInfo.setSex(sex);
                                    userInfo.setNicknameUpdate(nickname);
                                    // The cached avatar is replaced only when an upload produced a
                                    // URL.
                                    if (!TextUtils.isEmpty(avatar)) {
                                        userInfo.setAvatarUpdate(avatar);
                                    }
                                    CacheCenter.updateUserInfo(userInfo);
                                    EventBus.getDefault().post(userInfo, "tag_userinfo_change");
                                    navigateAfterSave(response.getData());
                                }
                            } else {
                                ToastUtils.showToastText(RegistAndCodeActivity.this, response.getErrorMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Chooses how MainActivity opens from the save response. roomId 12 gives a query-only URI with
     * type=3, joinType=2 and roomId=12. roomId 0 with userCode 34 gives type=5, userCode=34 and
     * the response nickname. If both are 0, a plain intent is used, and null data uses
     * MainActivity.launch. Every path finishes this screen.
     */
    private void navigateAfterSave(SaveMyInfoResp data) {
        Uri query = null;
        if (data != null) {
            int roomId = data.getRoomId();
            int targetUserCode = data.getUserCode();
            if (roomId != 0) {
                query = new Uri.Builder()
                        .appendQueryParameter("type", "3")
                        .appendQueryParameter("joinType", "2")
                        .appendQueryParameter("roomId", String.valueOf(roomId))
                        .build();
            } else if (targetUserCode != 0) {
                query = new Uri.Builder()
                        .appendQueryParameter("type", "5")
                        .appendQueryParameter("userCode", String.valueOf(targetUserCode))
                        .appendQueryParameter("nickname", data.getNickname())
                        .build();
            }

            Intent launchIntent = new Intent(this, MainActivity.class);
            if (query != null) {

                launchIntent.setData(query);
            }
            startActivity(launchIntent);
            ChangePageUtils.changeViewInAnim(this);
        } else {
            MainActivity.launch(this, null);
        }
        finish();
    }

    /**
     * Shows the loading dialog first; it is closed on error, on a refused authorization, or on
     * disposal. On success it stays open until onOOSUploadCallBack arrives.
     */
    private void uploadMedia(LocalMedia media) {
        DialogUtils.getInstance().showLoading(this);

        // observeOn(io) runs onNext on a background thread. That is why the failure toast below is
        // posted with runOnUiThread.
        loginModel.getAuthorize()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnDispose(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.<BaseMessageWrapper<AuthorizeResp>>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> response) {
                        if (response.getSuccess()) {
                            // Video files upload as type 2 from their real path. Everything else
                            // uploads as type 1 from the path ImageUrlConfig resolves.
                            int uploadType = PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1;
                            String path = uploadType == 2 ? media.getRealPath() : ImageUrlConfig.getLocalFilePath(media);
                            new OOSUpload(RegistAndCodeActivity.this).uploadFile(RegistAndCodeActivity.this, uploadType, path, response.getData());
                        } else {
                            DialogUtils.getInstance().dismissLoading();
                            runOnUiThread(() -> ToastUtils.showToastText(RegistAndCodeActivity.this, response.getErrorMessage()));
                        }
                    }
                });
    }
}
