/*
 * Sets up a live room before going live. It shows a camera preview with beauty and sticker panels,
 * and lets the user edit the room name, tag, password and avatar. It then either joins the
 * existing room of the requested type or submits a new one. The presenter fills shared state
 * through setRoomList, showIndexes, showTitle, showSubtitle and showStickers: roomInfo, tagId,
 * password and chatroomType, which the click handler later reads. The beauty preview is built only
 * after the camera permission is granted. Panel switching does nothing until the panel callback
 * has installed the panel fragment. Host visibility through setPageVisible starts and stops
 * recording.
 */
package net.mitetec.live.ui.chatroom.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galravan.config_type.StickerData;
import com.galravan.extension.ui.PanelFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.service.FaceMMResService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.beauty_mm.BeautyCameraPreview;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.RoomHelper;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.preview.PreviewRenderer;
import net.mitetec.live.presenter.CreateRoomBasePresenter;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.BgCircleView;
import net.mitetec.live.widget.dialog.FlowSelectDialog;
import net.mitetec.live.widget.dialog.RoomKeyDialog;

import org.simple.eventbus.EventBus;

/**
 * 创建房间
 */
public class CreateLiveRoomFragment  extends BaseFragment<CreateRoomBasePresenter> implements StickerView, RoomPage, FaceMMResService.MMResDownListener {

