/*
 * Collects a report, optionally with one picked image, and sends it to one of two endpoints. The
 * caller checks storage permission and opens the picker with checkPermissionAndPick, then calls
 * prepareReport for a general report or reportSeatUser for a seat report; both store their fields,
 * show a loading dialog and either submit at once or upload the image first. The upload asks for
 * authorization, runs OOSUpload on an io thread and answers through onOOSUploadCallBack, which
 * moves to the main thread and picks the endpoint by reportType. Each path that ends the flow
 * dismisses the loading dialog, and a successful report closes the activity.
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
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.model_contract.model.ReportModel;
import net.mitetec.live.contract.ReportUserModel;
import net.mitetec.live.contract.ImagePickerView;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * Implements IOOSUploadListener so OOSUpload can hand the upload result back to this presenter.
 */
public class ReportPresenter extends BasePresenter<ReportUserModel, ImagePickerView> implements IOOSUploadListener {
    RxErrorHandler errorHandler;
    /**
     * targetId, targetSeatUserId and seatNo feed the seat report; the report-prefixed fields feed
     * the general report. seatNo is used by both.
     */
    private int targetId;
    private int targetSeatUserId;
    private int seatNo;
    private int reportType;
    private int reportReason;
    private int reportExtra;
    private int reportSource;
    private int reportRoomId;
    private int reportUserId;
    private String reportContent;
    /**
     * Content returned by the last successful upload; reset to null at the start of each report so
     * an earlier upload is not resent.
     */
    private String uploadedContent;
    private FragmentActivity activity;
    private RxPermissions permissionRequester;

    public ReportPresenter(ReportModel model, Activity activity) {
        super(model, (ReportUserActivity) activity);
        this.activity = (FragmentActivity) activity;
        // RxPermissions is built from the FragmentActivity, hence the cast; the view cast requires
        // a ReportUserActivity, and any other activity type throws ClassCastException.
        permissionRequester = new RxPermissions(this.activity);
    }

    private void openGallery4(int type, List<LocalMedia> selectedData) {
        // Opens the picker for exactly one image, with a camera entry, previews, compression on
        // and cropping off; selectedData preselects earlier picks. The result reaches the
        // activity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(type)
                .imageEngine(mRootView.getImageEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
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
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectedData)
                .minimumCompressSize(100)// 小于多大不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调
    }


    private void onUploadStatusReceived(AliOOSStatus status, ObservableEmitter emitter) throws Exception {
        // A null view means the presenter was detached before the upload finished, so only the
        // dialog is closed and nothing is sent.
        if (mRootView == null) {
            DialogUtils.getInstance().dismissLoading();
            return;
        }
        if (status.isStatus()) {
            // Stored before submitting so whichever endpoint runs sends the uploaded content.
            uploadedContent = status.getContent();
            // reportType 4 sends the seat report through sendRoomReport. Any other value, including
            // the default 0, sends sendReport with the fields stored by prepareReport.
            if (reportType == 4) {
                submitSeatReport();
            } else {
                submitReport();
            }
        } else {
            // After a failed upload nothing is submitted; the user sees the failure text.
            mRootView.showMessage(CommonUtils.getStringRes(activity, R.string.text_picture_upload_failed));
            DialogUtils.getInstance().dismissLoading();
        }
    }

