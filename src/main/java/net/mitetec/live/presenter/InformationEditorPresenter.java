/*
 * Drives the profile editor: it opens a media picker, uploads picked files to object storage once
 * an authorization is fetched, then submits the returned URL to the backend. Upload types are 1
 * avatar, 2 video, 3 GIF and 4 video cover; types 1 to 3 go through AuthorizeTask on the app
 * executor, type 4 through requestAuthAndUpload. OOSUpload reports back through the listener
 * methods, and handleOOSStatus picks the backend call by type. A video and its cover upload in
 * parallel and meet through coverUrl and videoUrl, which uploadVideo resets. Birthday, city, photo
 * and video-avatar edits call the model directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.utils.videocompressor.VideoCompress;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.InformationEditorModel;
import net.mitetec.live.contract.UserEditModel;
import net.mitetec.live.contract.UserEditView;
import net.mitetec.live.ui.mine.InformationEditorFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

/**
 * Implements IOOSUploadListener so every OOSUpload started here or by AuthorizeSubscriber reports
 * progress and results back to this instance.
 */
public class InformationEditorPresenter extends BasePresenter<UserEditModel, UserEditView> implements IOOSUploadListener{
    private RxPermissions rxPermissions;
    /**
     * Package-visible so AuthorizeTask can pass it to AuthorizeSubscriber; onDestroy sets it to
     * null.
     */
    RxErrorHandler errorHandler;
    /**
     * Captured once in the constructor and used for dialogs, toasts, the picker and OOSUpload;
     * AuthorizeSubscriber reads it from the same package.
     */
    Activity activity;
    /**
     * Handed to the picker and released in onDestroy; this class itself only ever assigns it null.
     */
    PictureSelectorLoadEngine imageEngine;

    /**
     * Replaced each time loadUserInfo gets a successful response, then handed to the view.
     */
    private  AppUserInfoForEditResp userInfo;//编辑页面所用到的数据
    /**
     * Set from the picked media when compression ends, whichever way it ends, and sent with the
     * video by updateVideoAvatar.
     */
    private  long videoDuration;
    /**
     * Set when a type 4 (cover) upload succeeds. uploadVideo resets it to "", so a video is never
     * sent with an earlier video's cover.
     */
    private String coverUrl="";
    /**
     * The current video's uploaded URL, or null until its type 2 upload succeeds. A cover that
     * arrives after it submits this video again, now with the cover.
     */
    private String videoUrl;



