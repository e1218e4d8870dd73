/*
 * Lets the user attach an image or an audio clip to a skill certification, uploads it to object
 * storage, and submits the certification form. Both kinds of media go through uploadAudio, which
 * fetches upload authorization from the model and hands the file to OOSUpload with this presenter
 * as the listener. The result comes back through onOOSUploadCallBack, which routes it to the view
 * by type: 1 for an image, 2 for audio. An audio clip's length is stored in selectedDuration
 * before its upload starts and is read again when the success arrives. The presenter also plays
 * back an uploaded recording and reuses a copy already in audio storage.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.model_contract.model.SkillCertificationModel;
import net.mitetec.live.contract.SkillCertificationView;
import net.mitetec.live.contract.SkillCertificationContract;
import net.mitetec.live.ui.mine.SkillCertificationActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.AudioPlaybackDialog;
import net.mitetec.live.widget.dialog.AudioRecordDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SkillCertificationPresenter extends BasePresenter<SkillCertificationContract, SkillCertificationView> implements IOOSUploadListener {
    private RxPermissions rxPermissions;
    /**
     * Audio length from the recorder or from the picked media. handleOOSStatus reads it when a
     * type 2 upload succeeds, so it must be set before that upload begins.
     */
    private int selectedDuration;

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine imageLoadEngine;
    private Activity activity;

    /**
     * The activity must be both a SkillCertificationActivity and a FragmentActivity, or a cast
     * throws ClassCastException. The FragmentActivity form is needed for RxPermissions and for
     * showing dialogs.
     */
    @Inject
    public SkillCertificationPresenter(SkillCertificationModel model, Activity activity) {
        super(model, (SkillCertificationActivity) activity);
        this.activity = activity;
        this.rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Both branches first need audio-recording permission, and either kind of denial only shows
     * illegal_permission. With isCamera true it clears the picture cache and opens the picker;
     * otherwise it records a new clip.
     */
    public void chooseMedia(boolean isCamera) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                ToastUtils.showToast(activity, R.string.illegal_permission);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showToast(activity, R.string.illegal_permission);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (isCamera) {
                    PictureFileUtils.deleteCacheDirFile(activity, isCamera ?
                            PictureMimeType.ofImage() : PictureMimeType.ofAudio()
                    );
                    openPictureSelector(isCamera);
                } else {
                    // The file name is built from the current time in milliseconds, so each
                    // recording gets its own file in audio storage.
                    String audioPath = StorageUtils.getFile(activity, System.currentTimeMillis() + ".mp3", StorageType.TYPE_AUDIO);
                    AudioRecordDialog audioRecordDialog = new AudioRecordDialog();
                    audioRecordDialog.setFilePath(audioPath);
                    // The reported duration is stored before the upload starts so that
                    // handleOOSStatus can pass it to showVoice.
                    audioRecordDialog.setResultListener(duration -> {
                        selectedDuration = duration;
                        uploadAudio(2, audioPath);
                    });
                    audioRecordDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                }
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * forResult hands the chosen item to the hosting activity's result callback, not back to this
     * presenter. Minimum and maximum counts of 1 allow exactly one item even though the selection
     * mode is multiple.
     */
    private void openPictureSelector(boolean isCamera) {
        PictureSelector.create(activity).openGallery(isCamera ?
                PictureMimeType.ofImage() : PictureMimeType.ofAudio()
        )
                .loadImageEngine(imageLoadEngine)
                .theme(R.style.picture_Sina_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(isCamera ? PictureConfig.CHOOSE_REQUEST : PictureConfig.REQUEST_CAMERA);
    }

    /**
     * The request runs on an IO thread and its result is handled on the main thread. Binding to
     * the view's lifecycle drops the result if the view goes away. On success a toast is shown and
     * the screen closes; otherwise the server's error message is shown.
     */
    public void submitSkillCertification(String skillCategoryName, int skillLevelId, String skillCertificationImage, int verifyResult, int verifyType, String voiceUrl, int audioDuration) {
        mModel.skillVerifyWithLevel(skillCategoryName, skillLevelId, skillCertificationImage, verifyResult, verifyType, voiceUrl, audioDuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (messageWrapper == null || !messageWrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                            return;
                        }
                        AppLogger.logInfo("refuseTakeOrder==>" + messageWrapper);
                        ToastUtils.showToast(activity, R.string.operate_mime_update_success);
                        activity.finish();
                    }
                });
    }

    /**
     * Wrapping the handling in an Observable subscribed on the main thread makes the view updates
     * run there, whatever thread reports the upload. The subscription is added to the presenter's
     * disposables.
     */
    @Override
    public void onOOSUploadCallBack(AliOOSStatus aliOOSStatus) {
        addDispose(Observable.create((ObservableOnSubscribe<AliOOSStatus>) emitter -> {
                    handleOOSStatus(aliOOSStatus, emitter);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        );
    }

    /**
     * Type 1 (image) reports the uploaded content through showSkillImage. Type 2 (audio) reports the
     * content together with selectedDuration. A success with any other type only dismisses the
     * loading dialog. A failure shows upload_failed.
     */
    private void handleOOSStatus(AliOOSStatus aliOOSStatus, ObservableEmitter emitter) throws Exception {
        // With no view there is nothing to update, but the loading dialog opened by uploadAudio
        // still has to be dismissed.
        if (mRootView == null) {
            DialogUtils.getInstance().dismissLoading();
            return;
        }
        if (aliOOSStatus.isStatus()) {
            DialogUtils.getInstance().dismissLoading();
            if (aliOOSStatus.getType() == 1) {
                mRootView.showSkillImage(aliOOSStatus.getContent());
            } else if (aliOOSStatus.getType() == 2) {
                mRootView.showVoice(aliOOSStatus.getContent(), selectedDuration);
            }
        } else {
            mRootView.showMessage(CommonUtils.getStringRes(activity, R.string.upload_failed));
            DialogUtils.getInstance().dismissLoading();
        }
    }

    /**
     * Uploads either kind of media: audioType 1 is an image and 2 is audio. The loading dialog
     * shown here is dismissed on an error or a refused authorization, or later by handleOOSStatus
     * when the upload reports back.
     */
    private void uploadAudio(int audioType, String audioPath) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.authorize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> authorizeResp) {
                        // The authorization payload goes to OOSUpload together with the type
                        // number, and handleOOSStatus later routes the result by the same numbers.
                        if (authorizeResp.getSuccess()) {
                            new OOSUpload(activity)
                                    .uploadFile(SkillCertificationPresenter.this, audioType, audioPath, authorizeResp.getData());
                        } else {
                            mRootView.showMessage(authorizeResp.getErrorMessage());
                            DialogUtils.getInstance().dismissLoading();
                        }
                    }
                });
    }

    /**
     * The local file name comes from the URL, so a recording already in audio storage is played
     * without fetching it again, and two URLs that give the same name share one file. Progress
     * events are ignored, an error only dismisses the loading dialog, and completion opens the
     * player.
     */
    public void downloadAudio(String url, int audioDuration) {
        String fileName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(url);
        String path = StorageUtils.getTypeDir(StorageType.TYPE_AUDIO);
        File outputFile = new File(path, fileName);
        if (outputFile.exists()) {
            showAudioDialog(outputFile.getAbsolutePath(), audioDuration);
        } else {
            DialogUtils.getInstance().showLoading(activity);
            addDispose(zlc.season.rxdownload4.RxDownload.download(new zlc.season.rxdownload4.task.Task(url, fileName, fileName, path))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                    }, throwable -> DialogUtils.getInstance()
                            .dismissLoading(), () -> onFileDownloaded(outputFile, audioDuration)));
        }
    }

    private void onFileDownloaded(File outputFile, int audioDuration) throws Exception {
        DialogUtils.getInstance().dismissLoading();
        String audioPath = outputFile.getAbsolutePath();
        showAudioDialog(audioPath, audioDuration);
    }

    private void showAudioDialog(String audioPath, int audioDuration) {
        AudioPlaybackDialog audioPlaybackDialog = new AudioPlaybackDialog();
        audioPlaybackDialog.setFilePath(audioPath);
        // The caller's duration becomes the dialog's maximum progress value.
        audioPlaybackDialog.setMaxProgress(audioDuration);
        audioPlaybackDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    public void handleSelectedMedia(boolean isCamera, LocalMedia localMedia) {
        String path = ImageUrlConfig.getLocalFilePath(localMedia);
        if (!isCamera) {
            // The duration is in milliseconds and is turned into whole seconds. The int cast
            // happens before the division, so 15500 becomes 15.
            selectedDuration = (int) localMedia.getDuration() / 1000;
        }
        // A camera selection uploads as type 1 (image); anything else uploads as type 2 (audio).
        uploadAudio(isCamera ? 1 : 2, path);
    }

}
