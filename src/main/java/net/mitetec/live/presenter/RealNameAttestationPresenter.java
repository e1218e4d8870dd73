/*
 * Backs three identity screens: real-name attestation, ID verification, and ID plus bank card. An
 * image is chosen from the gallery after a storage permission request. It is uploaded in two
 * steps: authorization is fetched from the model, then the file is handed to OOSUpload on an io
 * thread with this presenter as the listener. Progress and the final status come back through the
 * IOOSUploadListener methods and are applied on the UI thread. The status type, 0 or 1, decides
 * whether the first or the second image is shown. The other methods submit form data or check a
 * certification and finish the activity on success.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.CertifyResultRes;
import net.mitetec.live.model_contract.model.RealNameAttestationModel;
import net.mitetec.live.contract.CertifyModel;
import net.mitetec.live.contract.CertifyView;
import net.mitetec.live.ui.mine.IDAndBankCardActivity;
import net.mitetec.live.ui.mine.IDVerificationActivity;
import net.mitetec.live.ui.mine.RealNameAttestationActivity;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class RealNameAttestationPresenter extends BasePresenter<CertifyModel, CertifyView>
        implements IOOSUploadListener {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoadEngine;
    /**
     * Used for the gallery, dialogs, toasts and finish(). The RxPermissions constructor below
     * needs it to be a FragmentActivity.
     */
    private Activity activity;
    private RxPermissions permissions;
    /**
     * Set by selectImage and read only later in uploadLocalMedia, when it is passed to the upload.
     */
    private int pickType;

    /**
     * attach runs only for the three listed activity classes; for any other activity it is not
     * called at all.
     */
    public RealNameAttestationPresenter(RealNameAttestationModel model, Activity activity) {
        if (activity instanceof RealNameAttestationActivity) {
            attach(model, (RealNameAttestationActivity) activity);
        } else if (activity instanceof IDVerificationActivity) {
            attach(model, (IDVerificationActivity) activity);
        } else if (activity instanceof IDAndBankCardActivity) {
            attach(model, (IDAndBankCardActivity) activity);
        }
        this.activity = activity;
        // The cast throws unless the activity is a FragmentActivity.
        permissions = new RxPermissions((FragmentActivity) this.activity);
    }

    /**
     * Open local gallery page.
     *
     * @param chooseMode media type to choose.
     */
    private void openGallery3(int chooseMode) {
        // Opens the picker in single-selection mode, with a camera entry, compression on, cropping
        // off and GIFs excluded. The selection is returned with PictureConfig.CHOOSE_REQUEST as
        // the request code.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(imageLoadEngine)
                .theme(2131886870)
                .maxSelectNum(9)
                .minSelectNum(1)

                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)

                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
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
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * mRootView is checked because progress can arrive after the view is gone.
     */
    private void updateProgress(int progress) {
        if (mRootView != null) {
            mRootView.showCertifyStatus(progress);
        }
    }

    @Override
    public void onOOSProgressChanged(int progress) {
        // The upload is started on an io thread, so progress is moved to the UI thread before any
        // view is touched.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> updateProgress(progress));
    }

    /**
     * The loading dialog shown before the upload is dismissed here whatever the outcome. A
     * successful status of type 0 shows the first image and type 1 the second image; any other type
     * shows nothing.
     */
    private void handleOssStatus(AliOOSStatus status,
                                 ObservableEmitter<Object> emitter) throws Exception {
        // The dialog is dismissed before the view check, so it closes even when the view is
        // already gone.
        DialogUtils.getInstance().dismissLoading();
        if (mRootView == null) {
            return;
        }
        if (status.isStatus()) {
            if (status.getType() == 0) {
                mRootView.showFirstImage(status.getContent());
            } else if (status.getType() == 1) {
                mRootView.showSecondImage(status.getContent());
            }
        } else {
            // A failed upload only shows a toast; the view is not told.
            ToastUtils.showToast(activity, 2131820915);
        }
    }

    @Override
    public void onOOSUploadCallBack(AliOOSStatus status) {
        // The status is handled inside an Observable subscribed on the main thread, so the view is
        // updated on the UI thread. addDispose ties that subscription to the presenter.
        addDispose(Observable.create(emitter -> handleOssStatus(status, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    // Requests the permissions, then opens the gallery for an image
    public void selectImage(int pickType) {
        // Stored so that the upload started later knows which image this pick is for.
        this.pickType = pickType;
        // Both kinds of denial show the same toast; only a granted permission opens the gallery,
        // for images only.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(activity, 2131822070);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(activity, 2131822070);
            }

            @Override
            public void onRequestPermissionSuccess() {
                openGallery3(PictureMimeType.ofImage());
            }
        }, permissions, errorHandler);
    }

    /**
     * No loading dialog is shown here. A successful result with both certName and certNo non-empty
     * shows a toast and finishes the activity. If either is empty, a different toast shows and the
     * screen stays. A null or failed wrapper shows nothing.
     */
    public void verifyCertify(String certifyCode) {
        mModel.fetchCertifyResult(certifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CertifyResultRes>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<CertifyResultRes> wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            CertifyResultRes res = wrapper.getData();
                            if (TextUtils.isEmpty(res.getCertName()) ||
                                    TextUtils.isEmpty(res.getCertNo())) {
                                ToastUtils.showToast(activity, 2131821265);
                            } else {
                                ToastUtils.showToast(activity, 2131821266);
                                activity.finish();
                            }

                        }

                    }
                });
    }


    /**
     * `bankCardNo` is an int, so it holds at most 10 digits, up to 2147483647. This method sends
     * its data through submitIdVerification on the model.
     */
    public void submitIdentity(int accountType, String address, String branchName, int bankCardNo, String proof) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.submitIdVerification(accountType, address, branchName, bankCardNo, proof)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // The dialog is dismissed before branching. Success shows a toast and
                        // finishes the activity; failure shows the server message and stays on the
                        // screen.
                        DialogUtils.getInstance().dismissLoading();
                        if (wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131821376);
                            activity.finish();
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void submitBankCardInfo(String name, String identity, String bankNumber, String address,
                                   String proof) {
        DialogUtils.getInstance().showLoading(activity);
        // This calls the model's submitIdentity, whereas the presenter's own submitIdentity calls
        // submitIdVerification.
        mModel.submitIdentity(name, identity, bankNumber, address, proof)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        if (wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131821376);
                            activity.finish();
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void certifyIdCard(String name, String identity, String frontResult,
                              String backResult) {
        DialogUtils.getInstance().showLoading(activity);
        // The front and back results are passed as strings. On success the data goes to
        // showCertifyResult and the activity is not finished.
        mModel.submitCertification(name, identity, frontResult, backResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CertifyResultRes>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<CertifyResultRes> wrapper) {
                        if (wrapper.getSuccess()) {
                            mRootView.showCertifyResult(wrapper.getData());
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    public void uploadLocalMedia(LocalMedia media) {
        DialogUtils.getInstance().showLoading(activity);
        // The loading dialog shown here stays up for the whole upload. handleOssStatus dismisses
        // it when the upload ends, or it is dismissed here if authorization fails or errors.
        mModel.fetchAuthorizeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> wrapper) {
                        if (wrapper.getSuccess()) {
                            // The file path is worked out from the picked media before the upload
                            // starts.
                            String localPath = ImageUrlConfig.getLocalFilePath(media);
                            // A new uploader is created for each upload, and the presenter itself
                            // receives its progress and status callbacks.
                            OOSUpload upload = new OOSUpload(activity);
                            // The upload blocks, so it runs on an io thread.
                            Schedulers.io().scheduleDirect(() -> upload.uploadFile(
                                    RealNameAttestationPresenter.this, pickType, localPath, wrapper.getData()));
                        } else {
                            DialogUtils.getInstance().dismissLoading();
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }
}
