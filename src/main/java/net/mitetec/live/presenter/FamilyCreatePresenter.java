/*
 * One presenter serves the family creation, profile-settings and name-and-notice pages.
 * loadFamilyInfo caches the family in familyInfo, and saveFamilyInfo sends it back and, on
 * success, leaves the page in a way that depends on which page it is. Changing the cover runs
 * requestPermissionAndPick for storage, a one-image square-cropped gallery pick, then
 * uploadLocalMedia. That step fetches upload authorization on a worker thread and starts the
 * object-storage upload with this presenter as listener. The upload result is moved to the main
 * thread, shown as the new cover and, if familyInfo has been loaded, saved with it.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.contract.FamilyAuthModel;
import net.mitetec.live.contract.FamilyCreateView;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.FamilyCreateModel;
import net.mitetec.live.ui.mine.FamilyCreateActivity;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.FamilyNameAndNoticeActivity;
import net.mitetec.live.ui.mine.FamilyProfileSettingActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FamilyCreatePresenter extends BasePresenter<FamilyAuthModel, FamilyCreateView> implements IOOSUploadListener {

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureEngine;

    private Activity activity;
    private RxPermissions rxPermissions;
    /**
     * Set only by loadFamilyInfo. Until that call succeeds, an uploaded cover is shown but not
     * saved.
     */
    private FamilyBasicInfo familyInfo;
    /**
     * Passed unchanged to each upload as its type argument.
     */
    private int uploadType;

    /**
     * Only these three activity types are attached as the view; any other activity leaves the
     * presenter without a model or view. The activity must also be a FragmentActivity for
     * RxPermissions.
     */
    public FamilyCreatePresenter(FamilyCreateModel model, Activity rootView) {
        // 同一个Presenter供创建、资料设置、名称公告三个页面使用
        if (rootView instanceof FamilyCreateActivity) {
            attach(model, (FamilyCreateActivity) rootView);
        } else if (rootView instanceof FamilyProfileSettingActivity) {
            attach(model, (FamilyProfileSettingActivity) rootView);
        } else if (rootView instanceof FamilyNameAndNoticeActivity) {
            attach(model, (FamilyNameAndNoticeActivity) rootView);
        }
        this.activity = rootView;
        this.rxPermissions = new RxPermissions((FragmentActivity) activity);
    }


    /**
     * Picks exactly one image (min and max are both 1), crops it to a 1:1 square in a fixed frame
     * and compresses it, with the camera also offered. The result returns to the activity under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openImagePicker() {
        int chooseMode = PictureMimeType.ofImage();
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(pictureEngine)
                .theme(R.style.picture_alone_theme)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)
                .hideBottomControls(true)//隐藏底部uCrop工具栏
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }



    /**
     * Runs on the main thread through onOOSUploadCallBack.
     */
    private void onCoverUploaded(AliOOSStatus status, ObservableEmitter<Object> emitter) throws Exception {
        DialogUtils.getInstance().dismissLoading();
        // The page may have closed while the upload ran; its view and model are gone then.
        if(mRootView==null) return;
        // On success the status content becomes both the cover shown on the page and familyInfo's
        // cover before the save.
        if(status.isStatus()){
            mRootView.showFamilyCover(status.getContent());
            //2.保存
            if(familyInfo!=null) {
                familyInfo.setCover(status.getContent());
                saveFamilyInfo(familyInfo);
            }
        }else{
            ToastUtils.showToast(activity,R.string.common_fulfill_failed);
        }
    }


    /**
     * The authorization request is started from the app's executor service and observed on io, so
     * onNext does not run on the main thread. Dialog work on failure is posted back with
     * runOnUiThread.
     */
    private void uploadCoverFile(String filePath) {
        // This loading dialog is dismissed in onCoverUploaded once the upload reports back, or here
        // when authorization does not succeed.
        DialogUtils.getInstance().showLoading(activity);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).executorService().submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                mModel.fetchAuthorizeInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler){
                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> msgWrapper) {
                        // With authorization granted, the upload starts with this presenter as its
                        // listener, and its result comes back through onOOSUploadCallBack.
                        if(msgWrapper.getSuccess()){
                            OOSUpload upload =new OOSUpload(activity);
                            upload.uploadFile(FamilyCreatePresenter.this,uploadType,filePath,msgWrapper.getData());
                        }else{
                            activity.runOnUiThread(() -> DialogUtils.getInstance().dismissLoading());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        activity.runOnUiThread(() -> DialogUtils.getInstance().dismissLoading());
                    }
                });
                // The Callable's return value is null; the outcome arrives only through the
                // subscriber and the upload listener.
                return null;
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pictureEngine!=null){
            pictureEngine.release();
            this.pictureEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * The handling is moved onto the main thread by subscribing on it, and the subscription is
     * registered with addDispose.
     */
    @Override
    public void onOOSUploadCallBack(AliOOSStatus result) {
        addDispose(Observable.create((ObservableEmitter<Object> emitter) -> {
            onCoverUploaded(result,emitter);
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }


    /**
     * Progress is ignored; the loading dialog is the only feedback during the upload.
     */
    @Override
    public void onOOSProgressChanged(int progress) {

    }

    /**
     * Asks for external storage access. Both refusal paths show the same file-permission toast,
     * and only a grant opens the picker.
     */
    public void requestPermissionAndPick() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(activity,R.string.user_permission_file);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(activity,R.string.user_permission_file);
            }

            // 已获得权限
            @Override
            public void onRequestPermissionSuccess() {
                openImagePicker();
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * On success the family is cached for later saves and shown on the page; a failed answer
     * changes nothing.
     */
    public void loadFamilyInfo(int  familyId) {
        mModel.fetchFamilyInfo(familyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FamilyBasicInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FamilyBasicInfo> msg) {
                        if(msg!=null&&msg.getSuccess()){
                            AppLogger.logInfo("familybBasicInfo==>"+msg);
                            familyInfo = msg.getData();
                            mRootView.showFamilyInfo(familyInfo);
                        }
                    }
                });
    }

    /**
     * Returns null until loadFamilyInfo has succeeded.
     */
    public FamilyBasicInfo getFamilyInfo() {
        return familyInfo;
    }

    /**
     * Keeps the loading dialog up until an answer or an error arrives; it is dismissed in both
     * onNext and onError.
     */
    public void saveFamilyInfo(FamilyBasicInfo familyInfo) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.updateFamilyInfo(familyInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FamilyBasicInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FamilyBasicInfo> msg) {
                        if(msg!=null&&msg.getSuccess()){
                            AppLogger.logInfo("saveFamily==>"+msg);
                            ToastUtils.showToast(activity,R.string.common_save_success);
                            // Only the creation page moves on, to the new family's detail page by
                            // its family code. The name-and-notice page just closes, and the
                            // profile-settings page stays open.
                            if(activity instanceof FamilyCreateActivity){
                                FamilyDetailActivity.startFamilyDetailPage(activity,null,msg.getData().getFamilyCode());
                                activity.finish();
                            }else if(activity instanceof FamilyNameAndNoticeActivity){
                                activity.finish();
                            }
                        }else{
                            ToastUtils.showToastText(activity,msg.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Turns the picked media into a local file path and starts the cover upload with it.
     */
    public void uploadLocalMedia(LocalMedia media) {
        String filePath = ImageUrlConfig.getLocalFilePath(media);
        this.uploadCoverFile(filePath);
    }
}
