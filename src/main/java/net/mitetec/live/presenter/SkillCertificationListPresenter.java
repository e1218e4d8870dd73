/*
 * Lists skills the user can get certified for and uploads a proof video for the chosen one.
 * getAdapter must run before loadSkills, which refills the shared skills list and refreshes the
 * adapter. Tapping an item's child view stores that skill and opens a single-video picker.
 * compressAndUpload compresses the chosen video, fetches upload authorization and starts an
 * OOSUpload that reports back through onOOSUploadCallBack. A successful type-3 upload submits the
 * stored skill with the uploaded content and the video's length in seconds, and on server success
 * the activity finishes. The selected skill and the duration are fields that these steps share.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.contract.AuthorizeModel;
import net.mitetec.live.contract.SimpleLoadingView;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.model_contract.model.SkillCertificationListModel;
import net.mitetec.live.ui.adapter.SkillAdapter;
import net.mitetec.live.ui.mine.SkillCertificationListActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SkillCertificationListPresenter extends BasePresenter<AuthorizeModel, SimpleLoadingView> implements IOOSUploadListener {
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * Backs the adapter; loadSkills clears and refills this same list, so the adapter must not be
     * handed a copy.
     */
    private List<Skill> skills = new ArrayList<>();
    private SkillAdapter adapter;
    @Inject
    PictureSelectorLoadEngine pictureEngine;

    /**
     * The video length in whole seconds, set just before upload and read when the type-3 upload
     * result is submitted.
     */
    private int duration;
    /**
     * The skill whose child view was last tapped; handleUploadStatus submits it, and a null value
     * means no submission.
     */
    private Skill skill;

    @Inject
    public SkillCertificationListPresenter(SkillCertificationListModel model, Activity activity) {
        super(model, (SkillCertificationListActivity) activity);
        this.activity = activity;
        new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Shows the empty view exactly when the list has no skills.
     */
    private void checkEmpty() throws Exception {
        mRootView.setEmptyVisible(skills.isEmpty());
    }

    /**
     * A successful status dismisses the loading dialog. Types 1 and 2 stop there, and only type 3
     * submits the selected skill together with the returned content. A failed status shows a
     * try-again message.
     */
    private void handleUploadStatus(AliOOSStatus status, ObservableEmitter emitter) throws Exception {
        if (status.isStatus()) {
            DialogUtils.getInstance().dismissLoading();
            if (status.getType() == 1) {
            } else if (status.getType() == 2) {
            } else if (status.getType() == 3) {
                if (skill != null) {
                    submitSkill(skill.getGameScreenshot(), skill.getLevelId(),
                            skill.getRemark(), skill.getId(), skill.getUserSkillId()
                            , status.getContent(),duration);
                }
            }
        } else {
            // Loading is dismissed on both branches, so a failed upload never leaves the dialog on
            // screen.
            mRootView.showMessage(CommonUtils.getStringRes(activity, R.string.string_pay_try_again));
            DialogUtils.getInstance().dismissLoading();
        }
    }


    /**
     * The picture engine is released and cleared once. The error handler is cleared too, so later
     * subscribers get no handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }

        this.errorHandler = null;

    }

    @Override
    public void onOOSUploadCallBack(AliOOSStatus status) {
        // The status is handled inside an Observable on the main thread, because it updates
        // dialogs and the view. The disposable goes to the presenter's list, and errors are only
        // logged.
        addDispose(Observable.create(emitter -> {
            handleUploadStatus(status, emitter);
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> AppLogger.logInfo("onOOSUploadCallBack==>" + throwable)));
    }

    /**
     * Sends the certification with the upload result and duration; the request runs on IO and its
     * result arrives on the main thread.
     */
    public void submitSkill(String gamePlayerScreen, int levelId, String introduce,
                            int skillId, int userSkillId, String screenAuthorization,int duration) {
        mModel.submitAuthorize(gamePlayerScreen, levelId, introduce,
                skillId, userSkillId, screenAuthorization,duration).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        // On success the activity closes, and the user sees a toast.
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("refuseTakeOrder==>" + messageWrapper);
                            ToastUtils.showToast(activity, R.string.string_operate_success);
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Created once over the shared skills list. Whole-item clicks do nothing; only a child-view
     * click selects a skill.
     */
    public SkillAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SkillAdapter(activity, skills);
            adapter.setOnItemClickListener((v, model, position) -> {

            });
            adapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SuperBaseAdapter baseRecyclerAdapter, View v, int position) {

                    // Stores the tapped skill before the picker opens, so the upload callback
                    // later submits this one. Passing false opens the video picker.
                    skill = skills.get(position);
                    openPicker(false);
                }
            });
        }
        return adapter;
    }

    /**
     * Needs getAdapter to have run, since the result refreshes the adapter field directly.
     */
    public void loadSkills() {
        mModel.getSkills().compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // Runs after success or error, so the empty view matches whatever the list
                    // holds.
                    checkEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Skill>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<List<Skill>> listBaseMessageWrapper) {

                        AppLogger.logInfo("listSystemSkill:" + listBaseMessageWrapper);
                        // The list is cleared even when the response or its data is null, leaving
                        // it empty in that case.
                        skills.clear();
                        if (listBaseMessageWrapper != null) {
                            if (listBaseMessageWrapper.getData() != null) {
                                skills.addAll(listBaseMessageWrapper.getData());
                            }
                        }
                        // The adapter holds the same list, so this refresh alone shows the new
                        // items.
                        adapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * The compressed copy goes to the temp directory under the media's own file name. If
     * compression fails, the original file is uploaded with the media's own duration.
     */
    public void compressAndUpload(LocalMedia media) {
        // The loading dialog stays up through compression and upload until the upload callback or
        // an error dismisses it.
        DialogUtils.getInstance().showLoading(activity);
        String path = ImageUrlConfig.getLocalFilePath(media);
        final String dstPath = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
        // Files with the same name overwrite each other in the temp directory.
        File desPath = new File(dstPath, ImageUrlConfig.getLocalFileName(media));
        final String targetPath = desPath.getAbsolutePath();
        VideoCompress.compressVideo(activity, path, targetPath, new VideoCompress.CompressListener() {
            @Override
            public void onFail() {
                AppLogger.logInfo("compressVideo--onFail");
                DialogUtils.getInstance().dismissLoading();
                // 压缩失败，直接上传源文件
                duration = (int) (media.getDuration()/1000);
                uploadMedia(3, media.getRealPath());
            }

            @Override
            public void onProgress(float percent) {
                AppLogger.logInfo("compressVideo--onProgress==>" + percent);

            }

            @Override
            public void onStart() {
                AppLogger.logInfo("compressVideo--onStart");
            }

            @Override
            public void onSuccess() {
                AppLogger.logInfo("compressVideo--onSuccess");
                duration = (int) (media.getDuration()/1000);
                // Points the media at the compressed copy, so the smaller file is uploaded. Type 3
                // is the upload type whose success handleUploadStatus turns into a skill
                // submission.
                media.setRealPath(targetPath);
                uploadMedia(3, media.getRealPath());
            }
        });

    }


    /**
     * Gets upload authorization first and passes it to OOSUpload, whose result comes back through
     * onOOSUploadCallBack.
     */
    private void uploadMedia(int type, String media) {
        // Both subscribing and observing happen on IO, so onNext and the OOSUpload start run off
        // the main thread.
        mModel.getAuthorizeInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // The error handler is notified first; loading is then dismissed because
                        // no upload callback will come.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> response) {

                        if (response.getSuccess()) {
                            // This presenter is passed as the listener, which ties the upload's
                            // outcome back to handleUploadStatus.
                            new OOSUpload(activity)
                                    .uploadFile(SkillCertificationListPresenter.this, type, media, response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMessage());
                            DialogUtils.getInstance().dismissLoading();
                        }
                    }
                });
    }



    /**
     * The maximum and minimum are both 1, so exactly one item comes back. Images use
     * CHOOSE_REQUEST as the request code and videos use 166, and whoever receives the result must
     * match that code.
     */
    private void openPicker(boolean isImage) {
        PictureSelector.create(activity)
                .openGallery(isImage ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .loadImageEngine(pictureEngine)
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)// 同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(isImage ? PictureConfig.CHOOSE_REQUEST : 166);
    }
}
