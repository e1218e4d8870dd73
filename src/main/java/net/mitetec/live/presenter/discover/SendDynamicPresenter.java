/*
 * Publishes a post made of text, a tag and picked images or a video. selectMedia asks for storage
 * permission and opens the picker. prepareUpload records one ImageAndVideoInfo per file and queues
 * compressIfVideo for each on the app executor. Each file is compressed if it is a video, then
 * uploadMedia fetches an upload authorization and hands the file to OOSUpload. Every upload result
 * comes back through onOOSUploadCallBack on the main thread. There, the local path in mediaInfos
 * is swapped for the returned content, and once all files have succeeded submitDynamic sends the
 * post. Shared fields such as mediaInfos, uploadedCount, mediaType and videoDuration are written
 * along this path; call bindContentView before uploads finish so the tag text can be read.
 */
package net.mitetec.live.presenter.discover;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.utils.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.contract.ImageEngineView;
import net.mitetec.live.contract.MediaUploadModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.model_contract.model.SendDynamicModel;
import net.mitetec.live.ui.adapter.TextOptionAdapter;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.zego.utils.SystemUtil;

import org.simple.eventbus.Subscriber;

/**
 * Implements IOOSUploadListener so that OOSUpload reports each file's result back here.
 */
public class SendDynamicPresenter extends BasePresenter<MediaUploadModel, ImageEngineView> implements IOOSUploadListener {
    RxErrorHandler errorHandler;
    /**
     * Released and cleared in onDestroy.
     */
    PictureSelectorLoadEngine loadEngine;

    private FragmentActivity activity;
    private List<String> tagList = new ArrayList<>();
    private TextOptionAdapter tagAdapter;
    /**
     * One entry per picked file, in pick order. Its file field holds a local path until a
     * successful upload replaces it with the returned content.
     */
    private List<ImageAndVideoInfo> mediaInfos = new ArrayList<>();
    private String content;
    /**
     * Written by compressIfVideo for every file (2 for video, 1 for image), so the value from the
     * last processed file is what gets submitted.
     */
    private int mediaType;
    private String location;
    private double latitude;
    private double longitude;
    private long videoDuration;

    /**
     * Successful uploads since the last prepareUpload; submission happens when it equals
     * mediaInfos.size().
     */
    private int uploadedCount;
    private TextView contentView;
    private RxPermissions permissions;

    /**
     * The activity must be a SendDynamicActivity, which is also a FragmentActivity; RxPermissions
     * is bound to it here.
     */
    public SendDynamicPresenter(SendDynamicModel model, Activity activity) {
        super(model, (SendDynamicActivity) activity);
        this.activity = (FragmentActivity) activity;
        permissions = new RxPermissions(this.activity);
    }