    /**
     * The fragment must be an InformationEditorFragment, because it is cast to the view type, and
     * must already be attached to a FragmentActivity, because RxPermissions is built from its
     * activity here.
     */
    public InformationEditorPresenter(InformationEditorModel model, Fragment fragment) {
        super(model, (InformationEditorFragment) fragment);
        activity = fragment.getActivity();
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    //上传客户端生成的视频缩略图
    private void uploadThumbnail(String realPath) throws Exception{
        // generateVideoThumbnail emits an empty path when anything fails, and that skips the cover
        // upload.
        if(!TextUtils.isEmpty(realPath)){
            requestAuthAndUpload(4,realPath);
        }
    }

    /**
     * 提交更新修改APP的ImageView后端接口
     * @param baseUrl
     */
    private void updateAvatar(String baseUrl){
        // The loading dialog is dismissed on error and after every onNext outcome, so it cannot
        // stay open after a response.
        DialogUtils.getInstance().showLoading(activity);
        mModel.changeAvatar(baseUrl)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        // On success the cached user gets the new avatar URL and is posted under
                        // tag_userinfo_change so other screens refresh; with no cached user,
                        // neither the event nor showEditSuccess happens.
                        if(baseMessageWrapper.getSuccess()){
                            MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                            if(myUserInfo!=null){
                                myUserInfo.setAvatarUpdate(baseUrl);
                                CacheCenter.updateUserInfo(myUserInfo);
                                EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                                mRootView.showEditSuccess();
                            }
                        }else{
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }


                });
    }

    /**
     * 提交更新修改APP的videoView后端接口
     * @param baseUrl
     */
    private void updateVideoAvatar(String baseUrl){
        // Called again for the same video when its cover arrives late, so the loading dialog can
        // be shown twice per video.
        DialogUtils.getInstance().showLoading(activity);
        // coverUrl is read at this moment. The cover uploads on its own path, so it is "" if this
        // video's cover has not arrived yet; handleOOSStatus then calls this again when it does.
        // videoDuration is cast to int, so values above Integer.MAX_VALUE are truncated.
        mModel.changeVideoAvatar(baseUrl,coverUrl,(int) videoDuration)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper.getSuccess()){
                            MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                            if(myUserInfo!=null){
                                // The cache also receives the current coverUrl, which is "" when
                                // the cover had not arrived when this response came back.
                                myUserInfo.setVideoAvatarUpdate(baseUrl);
                                myUserInfo.setVideoAvatarCoverUpdate(coverUrl);
                                CacheCenter.updateUserInfo(myUserInfo);
                                EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                                mRootView.showEditSuccess();
                            }
                        }else{
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }


                });
    }

    /**
     * 启用图片选择器，选择要上传的图片
     * @param imgType
     */
    private void openPictureSelector(int imgType){
        // Exactly one item can be picked, since min and max are both 1, even though selection mode
        // is MULTIPLE.
        int maxSelectNum = 1;
        int minSelectNum = 1;
        int spanCount = 4;
        int requestCode = 0;
        int mimeType = PictureMimeType.ofImage();
        // 1 opens images and videos under the library's default request code, 2 opens videos under
        // 166, 3 opens images under 101; any other value keeps request code 0 and images only.
        switch (imgType) {
            case 1: {
                requestCode = PictureConfig.CHOOSE_REQUEST;
                mimeType = PictureMimeType.ofAll();
                break;
            }
            case 2: {
                requestCode = 166;
                mimeType = PictureMimeType.ofVideo();
                break;
            }
            case 3: {
                requestCode = 101;
                mimeType = PictureMimeType.ofImage() ;
                break;
            }
        }


        // 进入相册
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(imageEngine)
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .imageSpanCount(spanCount)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 比例 裁剪时有效
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .videoMaxSecond(15)//显示多少秒以内的视频or音频也可适用
                .videoMinSecond(2)//显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(100)
                .forResult(requestCode);


    }

    /**
     * 获取视频的缩略图
     * @param myMedia
     * @param emitter
     * @throws Exception
     */

    private void generateVideoThumbnail(LocalMedia myMedia,ObservableEmitter<String> emitter) throws Exception{
        // Starts empty so any failure below still leads to one emission: the catch only prints the
        // error and "" is emitted, which uploadThumbnail ignores.
        String bitmapSavePath="";
        //缩略图
        try{
            // The frame is requested at the video's own width and height, so the thumbnail keeps
            // full resolution. Glide's get() blocks, so this must run off the main thread, which
            // generateThumbnailAsync ensures with the io scheduler.
            com.luck.picture.lib.entity.MediaExtraInfo videoInfo = MediaUtils.getVideoSize(activity, myMedia.getRealPath());
            int currentVideoSize[] = {videoInfo.getWidth(), videoInfo.getHeight()};


            Bitmap frameAtTix = GlideArms.with(activity)
                    .asBitmap()
                    .load(myMedia.getPath())
                    .centerCrop()
                    .submit(
                            currentVideoSize[0],currentVideoSize[1]
                    )
                    .get();


            String tempDir = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
            String localFileName = ImageUrlConfig.getLocalFileName(myMedia);
            // Swaps the extension for jpg and keeps the dot: clip.mp4 becomes clip.jpg. With no
            // dot, lastIndexOf gives -1, substring(0,0) is empty, and the file is named just jpg.
            String fakeFileName = localFileName.substring(0,localFileName.lastIndexOf(".")+1)+"jpg";
            File videoThumbnailFile = new File(tempDir,fakeFileName);
            // try-with-resources closes the stream even if compress throws; quality 100 is the
            // highest JPEG setting.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(videoThumbnailFile)) {
                frameAtTix.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            bitmapSavePath =videoThumbnailFile.getAbsolutePath();
            AppLogger.logInfo("视频缩略图保存路径==>"+bitmapSavePath);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Emits a single value and never completes.
        emitter.onNext(bitmapSavePath);

    }

    /**
     * 提交更新修改APP的GIF头像后端接口
     * @param baseUrl
     */
    private void savePhoto(String baseUrl){
        // On success the whole edit info is reloaded instead of patching the cache, so the view
        // shows the server's photo list.
        DialogUtils.getInstance().showLoading(activity);
        mModel.savePhoto(baseUrl)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if(baseMessageWrapper.getSuccess()){
                            loadUserInfo();
                        }else{
                            mRootView.showMessage(baseMessageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }


                });
    }

    // 供同包的授权任务访问Model
    UserEditModel getModel() {
        return mModel;
    }

    /**
     * Returns without doing anything once the model is gone. The task's call only subscribes, so
     * the network work itself runs on the io scheduler, not the executor thread.
     */
    private void submitUploadTask(int type,String realPath) {
        if (mModel==null) return;
        ArmsUtils.obtainAppComponentFromContext(activity).executorService().submit(new AuthorizeTask(this,type,realPath));
    }

    /**
     * 发起认证请求，获取阿里OOS文件上传凭证
     * @param type
     *                 1 app头像
     *                 2 视频
     *                 3 GIF
     *                 4 视频封面
     * @param realPath 文件本地路径
     */
    private void requestAuthAndUpload(int type, String realPath) {
        // Unlike the AuthorizeTask path, this subscription is bound to the view lifecycle and
        // shows a failed authorization to the user; only uploadThumbnail calls it, for type 4.
        if (mModel==null) return;
        mModel.fetchAuthorize().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseMessageWrapper<AuthorizeResp> authorizeRespBaseMessageWrapper) {
                if(authorizeRespBaseMessageWrapper.getSuccess()){

                    // The presenter itself is the listener, so progress and results return through
                    // onOOSProgressChanged and onOOSUploadCallBack.
                    new OOSUpload(activity).uploadFile(InformationEditorPresenter.this,type,realPath,authorizeRespBaseMessageWrapper.getData());
                }else{
                    // observeOn(io) puts onNext on a background thread, so the view call is posted
                    // to the UI thread.
                    activity.runOnUiThread(() -> mRootView.showMessage(authorizeRespBaseMessageWrapper.getErrorMessage()));
                }
            }
        });
    }

    /**
     * 当检测到图片选择器获取的是视频的时候就会执行该方法
     * 将视频转成缩略图
     * @param myMedia
     */
    private void generateThumbnailAsync(LocalMedia myMedia) {
        // The create block blocks on Glide, so it is subscribed on io. Errors reaching the
        // consumer are only logged, and the video upload goes on without a cover.
        addDispose(Observable.<String>create((emitter)->{
            generateVideoThumbnail(myMedia,emitter);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((string)-> uploadThumbnail(string)
                        , (error)->{
                            AppLogger.logInfo(error.getMessage());
                        }));
    }

    /**
     * External storage permission is requested first; both kinds of denial show the same toast,
     * and the picker opens only on success.
     */
    public void checkPermissionsAndOpenGallery(int type) {

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                ToastUtils.showToast(activity, R.string.require_permission__picture_select);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastUtils.showToast(activity, R.string.require_permission__picture_select);
            }

            @Override
            public void onRequestPermissionSuccess() {
                //已授权的情况
                openPictureSelector(type);

            }
        }, rxPermissions, errorHandler);

    }

    /**
     * The formatted date is used both for the request and for showBirthday, while the age stored
     * in the cache is computed locally from the Date.
     */
    public void updateBirthday(Date birthday){
        String formatDate = DateUtils.formatDate(birthday);
        mModel.changeBirthday(formatDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {



                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A null or unsuccessful response is ignored without a message; transport
                        // errors go to errorHandler.
                        if(wrapper!=null&& wrapper.getSuccess()){

                            MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                            if(myUserInfo!=null){
                                int age=DateUtils.getAgeYears(birthday);
                                myUserInfo.setAge(age);
                                CacheCenter.updateUserInfo(myUserInfo);
                                EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                                ToastUtils.showToast(activity,R.string.setup_success);
                                mRootView.showBirthday(formatDate);
                            }
                        }
                    }
                });
    }

    public void changeCity(int cityId,int provinceId){
        // Unlike updateBirthday, this does not touch the cached user.
        mModel.changeCity(cityId,provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {



                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if(wrapper!=null&& wrapper.getSuccess()){
                            ToastUtils.showToast(activity,R.string.setup_success);
                            // Only the cityId value is echoed back to the view.
                            // provinceId is not displayed.
                            mRootView.showCity(cityId);
                        }
                    }
                });
    }

    /**
     * On success the edit info is reloaded so the view drops the deleted photo.
     */
    public void deletePhoto(int photoId){
        mModel.deletePhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {



                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if(wrapper!=null&& wrapper.getSuccess()){
                            loadUserInfo();
                        }
                    }
                });
    }

    public void clearVideoAvatar(){
        mModel.deleteVideoAvatar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                        @Override
                            public void onNext(BaseMessageWrapper wrapper) {
                            // Clears the video, cover and GIF fields together in the cache,
                            // broadcasts the change, and then syncs the current user through
                            // ImManager.
                            if(wrapper!=null&& wrapper.getSuccess()){
                                    ToastUtils.showToast(activity,R.string.clear_rich_media_success);
                                    MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                                    if(myUserInfo!=null){
                                        myUserInfo.setVideoAvatarUpdate("");
                                        myUserInfo.setVideoAvatarCoverUpdate("");
                                        myUserInfo.setGifAvatar("");
                                        CacheCenter.updateUserInfo(myUserInfo);
                                        EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                                        mRootView.showEditSuccess();
                                        ImManager.getInstance().syncCurrentUser(null);
                                    }
                            }else{
                                // A failed response shows the server message as a toast rather
                                // than through the view.
                                ToastUtils.showToastText(activity,wrapper.getErrorMessage());
                            }
                        }
                        });
    }

    /**
     * Failures leave userInfo and the view as they were.
     */
    public void loadUserInfo() {
        mModel.fetchEditInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoForEditResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoForEditResp> baseResponse) {
                        if(baseResponse!=null&&baseResponse.getSuccess()){
                            userInfo = baseResponse.getData();
                            mRootView.showUserInfoForEdit(userInfo);
                        }
                    }
                });
    }


    /**
     * 上传头像
     * @param myMedia
     */
    public void uploadAvatarImage(LocalMedia myMedia) {

        // Goes through AuthorizeTask, whose subscriber shows nothing when authorization is
        // refused.
        submitUploadTask(1,ImageUrlConfig.getLocalFilePath(myMedia));
    }

    //上传视频

    /**
     * 上传视频到服务器
     * @param myMedia
     */
    public void uploadVideo(LocalMedia myMedia) {
        // The dialog stays up during compression and is dismissed in onSuccess or onFail.
        DialogUtils.getInstance().showLoading(activity);
        String realPath = ImageUrlConfig.getLocalFilePath(myMedia);
        String tempDir = StorageUtils.getTypeDir(StorageType.TYPE_TEMP);
        // The compressed copy keeps the original file name but is placed in the temp directory.
        File compressFileDir =new File(tempDir,ImageUrlConfig.getLocalFileName(myMedia));

        String compressFilePath = compressFileDir.getAbsolutePath();

        // The thumbnail is generated and uploaded concurrently with compression. There is no
        // ordering between the cover result and the video result, so both start empty here and
        // handleOOSStatus sends the video again if its cover comes last.
        coverUrl="";
        videoUrl=null;
        generateThumbnailAsync(myMedia);

        // Compression runs asynchronously. Either outcome uploads as type 2: onSuccess sends the
        // compressed file, and onFail sends the media's real path, which has not been changed.
        VideoCompress.compressVideo(activity, realPath, compressFilePath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                AppLogger.logInfo("compressVideo--onStart");
            }
            @Override
            public void onSuccess() {
                AppLogger.logInfo("compressVideo--onSuccess");
                // Duration is recorded when compression finishes, whether it succeeds or fails.
                videoDuration = myMedia.getDuration();
                // Points the media at the compressed file so the upload below reads it from there.
                myMedia.setRealPath(compressFilePath);
                DialogUtils.getInstance().dismissLoading();
                    submitUploadTask(2,myMedia.getRealPath());
            }

            @Override
            public void onFail() {
                AppLogger.logInfo("compressVideo--onFail");
                videoDuration = myMedia.getDuration();
                DialogUtils.getInstance().dismissLoading();
                submitUploadTask(2,myMedia.getRealPath());
            }


            @Override
            public void onProgress(float percent) {
                AppLogger.logInfo("compressVideo--onProgress==>"+percent);
            }
        });
    }

    //上传GIF

    /**
     * 上传GIF文件到服务器
     * @param myMedia
     */
    public void uploadPhoto(LocalMedia myMedia) {
        // Type 3; a successful upload later reaches savePhoto through handleOOSStatus.
        submitUploadTask(3,ImageUrlConfig.getLocalFilePath(myMedia));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the picker engine is released and the error handler
        // reference is dropped.
        super.onDestroy();
        if (imageEngine != null) {
            imageEngine.release();
            imageEngine=null;
        }
        this.errorHandler = null;
    }


    /**
     * mRootView can be null after the page closes, so late progress is dropped.
     */
    private void updateUploadProgress(int percent){
        if(mRootView!=null){
            mRootView.showEditStatus(percent);
        }
    }

    @Override
    public void onOOSProgressChanged(int percent) {
        // Progress is posted to the UI thread before it reaches the view; without an activity
        // nothing is shown.
        if(activity==null)return;
        activity.runOnUiThread(()-> updateUploadProgress(percent));
    }

    /**
     * Example order: if the video result comes first, updateVideoAvatar sends it with coverUrl "",
     * and the later cover finds videoUrl set and sends the video again with the cover. If the
     * cover comes first, it is stored and the video's single submission includes it. The emitter
     * is not used.
     */
    private void handleOOSStatus(AliOOSStatus aliOOSStatus,ObservableEmitter<Object> objectFlowableEmitter) throws Exception{
        // The page may have closed while the upload ran; its view and model are gone then.
        if(mRootView==null) return;
        if(aliOOSStatus.isStatus()){
            if(aliOOSStatus.getType()== 1){
                updateAvatar(aliOOSStatus.getContent());
            }else if(aliOOSStatus.getType()==3){
                savePhoto(aliOOSStatus.getContent());
            }else if(aliOOSStatus.getType()==2){
                videoUrl = aliOOSStatus.getContent();
                updateVideoAvatar(videoUrl);
            }else if(aliOOSStatus.getType()==4){
                // A cover that comes before its video only updates the field, and the video
                // submission sends it. A cover that comes after its video submits that video again
                // with the cover.
                coverUrl = aliOOSStatus.getContent();
                if(videoUrl!=null) updateVideoAvatar(videoUrl);
            }
        }else{
            // A failed upload of any type shows the same message and closes the loading dialog.
            mRootView.showMessage(activity.getString(R.string.upload_failed));
            DialogUtils.getInstance().dismissLoading();
        }
    }
    @Override
    public void onOOSUploadCallBack(AliOOSStatus aliOOSStatus) {
        // Subscribing on the main thread runs handleOOSStatus on the UI thread; addDispose
        // registers the subscription with the base presenter.
        addDispose(Observable.<Object>create((emitter)->{
            handleOOSStatus(aliOOSStatus,emitter);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }
}
