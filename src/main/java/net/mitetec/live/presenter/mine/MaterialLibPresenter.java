/*
 * Runs a paged material library screen. It loads the user's saved images and videos page by page
 * into a list that it shares with the adapter, and it adds newly picked media to that list. Each
 * picked item is first added locally with id 0. For a video, a cover image is made and the file is
 * compressed first. The item is then uploaded to object storage using a cached authorization
 * response. The upload callback matches the finished file back to its entry by local path and
 * registers it through the model, which gives it a server id and status. Deleting and previewing
 * work from the same list.
 */
package net.mitetec.live.presenter.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.utils.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.contract.MaterialModel;
import net.mitetec.live.contract.MaterialLibView;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.model_contract.model.MaterialLibModel;
import net.mitetec.live.ui.adapter.MaterialAdapter;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.mine.MaterialLibActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MaterialLibPresenter extends BasePresenter<MaterialModel, MaterialLibView> implements IOOSUploadListener {
    /**
     * Package-private so MaterialLibPresenter_MembersInjector can assign it after construction;
     * onDestroy releases it and sets it to null.
     */
    PictureSelectorLoadEngine pictureSelectorLoadEngine;

    /**
     * Handed to every ErrorHandleSubscriber and to the permission request. onDestroy sets it to
     * null, so requests started after that get no handler.
     */
    RxErrorHandler errorHandler;
    private MaterialAdapter adapter;
    /**
     * The adapter is built on this same list instance, so changing it and calling
     * notifyDataSetChanged is enough to update the screen. It holds both server entries and
     * locally picked ones, which have id 0 until they are registered.
     */
    private List<MaterialResp> materialList = new ArrayList<>();
    /**
     * The 1-based number of the next page to request.
     */
    private int pageIndex = 1;
    private Activity activity;
    private RxPermissions permissionHelper;

    /**
     * The activity must be both a MaterialLibActivity, which serves as the view, and a
     * FragmentActivity, which RxPermissions needs, or one of these casts throws.
     */
    public MaterialLibPresenter(MaterialLibModel model, Activity activity) {
        super(model,(MaterialLibActivity)activity);
        this.activity = activity;
        permissionHelper = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * @param aliOOSStatus
     * @param emitter
     * @throws Exception
     */
    private void handleOOSStatus(AliOOSStatus aliOOSStatus, io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
        // A successful upload is matched to the first entry with the same local path and id 0,
        // meaning not yet registered on the server. Entries that already have an id are skipped.
        // The emitter is never used.
        // The page may have closed while the upload ran; its view and model are gone then.
        if (mRootView == null) return;
        // If no entry matches, for example because it was already registered, a success changes
        // nothing on screen.
        if (aliOOSStatus.isStatus()) {
            for (MaterialResp material : materialList) {
                if (aliOOSStatus.getLocalFile().equals(material.getLocalPath()) && material.getId() == 0) {
                    //更新状态
                    material.setPath(aliOOSStatus.getContent());
                    //上报只数据
                    uploadMaterial(material);
                    break;
                }
            }
        } else {
            // After a failed upload the entry stays in the list with id 0 and no remote path.
            mRootView.showMessage(activity.getString(2131820826));
            //关闭加载动画
            DialogUtils.getInstance().dismissLoading();
        }


    }

    /**
     * @param localMedia
     * @param result
     * @throws Exception
     */
    private void onAuthorizeResult(LocalMedia localMedia, BaseMessageWrapper<AuthorizeResp> result) throws Exception {
        // When selectMedia prefetches with a null media, the response is cached here and
        // uploadMedia then returns at its null check, so nothing is uploaded.
        if (result.getSuccess()) {
            authorizeResp = result.getData();

            uploadMedia(localMedia);
        } else {
            mRootView.showMessage(result.getErrorMessage());
        }
    }

    /**
     * @param mediaType
     * @param path
     * @return
     * @throws Exception
     */
    private String uploadFileToOOS(int mediaType, String path) throws Exception {
        // A new uploader is made for each file, with this presenter as its listener, so results
        // arrive through onOOSUploadCallBack. The null return only lets the method serve as a
        // Callable body.
        OOSUpload upload = new OOSUpload(activity);
        upload.uploadFile(MaterialLibPresenter.this, mediaType, path, authorizeResp);
        return null;
    }

    /**
     * @param o
     * @throws Exception
     */
    private void refreshAdapter(String o) throws Exception {
        // The emitted cover path is ignored here, because the cover was already stored on the
        // entry before this call.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param localMedia
     * @param emitter
     * @throws Exception
     */
    private void generateVideoCover(LocalMedia localMedia, io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        String cover = "";
        try {
            // The frame is requested at the video's own width and height. Glide's blocking get()
            // waits for the bitmap, which is why this runs on the io scheduler in loadCover.
            com.luck.picture.lib.entity.MediaExtraInfo videoInfo = MediaUtils.getVideoSize(activity, localMedia.getRealPath());
            int[] videoSize = {videoInfo.getWidth(), videoInfo.getHeight()};
            Bitmap bitmap = GlideArms.with(activity).asBitmap().load(localMedia.getPath()).centerCrop().submit(videoSize[0], videoSize[1]).get();
            String tempPath = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
            String fileName = ImageUrlConfig.getLocalFileName(localMedia);
            // The file name's extension is replaced: "clip.mp4" becomes "clip.jpg". With no dot,
            // lastIndexOf gives -1, the substring is empty, and the name is just "jpg".
            File f = new File(tempPath, fileName.substring(0, fileName.lastIndexOf(".") + 1) + "jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            cover = f.getAbsolutePath();
            AppLogger.logInfo("视频缩略图保存路径==>" + cover);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any failure is only logged, so an empty cover is emitted and stored on the entry.
        emitter.onNext(cover);
    }

    /**
     * @param material
     */
    private void uploadMaterial(MaterialResp material) {

        if (material == null) return;

        // Registers the uploaded file on the server. On success the local entry takes the server
        // id and status, which also stops later upload callbacks from matching it again.
        mModel.addMaterial(material.getType(), material.getDuration(), material.getPath())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This closes the loading dialog that addMediaList shows once for the whole
                    // batch, so the first registration to finish hides it.
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MaterialResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MaterialResp> resultData) {
                        if (resultData.getSuccess()) {
                            MaterialResp data = resultData.getData();
                            if (data == null) return;
                            material.setId(data.getId());
                            material.setStatus(data.getStatus());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, resultData.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * @param material
     */
    private void deleteMaterial(MaterialResp material) {
        if (material == null) return;
        // Entries with id 0 exist only locally and are skipped. Nothing is removed and no request
        // is sent.
        if (material.getId() <= 0) return;
        List<Integer> ids = new ArrayList<>();
        ids.add(material.getId());
        mModel.deleteMaterials(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper res) {
                        if (res.getSuccess()) {
                            // The entry is removed by object equality after the server confirms,
                            // so a failed request leaves it on screen.
                            materialList.remove(material);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, res.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * Cached authorization from getAuthorize, passed to every upload. It stays null until the
     * first successful response and is never cleared here.
     */
    private AuthorizeResp authorizeResp;

    /**
     * @param localMedia
     */
    private void ensureAuthorizedAndUpload(LocalMedia localMedia) {
        // With a cached authorization the upload starts at once. Otherwise one getAuthorize
        // request runs first, and onAuthorizeResult starts the upload.
        if (authorizeResp != null) {
            uploadMedia(localMedia);
        } else {
            if (mModel == null) return;
            addDispose(mModel.getAuthorize().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> {
                onAuthorizeResult(localMedia, result);
            }, e -> {
                // Nothing is uploaded and authorizeResp stays null, so the next call asks again.
                e.printStackTrace();
                AppLogger.logInfo(e.getMessage());
                // A null media is the prefetch from selectMedia, so that failure stays silent on
                // screen.
                if (localMedia != null) {
                    mRootView.showMessage(activity.getString(2131820826));
                    DialogUtils.getInstance().dismissLoading();
                }
            }));
        }
    }

    private void uploadMedia(LocalMedia localMedia) {
        if (authorizeResp == null) return;
        if (localMedia == null) return;
        // The upload type is 2 for video and 1 for anything else. Videos are uploaded from their
        // real path, which compressAndUpload may already have re-pointed to the compressed file.
        int mediaType = PictureMimeType.isHasVideo(localMedia.getMimeType()) ? 2 : 1;
        String path = mediaType == 2 ? localMedia.getRealPath() : ImageUrlConfig.getLocalFilePath(localMedia);
        // The upload runs on the app-wide executor, and its Future is ignored.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).executorService().submit(() -> uploadFileToOOS(mediaType, path));
    }

    /**
     * @param localMedia
     */
    private void loadCover(LocalMedia localMedia) {
        addDispose(io.reactivex.Observable.create((io.reactivex.ObservableEmitter<String> emitter) -> {
                    generateVideoCover(localMedia, emitter);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    for (MaterialResp material : materialList) {
                        // The entry is found by the media's real path. loadCover runs before
                        // compression re-points that path.
                        if (localMedia.getRealPath().equals(material.getLocalPath())) {
                            material.setCover(o);
                            break;
                        }
                    }
                    refreshAdapter(o);
                }, e -> {
                    AppLogger.logInfo(e.getMessage());
                }));
    }

    /**
     * @param mediaType
     */
    private void openGallery6(int mediaType) {
        // Opens the picker for the given media kind. It allows 1 to 9 images or exactly 1 video of
        // 2 to 15 seconds, with camera and compression on and cropping off. The picked list comes
        // back to the activity with request code CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .imageEngine(pictureSelectorLoadEngine)
                .theme(2131886870)
                .maxSelectNum(9)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Return image result
     *
     * @param data
     */
    private String getMediaPath(LocalMedia data) {
        String path;
        // Cut without compression gives the cut path, and any compressed result gives the compress
        // path. For example, cut and compressed gives the compress path, and neither gives the
        // plain path.
        if (data.isCut() && !data.isCompressed()) {
            path = data.getCutPath();
        } else if (data.isCompressed() || (data.isCut() && data.isCompressed())) {
            path = data.getCompressPath();
        } else {
            path = data.getPath();
        }
        // Only an untouched content path is re-parsed through Uri and turned back into a string.
        if (PictureMimeType.isContent(path) && !data.isCut() && !data.isCompressed()) {
            path = String.valueOf(Uri.parse(path));
        }
        return path;
    }

    /**
     * @param data
     */
    private void onItemClick(View itemView, Object data, int position) {
        MaterialResp materialResp = materialList.get(position);
        // Types 2 and 3 are the list's image and video types, as set in addMediaList. Any other
        // type does nothing.
        if (materialResp.getType() == 2) {//图片
            if (TextUtils.isEmpty(materialResp.getPath())) return;
            String materalPath = ImageUrlConfig.getGlobalUrl(materialResp.getPath());
            if (TextUtils.isEmpty(materalPath)) {
                return;
            }
            List<String> previewImages = new ArrayList<>();
            previewImages.add(materalPath);
            Rect source = new Rect();
            itemView.getGlobalVisibleRect(source);
            // The item's on-screen bounds are passed so the preview can start from where the
            // thumbnail sits.
            BaseRouter.startPreview(activity, source, 0, previewImages.toArray(new String[]{}));

        } else if (materialResp.getType() == 3) {
            if (TextUtils.isEmpty(materialResp.getPath())) return;
            String materalPath = ImageUrlConfig.getGlobalUrl(materialResp.getPath());
            String cover = ImageUrlConfig.getGlobalUrl(materialResp.getCover());
            Intent intent = new Intent();
            intent.putExtra("videoUrl", materalPath);
            intent.putExtra("videoCover", cover);
            VideoPreViewActivity.start(activity, intent);
        }
    }

    /**
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
        // The entry is captured now, so the dialog deletes this item even if the list changes
        // before it is confirmed.
        MaterialResp material = materialList.get(position);
        if (view.getId() == R.id.iv_badge) {
            String content = CommonUtils.getStringRes(activity, 2131820983);
            String confirm = CommonUtils.getStringRes(activity, 2131820641);
            String cancel = CommonUtils.getStringRes(activity, 2131820736);
            DialogUtils.showOptionalCancelDialog(activity, "", content, confirm, cancel, new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View view) {
                    deleteMaterial(material);
                }
            });
        }
    }

    /**
     * @throws Exception
     */
    private void checkEmptyList() throws Exception {
        // Runs from doFinally, so the empty state is updated after both success and error.
        mRootView.setEmptyVisible(materialList.isEmpty());
    }

    /**
     * @param clear
     */
    public void loadMaterials(boolean clear) {
        // Only the page number is reset before the request. The list is cleared when a response
        // arrives, so a failed refresh keeps the old items.
        if (clear) {
            pageIndex = 1;
        }
        // The adapter must already exist from getAdapter, because onNext notifies it without a
        // null check.
        mModel.getMaterialPage(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmptyList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MaterialResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<MaterialResp>> materialResult) {
                        // The page number advances on every response, even one without data.
                        pageIndex++;
                        if (clear) {
                            materialList.clear();
                        }
                        boolean hasMore = false;
                        if (materialResult != null && materialResult.getData() != null && materialResult.getData().getList() != null) {
                            List<MaterialResp> materialRespList = materialResult.getData().getList();
                            // A full page means more may follow. For example, 10 items enable load
                            // more, and 7 disable it.
                            hasMore = materialRespList.size() >= 10;
                            materialList.addAll(materialRespList);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * @param localMedia
     */
    public synchronized void compressAndUpload(LocalMedia localMedia) {
        // The upload path uses 2 for video and 1 otherwise, which is separate from the list types
        // 3 and 2.
        int mediaType = PictureMimeType.isHasVideo(localMedia.getMimeType()) ? 2 : 1;
        if (mediaType == 2) {//如果是视频，需要先压缩视频
            String srcPath = ImageUrlConfig.getLocalFilePath(localMedia);
            String destPath = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
            // The compressed copy keeps the media's file name but goes in the temp directory.
            String destFile = new File(destPath, ImageUrlConfig.getLocalFileName(localMedia)).getAbsolutePath();
            // Cover generation starts on the io scheduler while compression runs.
            loadCover(localMedia);
            VideoCompress.compressVideo(activity, srcPath, destFile, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    AppLogger.logInfo("compressVideo--onStart");
                }

                @Override
                public void onSuccess() {
                    AppLogger.logInfo("compressVideo--onSuccess");
                    //压缩成功后，给list中的对应media赋值
                    for (MaterialResp material : materialList) {
                        // The entry's local path is moved to the compressed file, so it matches
                        // the path that uploadMedia will now send.
                        if (localMedia.getRealPath().equals(material.getLocalPath())) {
                            material.setLocalPath(destFile);
                            break;
                        }
                    }
                    localMedia.setRealPath(destFile);
                    ensureAuthorizedAndUpload(localMedia);
                }

                @Override
                public void onFail() {
                    AppLogger.logInfo("compressVideo--onFail");
                    // On failure the entry and the media keep the original path, so the
                    // uncompressed file is uploaded and matched.
                    ToastUtils.showToast(activity, 2131821493);
                    //压缩失败后，上传压缩前的视频
                    ensureAuthorizedAndUpload(localMedia);
                }

                @Override
                public void onProgress(float percent) {
                    AppLogger.logInfo("compressVideo--onProgress==>" + percent);
                }
            });
        } else {
            ensureAuthorizedAndUpload(localMedia);
        }
    }

    /**
     * @param result
     */
    public void addMediaList(List<LocalMedia> result) {
        // A null or empty selection leaves the list and the loading state unchanged.
        if (result == null || result.isEmpty()) return;
        DialogUtils.getInstance().showLoading(activity);

        for (LocalMedia media : result) {
            MaterialResp materialResp = new MaterialResp();
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                materialResp.setDuration((int) media.getDuration());
                materialResp.setType(3);
                materialResp.setLocalPath(media.getRealPath());
            } else {
                materialResp.setType(2);
                materialResp.setLocalPath(getMediaPath(media));
            }
            materialList.add(materialResp);
        }
        // Load more is turned off once local entries are added, so paging does not mix server
        // pages into the pending items.
        mRootView.setLoadMoreEnabled(false);
        mRootView.setEmptyVisible(materialList.isEmpty());
        adapter.notifyDataSetChanged();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i);
            // Each item is compressed and uploaded in its own executor task. Because
            // compressAndUpload is synchronized, these tasks enter it one at a time.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).executorService().submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    compressAndUpload(localMedia);
                    return null;
                }
            });
        }
    }

    //上传结果回调
    @Override
    public void onOOSUploadCallBack(AliOOSStatus aliOOSStatus) {
        // Upload callbacks may arrive on any thread. Subscribing on the main thread keeps the list
        // and view changes in handleOOSStatus on the UI thread, and addDispose ties the work to
        // the presenter's lifetime.
        addDispose(io.reactivex.Observable.create(
                (io.reactivex.ObservableEmitter<Object> emitter) -> handleOOSStatus(aliOOSStatus, emitter))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe());
    }

    @Override
    public void onDestroy() {
        // The image engine is released and the error handler is dropped after the base teardown.
        super.onDestroy();
        if (pictureSelectorLoadEngine != null) {
            pictureSelectorLoadEngine.release();
            pictureSelectorLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     *
     */
    public void selectMedia() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openGallery6(PictureMimeType.ofAll());
                // The null media only fetches and caches the authorization while the picker is
                // open, so the later uploads can skip that request.
                ensureAuthorizedAndUpload(null);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                ToastUtils.showToast(activity, 2131822070);
            }

            @Override
            public void onRequestPermissionFailure(List<String> neverAskAgainPermissions) {
                ToastUtils.showToast(activity, 2131822070);
            }
        }, permissionHelper, errorHandler);
    }

    /**
     *
     */
    public MaterialAdapter getAdapter() {
        // The adapter is created lazily on first call and reused afterwards. Its click listeners
        // index into materialList by position.
        if (adapter == null) {
            adapter = new MaterialAdapter(activity, materialList);
            adapter.setOnItemClickListener((view, data, position) -> onItemClick(view, data, position));
            adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        }
        return adapter;
    }

}
