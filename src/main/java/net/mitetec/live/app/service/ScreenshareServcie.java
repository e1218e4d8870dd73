/*
 * Holds one RTC session for a chat room and shares the device screen into it. initData configures
 * the engine and joins as audience; joining subscribes to remote streams and hands a single remote
 * video view to the most recently registered listener. startDesktopSharing stores the
 * screen-capture Intent, leaves and rejoins as broadcaster, then publishes a screen stream as a
 * live stream and sends its live URL to the room over IM. stopDesktopSharing unpublishes it and
 * rejoins as audience. Engine callbacks share mRoom, videoViewWrapper, isDesktopSharing and
 * resultData; a non-null videoViewWrapper means remote video is showing, and that blocks
 * publishing.
 */
package net.mitetec.live.app.service;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.jess.arms.integration.AppManager;

import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.app.rtc.IRTCEventCallBack;
import net.mitetec.live.app.rtc.RongRTCScreenCastHelper;
import net.mitetec.live.app.rtc.VideoViewWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.RoomLiveMessage;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.litepal.LitePalApplication;

/**
 * Used as a process-wide singleton through getInstance; the constructor is private.
 */
public class ScreenshareServcie extends ServiceTemplate {
    /**
     * Created lazily by getInstance and set back to null in onDestroy, so the next getInstance
     * builds a fresh service with empty state.
     */
    private static ScreenshareServcie instance;
    /**
     * A non-empty value means initData has already run; initData then returns early, and leaveRoom
     * treats an empty value as "never joined".
     */
    private String roomCode = null;
    private RCRTCRoom mRoom;
    //远端流占位view
    private VideoViewWrapper videoViewWrapper;
    /**
     * Used as a stack: only the last element receives RTC events, and earlier listeners get them
     * again once the ones above are unregistered.
     */
    private LinkedList<IRTCEventCallBack> irtcEventCallBack;
    /**
     * Volatile, so a write made in one engine callback is visible to a read on any other thread.
     */
    private volatile boolean isDesktopSharing = false;
    /**
     * Screen-capture permission Intent from startDesktopSharing; it is cleared after a successful
     * publish, so each new share needs a new Intent.
     */
    private Intent resultData;
    private RongRTCScreenCastHelper mScreenShareUtil;
    private RCRTCVideoOutputStream mDesktopShareStream;
    private String liveUrl;
    private PublishCallBack publishCallBack;
    /**
     * Cached by getResolution after the first call; later changes to the stored setting are not
     * read again while this instance lives.
     */
    private RCRTCParamsType.RCRTCVideoResolution RtcResolution;
    /**
     * Role for the join in progress, kept in a field so the joinRoom callback can read it.
     */
    private boolean isPublish;

    /**
     * Lazily creates the instance under a class lock, checking for null both before and after
     * taking the lock.
     */
    public static ScreenshareServcie getInstance() {
        if (instance == null) {
            synchronized (ScreenshareServcie.class) {
                if (instance == null) {
                    instance = new ScreenshareServcie();
                }
            }
        }
        return instance;
    }

    private ScreenshareServcie() {
    }

    /**
     * Returning false keeps the ServiceTemplate constructor from registering this service with the
     * event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void init() {

    }

    /**
     * 加入RTC房间成功后操作
     */
    private void afterJoinRoomSuccess() {
        if (mRoom == null) {
            return;
        }
        // The listener is registered before the current streams are subscribed, so streams
        // published later arrive through onRemoteUserPublishResource.
        mRoom.registerRoomListener(new MyIRCRTCRoomEventsListener());
        subscribeAVStream();
        initPrintRTCInfo();
    }

    /**
     * 根据userId，streamId创建VideoViewWrapper 及RCRTCVideoView
     */
    private VideoViewWrapper createVideoViewByStreamId(String streamId, String userId) {
        // The view is built on the application context rather than an activity.
        RCRTCVideoView videoView = new RCRTCVideoView(LitePalApplication.getContext());
        return new VideoViewWrapper(userId, streamId, videoView);
    }