    private void submitSeatReport() {
        // Sends an empty string as report text, plus the uploaded content, which is null when no
        // image was picked.
        mModel.sendRoomReport(targetId, targetSeatUserId, "", uploadedContent, seatNo)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error goes to the handler first, then the dialog is closed so the
                        // screen does not stay in loading.
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper responseBody) {
                        // Success shows the confirmation and closes the activity; a server refusal
                        // shows its message and leaves the screen open for another try.
                        if (responseBody.getSuccess()) {
                            mRootView.showMessage(activity.getString(R.string.text_report_success));
                            activity.finish();
                        } else {
                            mRootView.showMessage(responseBody.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void submitReport() {
        // Sends the fields stored by prepareReport; uploadedContent is null when no image was
        // given.
        mModel.sendReport(reportRoomId, reportUserId, reportContent, uploadedContent, reportReason, reportExtra, seatNo, reportSource)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper responseBody) {
                        if (responseBody.getSuccess()) {
                            mRootView.showMessage(activity.getString(R.string.text_report_success));
                            activity.finish();
                        } else {
                            mRootView.showMessage(responseBody.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void requestUploadAuth(String path) {
        // The dialog stays up through authorization and upload, and is dismissed on whichever path
        // ends the flow.
        DialogUtils.getInstance().showLoading(activity); // 开始上传图片
        mModel.fetchAuthorize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<AuthorizeResp> wrapper) {
                        if (wrapper.getSuccess()) {
                            // The upload blocks, so it runs on an io thread. Its result comes
                            // back through onOOSUploadCallBack on this presenter.
                            Schedulers.io().scheduleDirect(() -> new OOSUpload(activity)
                                    .uploadFile(ReportPresenter.this, 1, path, wrapper.getData()));
                        } else {
                            // Without authorization no upload starts, so the dialog is closed
                            // here.
                            mRootView.showMessage(wrapper.getErrorMessage());
                            DialogUtils.getInstance().dismissLoading();
                        }
                    }
                });
    }


    @Override
    public void onOOSUploadCallBack(AliOOSStatus status) {
        // Wraps the result handling in an Observable subscribed on the main thread, because the
        // upload itself runs on an io thread and the handling touches views; the disposable goes
        // to addDispose so the presenter can dispose it.
        addDispose(Observable.create(emitter -> onUploadStatusReceived(status, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        );
    }

    // 检查权限并调起选择图片
    public void checkPermissionAndPick(List<LocalMedia> selectedMedia) {
        // Asks for external storage access through RxPermissions; both denial callbacks, including
        // never-ask-again, only show a toast, and only a grant opens the picker.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                ToastUtils.showToast(activity, R.string.permission_denied);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                ToastUtils.showToast(activity, R.string.permission_denied);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Limits the picker to images.
                openGallery4(PictureMimeType.ofImage(), selectedMedia);
            }
        }, permissionRequester, errorHandler);
    }

    // 准备提交举报信息，先上传文件
    public void prepareReport(int roomId, int reportUserId, String reportContent, LocalMedia media, int reportReason, int reportExtra, int seatNo, int reportSource) {
        // Shown before branching so both the upload path and the direct submit end by dismissing
        // it.
        DialogUtils.getInstance().showLoading(activity);
        this.reportRoomId = roomId;
        this.reportUserId = reportUserId;
        this.reportContent = reportContent;
        this.reportReason = reportReason;
        this.reportExtra = reportExtra;
        this.seatNo = seatNo;
        this.reportSource = reportSource;
        this.uploadedContent = null;
        // Without media the report is sent at once with uploadedContent null; with media it is
        // sent later from the upload callback.
        if (media != null) {
            String path = ImageUrlConfig.getLocalFilePath(media);
            requestUploadAuth(path); //申请上传授权
        } else {
            submitReport();
        }
    }

    public void setReportType(int reportType) {
        // reportSeatUser with an image relies on this being 4 beforehand, since its direct path
        // calls submitSeatReport but the upload path decides by reportType.
        this.reportType = reportType;
    }

    // 举报指定麦位用户
    public void reportSeatUser(LocalMedia media, int targetId, int seatNo) {
        this.targetId = targetId;
        this.seatNo = seatNo;
        this.uploadedContent = null;
        // Reads the first seat from ChatroomService; the user id is taken from it only when
        // mStatus is 1, otherwise targetSeatUserId keeps its previous value, 0 on first use.
        ChatRoomSeatInfo roomSeat = ChatroomService.getSeats().get(0);
        if (roomSeat.mStatus == 1) {
            targetSeatUserId = CommonUtils.parseIntSafe(roomSeat.mUser.userID);
        }
        DialogUtils.getInstance().showLoading(activity);
        if (media != null) {
            String path = ImageUrlConfig.getLocalFilePath(media);
            requestUploadAuth(path); //申请上传授权
        } else {
            submitSeatReport();
        }
    }
}