    /**
     * The tag is the bound view's text with the literals "未开启" and "[]" removed and then trimmed.
     * If reading it throws, for example before bindContentView, the tag stays empty.
     */
    private void submitDynamic() {
        String tag = "";
        try {
            tag = contentView.getText().toString().replace("未开启", "").replace("[]", "").trim();
        } catch (Exception e) {
        }

        mModel.submitMedia(mediaInfos, content, mediaType, tag, latitude, longitude, (int) videoDuration)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // A null response is shown as a failure.
                        if (baseMessageWrapper == null) {
                            mRootView.showMessage(activity.getString(2131820826));
                            return;
                        }
                        // On success the screen returns RESULT_OK and closes. The loading dialog
                        // is dismissed on every onNext path and in onError.
                        if (baseMessageWrapper.getSuccess()) {
                            mRootView.showMessage(activity.getString(2131821377));
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Both subscribe and observe run on the io scheduler, so onNext runs off the main thread. The
     * upload therefore starts from a background thread, and the failure branch hops to the UI
     * thread to show its message.
     */
    private void uploadMedia(LocalMedia media) {
        if (mModel == null) {
            return;
        }
        mModel.loadAuthorization()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> stringBaseMessageWrapper) {
                        if (stringBaseMessageWrapper.getSuccess()) {
                            int type = 0;
                            // A video uploads from its real path, which compressIfVideo may have
                            // pointed at the compressed copy. An image uploads from the same path
                            // that prepareUpload stored in its entry.
                            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                type = 2;
                            } else {
                                type = 1;
                            }

                            String localFilePath = type == 2 ? media.getRealPath() :
                                    ImageUrlConfig.getLocalFilePath(media);

                            if (type == 2) {
                                // Only videos set the duration; it is cast to int when the post is
                                // submitted.
                                videoDuration = media.getDuration();
                            }

                            new OOSUpload(SendDynamicPresenter.this.activity).uploadFile(SendDynamicPresenter.this,
                                    type, localFilePath, stringBaseMessageWrapper.getData());
                        } else {
                            activity.runOnUiThread(() -> {
                                mRootView.showMessage(stringBaseMessageWrapper.getErrorMessage());
                                DialogUtils.getInstance().dismissLoading();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Picker setup: up to 9 images or exactly 1 video lasting 2 to 15 seconds, with the current
     * selection preselected. The result goes back to the activity under CHOOSE_REQUEST.
     */
    private void openGallery5(int chooseMode, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(mRootView.getImageEngine())
                .theme(2131886870)
                .maxSelectNum(9)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isEnablePreviewAudio(false)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)

                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only marks the tapped tag as selected in the adapter.
     */
    private void onTagClick(View view, Object data, int position) {
        tagAdapter.setSelectedPosition(position);
    }

    private void handleUploadStatus(AliOOSStatus info, io.reactivex.ObservableEmitter emitter) throws Exception {
        // The page may have closed while the upload ran; its view and model are gone then.
        if (mRootView == null) return;
        // On success, the first entry whose file equals the reported local file gets the returned
        // content as its file.
        if (info.isStatus()) {
            ++uploadedCount;

            for (ImageAndVideoInfo item : mediaInfos) {
                if (item.getFile().equals(info.getLocalFile())) {
                    item.setFile(info.getContent());
                    break;
                }
            }
            // For example, with 3 files the post is submitted after the third success. A failure
            // does not increment the count, so that batch is never submitted and only the loading
            // dialog closes.
            if (uploadedCount == mediaInfos.size()) {
                // 全部文件上传完成后提交
                submitDynamic();
            }
        } else {
            mRootView.showMessage(activity.getString(2131820826));
            DialogUtils.getInstance().dismissLoading();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.getInstance().dismissLoading();

        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }

        this.errorHandler = null;
    }

    /**
     * Shows loading and resets the count and entries, so a retry starts from scratch. Then it
     * builds one entry per file and queues its compression and upload.
     */
    public void prepareUpload(List<LocalMedia> files, String content) {
        DialogUtils.getInstance().showLoading(activity);
        this.content = content;

        uploadedCount = 0;
        mediaInfos.clear();

        for (int i = 0; i < files.size(); ++i) {
            LocalMedia item = files.get(i);
            ImageAndVideoInfo media = new ImageAndVideoInfo();
            // Sequence numbers are 1-based and follow pick order.
            media.setSeq(i + 1);
            media.setH(item.getHeight());
            media.setW(item.getWidth());
            int type = PictureMimeType.isHasVideo(item.getMimeType()) ? 2 : 1;
            // A video entry points at the temp output path that compressIfVideo derives the same
            // way, so the upload result can be matched to it.
            if (type == 2) {
                String localFilePath = ImageUrlConfig.getLocalFilePath(item);
                String tempDir = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
                File videoOutFile = new File(tempDir, ImageUrlConfig.getLocalFileName(item));
                media.setFile(videoOutFile.getAbsolutePath());
            } else {
                media.setFile(ImageUrlConfig.getLocalFilePath(item));
            }
            mediaInfos.add(media);

            // Each file gets its own executor task. Because compressIfVideo is synchronized, these
            // tasks enter it one at a time.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).executorService().submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    compressIfVideo(item);
                    return null;
                }
            });
        }
    }

    @Override
    public void onOOSUploadCallBack(AliOOSStatus aliOOSStatus) {
        // The result may arrive on any thread. Subscribing on the main thread keeps the counter
        // and list edits in handleUploadStatus on the main thread, and addDispose ties the work to
        // the presenter's lifetime.
        addDispose(io.reactivex.Observable.create(emitter -> handleUploadStatus(aliOOSStatus, emitter))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * A refused or permanently denied permission only shows a toast; success opens the picker for
     * all media types, preselecting mMediaList.
     */
    public void selectMedia(List<LocalMedia> mMediaList) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                ToastUtils.showToast(activity, 2131822070);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showToast(activity, 2131822070);
            }

            @Override
            public void onRequestPermissionSuccess() {
                openGallery5(PictureMimeType.ofAll(), mMediaList);
            }
        }, permissions, errorHandler);
    }

