/*
 * Builds and runs a chat-room header: a video area that shows one remote screen-share stream,
 * above a horizontal row of seats, and lets a seated user start their own screen-share broadcast.
 * initView stores the root, join info and presenter, builds the views, and registers with the
 * ScreenshareServcie singleton for publish results. onResume registers the panel for remote stream
 * events. Stream events, publish results and share-stop results are posted to the activity's
 * handler before they touch any view. A broadcast starts in this order: startLiveStreaming, the
 * server start call, the battery-optimization check, the screen-capture permission,
 * onActivityResult, and finally startDesktopSharing.
 */
package net.mitetec.live.ui.chatroom.ktvseat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RendererCommon;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.rtc.IRTCEventCallBack;
import net.mitetec.live.app.rtc.VideoViewWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ScreenshareServcie;
import net.mitetec.live.app.service.ServiceTemplate;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatStatus;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.ChatroomLiveActivity;
import net.mitetec.live.widget.BaseLayoutManager;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.zego.adapter.ChatroomSeatsRemotePKAdapter;

import org.simple.eventbus.Subscriber;

/**
 * The public constructor requires an activity that implements ChatRoomCallback. Actions aimed at
 * the activity go through casts to ChatroomView and are skipped when the activity is not one.
 */
public final class ChatRoomGroupSeatsPanel extends ServiceTemplate
        implements IRTCEventCallBack , ScreenshareServcie.PublishCallBack, ChatRoomView {
    private ChatroomSeatsRemotePKAdapter seatAdapter;
    private FragmentActivity activity;
    /**
     * Taken from the activity in initView only when it is a ChatroomView, so it stays null
     * otherwise. Every callback that posts to it returns early while it is null.
     */
    private Handler handler;
    private RelativeLayout root;
    private JoinChatroomInfo joinInfo;
    private LinearLayout seatContainer;
    private RecyclerView seatRecycler;
    private FrameLayout videoContainer;
    private TextView statusText;
    private ImageView startLiveButton;
    private ImageView stopButton;
    private ImageView chatInfoButton;
    private SimpleDraweeView avatarView;
    private TextView nameText;
    /**
     * Cached so that every adapter built by createSeatAdapter shares one listener instance.
     */
    private ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener seatClickListener;

    private ChatRoomCallback callback;

    /**
     * Parallel lists filled in buildSeatViews, with one entry per seat at the same index. They are
     * handed to the adapter for avatar, animation and halo drawing, and cleared in refreshSeats.
     */
    private List<SimpleDraweeView> seatAvatarViews;
    private List<SVGAImageView> seatSvgViews;
    private List<ImageView> seatHaloViews;
    private ChatroomPresenter presenter;

    private ChatRoomGroupSeatsPanel() {}

    /**
     * Builds the seat listener on first use and returns the cached one afterwards.
     */
    private ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener createSeatClickListener() {
        if (seatClickListener != null) {
            return seatClickListener;
        } else {
            seatClickListener = new ChatroomSeatsRemotePKAdapter.OnChatroomSeatClickListener() {
                @Override
                public void onItemLongClick(View v, ChatRoomSeatInfo seatInfo) {
                    // Long-pressing the avatar of a local (non-remote) seat asks the activity to
                    // show a tip made of "@", the user name and a space, e.g. "@Amy ".
                    if( v.getId() == R.id.iv_header && seatInfo != null
                            && !seatInfo.isRemote() && activity instanceof ChatroomView) {
                        ((ChatroomView) activity).showTip("@"+seatInfo.getUserName()+" ");
                    }
                }

                @Override
                public void onChatroomSeatClick(View view, ChatRoomSeatInfo seatInfo) {
                    if (activity == null) {
                        return;
                    }

                    if (presenter == null) {
                        return;
                    }

                    // While the gift dialog is open, a tap never opens seat actions. A tap on the
                    // gift-list area or on any remote seat closes the dialog; a tap on any other
                    // seat retargets the dialog at that seat.
                    if (presenter.isGiftDialogShowing()) {
                        if (view.getId() == R.id.fl_gift_list || seatInfo.isRemote()) {
                            presenter.dismissGiftDialog();
                            return;
                        }
                        presenter.refreshGiftDialog(seatInfo);
                        return;
                    }

                    // A remote seat shows user info only when a user is present and mStatus is
                    // exactly 1; every other remote tap is ignored.
                    if (seatInfo.isRemote()) {
                        if (seatInfo.mUser == null) {
                            return;
                        }

                        if (seatInfo.mStatus != 1) {
                            return;
                        }
                        presenter.showSeatUserInfo(seatInfo, joinInfo);
                    }else{
                        // For local seats, taps on the gift-list area are ignored and all other
                        // taps go to the activity's updateSeat.
                        if( view.getId() == R.id.fl_gift_list ){
                            return;
                        }

                        if (activity instanceof ChatroomView) {
                            ((ChatroomView) activity).updateSeat(seatInfo);
                        }
                    }
                }
            };

            return seatClickListener;
        }
    }

    /**
     * Rebuilds the whole header from scratch: inflates the layout, binds its views, sizes the
     * video area and creates the adapter. It then adds one extra item view per adapter item to
     * seatContainer, so the adapter must exist before the loop reads getItemCount.
     */
    private void buildSeatViews() {
        root.removeAllViews();

        View ktvView = View.inflate(activity, R.layout.layout_chatroom_live_zego_header, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dp2px(activity, 30.0F);
        root.addView(ktvView, params);
        videoContainer = ktvView.findViewById(R.id.fl_videoview);
        avatarView = ktvView.findViewById(R.id.svg_view);
        nameText = ktvView.findViewById(R.id.tv_name);
        startLiveButton = ktvView.findViewById(R.id.iv_start_live);
        stopButton = ktvView.findViewById(R.id.iv_stop);
        chatInfoButton = ktvView.findViewById(R.id.iv_chat_info);
        statusText = ktvView.findViewById(R.id.tv_ktv_title);
        seatRecycler = ktvView.findViewById(R.id.recycler_view);
        seatContainer = ktvView.findViewById(R.id.ll_content);

        RCRTCParamsType.RCRTCVideoResolution resolution = ScreenshareServcie.getInstance().getResolution();
        int videoWidth = ScreenUtils.getScreenWidth(activity);
        // The height applies the share resolution's width-to-height ratio to the screen width. For
        // example, a 720x1280 resolution on a 1080-px-wide screen gives 1080 * 0.5625 = 607.5,
        // which the int cast truncates to 607 px.
        int videoHeight =(int) (videoWidth * (resolution.getWidth()*1.0f / resolution.getHeight()));

        View videoContainerLayout = ktvView.findViewById(R.id.rl_video);
        videoContainerLayout.getLayoutParams().height = videoHeight;

        View.OnClickListener headerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        };
        videoContainer.setOnClickListener(headerClickListener);
        startLiveButton.setOnClickListener(headerClickListener);
        stopButton.setOnClickListener(headerClickListener);
        chatInfoButton.setOnClickListener(headerClickListener);
        // Must run before the loop below, which sizes and counts the item views from this adapter.
        createSeatAdapter(false);

        seatAvatarViews = new ArrayList<>();
        seatSvgViews = new ArrayList<>();
        seatHaloViews = new ArrayList<>();

        View.OnClickListener mSeatItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeatItemClick(v);
            }
        };
        // Inflates one item per adapter seat. Each item is tagged with its index so that
        // onSeatItemClick can look the seat up in ChatroomService.getSeats().
        for (int i=0;i<seatAdapter.getItemCount();i++) {
            View groupView = View.inflate(activity, R.layout.layout_chatroom_header_view_item, null);
            seatAvatarViews.add((SimpleDraweeView) groupView.findViewById(R.id.fl_header));
            seatSvgViews.add((SVGAImageView) groupView.findViewById(R.id.svga_animation));
            seatHaloViews.add((ImageView) groupView.findViewById(R.id.group_halo_view));
            groupView.setTag(i);
            groupView.setOnClickListener(mSeatItemClickListener);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = seatAdapter.getItemWidth();
            seatContainer.addView(groupView, layoutParams);
        }
        // The adapter draws avatars, animations and halos into these views by index, so the three
        // lists must stay in item order.
        seatAdapter.setAnimationList(seatAvatarViews,seatSvgViews);
        seatAdapter.setSeatHaloView(seatHaloViews);

        // Change animations are turned off so that single-item refreshes (payloads,
        // notifyItemByPosi) redraw in place without a cross-fade.
        seatRecycler.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = seatRecycler.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        LinearLayoutManager layoutManager = new BaseLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        seatRecycler.setLayoutManager(layoutManager);
        seatRecycler.setAdapter(seatAdapter);
        seatAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh adapter and reads joinInfo, so joinInfo must be set before buildSeatViews
     * runs; initView assigns it first. buildSeatViews passes false for reset.
     */
    private void createSeatAdapter(boolean reset) {
        seatAdapter = new ChatroomSeatsRemotePKAdapter(activity, true);
        seatAdapter.initData(reset, (byte) 1);
        seatAdapter.setOnChatroomSeatClickListener(createSeatClickListener());
        seatAdapter.setStartHeartbeatScore(joinInfo.isStartHeartbeatScore());
        seatAdapter.setRoomModel(joinInfo.getTypeId());
    }

    /**
     * Returns false both when the power manager is unavailable and when the query throws. In
     * either case requestScreenCapture then asks for the exemption.
     */
    private boolean isIgnoringBatteryOptimizations(){
        boolean bIgnoringBatteryOptimizations = false;
        try {
            PowerManager powerMgr = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            if(powerMgr != null){
                bIgnoringBatteryOptimizations = powerMgr.isIgnoringBatteryOptimizations(activity.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bIgnoringBatteryOptimizations;
    }

    /**
     * Handles all four header controls, and the order of the checks matters. An open gift dialog
     * takes the click only to close itself. After that, an active share blocks every control with
     * a toast, including the video toggle.
     */
    private void onViewClick(View v) {
        if (presenter.isGiftDialogShowing()) {
            presenter.dismissGiftDialog();
            return;
        }
        if (ScreenshareServcie.getInstance().isDesktopSharing()) {
            ToastUtils.showLongToastText(activity, "当前正在直播中");
            return;
        }

        if (v.getId() == R.id.iv_start_live) {
            // Fast repeated taps are dropped so the server start call is not sent twice.
            if (ClickUtils.isFastClick()) {
                return;
            }

            startLiveStreaming();
        } else if (v.getId() == R.id.iv_stop) {
            // Stopping clears the shown stream, refreshes the buttons and subscribes to streams
            // again.
            resetVideoContainer();
            changeSeatControlBtn();
            ScreenshareServcie.getInstance().subscribeAVStream();
        } else if (v.getId() == R.id.iv_chat_info) {
            Intent intent = new Intent();
            if (activity instanceof ChatroomView) {
                intent.putExtra("chatroom_info", ((ChatroomView) activity).getJoinChatroomInfo());
            }
            ChatroomLiveActivity.start(activity, intent);
            // After the info activity is opened, the video view is removed from the container.
            resetVideoContainer();
        } else if (v.getId() == R.id.fl_videoview) {
            toggleVideoVisibility();
        }
    }

    private void onSeatItemClick(View view) {
        if (view.getTag() == null) {
            return;
        }

        // The tag is the seat index set in buildSeatViews. It is used directly on
        // ChatroomService.getSeats(), so that list must have at least as many entries as the
        // adapter.
        int seatIndex = (int) view.getTag();
        ChatRoomSeatInfo seatInfo = ChatroomService.getSeats().get(seatIndex);
        if (activity == null) {
            return;
        }

        if (presenter == null) {
            return;
        }

        // Unlike the adapter listener, this path always retargets an open gift dialog instead of
        // closing it.
        if (presenter.isGiftDialogShowing()) {
            presenter.refreshGiftDialog(seatInfo);
            return;
        }

        if (activity instanceof ChatroomView) {
            ((ChatroomView) activity).updateSeat(seatInfo);
        }
    }

    /**
     * Runs after the delay set in onRemoteStreamReady. If this user is still sharing at that
     * moment, the share is stopped through preLeaveSeat.
     */
    private void onOtherRtcReceived() {
        boolean isDesktopSharing = ScreenshareServcie.getInstance().isDesktopSharing();
        if (isDesktopSharing) {
            AppLogger.logInfo("自己在直播中、接收到其它RTC");
            preLeaveSeat();
        }
    }

    /**
     * Runs on the handler. Success shows a toast and refreshes the buttons. Failure shows the
     * error code, or -10 when no error was given. The loading dialog is dismissed in both cases.
     */
    private void onPublishResult(boolean successful, RTCErrorCode error) {
        if (successful) {
            ToastUtils.showLongToastText(activity, "开启直播成功");
            changeSeatControlBtn();
        } else {
            int errorCode = error != null ? error.getValue() : -10;
            ToastUtils.showLongToastText(activity, "开启直播失败:" + errorCode);
        }

        DialogUtils.getInstance().dismissLoading();
    }

    /**
     * The container's tag records which wrapper is shown, compared by reference. A different
     * wrapper is first detached from any previous parent, because a view can have only one parent.
     * It is then added full-size with aspect-fit scaling, and the name and avatar are updated. The
     * same wrapper arriving again clears the video instead.
     */
    private void onRemoteStreamReady(VideoViewWrapper trackWrapper) {
        if (videoContainer.getTag() != trackWrapper) {
            RCRTCVideoView videoView = trackWrapper.getRCRTCVideoView();
            ViewParent parentView = videoView.getParent();
            if (parentView != null) {
                ((ViewGroup) parentView).removeView(videoView);
            }

            resetVideoContainer();

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(layoutParams);
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            videoContainer.addView(videoView);
            videoContainer.setTag(trackWrapper);
            updateVideoInfo(trackWrapper);

            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
            if (startLiveButton != null) {
                startLiveButton.setVisibility(View.GONE);
            }
        } else {
            resetVideoContainer();
            changeSeatControlBtn();
        }
        // stop our own sharing if another stream arrived while we were sharing
        handler.postDelayed(this::onOtherRtcReceived, 1800);
    }

    /**
     * Any stream removal clears the video and recomputes the buttons, whatever stream name is
     * given.
     */
    private void onRemoteStreamGone() {
        resetVideoContainer();
        changeSeatControlBtn();
    }

    /**
     * On server success the flow moves on to the permission steps; otherwise the server's error
     * message is shown.
     */
    private void onStartLiveResult(BaseMessageWrapper result) throws Exception {
        if (result.getSuccess()) {
            requestScreenCapture();
        } else {
            ToastUtils.showLongToastText(activity, result.getErrorMessage());
        }
    }

    private void resetVideoContainer() {
        if (videoContainer == null) {
            return;
        }

        videoContainer.removeAllViews();
        // Clearing the tag matters because onRemoteStreamReady compares against it. A stale tag
        // would make the next arrival of the same wrapper clear the view instead of showing it.
        videoContainer.setTag(null);
        updateVideoInfo(null);
    }

    /**
     * On Android 6 and later, a missing battery exemption opens the system request and stops here,
     * so the user must tap start again after granting it.
     */
    private void requestScreenCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations();
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A seat is required. The capture result comes back through onActivityResult under
            // request code 0x402, which must match the check there.
            if (ChatroomService.getMySeatIndex() == -1) {
                return;
            }

            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            activity.startActivityForResult(captureIntent, 0x402);
        }
    }

    /**
     * Both joinInfo and activity are required. Without a seat (index -1), a toast tells the user
     * to take one first.
     */
    private void startLiveStreaming() {
        if (joinInfo == null) {
            return;
        }

        if (activity == null) {
            return;
        }

        int seatIndex = ChatroomService.getMySeatIndex();
        if (seatIndex == -1) {
            ToastUtils.showLongToastText(activity, "需要上麦才能开启直播");
            return;
        }

        ChatroomModel chatroomModel = new ChatroomModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        DialogUtils.getInstance().showLoading(activity);
        // The server gets a one-based seat number, so seat index 0 is sent as 1. The subscription
        // is passed to addDispose. doFinally hides the loading dialog on success, on error and on
        // disposal.
        addDispose(chatroomModel.startLive(joinInfo.getId(), seatIndex + 1)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .subscribe((result) -> {
                    onStartLiveResult(result);
                }, (error) -> {
                    AppLogger.logInfo("startLiveStreaming=>" + error.getMessage());
                    ToastUtils.showLongToastText(activity, "开启直播失败");
                }));
    }

    private void toggleVideoVisibility() {
        // All four overlay views follow the avatar's current visibility. If the avatar is visible,
        // the avatar, name, stop and info views are all hidden; otherwise all four are shown.
        boolean visible = avatarView.getVisibility() == View.VISIBLE;
        avatarView.setVisibility(visible ? View.GONE : View.VISIBLE);
        nameText.setVisibility(visible ? View.GONE : View.VISIBLE);
        stopButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        chatInfoButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up the seat of the stream's user. With no wrapper, or no matching seat, it shows the
     * placeholder avatar and an empty name.
     */
    private void updateVideoInfo(VideoViewWrapper mTrackWrapper) {
        if (avatarView == null) {
            return;
        }

        if (nameText == null) {
            return;
        }

        ChatRoomSeatInfo seatInfo = null;
        if (mTrackWrapper != null) {
            seatInfo = ChatroomService.getChatRoomSeatInfoById(mTrackWrapper.getUserId());
        }

        if (seatInfo != null) {
            FrescoUtils.loadSizedAvatar(avatarView, seatInfo.getAvatar(false), 300, 300);
            nameText.setText(seatInfo.getUserName());
        } else {
            FrescoUtils.loadPlaceholder(avatarView, R.drawable.ic_user_head_light_size66);
            nameText.setText("");
        }
    }

    @Override
    public void setSeatValues(List<SeatValue> seatValues) {
        if (seatAdapter != null) {
            seatAdapter.setSeatValues(seatValues);
        }
    }

    @Override
    public List<SeatValue> getSeatValues() {
        if (seatAdapter != null) {
            return seatAdapter.getSeatValues();
        }
        return null;
    }

    @Override
    public void updateSeatState(boolean selfSeat, int seatIndex) {
        // Only the user's own seat is refreshed; calls for other seats do nothing.
        if (selfSeat) {
            if (seatAdapter != null) {
                seatAdapter.payloads(seatIndex);
            }
        }
    }

    /**
     * Teardown: releases the adapter, detaches it from the recycler and clears the per-seat view
     * lists. It then drops activity, presenter and joinInfo and unregisters from
     * ScreenshareServcie. After this, the stream callbacks return early because activity is null.
     */
    @Override
    public void refreshSeats() {
        if (seatAdapter != null) {
            seatAdapter.onRelease();
        }
        seatAdapter = null;
        if (seatRecycler != null) {
            seatRecycler.setAdapter(null);
        }
        seatRecycler = null;
        if (seatAvatarViews != null) {
            seatAvatarViews.clear();
        }
        if (seatSvgViews != null) {
            seatSvgViews.clear();
        }
        if (seatHaloViews != null) {
            seatHaloViews.clear();
        }
        activity = null;
        presenter = null;
        joinInfo = null;

        ScreenshareServcie.getInstance().removePublishCallBack(this);
        ScreenshareServcie.getInstance().unRegisterListener(this);
        onDestroy();
    }

    @Override
    public void dismissDialogs() {
        if (seatAdapter != null) {
            seatAdapter.notifyDataSetChanged();
        }
    }

    public void requestIgnoreBatteryOptimizations(){
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:"+activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCurrentSeat(int seatIndex) {
        if (seatAdapter != null) {
            seatAdapter.notifyItemByPosi(seatIndex);
        }
    }

    /**
     * Returns the adapter's remaining time for a seat in the user's own group. It returns 0 for
     * any other seat and when no adapter exists.
     */
    @Override
    public int findSeatIndex(int seatIndex) {
        if (seatAdapter != null) {
            if (seatAdapter.isSelfGroup(seatIndex)) {
                return seatAdapter.getLeftTimeFromSeat(seatIndex);
            }
        }
        return 0;
    }

    @Override
    public void onSeatAction(int groupIndex, int seatIndex, int time) {
        if (seatAdapter != null) {
            seatAdapter.startCountDown(groupIndex, seatIndex, time);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void setSeatLocked(boolean locked) {
        if (seatAdapter != null) {
            seatAdapter.setStartHeartbeatScore(locked);
        }
    }

    @Override
    public void updateSeats(List<ChatRoomSeatInfo> seats) {
        if (seatAdapter != null) {
            seatAdapter.onGiftItemSelect(seats);
        }
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    /**
     * Needs the adapter built during initView. The adapter is null after refreshSeats.
     */
    @Override
    public int getSeatCount() {
        return seatAdapter.getItemCount();
    }

    @Override
    public void showSeatAt(int seatIndex) {
        if (seatAdapter != null) {
            seatAdapter.clearSeatValues(seatIndex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sharing starts only for the screen-capture request code with an OK result; a cancelled
        // permission does nothing. On Android versions below 5.0 a toast is shown instead.
        if (requestCode == 0x402) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    WindowManager handler = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    handler.getDefaultDisplay().getMetrics(metrics);
                } catch (Exception e) {
                    AppLogger.logInfo("MediaProjection error=" + e.toString());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ScreenshareServcie.getInstance().startDesktopSharing(data);
                } else {
                    ToastUtils.showToastText(activity, "当前系统版本过低，暂不允许直播");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (seatAdapter != null) {
            seatAdapter.onPause();
        }
    }

    /**
     * Publish results are posted to the handler and dropped when no handler exists.
     */
    @Override
    public void onPublishCallBack(boolean successful, RTCErrorCode error) {
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            onPublishResult(successful, error);
        });
    }

    @Override
    public void onRemoteStreamAdd(VideoViewWrapper trackWrapper) {
        // Ignored once the activity is gone or finishing, and when no handler exists; otherwise
        // handled on the handler.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            onRemoteStreamReady(trackWrapper);
        });
    }

    @Override
    public void onRemoteStreamRemove(String audioStreamName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            onRemoteStreamGone();
        });
    }

    @Override
    public void onResume() {
        if (seatAdapter != null) {
            seatAdapter.onResume();
        }
        // Registers for stream events and resubscribes only when this panel is not already the
        // service's registered callback, so repeated resumes do not subscribe again.
        if (this != ScreenshareServcie.getInstance().getIrtcEventCallBack()) {
            ScreenshareServcie.getInstance().registerListener(this);
            ScreenshareServcie.getInstance().subscribeAVStream();
        }
    }

    /**
     * EventBus seat-change event. Leaving a seat stops any screen share this user is running; null
     * events are ignored.
     */
    @Subscriber(tag = "tag_chatroom_seat_change")
    public void onSeatChange(SeatStatus seatStatus) {
        if (seatStatus == null) {
            return;
        }
        if (!seatStatus.isTakeSeat()) {
            preLeaveSeat();
        }
    }

    /**
     * Does nothing unless the user is sharing. On success the buttons are refreshed; on failure a
     * toast shows the error code, or -10 when none was given. Both results are posted to the
     * handler, and on Android below 5.0 nothing is stopped.
     */
    public void preLeaveSeat() {
        boolean isDesktopSharing = ScreenshareServcie.getInstance().isDesktopSharing();
        if (!isDesktopSharing) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenshareServcie.getInstance().stopDesktopSharing(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null) {
                        handler.post(ChatRoomGroupSeatsPanel.this::changeSeatControlBtn);
                    }
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    if (handler != null) {
                        int errorValue = errorCode != null ? errorCode.getValue() : -10;
                        handler.post(() -> {
                            ToastUtils.showLongToastText(activity, "操作失败:" + errorValue);
                        });
                    }
                }
            });
        }
    }

    @Override
    public void updateUserInfo(MyUserInfo myUserInfo) {
        if (seatAdapter != null) {
            seatAdapter.onUserInfoChange(myUserInfo);
        }
    }

    /**
     * Returns early until buildSeatViews has bound the start button, status text and video
     * container. Seated, not sharing and no stream playing: the start button shows and the status
     * hides. Sharing: the start button hides and the status says the user is live. No seat and no
     * stream: the status shows the waiting text. A stream playing while not sharing: both are
     * hidden.
     */
    @Override
    public void changeSeatControlBtn() {
        if (startLiveButton == null) {
            return;
        }

        if (statusText == null) {
            return;
        }

        if (videoContainer == null) {
            return;
        }
        boolean desktopSharing = ScreenshareServcie.getInstance().isDesktopSharing();
        boolean pullLive = ScreenshareServcie.getInstance().isPlayLiveStream();

        int seatIndex = ChatroomService.getMySeatIndex();

        if (seatIndex != -1) {
            startLiveButton.setVisibility((desktopSharing || pullLive) ? View.GONE : View.VISIBLE);
        } else {
            startLiveButton.setVisibility(View.GONE);
        }

        if (startLiveButton.getVisibility() == View.VISIBLE) {
            statusText.setVisibility(View.GONE);
        } else if (desktopSharing) {
            statusText.setText("你当前正在直播中...");
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setText("主播暂未开始直播，请稍后...");
            statusText.setVisibility(pullLive ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rejects with a RuntimeException any activity that does not implement ChatRoomCallback.
     */
    public ChatRoomGroupSeatsPanel(FragmentActivity activity) {
        this.activity = activity;
        if (activity instanceof ChatRoomCallback) {
            callback = (ChatRoomCallback) activity;
        } else {
            throw new RuntimeException("must be to implements LiveHelperListener");
        }
    }

    /**
     * Must be called before the other methods. The fields are assigned before buildSeatViews
     * because createSeatAdapter reads joinInfo and the click handlers read presenter.
     */
    @Override
    public void initView(RelativeLayout root, JoinChatroomInfo info, ChatroomPresenter presenter) {
        this.root = root;
        joinInfo = info;
        this.presenter = presenter;
        if (activity instanceof ChatroomView) {
            handler = ((ChatroomView) activity).getHandler();
        }
        buildSeatViews();
        ScreenshareServcie.getInstance().initData(info);
        ScreenshareServcie.getInstance().setPublishCallBack(this);
    }


}
