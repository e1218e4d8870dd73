/*
 * Drives the create-room screens for normal and live rooms. It checks audio permission and login
 * before creating a room, lets the user pick and crop one gallery image, uploads it and keeps the
 * URL as the room avatar. For an existing room it sends name, tag, type, password and avatar
 * changes to the server. Uploading is a chain: uploadImage gets authorization off the main thread,
 * OOSUpload reports back through onOOSUploadCallBack, and handleUploadStatus then runs on the main
 * thread. roomTypeId, set by loadCreatableRoomTypes, tags each upload, and a result is used only
 * if its tag still matches. Stickers come from the local LitePal table, which is fetched from the
 * server first when it is empty.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galravan.config_type.StickerData;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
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

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.AliOOSStatus;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.beauty_mm.json_load.StickerDataLoader;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.common.obs.IOOSUploadListener;
import net.mitetec.live.common.obs.OOSUpload;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.ChatroomInfoEditModel;
import net.mitetec.live.model_contract.model.ChatroomManageModel;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.MMBeautyModel;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.contract.RoomModel;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.ui.chatroom.create.CreateLiveRoomFragment;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.litepal.LitePal;

/**
 * 创建文本和创建直播间的基础Presenter
 */
public class CreateRoomBasePresenter extends BasePresenter<RoomModel, StickerView>
        implements IOOSUploadListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    PictureSelectorLoadEngine pictureEngine;
    /**
     * Null until loadCreatableRoomTypes receives a non-empty list. An empty or failed response
     * keeps the previous value.
     */
    private List<Integer> roomTypes;
    private Activity activity;
    private String avatarUrl;
    private RxPermissions permissions;
    /**
     * Set by loadCreatableRoomTypes. Also passed as the upload type, so handleUploadStatus can
     * ignore results from an upload started under another id.
     */
    private int roomTypeId;
    /**
     * Cache of the sticker rows. It is filled either from the server response or from LitePal, and
     * it is read and written on background threads.
     */
    private List<StickerInfo> stickers;

    // 开启图库
    private void openGalleryPicker() {
        // Min and max are both 1, so exactly one image must be picked. It is cropped square by the
        // 1:1 ratio below.
        int maxNum = 1; //选择个数达到最大值时不可选图
        int minSelectNum = 1;//最小选图
        int imageSpanCount = 4;
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(pictureEngine)//外部传入图片加载引擎
                .theme(R.style.WxPictureTheme)//系统相册主题
                .maxSelectNum(maxNum)//最大选择图片数目 默认9 张
                .minSelectNum(minSelectNum)// 最小选择图片数
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选 PictureConfig.MULTIPLE : 单选 PictureConfig.SINGLE
                .isPreviewImage(true) //是否预览图片
                .isPreviewVideo(true)// 是否预览视频
                .isEnablePreviewAudio(false) // 是否播放音频
                .isCamera(true) //是否有相机
                .isZoomAnim(true) //是否是动画
                .isEnableCrop(true)//是否裁剪  目前单选状态下才能使用裁剪
                .isCompress(true)//是否压缩
                .synOrAsy(true) // 同步或异步
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .videoMaxSecond(15)
                .videoMinSecond(2)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * The avatar sent is whatever avatarUrl holds at this moment: the last matching upload result,
     * the value from setAvatarUrl, or null.
     */
    private void createRoom(CreateRoomBean createRoomBean) {
        DialogUtils.getInstance().showLoading(activity);
        createRoomBean.setAvatar(avatarUrl);
        mModel.createRoom(createRoomBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        if (wrapper.getSuccess()) {
                            // On success the click debounce is reset and the chat room is opened.
                            // The host activity is then finished, unless it is MainActivity, which
                            // must stay open.
                            ClickUtils.resetLastClick();
                            BaseRouter.startChatroom(activity, wrapper);
                            if (activity instanceof MainActivity)
                                return;

                            activity.finish();
                        } else {
                            ToastUtils.showLongToastText(activity,
                                    wrapper.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * Runs from doFinally in loadCreatableRoomTypes, so the view gets roomTypes even after a
     * failed request. The list may then be null or stale.
     */
    private void showRoomTypes() throws Exception {
        mRootView.showIndexes(roomTypes);
    }

    private void handleUploadStatus(AliOOSStatus status, ObservableEmitter emitter) throws Exception {
        // Dismissed first, so the loading dialog from uploadImage closes even when the page is
        // already gone.
        DialogUtils.getInstance().dismissLoading();
        // The page may have closed while the upload ran; its view and model are gone then.
        if (mRootView == null) return;
        if (status.isStatus()) {
            // Example: an upload started with roomTypeId 3 is ignored if loadCreatableRoomTypes
            // has since set the id to 5.
            if (status.getType() == roomTypeId) {
                avatarUrl = status.getContent();
                mRootView.showSubtitle(avatarUrl);
                // When the view already holds a room, the edit screen case, the new avatar is
                // saved to the server at once. Otherwise it waits in avatarUrl for createRoom.
                ListRoomInfo roomInfo = mRootView.getRoomInfo();
                if (roomInfo != null) {
                    updateRoomAvatar(roomInfo.getId(), avatarUrl);
                }
            }
        } else {
            ToastUtils.showToast(activity, R.string.text_upload_failed);
        }
    }

    /**
     * Called from background threads in both paths of syncStickers. The table is read only when no
     * list is cached, and the cached rows are passed to the view both raw and converted into
     * StickerData.
     */
    private void loadStickers() {
        if (stickers == null)
            stickers = LitePal.findAll(StickerInfo.class);
        List<StickerData> data = StickerDataLoader.loadStickerList(activity, stickers);
        (mRootView).showStickers(data, stickers);
    }

    /**
     * The loading dialog shown here is closed by handleUploadStatus after an upload, or by one of
     * the failure branches below.
     */
    private void uploadImage(String localFilePath) {
        DialogUtils.getInstance().showLoading(activity);

        // The Callable only starts the authorization request and returns null. Its Future is not
        // used.
        ArmsUtils.obtainAppComponentFromContext(activity)
                .executorService()
                .submit(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        // Both subscribe and observe are on io, so onNext runs off the main
                        // thread. That is why the dialog is dismissed through runOnUiThread.
                        mModel.loadAuthorization().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AuthorizeResp>>(errorHandler) {
                                    @Override
                                    public void onNext(BaseMessageWrapper<AuthorizeResp> wrapper) {
                                        if (wrapper.getSuccess()) {
                                            OOSUpload uploader = new OOSUpload(activity);
                                            // Passes this presenter as the listener, so the result
                                            // arrives in onOOSUploadCallBack, tagged with the
                                            // current roomTypeId.
                                            uploader.uploadFile(CreateRoomBasePresenter.this, roomTypeId,
                                                    localFilePath, wrapper.getData());
                                        } else {
                                            activity.runOnUiThread(() -> DialogUtils.getInstance().dismissLoading());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        activity.runOnUiThread(() -> DialogUtils.getInstance().dismissLoading());
                                        super.onError(t);
                                    }
                                });

                        return null;
                    }
                });
    }

    public void showTips(String text) {
        mRootView.showMessage(text);
    }


    /**
     * An empty name is dropped. The view is made unclickable until the request ends, either way,
     * which blocks duplicate submits.
     */
    public void updateRoomName(View view, int roomId, final String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            return;
        }
        view.setClickable(false);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        new ChatroomInfoEditModel(appComponent.repositoryManager())
                .setChatroomName(roomId, roomName)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t.getSuccess()) {
                            ListRoomInfo roomInfo = (mRootView).getRoomInfo();
                            if (roomInfo != null) {
                                // The locally held room info is changed only after the server
                                // accepts the name, and only if the view has a room.
                                roomInfo.setName(roomName);
                            }

                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * A tagId of zero or less is ignored. Local room info is updated only on success.
     */
    public void updateRoomTag(int id, int tagId) {
        if (tagId <= 0)
            return;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        new ChatroomModel(appComponent.repositoryManager())
                .updateTag(id, tagId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t.getSuccess()) {
                            ListRoomInfo roomInfo = (mRootView).getRoomInfo();
                            if (roomInfo != null) {
                                roomInfo.setTagId(tagId);
                            }
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * A typeId of zero or less is ignored. Local room info is updated only on success.
     */
    public void updateRoomType(int id, int typeId) {
        if (typeId <= 0)
            return;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        new ChatroomManageModel(appComponent.repositoryManager())
                .setRoomType(id, typeId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t.getSuccess()) {
                            ListRoomInfo roomInfo = (mRootView).getRoomInfo();
                            if (roomInfo != null) {
                                roomInfo.setTypeId(typeId);
                            }
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }


    /**
     * A room is created only when audio recording is granted and a user is cached. Without a user,
     * the login screen opens instead and nothing is created.
     */
    public void checkPermissionsAndCreate(CreateRoomBean createRoomBean) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                DialogUtils.showPermissionSettingsDialog(activity,
                        10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showLongToast(activity,
                        R.string.error_permissions_audio_recorder);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                CreateRoomBasePresenter.this.createRoom(createRoomBean);
            }
        }, permissions, this.errorHandler);

    }

    /**
     * The fragment must be a CreateNormalRoomFragment or a CreateLiveRoomFragment, or the cast
     * throws. It must also be attached to a FragmentActivity, which RxPermissions needs.
     */
    public CreateRoomBasePresenter(MyChatRoomListModel model, Fragment fragment) {
        super(model, fragment instanceof CreateNormalRoomFragment
                ? (CreateNormalRoomFragment) fragment : (CreateLiveRoomFragment) fragment);

        this.activity = fragment.getActivity();
        permissions = new RxPermissions((FragmentActivity) activity);

    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * When the LitePal table holds no StickerInfo rows, page 1 with up to 100 stickers is fetched.
     * A non-empty result replaces the table contents.
     */
    public void syncStickers() {
        if (!LitePal.isExist(StickerInfo.class)) {
            new MMBeautyModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()).getStickerList(1, 100)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .doFinally(() -> {

                        // Runs on an io thread after success or error. If the fetch failed,
                        // stickers is still null and loadStickers reads the empty table.
                        loadStickers();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<StickerInfo>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<StickerInfo>> baseMessageWrapper) {
                            if (baseMessageWrapper.getSuccess() && baseMessageWrapper.getData() != null) {
                                stickers = baseMessageWrapper.getData().getList();
                                if (stickers != null && !stickers.isEmpty()) {
                                    LitePal.deleteAll(StickerInfo.class);
                                    LitePal.saveAll(stickers);
                                }
                            }
                        }
                    });
        } else {
            // The stored stickers are read on a plain thread so LitePal does not query on the
            // caller's thread.
            new Thread(this::loadStickers

            ).start();
        }
    }

    /**
     * An empty URL is ignored. Only a failure is reported to the view, and the view is not told of
     * success.
     */
    public void updateRoomAvatar(int id, String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl))
            return;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        new ChatroomModel(appComponent.repositoryManager())
                .updateAvatar(id, avatarUrl)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (!t.getSuccess()) {
                            (mRootView).showMessage(t.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Lets the caller supply an avatar without uploading; createRoom then sends this value.
     */
    public void setAvatarUrl(String selectedAvatarUrl) {
        this.avatarUrl = selectedAvatarUrl;
    }

    /**
     * No empty check here, so an empty password (a public room) is sent as is. The view's password
     * is updated only after success.
     */
    public void updateRoomPassword(int roomId, final String password) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        new ChatroomModel(appComponent.repositoryManager())
                .setRoomPwd(roomId, password)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t.getSuccess()) {
                            (mRootView)
                                    .showMessage(activity.getResources().getString(R.string.desc_room_success));
                            (mRootView)
                                    .showTitle(password);
                        } else {
                            (mRootView)
                                    .showMessage(t.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * Turns the picked media into a local file path with ImageUrlConfig, then uploads it as the
     * avatar.
     */
    public void uploadMedia(LocalMedia localMedia) {

        uploadImage(ImageUrlConfig.getLocalFilePath(localMedia));

    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        if (this.pictureEngine != null) {
            pictureEngine.release();
            pictureEngine = null;
        }

        this.errorHandler = null;
        this.permissions = null;
    }

    @Override
    public void onOOSUploadCallBack(AliOOSStatus aliOOSStatus) {
        // The upload listener may be called on another thread. Creating the observable on the
        // main-thread scheduler moves handleUploadStatus onto the UI thread, and addDispose ties
        // the subscription to this presenter's lifetime.
        addDispose(Observable.create(observableEmitter -> handleUploadStatus(aliOOSStatus, observableEmitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }


    /**
     * Both kinds of denial show the same storage-permission toast. Only a grant opens the picker.
     */
    public void requestGalleryPermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(activity, R.string.error_permissions_sdcard);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(activity, R.string.error_permissions_sdcard);
            }

            @Override
            public void onRequestPermissionSuccess() {
                openGalleryPicker();
            }
        }, permissions, errorHandler);
    }

    public void loadCreatableRoomTypes(int applyRoomId) {
        // Stored before the request, so the upload tag changes even if loading the room types
        // fails.
        roomTypeId = applyRoomId;
        mModel.loadRoomTypes(applyRoomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showRoomTypes())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<CanCreateRoomTypeResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<CanCreateRoomTypeResp> baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            // A success with null data or an empty type list leaves roomTypes as
                            // it was.
                            if (baseMessageWrapper.getData() != null &&
                                    baseMessageWrapper.getData().getTypes() != null
                                    && !baseMessageWrapper.getData().getTypes().isEmpty())
                                roomTypes = baseMessageWrapper.getData().getTypes();
                        } else {
                            (mRootView).showMessage(baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