    /**
     * Built once. Tags come from the comma-separated start-settings value; for example, "a,b,c"
     * gives three options. Missing settings or an empty value give an adapter with no options.
     */
    public TextOptionAdapter getTagAdapter() {
        if (tagAdapter == null) {
            StartSetting startSetting = LitePalUtil.getStartSetting();
            List<String> tagArray = null;
            if (startSetting != null) {
                String tags = startSetting.getHutaoCoinExchangeList();
                if (!TextUtils.isEmpty(tags)) {
                    tagArray = Arrays.asList(tags.split(","));
                }
            }

            if (tagArray != null) {
                tagList.addAll(tagArray);
            }
            tagAdapter = new TextOptionAdapter(activity, tagList);
            tagAdapter.setOnItemClickListener((view, data, position) -> onTagClick(view, data, position));
        }
        return tagAdapter;
    }

    public String getLocation() {
        return location;
    }

    @Subscriber(tag = "tag_location")
    public void onLocationChange() {
    }

    /**
     * Stores the view read for the tag in submitDynamic, and calls onLocationChange unless
     * SystemUtil.isGooglePlay() is true.
     */
    public void bindContentView(TextView contentView) {
        this.contentView = contentView;
        if (!SystemUtil.isGooglePlay()) {
            onLocationChange();
        }
    }

    /**
     * Every branch ends in uploadMedia: images upload directly, and a video uploads after
     * compression succeeds or fails.
     */
    public synchronized void compressIfVideo(LocalMedia item) {
        mediaType = PictureMimeType.isHasVideo(item.getMimeType()) ? 2 : 1;

        if (mediaType == 2) {
            String localFilePath = ImageUrlConfig.getLocalFilePath(item);
            String tempDir = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
            File videoOutFile = new File(tempDir, ImageUrlConfig.getLocalFileName(item));
            String path = videoOutFile.getAbsolutePath();
            VideoCompress.compressVideo(activity, localFilePath, path, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                            AppLogger.logInfo("compressVideo--onStart");
                        }

                        @Override
                        public void onSuccess() {
                            AppLogger.logInfo("compressVideo--onSuccess");
                            // Pointing the real path at the compressed file makes uploadMedia send
                            // it, and that path equals the entry's stored file for matching.
                            item.setRealPath(path);

                            uploadMedia(item);
                        }

                        @Override
                        public void onFail() {
                            AppLogger.logInfo("compressVideo--onFail");
                            ToastUtils.showToast(activity, 2131821493);
                            // On failure, the entry that pointed at the temp path is switched to
                            // the original real path, so it still matches the file that
                            // uploadMedia actually uploads.
                            for (ImageAndVideoInfo info : mediaInfos) {
                                if (path.equals(info.getFile())) {
                                    info.setFile(item.getRealPath());
                                    break;
                                }
                            }
                            uploadMedia(item);
                        }

                        @Override
                        public void onProgress(float percent) {
                            AppLogger.logInfo("compressVideo--onProgress==>" + percent);
                        }
                    }
            );
        } else {
            uploadMedia(item);
        }
    }
}