    @BindView(R.id.cl_live_title)
    ConstraintLayout clLiveTitle;
    @BindView(R.id.cover)
    ImageView ivCover;
    @BindView(R.id.local_video)
    TextureView localVideo;
    @BindView(R.id.bg_circle_view)
    BgCircleView bgCircleView;
    @BindView(R.id.tv_room_pass)
    TextView tvRoomPass;
    /**
     * Room type read from the arguments in initData; while it is still 0, setRoomList parks
     * incoming lists instead of matching them.
     */
    private int roomType;
    /**
     * Password shown on the password button; "****" stands for an existing room that has a
     * password whose value is not held locally.
     */
    private String password;
    /**
     * First room type resolved in showIndexes; creating a room is refused while this is null.
     */
    private ChatroomType chatroomType;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.room_avatar)
    SimpleDraweeView roomAvatar;
    @BindView(R.id.edt_input)
    EditText edtInput;
    /**
     * Existing room whose type matches roomType; when set, the start button joins it, and tag or
     * password edits go straight to the presenter.
     */
    private ListRoomInfo roomInfo;
    private List<ListRoomInfo> pendingRoomList;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    /**
     * Selected tag id; any value of 0 or below counts as no tag chosen and blocks room creation.
     */
    private int tagId;
    private PreviewRenderer sessionHelper;
    private BeautyCameraPreview beautyManager;
    /**
     * Last visibility passed to setPageVisible; onResume restarts recording only when this is
     * true.
     */
    private boolean userVisible;
    /**
     * Set once the panel fragment is installed; switchPanel ignores every request until then.
     */
    private boolean panelShown;
    @BindView(R.id.view_control)
    View viewControl;

    /**
     * Reached through onPanelCallback on the UI thread. It swaps the beauty loader's panel into
     * the beauty_control_panel container and returns early if the preview or panel does not exist
     * yet.
     */
    private void showPanelFragment() {
        if (beautyManager == null) {
            return;
        }
        PanelFragment panelFragment = beautyManager.getBeautyLoader().getPanelFragment();
        if (panelFragment == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.beauty_control_panel, panelFragment);
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws if the host
        // has already saved its state.
        transaction.commitAllowingStateLoss();
        panelFragment.showPanel();
        panelFragment.togglePanel();
        panelShown = true;
    }

    /**
     * Needs roomInfo to be non-null; the join itself is handled by whoever listens on the
     * "tag_join_room" EventBus tag.
     */
    private void joinRoom() {
        JoinRoomMsg msg = new JoinRoomMsg(roomInfo.getId(), false, null, true);
        EventBus.getDefault().post(msg, "tag_join_room");
    }

    /**
     * If the old and new passwords are both empty, nothing is sent or changed. With no room yet,
     * or with the masked "****" value, only local state is updated, and the password travels later
     * in the CreateRoomBean. Otherwise the new value is sent to the server for the existing room,
     * and this method does not touch local state.
     */
    private void applyRoomPassword(String password) {
        if (TextUtils.isEmpty(this.password) && TextUtils.isEmpty(password)) {
            return;
        }
        if (roomInfo == null || "****".equals(password)) {
            showTitle(password);
            return;
        }
        mPresenter.updateRoomPassword(roomInfo.getId(), password);
    }

    /**
     * roomType is read back from the arguments in initData. Views are bound only after creation.
     */
    public static Fragment newInstance(int roomType) {
        Fragment fragment = new CreateLiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomType", roomType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // roomType must be set before the pending list is replayed below; otherwise setRoomList
        // would see 0 and park the list again.
        roomType = getArguments().getInt("roomType");
        bgCircleView.setViewColor(Color.parseColor("#52DFD6"));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_coin_format_arrow, null);
        Drawable wrap =  ScreenUtils.tintDrawable(drawable, Color.WHITE);
        ivGo.setImageDrawable(wrap);

        // Posted so the toolbar has been laid out and measured before its position is read.
        ivGo.post(() -> adjustTitleMargin());

        requestPermissions();

        if (pendingRoomList != null) {
            setRoomList(pendingRoomList);
            pendingRoomList = null;
        }
        // The cover image is scaled to exactly the screen width by the screen height, so its
        // aspect ratio follows the screen rather than the source bitmap.
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_beautty_cover);
        int size = ScreenUtils.getScreenWidth(getActivity());
        Bitmap cropped = com.jess.arms.utils.BitmapUtils.scale(srcBitmap, size, ScreenUtils.getScreenHeight(getActivity()));
        ivCover.setImageBitmap(cropped);

        mPresenter.syncStickers();
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_create_livingroom, viewGroup, /* attachToRoot */ false);
    }

    /**
     * A grant builds the beauty preview; a denial leaves it unbuilt. setPageVisible asks again
     * each time the page becomes visible while sessionHelper is null.
     */
    public void requestPermissions() {
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                initBeautyManager();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }
        }, new RxPermissions(this), errorHandler);
    }

    @Override
    public void showTitle(String password) {
        // "****" counts as having a password here, so the masked value keeps hasPwd true.
        if (roomInfo != null) {
            roomInfo.setHasPwd(!TextUtils.isEmpty(password));
        }
        this.password = password;
        refreshPasswordButton();
    }

    /**
     * With an existing room, tags come from chatroomType's tabs or, if there is no type, from the
     * ROOM_LIVE tags. Without a room, the only source is chatroomType's tabs. If there is no room
     * and no type, the list is empty and the room-type toast is shown.
     */
    public void showTagSelector() {
        ArrayList<ChatroomTag> tags = new ArrayList<>();
        if (roomInfo != null) {
            if (chatroomType != null) {
                List<ChatroomTag> chatroomTagBeanList = LitePalUtil.getChatroomTagBeanByIds(chatroomType.getTabs());
                if (chatroomTagBeanList != null) {
                    tags.addAll(chatroomTagBeanList);
                }
            } else {
                List<ChatroomTag> chatroomTagBeanList = LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_LIVE);
                if (chatroomTagBeanList != null) {
                    tags.addAll(chatroomTagBeanList);
                }
            }
        }

        if (tags.isEmpty() && chatroomType == null) {
            ToastUtils.showToast(getActivity(), R.string.tips_room_type_empty);
            return;
        }
        // This second lookup repeats the tab query for cases where the first pass yielded nothing.
        // For example, with no room but a known type, this is the only place tags get loaded.
        if(tags.isEmpty()){
            List<ChatroomTag> chatroomTagBeanList = LitePalUtil.getChatroomTagBeanByIds(chatroomType.getTabs());
            if (chatroomTagBeanList != null) {
                tags.addAll(chatroomTagBeanList);
            }
        }
        if(tags.isEmpty()){
            ToastUtils.showToast(getActivity(), R.string.tips_chatroom_tag_empty);
            return;
        }
        List<String> tagNames = new ArrayList<>();
        for (ChatroomTag tag : tags) {
            tagNames.add(tag.getTag());
        }
        String current = null;
        // The stored tag is looked up so the dialog opens with the current choice preselected;
        // unknown ids leave nothing preselected.
        if (tagId > 0) {
            ChatroomTag tag = LitePalUtil.getChatroomTagBeanById(tagId);
            if (tag != null) {
                current = tag.getTag();
            }
        }
        String title = CommonUtils.getStringRes(getActivity(), R.string.dlg_select_room_tag);
        FlowSelectDialog dialog = new FlowSelectDialog(getActivity(), title, current, tagNames);
        dialog.setListener(selected -> {
            // The chosen name is mapped back to an id by the first tag with an equal name, so
            // duplicate names resolve to the earliest one.
            for (ChatroomTag tag : tags) {
                if (tag.getTag().equals(selected)) {
                    tagId = tag.getTagId();
                    break;
                }
            }
            tvSelectTag.setText(selected);

            // For a new room the tag is only kept locally and is sent later in the CreateRoomBean.
            if (roomInfo != null) {
                mPresenter.updateRoomTag(roomInfo.getId(), tagId);
            }
        });
        dialog.show();
    }

    @Override
    public void showStickers(List<StickerData> previewStickers, List<StickerInfo> selectedStickers) {
        // Stickers that arrive before the camera permission has been granted are dropped rather
        // than queued.
        if (beautyManager == null) {
            return;
        }
        beautyManager.getBeautyLoader().applyStickers(previewStickers, selectedStickers);
    }

    @Override
    public ListRoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public void showSubtitle(String url) {
        // An empty URL leaves the current avatar untouched instead of clearing it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FrescoUtils.loadImage(roomAvatar, url);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter and errorHandler; requestPermissions depends on errorHandler being
        // set by this call.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitCreateLiveRoom(this);
    }


    @Override
    public boolean isBackAllowed() {
        // While viewControl is visible (panel closed), back is allowed. Otherwise the panel is
        // closed first and this back press is swallowed.
        if (viewControl.getVisibility() == View.VISIBLE) {
            return true;
        }
        switchPanel(-1);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled. Each selected item that is not a video is
        // uploaded separately, so a multi-image pick causes several uploads.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia result : media) {
                if (!PictureMimeType.isHasVideo(result.getMimeType())){
                    AppLogger.logDebugWithTag("图片-----》",result.getPath());
                    if (mPresenter != null) {
                        mPresenter.uploadMedia(result);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that initBeautyManager added, so download callbacks stop
        // reaching a destroyed fragment.
        FaceMMResService.getInstance().removeListener(this);
        if(sessionHelper!=null){
            sessionHelper.release();
            throw null;
        }
        if (beautyManager != null) {
            beautyManager.release();
        }
        beautyManager = null;
        // errorHandler is nulled, so requestPermissions must not run after this point.
        errorHandler = null;
    }

    /**
     * Both icons get explicit bounds because setCompoundDrawables draws drawables at their own
     * bounds. Without bounds the icons would not appear.
     */
    private void refreshPasswordButton() {
        Drawable postDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_arrow_go, null);
        postDrawable.setBounds(0, 0, postDrawable.getMinimumWidth(), postDrawable.getMinimumHeight());

        Drawable preDrawable;
        // Any non-empty value, including the masked "****", shows the lock icon and the room key
        // label.
        if (TextUtils.isEmpty(password)) {
            tvRoomPass.setText(R.string.tips_join_room_no_pass);
            preDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_room_pass_unlock, null);
        } else  {
            tvRoomPass.setText(R.string.room_key);
            preDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_room_pass_lock, null);
        }
        preDrawable.setBounds(0, 0, preDrawable.getMinimumWidth(), preDrawable.getMinimumHeight());

        tvRoomPass.setCompoundDrawables(preDrawable, null, postDrawable, null);
    }

    private void initBeautyManager() {
        // Guarded by the null check so repeated permission grants, one per visible page, build the
        // preview only once. The TextureView is hidden and the SurfaceView is used as the render
        // target.
        if (beautyManager == null) {
            beautyManager = new BeautyCameraPreview();
            localVideo.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            beautyManager.attach(activity, surfaceView);
            beautyManager.setOverlayView(ivCover);
            // The flag passed is true whenever the host activity is not MainActivity.
            beautyManager.getBeautyLoader().initBeautyData(!(activity instanceof MainActivity));
            beautyManager.getBeautyLoader().setCallback(this::onPanelCallback);

            // Registers for sticker download completions, which reach onDownComplete; onDestroy
            // removes this registration.
            FaceMMResService.getInstance().addListener(this);
        }

    }


    private void adjustTitleMargin() {
        try {
            View toolbar = getActivity().findViewById(R.id.live_toolbar);

            int[] location = new int[2];
            toolbar.getLocationOnScreen(location);

            // Places the title 30 px below the toolbar's bottom edge on screen. For example, a
            // toolbar at y=60 with height 120 gives a top margin of 210.
            int top = location[1] + toolbar.getMeasuredHeight() + 30;
            // A sum of 0 falls back to a 90dp margin.
            if (top == 0) {
                top = ScreenUtils.dp2px(getActivity(), 90.0f);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clLiveTitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
            clLiveTitle.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
            if (clLiveTitle == null) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clLiveTitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, ScreenUtils.dp2px(getActivity(), 90.0f), layoutParams.rightMargin, layoutParams.bottomMargin);
            clLiveTitle.requestLayout();
        }
    }

    /**
     * 面板回调
     */
    private Unit onPanelCallback() {
        // The panel install is moved onto the main thread whichever thread runs the callback, and
        // it is skipped once the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> showPanelFragment());
        }
        return null;
    }

    @Override
    public void onDownComplete(StickerInfo stickerInfo) {
        // Only the sticker's type id is forwarded; a null sticker or an unbuilt preview makes this
        // a no-op.
        if (stickerInfo != null) {
            if (beautyManager != null)
                beautyManager.getBeautyLoader().onStickerDownloaded(stickerInfo.getTypeId());
        }
    }


    @Override
    public void onPause() {
        // Recording stops on pause regardless of userVisible, so a hidden page that was recording
        // also stops.
        super.onPause();
        if(sessionHelper!=null){
            sessionHelper.pause();
            throw null;
        }else{
            if (beautyManager != null) {
                beautyManager.stopRecording();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // userVisible keeps a resumed but hidden page from starting the camera.
        if(sessionHelper!=null && userVisible){
            sessionHelper.resume();
            throw null;
        }else{
            if (beautyManager != null && userVisible) {
                beautyManager.startRecording();
            }
        }
    }

    /**
     * Index 0 opens the beauty page, 1 opens the sticker page, and any other value (callers pass
     * -1) closes the panel. viewControl is hidden while a page is open, and the host's indicator
     * view copies that visibility when the host is a CreateRoomBaseActivity.
     */
    private void switchPanel(int index) {
        if (beautyManager != null && panelShown) {
            PanelFragment panelFragment = beautyManager.getBeautyLoader().getPanelFragment();
            if (panelFragment != null && getActivity() != null) {
                viewControl.setVisibility(index != 0 && index != 1 ? View.VISIBLE : View.GONE);
                if (getActivity() instanceof CreateRoomBaseActivity) {
                    CreateRoomBaseActivity baseActivity = (CreateRoomBaseActivity) getActivity();
                    baseActivity.getIndicatorView().setVisibility(viewControl.getVisibility());
                }
                if (index != 0 && index != 1) {
                    panelFragment.togglePanel();
                    getActivity().findViewById(R.id.beauty_control_panel).setVisibility(View.GONE);
                } else {
                    if (index == 0) {
                        panelFragment.showBeautyPage();
                    }
                    if(index == 1){
                        panelFragment.showStickerPage();
                    }
                    getActivity().findViewById(R.id.beauty_control_panel).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.btn_start_live, R.id.tv_room_pass, R.id.tv_select_tag, R.id.btn_switch_camera, R.id.room_avatar, R.id.btn_more, R.id.btn_beauty,R.id.btn_wm})
    void onViewClick(View sender) {
        JoinRoomMsg msg;

        switch (sender.getId()) {
            case R.id.btn_beauty:
                switchPanel(0);
                break;
            case R.id.btn_wm:
                switchPanel(1);
                break;
            case R.id.btn_start_live:
                // An existing room is joined instead of created. If the typed name differs from
                // the stored one, a rename is sent first and the join is posted 400 ms later.
                // Otherwise the join happens at once.
                if (roomInfo != null) {
                    String newText = edtInput.getText().toString().trim();
                    if (!roomInfo.getName().equals(newText)) {
                        mPresenter.updateRoomName(sender,roomInfo.getId(),newText);

                        sender.postDelayed(()->{
                            joinRoom();
                        },400);
                        return;
                    }

                    msg = new JoinRoomMsg(roomInfo.getId(), false, null, true);
                    EventBus.getDefault().post(msg, "tag_join_room");
                    return;
                }
                // The fast-click guard applies only to the create path below; the join path above
                // is not throttled.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String input = edtInput.getText().toString().trim();

                // An empty name shows the input's hint text as the toast message.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToastText(getContext(), edtInput.getHint().toString());
                    return;
                }

                // Checks run in order: name, then tag, then room type. The first check that fails
                // shows its toast and stops.
                if (tagId <= 0) {
                    ToastUtils.showToast(getContext(), R.string.tips_select_chatroom_tag);
                    return;
                }

                if (chatroomType == null) {
                    ToastUtils.showToast(getContext(), R.string.tips_chatroom_tag_empty);
                    return;
                }
                CreateRoomBean createRoomBean = new CreateRoomBean();
                createRoomBean.setRoomType(roomType);
                createRoomBean.setName(input);
                createRoomBean.setTagId(tagId);
                createRoomBean.setTypeId(chatroomType.getTypeId());
                // password may be null or empty when none was chosen, and "****" only occurs for
                // existing rooms, which never reach this point.
                createRoomBean.setPassword(password);

                mPresenter.checkPermissionsAndCreate(createRoomBean);

                break;
            case R.id.btn_switch_camera:
                switchPanel(-1);
                break;
            case R.id.room_avatar:
                // Without an avatar, tapping starts the gallery pick. With one, the full URL opens
                // in a preview that starts from the avatar's on-screen rectangle.
                if (TextUtils.isEmpty(mPresenter.getAvatarUrl())) {
                    mPresenter.requestGalleryPermission();
                    return;
                }

                List<String> urls = new ArrayList<>();
                urls.add(ImageUrlConfig.getGlobalUrl(mPresenter.getAvatarUrl()));
                Rect rect = new Rect();
                sender.getGlobalVisibleRect(rect);
                BaseRouter.startPreview(getActivity(), rect, 0, urls.toArray(new String[0]));
                break;
            case R.id.btn_more:
                mPresenter.requestGalleryPermission();
                break;
            case R.id.tv_room_pass:
                // The dialog is seeded with the current password, which may be the masked "****"
                // for an existing room.
                RoomKeyDialog preSettingsDialog = new RoomKeyDialog(getActivity(), password);
                preSettingsDialog.setOnKeySelectedListener((password)->{
                    applyRoomPassword(password);
                });
                preSettingsDialog.show();
                break;
            case R.id.tv_select_tag:
                showTagSelector();
                break;
            default:
                break;
        }
    }

    @Override
    public void setRoomList(List<ListRoomInfo> roomInfos) {
        // roomType is 0 until initData reads the fragment arguments, so a list delivered before that is
        // parked and replayed from initData.
        if (roomType == 0) {
            pendingRoomList = roomInfos;
            return;
        }
        // roomInfo is reset on each delivery, and the first room whose type equals roomType wins.
        // tagId is not reset here, so a previous choice survives when no room matches.
        roomInfo = null;
        if (roomInfos != null && !roomInfos.isEmpty()) {
            for (ListRoomInfo info : roomInfos) {
                if (info.getRoomType() == roomType) {
                    this.roomInfo = info;
                    mPresenter.setAvatarUrl(info.getAvatar());
                    showSubtitle(info.getAvatar());
                    edtInput.setText(info.getName());
                    ChatroomTag chatroomTag = LitePalUtil.getChatroomTagBeanById(info.getTagId());
                    if (chatroomTag != null) {
                        tagId = chatroomTag.getTagId();
                        tvSelectTag.setText(chatroomTag.getTag());
                    }
                    // The real password is not known locally, so an existing protected room shows
                    // the masked value.
                    showTitle(info.isHasPwd() ? "****" : "");
                    break;
                }
            }
        }
        // With no matching room, the form is reset to a default avatar and an empty name, and the
        // creatable room types are requested; the answer arrives in showIndexes.
        if (roomInfo == null) {
            FrescoUtils.loadResImage(roomAvatar, R.drawable.ic_chatroom_mine);
            edtInput.setText("");
            mPresenter.loadCreatableRoomTypes(roomType);
        }
    }

    @Override
    public void showIndexes(List<Integer> typeIds) {
        // An empty or null list leaves chatroomType unchanged and only shows a tip. Otherwise the
        // first id that resolves to a locally stored type is used.
        if (typeIds == null || typeIds.isEmpty()) {
            String text = getResources().getString(R.string.tips_room_type_empty);
            mPresenter.showTips(text);
        } else {
            List<ChatroomType> types = LitePalUtil.getChatroomTypeBeanByIds(typeIds);
            if (types != null && !types.isEmpty()) {
                chatroomType = types.get(0);
            }
        }
    }

    @Override
    public void setPageVisible(boolean visible) {

        // Becoming visible retries the camera permission, which builds the beauty preview on the
        // first grant.
        if(visible && sessionHelper == null){
            requestPermissions();
        }

        if(visible){
            if(sessionHelper!=null){
                sessionHelper.resume();
                throw null;
            }
        }else{
            if(sessionHelper!=null){
                sessionHelper.pause();
                throw null;
            }
            // Hiding the page closes any open beauty or sticker panel.
            switchPanel(-1);
        }

        if (beautyManager != null) {
            if (visible) beautyManager.startRecording(); else beautyManager.stopRecording();
        }
        // Stored last, so the onResume check sees the latest visibility only after recording has
        // already been switched here.
        this.userVisible = visible;
    }
    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getActivity(), message);
    }

    /**
     * Empty-state and load-more handling are delegated to RoomHelper with this fragment.
     */
    @Override
    public void setEmptyVisible(boolean active) {
        RoomHelper.setEmptyVisible(this, active);
    }

    @Override
    public void setLoadMoreEnabled(boolean visible) {
        RoomHelper.setLoadMoreEnabled(this, visible);
    }

    /**
     * Loading indicators are no-ops on this page.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Set by setupFragmentComponent, used by requestPermissions, and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
}