    /**
     * 获取RTC当前注册的回调接口
     */
    public IRTCEventCallBack getIrtcEventCallBack() {
        // Returns the top of the listener stack, or null when nothing is registered.
        if (irtcEventCallBack != null && !irtcEventCallBack.isEmpty()) {
            return irtcEventCallBack.getLast();
        }
        return null;
    }

    public String getLiveUrl() {
        // Returns null while not sharing, even if liveUrl still holds the value from an earlier
        // publish.
        if (!isDesktopSharing) {
            return null;
        }
        return liveUrl;
    }

    /**
     * Keeps one remote video view: a video stream from the user who already owns the view reuses
     * it, and one from any other user replaces it. The listener is notified for each video stream,
     * then every stream, audio included, is subscribed in a single call.
     */
    private void handleRemoteRTC(final RCRTCRemoteUser remoteUser, List<RCRTCInputStream> inputStreams) {

        for (RCRTCInputStream inputStream : inputStreams) {
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                if (videoViewWrapper != null && videoViewWrapper.getUserId().equals(remoteUser.getUserId())) {
                } else {
                    RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) inputStream;
                    // Requests the normal stream type rather than the tiny one before the stream
                    // is bound to the new view.
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    videoViewWrapper = createVideoViewByStreamId(inputStream.getStreamId(), remoteUser.getUserId());
                    videoInputStream.setVideoView(videoViewWrapper.getRCRTCVideoView());
                }
                // Called for reused views too, so a listener can get onRemoteStreamAdd more than
                // once for the same wrapper.
                IRTCEventCallBack rtcListener = getIrtcEventCallBack();
                if (rtcListener != null) {
                    rtcListener.onRemoteStreamAdd(videoViewWrapper);
                }
                AppLogger.logInfoWithTag(TAG, "inputStream-->" + inputStream.getStreamId());
            } else if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                AppLogger.logInfoWithTag(TAG, "handleRemoteRTC--->" + inputStream.getStreamId());
                //音频流仅做订阅不做任何其它操作
            }
        }
        if (mRoom == null) {
            return;
        }
        // The subscription result is only logged; the view is already handed to the listener
        // whether or not the subscription succeeds.
        mRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                AppLogger.logDebugWithTag(TAG, "subscribeStreams:onSuccess: ");
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                AppLogger.logDebugWithTag(TAG, "subscribeStreams:onFailed: " + errorCode.getReason());
            }
        });
    }

    private void initMediaConfig() {
        // The match is case-sensitive, so a manufacturer string such as "Huawei" keeps
        // VOICE_COMMUNICATION, while "HUAWEI" or "vivo" switches the source to MIC.
        String brand = Build.MANUFACTURER.trim();
        int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        if (brand.contains("HUAWEI") || brand.contains("vivo")) {
            audioSource = MediaRecorder.AudioSource.MIC;
        }
        RCRTCConfig config = RCRTCConfig.Builder.create()
                .enableHardwareDecoder(true)
                .enableHardwareEncoder(true)
                .setAudioSource(audioSource).build();
        // The engine must be initialised before joinRoom; initData calls the two in that order.
        RCRTCEngine.getInstance().init(LitePalApplication.getContext(), config);
    }

    private void joinRoom(boolean needPublish) {

        // The loading dialog opened here is dismissed in the callback when the join fails or when
        // no publish follows it.
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        DialogUtils.getInstance().showLoading(topActivity);
        isPublish = needPublish;
        //配置房间属性，设置房间类型和角色
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(isPublish ? RCRTCLiveRole.BROADCASTER : RCRTCLiveRole.AUDIENCE)
                .build();
        // roomCode is used directly as the RTC room id.
        RCRTCEngine.getInstance().joinRoom(roomCode, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom rcrtcRoom) {
                // A new room starts with no share and no remote view; afterJoinRoomSuccess then
                // rebuilds the view from the room's current streams.
                isDesktopSharing = false;
                videoViewWrapper = null;
                mRoom = rcrtcRoom;
                afterJoinRoomSuccess();
                //发布桌面共享
                if (isPublish && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startDesktopSharingByPublish();
                } else {
                    DialogUtils.getInstance().dismissLoading();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                AppLogger.logInfoWithTag(TAG, "joinRoom:onFailed: " + errorCode.getReason());
                DialogUtils.getInstance().dismissLoading();
            }
        });

    }

    /**
     * 发布默认音视频流
     */
    private void publishDefaultAVStream(RCRTCRoom mRoom) {
        mRoom.getLocalUser().publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                AppLogger.logInfoWithTag(TAG, "publishDefaultAVStream:publishDefaultStreams:onFailed: " + errorCode.getReason());
            }
        });
    }

    /**
     * Stops the capture helper but keeps the reference; the next share replaces it with a new
     * helper.
     */
    private void releaseScreenShareUtil() {
        if (mScreenShareUtil != null) {
            mScreenShareUtil.stop();
        }
    }

    /**
     * 移除远端用户的所有流
     */
    private void removeVideoByRemoteUser(RCRTCRemoteUser remoteUser) {
        // Notifies the listener of every stream id the user had, then clears the single view
        // without checking which user it belonged to.
        if (remoteUser == null || remoteUser.getStreams() == null) {
            return;
        }
        List<RCRTCInputStream> streams = remoteUser.getStreams();
        IRTCEventCallBack rtcListener = getIrtcEventCallBack();
        for (RCRTCStream inputStream : streams) {
            if (rtcListener != null) {
                rtcListener.onRemoteStreamRemove(inputStream.getStreamId());
            }
        }
        videoViewWrapper = null;
    }

    /**
     * Clears the view after notifying, so isPlayLiveStream returns false from then on.
     */
    private void removeVideoByStreamId(String streamId) {
        IRTCEventCallBack rtcListener = getIrtcEventCallBack();
        if (rtcListener != null) {
            rtcListener.onRemoteStreamRemove(streamId);
        }
        videoViewWrapper = null;
    }

    private void startDesktopSharingByPublish() {

        // Publishing is refused when there is no permission Intent or while remote video is
        // showing; the callback then gets success false and a null error code.
        if (resultData == null || isPlayLiveStream()) {
            if (publishCallBack != null) {
                publishCallBack.onPublishCallBack(false, null);
            }
            return;
        }
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        // 使用视频流的配置，适配屏幕视频流采集的宽高
        RCRTCVideoStreamConfig.Builder tinyConfigBuilder = RCRTCVideoStreamConfig.Builder.create();
        RCRTCParamsType.RCRTCVideoResolution resolution = getResolution();
        tinyConfigBuilder.setVideoResolution(resolution);
        StartSetting startSetting = LitePalUtil.getStartSetting();
        // A stored frame rate of 0, or no setting at all, falls back to 15 fps.
        if (startSetting != null && startSetting.getFpsValue() != 0)
            tinyConfigBuilder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.parseVideoFps(startSetting.getFpsValue()));
        else
            tinyConfigBuilder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15);
        tinyConfigBuilder.setMinRate(250);
        tinyConfigBuilder.setMaxRate(2200);
        // The stream id is "screen" plus the room code, for example "screen1234" for room 1234.
        mDesktopShareStream = RCRTCEngine.getInstance().createVideoStream("screen" + roomCode, tinyConfigBuilder.build());
        mScreenShareUtil = new RongRTCScreenCastHelper();
        // The capture size comes from the same resolution as the stream config, so captured frames
        // match the published stream.
        mScreenShareUtil.init(topActivity, mDesktopShareStream, resultData, resolution.getWidth(), resolution.getHeight());

        mRoom.getLocalUser().publishLiveStream(mDesktopShareStream, new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo liveInfo) {
                if (liveInfo != null) {
                    //获取发布结果
                    liveUrl = liveInfo.getLiveUrl();
                    // The URL goes to the room only when both the URL and the room code are
                    // non-empty.
                    if (!TextUtils.isEmpty(liveUrl) && !TextUtils.isEmpty(roomCode)) {
                        ImManager.getInstance().sendRoomLive(roomCode, RoomLiveMessage.obtain(liveUrl));
                    }
                }
                isDesktopSharing = true;
                // The Intent is dropped once it has been used, so a later startDesktopSharing must
                // supply a new one.
                resultData = null;
                if (publishCallBack != null) {
                    publishCallBack.onPublishCallBack(true, null);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // On failure the helper is stopped and isDesktopSharing stays false; the session
                // remains in the broadcaster room.
                releaseScreenShareUtil();
                if (publishCallBack != null) {
                    publishCallBack.onPublishCallBack(false, errorCode);
                }
            }
        });

    }

    /**
     * 确保上一个登录已经leave
     */
    private void toggleRule(final boolean needPublish) {
        // joinRoom runs only after the leave succeeds; if the leave fails, a toast is shown and
        // the current room stays joined.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                AppLogger.logInfoWithTag(TAG, "leaveRoom:onSuccess:");
                isDesktopSharing = false;
                joinRoom(needPublish);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                AppLogger.logInfoWithTag(TAG, "leaveRoom:onFailed:" + errorCode.getReason());
                ToastUtils.showToastText(AppManager.getAppManager().getCurrentActivity(), "操作失败:" + errorCode.getReason());
            }
        });
    }

    /**
     * 是否正在播放远端视频流
     */
    public boolean isPlayLiveStream() {
        return videoViewWrapper != null;
    }

    /**
     * Parses the stored "A_B" size, for example "720_1280" into 720 and 1280, passed in that
     * order. A malformed value throws and is caught, and finally falls back to 720x1280 when the
     * result is null or has width 0, so the method never returns null.
     */
    public RCRTCParamsType.RCRTCVideoResolution getResolution() {
        if (RtcResolution != null) {
            return RtcResolution;
        }
        try {
            StartSetting startSetting = LitePalUtil.getStartSetting();
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getRtcSize())) {
                String[] split = startSetting.getRtcSize().trim().split("_");
                RtcResolution = RCRTCParamsType.RCRTCVideoResolution.getVideoResolution(Integer.parseInt(split[0].trim()), Integer.parseInt(split[1].trim()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (RtcResolution == null || RtcResolution.getWidth() == 0) {
                RtcResolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;
            }
        }
        return RtcResolution;
    }

    /**
     * Only the first call joins; later calls are ignored until onDestroy clears roomCode.
     */
    public void initData(JoinChatroomInfo joinChatroomInfo) {
        if (!TextUtils.isEmpty(roomCode)) {
            return;
        }
        roomCode = String.valueOf(joinChatroomInfo.getRoomCode());
        initMediaConfig();
        // The first join is as audience; broadcasting starts only through startDesktopSharing.
        joinRoom(false);
    }

    public boolean isDesktopSharing() {
        return isDesktopSharing;
    }

    public void leaveRoom() {
        if (TextUtils.isEmpty(roomCode)) {
            return;
        }
        // On success the engine is uninitialised, so rejoining needs initMediaConfig again;
        // initData does that once roomCode has been cleared.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                RCRTCEngine.getInstance().unInit();
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                AppLogger.logInfoWithTag(TAG, "leaveRoom:onFailed: " + errorCode.getReason());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the capture helper is stopped and the room is left.
        // Clearing instance makes getInstance build a new service, and any exception is only
        // printed.
        try {
            super.onDestroy();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                releaseScreenShareUtil();
            }
            leaveRoom();
            isDesktopSharing = false;
            irtcEventCallBack = null;
            roomCode = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing before adding means a listener that registers again moves to the top instead of
     * appearing twice.
     */
    public void registerListener(IRTCEventCallBack irtcEventCallBack) {
        if (this.irtcEventCallBack == null) {
            this.irtcEventCallBack = new LinkedList<>();
        }
        this.irtcEventCallBack.remove(irtcEventCallBack);
        this.irtcEventCallBack.addLast(irtcEventCallBack);
    }

    public void removePublishCallBack(PublishCallBack publishCallBack) {
        // Clears the callback only if it is the same reference, so an older caller cannot drop a
        // newer one.
        if (this.publishCallBack == publishCallBack) {
            this.publishCallBack = null;
        }
    }

    public void setPublishCallBack(PublishCallBack publishCallBack) {
        this.publishCallBack = publishCallBack;
    }

    public interface PublishCallBack {
        /**
         * errorCode is null on success and when publishing is refused before it starts.
         */
        void onPublishCallBack(boolean success, RTCErrorCode errorCode);
    }

    /**
     * Needs a joined room. The Intent is stored, then the room is left and rejoined as
     * broadcaster; publishing continues from the joinRoom callback.
     */
    public void startDesktopSharing(Intent resultData) {
        if (mRoom != null && mRoom.getLocalUser() != null) {
            this.resultData = resultData;
            toggleRule(true);
        } else {
            ToastUtils.showToastText(AppManager.getAppManager().getCurrentActivity(), "操作失败:02");
        }

    }

    public void stopDesktopSharing(IRCRTCResultCallback callback) {
        // On success: stop the helper, clear the flag, notify the caller, then rejoin as audience.
        // On failure: the helper is stopped, but isDesktopSharing and the room are left unchanged.
        if (mRoom != null && mRoom.getLocalUser() != null && mDesktopShareStream != null) {
            mRoom.getLocalUser().unpublishStream(mDesktopShareStream, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    releaseScreenShareUtil();
                    isDesktopSharing = false;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    toggleRule(false);
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    releaseScreenShareUtil();
                    if (callback != null) {
                        callback.onFailed(errorCode);
                    }
                }
            });
        } else {
            ToastUtils.showToastText(AppManager.getAppManager().getCurrentActivity(), "操作失败:01");
        }

    }

    /**
     * 订阅当前Room中存在的音视频流
     */
    public void subscribeAVStream() {
        // Users with no streams are skipped; when no user has any, onRemoteStreamRemove(null)
        // tells the listener there is nothing to show.
        if (mRoom == null || mRoom.getRemoteUsers() == null) {
            return;
        }
        boolean hasSubscribed = false;
        for (RCRTCRemoteUser remoteUser : mRoom.getRemoteUsers()) {
            if (remoteUser.getStreams().size() == 0) {
                continue;
            }
            hasSubscribed = true;
            handleRemoteRTC(remoteUser, remoteUser.getStreams());
        }
        IRTCEventCallBack streamView = getIrtcEventCallBack();
        if (!hasSubscribed) {
            if (streamView != null) {
                streamView.onRemoteStreamRemove(null);
            }
        }
    }

    public void unRegisterListener(IRTCEventCallBack irtcEventCallBack) {
        if (this.irtcEventCallBack == null) {
            this.irtcEventCallBack = new LinkedList<>();
        }
        // Removing a listener that was never registered leaves the list unchanged.
        this.irtcEventCallBack.remove(irtcEventCallBack);
    }

    private void initPrintRTCInfo() {
    }


    /**
     * Acts only on users leaving or going offline and on remote publish and unpublish events; the
     * other events are ignored.
     */
    private class MyIRCRTCRoomEventsListener extends IRCRTCRoomEventsListener {
        @Override
        public void onLeaveRoom(int code) {

        }

        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {

        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            removeVideoByRemoteUser(remoteUser);
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {
            removeVideoByRemoteUser(remoteUser);
        }

        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> publishResource) {

            handleRemoteRTC(remoteUser, publishResource);
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> unPublishResource) {

            for (RCRTCInputStream rcrtcStream : unPublishResource) {
                // Only a video stream from the user who owns the current view removes it; audio
                // unpublishes and other users' streams are ignored.
                if (rcrtcStream.getMediaType() == RCRTCMediaType.VIDEO && videoViewWrapper != null
                        && videoViewWrapper.getUserId().equals(remoteUser.getUserId())) {
                    removeVideoByStreamId(rcrtcStream.getStreamId());
                }
            }
        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> publishResource) {

        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> unPublishResource) {

        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream rcrtcInputStream, boolean mute) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream rcrtcInputStream, boolean mute) {

        }

    }
}
